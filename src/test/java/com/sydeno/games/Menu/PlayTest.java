/*
 * Tests for the Play screen: pickers, locks, rides, record tables and progress. Each test first
 * empties GameHost's static tables map by reflection, because it outlives activities. openPlay
 * installs and activates a pack, then opens Play. ride starts the game, waits for the clock, ends
 * the ride with a touch-up and fills the name dialog when a name is given. The tests follow
 * unlocking from the first track to the next track, difficulty and league, check that progress
 * survives a restart, step ProgressTask through its branches, and pin RecordTable's order, name
 * cut and time limit.
 */
package com.sydeno.games.Menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.MobileAds;
import com.sydeno.games.GDActivity;
import com.sydeno.games.GameHost;
import com.sydeno.games.TestSupport;
import com.sydeno.games.records.RecordTable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The tables live as long as the app runs: each test is a new run. */
    @Before
    public void clearTables() throws Exception {
        // The field is private and static, so reflection is the only way to reach and clear it.
        Field tables = GameHost.class.getDeclaredField("tables");
        tables.setAccessible(true);
        ((Map<?, ?>) tables.get(null)).clear();
    }

    /** Installs a pack with the given track counts, makes it active and opens Play. */
    private LevelProgress openPlay(GDActivity activity, int... counts) throws Exception {
        File file = TestSupport.makePack(folder.newFile(), counts);
        // installLevel takes the file, name "Hills", an empty string and 0L, and its record
        // becomes the active level.
        activity.levelsManager.setActiveLevel(activity.levelsManager.installLevel(file, "Hills", "", 0L));
        activity.menuManager.mainMenu.getEntries().get(0).getView().performClick();
        return activity.menuManager.playMenu;
    }

    private static String value(OptionsMenuItem item) {
        return item.getValues()[item.getSelectedIndex()];
    }

    /** Starts a ride, lets the clock run and taps the finish; names the record if asked. */
    private static long ride(GDActivity activity, String name) throws Exception {
        activity.menuManager.playMenu.startItem.getView().performClick();
        // Waits until the clock has moved, so the ride has really begun before the finish tap.
        TestSupport.waitFor(() -> activity.gameView.time > 0);
        AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // An ACTION_UP at (1,1) on the game view is what ends the ride.
        activity.gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        long time = activity.gameView.time;
        if (name != null) {
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Enter your name", shadowOf(dialog).getTitle().toString());
            ((EditText) shadowOf(dialog).getView()).setText(name);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the queued main-looper work so the record and the Finished screen are in place
            // before returning.
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            // A time that misses the table opens no dialog, so the latest alert is still the one
            // from before.
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        }
        return time;
    }

    @Test
    public void playShowsThePackWithOnlyTheFirstTrackAndLeagueOpen() throws Exception {
        GDActivity activity = TestSupport.start();
        LevelProgress play = openPlay(activity, 3, 2, 2);
        assertSame(play, activity.menuManager.getScreen());
        assertEquals("Easy", value(play.difficultyPicker));
        assertEquals("T0-0", value(play.trackPicker));
        assertEquals("League 1", value(play.leaguePicker));
        // A max index of 0 means only the first track and the first league are open.
        assertEquals(0, play.trackPicker.getMaxIndex());
        assertEquals(0, play.leaguePicker.getMaxIndex());
        // The difficulty picker takes the left and right keys here, stepping Easy to Normal and
        // back.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        assertEquals("Normal", value(play.difficultyPicker));
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
        assertEquals("Easy", value(play.difficultyPicker));

        play.trackPicker.getView().performClick();
        MenuScreen tracks = activity.menuManager.getScreen();
        assertSame(play.trackPicker.getScreen(), tracks);
        LockedMenuItem locked = (LockedMenuItem) tracks.getEntries().get(1);
        assertEquals(View.VISIBLE, locked.lockIcon.getVisibility());
        assertEquals(View.GONE, ((LockedMenuItem) tracks.getEntries().get(0)).lockIcon.getVisibility());
        // A locked track can still be picked: the screen returns to Play with T0-1 chosen and the
        // lock shown on the picker.
        locked.getView().performClick();
        assertSame(play, activity.menuManager.getScreen());
        assertEquals("T0-1", value(play.trackPicker));
        assertEquals(View.VISIBLE, play.trackPicker.lockIcon.getVisibility());
    }

    @Test
    public void aRideRecordsTheTimeAndOpensTheNextTrack() throws Exception {
        GDActivity activity = TestSupport.start();
        LevelProgress play = openPlay(activity, 3, 2, 2);
        activity.gameView.time = 0;
        play.startItem.getView().performClick();
        assertEquals(View.VISIBLE, activity.gameLayout.getVisibility());
        assertEquals(View.GONE, activity.menuLayout.getVisibility());
        RecordTable table = activity.game.getTable(play.getTableKey());
        // ZED's slow time is seeded so the ride ranks above it, pushing ZED to slot 1.
        table.insertRecord(0, "ZED", 999999);
        activity.menuButton.performClick();
        assertSame(play, activity.menuManager.getScreen());

        long time = ride(activity, "ANNA");
        MenuScreen finished = activity.menuManager.getScreen();
        assertEquals("Finished", activity.titleView.getText().toString());
        // Time counts hundredths: for 12345, 12345/6000 = 2, 12345/100%60 = 3 and 12345%100 = 45,
        // giving "Time 2:03.45".
        assertEquals(String.format("Time %d:%02d.%02d", time / 6000, time / 100 % 60, time % 100),
                ((MenuTextLine) finished.getEntries().get(0)).getText());
        assertEquals(table.formatTimes(0)[0], ((MenuTextLine) finished.getEntries().get(1)).getText());
        assertEquals("ZED", table.getName(0, 1));
        assertEquals(time, table.getTime(0, 0));
        assertEquals("T0-1", value(play.trackPicker));
        assertEquals(1, play.trackPicker.getMaxIndex());

        // After a finish an advertisement dialog appears and the game stops; dismissing it lets
        // MobileAds finish initialising.
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Advertisement", shadowOf(ad).getMessage().toString());
        assertFalse(activity.gameView.running);
        ad.dismiss();
        TestSupport.waitFor(() -> MobileAds.initialized);

        play.continueItem.getView().performClick();
        assertSame(play, activity.menuManager.getScreen());
        play.trackPicker.setSelectedIndex(0);
        play.highscoresItem.getView().performClick();
        // The highscores screen for track 0 lists the same first formatted time the table holds.
        assertEquals(table.formatTimes(0)[0], ((MenuTextLine) activity.menuManager.getScreen().getEntries().get(0)).getText());
    }

    @Test
    public void aTimeThatMissesTheTableAsksNoName() throws Exception {
        GDActivity activity = TestSupport.start();
        LevelProgress play = openPlay(activity, 3, 2, 2);
        RecordTable table = activity.game.getTable(play.getTableKey());
        // Three times of 1 fill the table, so any real ride misses it, no name is asked and the
        // table stays as it is.
        table.insertRecord(0, "AAA", 1);
        table.insertRecord(0, "BBB", 1);
        table.insertRecord(0, "CCC", 1);
        ride(activity, null);
        assertArrayEquals(new String[]{"AAA", "BBB", "CCC"},
                new String[]{table.getName(0, 0), table.getName(0, 1), table.getName(0, 2)});
        assertEquals(1, table.getTime(0, 2));
    }

    @Test
    public void finishingEachDifficultyOpensTheNextLeagueAndLasts() throws Exception {
        ActivityController<GDActivity> controller = Robolectric.buildActivity(GDActivity.class).setup();
        GDActivity activity = controller.get();
        // With one track per difficulty, each ride clears a difficulty and opens a league. After
        // three rides Play is back on Easy with 4 leagues, the last at index 3.
        LevelProgress play = openPlay(activity, 1, 1, 1);
        ride(activity, "ONE");
        assertEquals("Normal", value(play.difficultyPicker));
        assertEquals(1, play.leaguePicker.getMaxIndex());
        assertEquals(1, play.progress.getGoal(0));
        activity.menuButton.performClick();
        ride(activity, "TWO");
        activity.menuButton.performClick();
        ride(activity, "THR");
        assertEquals("Easy", value(play.difficultyPicker));
        assertEquals(4, play.leaguePicker.getValues().length);
        assertEquals(3, play.leaguePicker.getMaxIndex());

        // A fresh activity must reload stage 3, the four leagues and all three goals.
        controller.pause().stop().destroy();
        activity = TestSupport.start();
        activity.menuManager.mainMenu.getEntries().get(0).getView().performClick();
        play = activity.menuManager.playMenu;
        assertEquals(3, play.progress.getStage());
        assertEquals(4, play.leaguePicker.getValues().length);
        assertArrayEquals(new int[]{1, 1, 1}, play.progress.getGoals());
    }

    @Test
    public void progressTaskBranches() throws Exception {
        GDActivity activity = TestSupport.start();
        LevelProgress play = openPlay(activity, 2, 2, 2);
        // Running the task directly applies a finish on the current selection without a ride. On a
        // 2,2,2 pack, the first run moves to track 1 with goal(0) = 1 and stage 0, and the second
        // completes Easy and moves to Normal at stage 1.
        ProgressTask task = new ProgressTask(play);
        task.run();
        assertEquals(1, play.trackPicker.getSelectedIndex());
        assertEquals(1, play.progress.getGoal(0));
        assertEquals(0, play.progress.getStage());

        task.run();
        assertEquals(2, play.progress.getGoal(0));
        assertEquals(0, play.progress.getGoal(1));
        assertEquals(1, play.progress.getStage());
        assertEquals(1, play.difficultyPicker.getSelectedIndex());

        play.difficultyPicker.setSelectedIndex(0);
        play.trackPicker.setSelectedIndex(0);
        // Finishing an already cleared track leaves goal(0) at 2.
        task.run();
        assertEquals(2, play.progress.getGoal(0));

        play.difficultyPicker.setSelectedIndex(2);
        play.trackPicker.setSelectedIndex(1);
        // Clearing track 1 at difficulty index 2 sets goal(2) = 1 and stage 3, switches to the
        // full item list and returns the picker to index 0.
        task.run();
        assertEquals(1, play.progress.getGoal(2));
        assertEquals(2, play.progress.getGoal(0));
        assertEquals(3, play.progress.getStage());
        assertSame(play.fullItems, play.currentItems);
        assertEquals(0, play.difficultyPicker.getSelectedIndex());
    }

    @Test
    public void recordTableKeepsTheBestThreeInOrder() {
        // The table keeps the three lowest times per track, so DAN and EVE drop out. Names are cut
        // to three letters, as BOBBY becomes BOB. findSlot gives 3 for a time slower than all
        // three kept. A time of 99999999 is stored as 16777000. formatTimes joins name and time,
        // 400 giving CAT040 and 30012 giving ALI5012, and returns null for an empty slot.
        RecordTable table = new RecordTable();
        table.insertRecord(1, "BOBBY", 500);
        table.insertRecord(1, "ALI", 30012);
        table.insertRecord(1, "CAT", 400);
        table.insertRecord(1, "DAN", 90000);
        table.insertRecord(1, "EVE", 99999999);
        assertArrayEquals(new String[]{"CAT", "BOB", "ALI"},
                new String[]{table.getName(1, 0), table.getName(1, 1), table.getName(1, 2)});
        assertEquals(3, table.findSlot(1, 30013));
        table.insertRecord(2, "MAX", 99999999);
        assertEquals(16777000L, table.getTime(2, 0));
        assertEquals("CAT040", table.formatTimes(1)[0]);
        assertEquals("ALI5012", table.formatTimes(1)[2]);
        assertNull(table.formatTimes(0)[0]);
    }
}
