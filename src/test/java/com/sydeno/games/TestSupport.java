/*
 * Helpers for Robolectric tests: start launches GDActivity through its whole lifecycle, waitFor
 * pumps the main looper while it polls a condition, and makePack writes a binary level pack with
 * generated track names.
 */
package com.sydeno.games;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public class TestSupport {

    public static GDActivity start() {
        return Robolectric.buildActivity(GDActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 rounds with a 20 ms sleep each give roughly ten seconds, plus the time spent in the
        // idles and checks, before the test fails.
        for (int i = 0; i < 500; i++) {
            // Runs the tasks already posted to the main looper, so callbacks posted by background
            // threads take effect before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The pause gives background threads time to make progress between polls.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Writes a level pack with the given track counts for the three difficulties. */
    public static File makePack(File file, int... counts) throws IOException {
        // The file must have a parent directory, because getParentFile() is null for a bare name.
        // The result of mkdirs is ignored, so a failure only shows when the stream opens.
        file.getParentFile().mkdirs();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        // counts needs at least three values, one per difficulty; fewer throws
        // ArrayIndexOutOfBoundsException, and any extra values are ignored.
        for (int d = 0; d < 3; d++) {
            out.writeInt(counts[d]);
            // Each track is written as an int 0, then its name in UTF-8, then a zero byte that
            // ends the name; counts 2, 1, 0 give T0-0, T0-1 and T1-0.
            for (int t = 0; t < counts[d]; t++) {
                out.writeInt(0);
                out.write(("T" + d + "-" + t).getBytes("UTF-8"));
                out.write(0);
            }
        }
        // 64 zero bytes follow the last difficulty's section.
        out.write(new byte[64]);
        out.close();
        return file;
    }
}
