/*
 * Expects the Runnable as the second execute argument and hands it to onPostExecute when the wait
 * ends.
 */
package com.sydeno.games;

import android.os.AsyncTask;

/** Waits off the UI thread until the network is back, then runs its Runnable on the UI thread. */
public class NetworkWaiter extends AsyncTask<Object, Void, Runnable> {
    private static final int POLL_MS = 200;

    @Override
    protected Runnable doInBackground(Object... params) {
        try {
            while (!isCancelled() && !AppUtils.isNetworkAvailable()) {
                Thread.sleep(POLL_MS);
            }
        } catch (InterruptedException e) {
            // An interrupted wait returns null, so onPostExecute runs nothing. A cancelled task
            // gets onCancelled from AsyncTask instead of onPostExecute.
            return null;
        }
        return (Runnable) params[1];
    }

    @Override
    protected void onPostExecute(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
