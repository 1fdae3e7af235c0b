/*
 * Robolectric tests that drive the main menu of an activity started by TestSupport. Taps and D-pad
 * keys move between menu screens, and the title text and the first child of menuLayout follow
 * whichever screen is current. The menu button returns to the previous screen. A hand-run pre-draw
 * pass places the banner, which then reserves its height below the menu. Banner clicks only start
 * a browser intent once a real touch has reached the banner view.
 */
package com.sydeno.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.sydeno.games.Menu.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void tapOpensScreenAndMenuButtonComesBack() {
        GDActivity activity = TestSupport.start();
        MenuScreen main = activity.menuManager.getScreen();
        // Entry 1 of the main screen is the installed levels screen, and performClick goes through
        // the same listener a user tap would.
        main.getEntries().get(1).getView().performClick();
        MenuScreen opened = activity.menuManager.getScreen();
        assertSame(activity.menuManager.installedMenu, opened);
        assertEquals("Installed levels", activity.titleView.getText().toString());
        // Showing a screen swaps its layout into menuLayout as child 0, so this checks the swap as
        // well as the manager state.
        assertSame(opened.getLayout(), activity.menuLayout.getChildAt(0));
        activity.menuButton.performClick();
        assertSame(main, activity.menuManager.getScreen());
        assertEquals("Main menu", activity.titleView.getText().toString());
    }

    @Test
    public void dpadMovesTheSelectionAndCentreOpens() {
        GDActivity activity = TestSupport.start();
        MenuScreen main = activity.menuManager.getScreen();
        // Two downs and one up leave the selection on entry 1; the KeyEvent is null, so these key
        // codes are handled from the code alone.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
        assertSame(main.getEntries().get(1), main.getSelectedEntry());
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
        assertSame(activity.menuManager.installedMenu, activity.menuManager.getScreen());
    }

    @Test
    public void bannerShowsUnderTheMenuWithRoomForIt() {
        GDActivity activity = TestSupport.start();
        // Robolectric does not draw, so the pre-draw listeners are run by hand before the banner
        // visibility and margin are read.
        activity.rootLayout.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) activity.menuLayout.getLayoutParams();
        // The menu's bottom margin equals the banner height converted from dp to pixels, keeping
        // the menu clear of the banner.
        assertEquals(AppUtils.dpToPx(activity.getBannerHeight()), lp.bottomMargin);
    }

    @Test
    public void bannerClickWithoutTouchIsFakeAndOpensOnlyAfterTouch() {
        GDActivity activity = TestSupport.start();
        activity.bannerView.i = true;
        // With no touch dispatched yet, reportClick returns false, logs an InfoEvent containing
        // fake_click and starts no activity.
        assertEquals(false, activity.bannerView.reportClick("https://example.com/ad"));
        assertTrue(ShadowLog.getLogsForTag("InfoEvent").get(0).msg.contains("fake_click"));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        // Action 0 is ACTION_DOWN at (1,1); after this touch, the same URL is opened with an
        // ACTION_VIEW intent.
        activity.bannerView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1, 1, 0));
        assertTrue(activity.bannerView.reportClick("https://example.com/ad"));
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/ad", intent.getDataString());
    }
}
