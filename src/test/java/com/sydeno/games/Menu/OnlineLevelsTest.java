/*
 * Tests for browsing and downloading packs against a local LevelServer. Before each test, a data
 * folder gets one pack file and one tab-separated index row. The server then starts on a free
 * port, the static sort choice is reset, and the preferences point Request at the server. Helpers
 * wait on the server's request log, swap the shadowed active network, and run a raw socket that
 * cuts a response short. The tests cover paging and sort requests, server failure, waiting
 * offline, installing by server id, Downloader progress, and Request errors and cancellation.
 */
package com.sydeno.games.Menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.sydeno.games.API.ApiException;
import com.sydeno.games.API.DownloadListener;
import com.sydeno.games.API.Downloader;
import com.sydeno.games.API.LevelList;
import com.sydeno.games.API.Levels;
import com.sydeno.games.API.Request;
import com.sydeno.games.API.Response;
import com.sydeno.games.API.ResponseHandler;
import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.TestSupport;
import com.sydeno.games.records.LevelRecord;

import levelserver.LevelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineLevelsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LevelServer server;
    private GDActivity activity;
    private SortedListMenu menu;
    private File canyon;

    @Before
    public void startServer() throws Exception {
        File data = folder.newFolder("data");
        // The file is named 2.mrg to match id 2 in the index row, so getFileUrl(2) finds it and id
        // 7 does not.
        canyon = TestSupport.makePack(new File(data, "2.mrg"), 4, 3, 2);
        Files.write(new File(data, "levels.tsv").toPath(), "2\tCanyon\tBoris\t1769904000\t4\t3\t2\n".getBytes());
        // Port 0 lets the system choose a free port, which getPort then reports.
        server = new LevelServer(0, data);
        // sortType is static and would carry over from an earlier test, so it is cleared before
        // the activity builds the menu.
        SortedListMenu.sortType = null;
        activity = TestSupport.start();
        pointAt(server.getPort());
        menu = activity.menuManager.downloadMenu;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void pointAt(int port) {
        // commit writes synchronously, so the very next request already uses the new address.
        AppUtils.getPreferences().edit().putString(Request.SERVER_KEY, "http://localhost:" + port + "/").commit();
    }

    private void openList() throws Exception {
        activity.menuManager.mainMenu.getEntries().get(3).getView().performClick();
    }

    private void waitForRequests(int count) throws Exception {
        // Waits for at least count logged requests and for the menu to stop loading, so the
        // results are applied before the asserts.
        TestSupport.waitFor(() -> server.log.size() >= count && !menu.loading);
    }

    private static void setNetwork(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /** A server that promises more bytes than it sends, then closes. */
    private static int truncatingServer() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        new Thread(() -> {
            try (Socket client = socket.accept()) {
                // Reads the request once, then promises 1000 bytes but sends 10 and closes, so any
                // reader expecting the full length hits end of stream early.
                client.getInputStream().read(new byte[4096]);
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n0123456789".getBytes());
                out.flush();
                // Closing the listening socket means only one connection is ever served.
                socket.close();
            } catch (Exception ignored) {
            }
        }).start();
        return socket.getLocalPort();
    }

    @Test
    public void listAsksForPagesWithTheChosenSort() throws Exception {
        openList();
        waitForRequests(1);
        // The first page asks for offset 0, limit 100 and sort date once the choice is cleared.
        // With only one level on the server the menu is exhausted, so a scroll starts no load.
        assertEquals("GET /levels?offset=0&limit=100&sort=date", server.log.get(0));
        assertTrue(menu.exhausted);
        menu.onScrolled(100.0);
        assertFalse(menu.loading);

        // Clearing exhausted by hand lets the scroll fetch the next page at offset 0 + 100 = 100.
        menu.exhausted = false;
        menu.onScrolled(100.0);
        waitForRequests(2);
        assertEquals("GET /levels?offset=100&limit=100&sort=date", server.log.get(1));

        menu.sortButton.performClick();
        // Choosing sort item 1 asks again by name, starting over at offset 0.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitForRequests(3);
        assertEquals("GET /levels?offset=0&limit=100&sort=name", server.log.get(2));
        activity.menuButton.performClick();
        // Leaving the screen resets the paging offset to 0.
        assertEquals(0, menu.offset);
    }

    @Test
    public void stoppedServerShowsTheDownloadError() throws Exception {
        server.stop();
        openList();
        // With the server stopped, the list shows the load error and leaves offset at 0 and
        // exhausted false.
        TestSupport.waitFor(() -> menu.messageView.getVisibility() == View.VISIBLE);
        assertEquals("Could not load the list of levels.", menu.messageView.getText().toString());
        assertEquals(0, menu.offset);
        assertFalse(menu.exhausted);
    }

    @Test
    public void withoutNetworkTheListWaitsThenLoadsByItself() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With no active network, the list shows a waiting message and sends nothing for 300 ms.
        // Restoring the network then loads the list with no user action.
        setNetwork(null);
        openList();
        assertEquals("Waiting for the network…", menu.messageView.getText().toString());
        Thread.sleep(300);
        assertTrue(server.log.isEmpty());
        setNetwork(connected);
        waitForRequests(1);

        // Once the list has an item, losing the network during a scroll shows a toast instead of
        // the waiting message.
        menu.addItem(new LevelItem(new LevelRecord(0L, "Canyon", "Boris", 4, 3, 2, 0, 900, 2), menu));
        setNetwork(null);
        menu.exhausted = false;
        menu.onScrolled(100.0);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    private LevelItem showPack(long id) throws Exception {
        openList();
        waitForRequests(1);
        // The last constructor argument is the server id, and 2048 is the size that should show as
        // 2048 / 1024 = "2.0 KB".
        LevelItem item = new LevelItem(new LevelRecord(0L, "Canyon", "Boris", 4, 3, 2, 1769904000, 2048, id), menu);
        menu.addItem(item);
        item.getView().performClick();
        return item;
    }

    private static void confirmInstall(LevelItem item) {
        // Taps the install entry on the details screen and accepts the confirmation dialog.
        item.installItem.getView().performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aListedPackInstallsWithItsServerId() throws Exception {
        LevelItem item = showPack(2);
        MenuScreen screen = activity.menuManager.getScreen();
        assertEquals("Canyon", activity.titleView.getText().toString());
        assertEquals("Author: Boris", ((MenuTextLine) screen.getEntries().get(0)).getText());
        assertEquals("Size: 2.0 KB", ((MenuTextLine) screen.getEntries().get(2)).getText());
        confirmInstall(item);
        // The item's level takes server id 2 once the install completes, and its title colour
        // changes to the value checked below.
        TestSupport.waitFor(() -> item.level.getServerId() == 2);
        assertEquals(0xff2e7d32, item.titleView.getCurrentTextColor());
        LevelRecord[] installed = activity.levelsManager.loadLevels();
        assertEquals(1, installed.length);
        assertEquals("Canyon", installed[0].getLevelName());
        assertEquals(2, installed[0].getServerId());
        assertArrayEquals(new int[]{4, 3, 2}, new int[]{installed[0].getSplit0(), installed[0].getSplit1(), installed[0].getSplit2()});
        // The installed list picks up the new pack by itself, without being reopened.
        TestSupport.waitFor(() -> activity.menuManager.installedMenu.listItems.size() == 1);

        activity.menuButton.performClick();
        assertTrue(menu.listItems.contains(item));
        // Two log entries, the first page and the file download, show that going back kept the
        // list without asking again.
        assertTrue(server.log.size() == 2);
    }

    @Test
    public void anInterruptedDownloadInstallsNothing() throws Exception {
        LevelItem item = showPack(2);
        // The server address changes only after the list has loaded, so only the download reaches
        // the truncating socket.
        pointAt(truncatingServer());
        confirmInstall(item);
        TestSupport.waitFor(() -> "The download was interrupted.".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(0, activity.levelsManager.loadLevels().length);
        // A cut download installs nothing and leaves the server id at 0.
        assertEquals(0, item.level.getServerId());
    }

    /**
     * Keeps every callback a Downloader makes, so the test can check order and outcome.
     */
    private static class Recorder implements DownloadListener {
        final List<Integer> progress = new ArrayList<Integer>();
        Throwable error;
        boolean complete;

        public void onComplete() {
            complete = true;
        }

        public void onProgress(int value) {
            progress.add(value);
        }

        public void onError(Throwable value) {
            error = value;
        }
    }

    @Test
    public void downloaderCopiesByteForByteAndReportsFailures() throws Exception {
        File out = folder.newFile();
        Recorder ok = new Recorder();
        // start runs the transfer asynchronously, so the test waits on complete before comparing
        // bytes.
        new Downloader(Levels.getFileUrl(2), new FileOutputStream(out), ok).start();
        TestSupport.waitFor(() -> ok.complete);
        assertArrayEquals(Files.readAllBytes(canyon.toPath()), Files.readAllBytes(out.toPath()));
        // The last progress value is 100, and the loop checks that progress never goes down.
        assertEquals(100, (int) ok.progress.get(ok.progress.size() - 1));
        for (int i = 1; i < ok.progress.size(); i++) {
            assertTrue(ok.progress.get(i) >= ok.progress.get(i - 1));
        }

        Recorder missing = new Recorder();
        // Id 7 has no file on the server, so onError is reached and onComplete never is.
        new Downloader(Levels.getFileUrl(7), new FileOutputStream(folder.newFile()), missing).start();
        TestSupport.waitFor(() -> missing.error != null);
        assertFalse(missing.complete);

        Recorder cut = new Recorder();
        new Downloader("http://localhost:" + truncatingServer() + "/", new FileOutputStream(folder.newFile()), cut).start();
        TestSupport.waitFor(() -> cut.error != null);
        assertFalse(cut.complete);
    }

    @Test
    public void errorAnswersAndCancelledRequests() throws Exception {
        List<Object> results = new ArrayList<Object>();
        ResponseHandler handler = new ResponseHandler() {
            public void onResponse(Response response) {
                results.add(response);
            }

            public void onError(ApiException error) {
                results.add(error.getMessage());
            }
        };
        // Creating a Request sends it; the server's error text arrives as the ApiException
        // message.
        new Request("levels?offset=0&limit=1&sort=popular", handler);
        TestSupport.waitFor(() -> results.size() == 1);
        assertEquals("unknown sort: popular", results.get(0));

        // The cancelled request must never report back. The extra sleep and poll give a late
        // callback time to land before only one Response is counted.
        new Request("levels?offset=0&limit=1&sort=name", handler).cancel();
        new Request("levels?offset=0&limit=1&sort=size", handler);
        TestSupport.waitFor(() -> results.size() == 2);
        Thread.sleep(200);
        TestSupport.waitFor(() -> true);
        assertEquals(1, results.stream().filter(r -> r instanceof Response).count());
        // A response holding "ok" and an empty object yields null levels.
        assertNull(new LevelList(new Response("[\"ok\", {}]")).getLevels());
    }
}
