/*
 * Launches GDActivity through Robolectric's full lifecycle, prints the title and every entry of
 * the current menu screen with a marker on the selected one, and checks that the app opens on a
 * main menu of four entries.
 */
package com.sydeno.games;

import static org.junit.Assert.assertEquals;

import com.sydeno.games.Menu.MenuEntry;
import com.sydeno.games.Menu.MenuItem;
import com.sydeno.games.Menu.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startsToTheMainMenu() {
        // setup() runs create, start, postCreate, resume and makes the activity visible, so the
        // menu is built as on a device.
        GDActivity activity = Robolectric.buildActivity(GDActivity.class).setup().get();
        MenuScreen screen = activity.menuManager.getScreen();
        System.out.println("Title: " + activity.titleView.getText());
        for (MenuEntry entry : screen.getEntries()) {
            // Every entry is cast to MenuItem, so an entry of another MenuEntry type would throw
            // ClassCastException here.
            System.out.println((entry == screen.getSelectedEntry() ? " > " : "   ")
                    + ((MenuItem) entry).getTitleTextView().getText());
        }
        // getText() returns a CharSequence, so toString() is needed for the comparison to work
        // when the text is not a plain String.
        assertEquals("Main menu", activity.titleView.getText().toString());
        assertEquals(4, screen.getEntries().size());
    }
}
