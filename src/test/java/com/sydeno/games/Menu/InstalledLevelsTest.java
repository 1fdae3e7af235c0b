/*
 * Robolectric tests for installing level packs from files and listing them. The install helper
 * follows the real UI path: a stored folder path, the Install from file chooser, a naming dialog,
 * and then a progress dialog that is polled until it hides. shownNames reopens the Installed
 * levels screen and waits for its results task to finish before it reads the titles. The tests
 * cover the chooser's filtering and order, the fallback name, damaged files, persistence across an
 * activity restart, and the header checks in LevelLoader.
 */
package com.sydeno.games.Menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.Levels.LevelLoader;
import com.sydeno.games.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InstalledLevelsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call returns the alert shown most recently, so calling it after a click picks up the
     * dialog that click opened.
     */
    private static AlertDialog latest() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void openMainEntry(GDActivity activity, int index) {
        activity.menuManager.mainMenu.getEntries().get(index).getView().performClick();
    }

    /** Chooses the file through the Install from file screen and names the pack. */
    private static void install(GDActivity activity, File file, String name) throws Exception {
        // The chooser opens in the stored folder, so the pack's own file name is among its items.
        AppUtils.storePath(file.getParent());
        openMainEntry(activity, 2);
        AlertDialog chooser = latest();
        // The index is looked up by name because the chooser lists other entries around the file.
        int index = Arrays.asList(shadowOf(chooser).getItems()).indexOf(file.getName());
        shadowOf(chooser).clickOnItem(index);
        AlertDialog nameDialog = latest();
        ((EditText) shadowOf(nameDialog).getView()).setText(name);
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Main-looper tasks run until some new dialog replaces the name dialog; the cap of 100
        // keeps the loop from spinning forever if none appears.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == nameDialog; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The install runs off the main thread, and the progress dialog closing marks its end.
        TestSupport.waitFor(() -> !progress.isShowing());
        // Goes back from the install screens so the next step starts from the previous screen.
        activity.menuButton.performClick();
    }

    private static String[] shownNames(GDActivity activity) throws Exception {
        LoadingMenu list = activity.menuManager.installedMenu;
        // Clearing the task first makes the wait end only on the task started by this opening, not
        // on one left finished by an earlier visit.
        list.resultsTask = null;
        openMainEntry(activity, 1);
        TestSupport.waitFor(() -> list.resultsTask != null && list.resultsTask.getStatus() == AsyncTask.Status.FINISHED);
        String[] names = new String[list.listItems.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.listItems.get(i).titleView.getText().toString();
        }
        return names;
    }

    @Test
    public void installsAChosenPackAndListsIt() throws Exception {
        GDActivity activity = TestSupport.start();
        // The three counts passed to makePack come back later as the list item's three labels,
        // "3", "2" and "1".
        File pack = TestSupport.makePack(new File(folder.getRoot(), "packs/hills.mrg"), 3, 2, 1);
        new File(folder.getRoot(), "packs/notes.txt").createNewFile();
        new File(folder.getRoot(), "packs/Dunes.MRG").createNewFile();
        new File(folder.getRoot(), "packs/.hidden.mrg").createNewFile();
        new File(folder.getRoot(), "packs/more").mkdir();
        AppUtils.storePath(folder.getRoot().getPath());
        openMainEntry(activity, 2);
        // At the temporary root only the packs folder is listed.
        assertTrue(Arrays.asList(shadowOf(latest()).getItems()).contains("packs"));
        shadowOf(latest()).clickOnItem(Arrays.asList(shadowOf(latest()).getItems()).indexOf("packs"));
        // Inside packs: a leading empty item, then the folder, then the .mrg files matched without
        // regard to case. notes.txt and the dot-prefixed file are left out.
        assertEquals(Arrays.asList("", "more", "Dunes.MRG", "hills.mrg"), Arrays.asList(shadowOf(latest()).getItems()));
        // Leaves the chooser without picking anything, so the real install starts fresh.
        activity.menuButton.performClick();

        install(activity, pack, "Hills");
        assertArrayEquals(new String[]{"Hills"}, shownNames(activity));
        LevelItem item = activity.menuManager.installedMenu.listItems.get(0);
        assertEquals("3", item.labels[0].getText().toString());
        assertEquals("2", item.labels[1].getText().toString());
        assertEquals("1", item.labels[2].getText().toString());
    }

    @Test
    public void emptyNameUsesTheFileName() throws Exception {
        GDActivity activity = TestSupport.start();
        install(activity, TestSupport.makePack(folder.newFile("valley.mrg"), 1, 1, 1), "");
        // An empty name falls back to the file name, extension included.
        assertArrayEquals(new String[]{"valley.mrg"}, shownNames(activity));
    }

    @Test
    public void damagedFileShowsAnErrorAndInstallsNothing() throws Exception {
        GDActivity activity = TestSupport.start();
        File damaged = folder.newFile("broken.mrg");
        // Six bytes are too short for the header LevelLoader reads, so the install must fail.
        new FileOutputStream(damaged).write(new byte[]{0, 0, 0, 5, 0, 0});
        install(activity, damaged, "Broken");
        // The failure shows as an alert message, and loadLevels stays empty.
        assertEquals("The level file is damaged.", shadowOf(latest()).getMessage().toString());
        assertEquals(0, activity.levelsManager.loadLevels().length);
    }

    @Test
    public void listShowsEachPackOnceAndChoosingOneMakesItActive() throws Exception {
        // A controller is kept so this activity can be destroyed later, proving the installs
        // outlive it.
        ActivityController<GDActivity> controller = Robolectric.buildActivity(GDActivity.class).setup();
        GDActivity activity = controller.get();
        install(activity, TestSupport.makePack(folder.newFile("a.mrg"), 1, 1, 1), "Alpha");
        install(activity, TestSupport.makePack(folder.newFile("b.mrg"), 1, 1, 1), "Beta");
        assertArrayEquals(new String[]{"Alpha", "Beta"}, shownNames(activity));
        activity.menuButton.performClick();
        // Opening the list a second time must not add the packs again.
        assertArrayEquals(new String[]{"Alpha", "Beta"}, shownNames(activity));

        controller.pause().stop().destroy();
        activity = TestSupport.start();
        assertArrayEquals(new String[]{"Alpha", "Beta"}, shownNames(activity));
        // Tapping an installed pack opens the Play screen and makes that pack the active level.
        activity.menuManager.installedMenu.listItems.get(1).getView().performClick();
        assertSame(activity.menuManager.playMenu, activity.menuManager.getScreen());
        assertEquals("Beta", activity.levelsManager.getActiveLevel().getLevelName());
    }

    /**
     * Writes each value as a 4-byte big-endian int into a fresh temporary file, to build headers
     * by hand.
     */
    private File header(int... ints) throws IOException {
        File file = folder.newFile();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        for (int value : ints) {
            out.writeInt(value);
        }
        out.close();
        return file;
    }

    @Test
    public void readsTheHeaderAndRejectsDamagedOnes() throws Exception {
        TestSupport.start();
        LevelLoader loader = new LevelLoader(TestSupport.makePack(folder.newFile(), 2, 0, 1));
        // Counts 2, 0, 1 are read back per group, an empty group gives 0, and track names follow
        // the pattern T<group>-<track>.
        assertEquals(2, loader.getCount(0));
        assertEquals(0, loader.getCount(1));
        assertArrayEquals(new String[]{"T0-0", "T0-1"}, loader.getNames(0));
        assertArrayEquals(new String[]{"T2-0"}, loader.getNames(2));
        // Each of these three int headers must make the constructor throw an IOException with the
        // damaged-file message.
        for (File damaged : new File[]{header(1, 0), header(0, -1, 0), header(0, 0)}) {
            try {
                new LevelLoader(damaged);
                fail();
            } catch (IOException e) {
                assertEquals("The level file is damaged.", e.getMessage());
            }
        }
    }
}
