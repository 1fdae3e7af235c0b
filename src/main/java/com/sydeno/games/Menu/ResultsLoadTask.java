/*
 * Passes a loaded array through the AsyncTask so that it is added on the UI thread in
 * onPostExecute.
 */
package com.sydeno.games.Menu;

import android.os.AsyncTask;
import android.view.ViewTreeObserver;

import com.sydeno.games.records.LevelRecord;

class ResultsLoadTask extends AsyncTask<LevelRecord[], Void, LevelRecord[]> {
    final ItemsLoadedTask parentTask;

    ResultsLoadTask(ItemsLoadedTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    protected LevelRecord[] doInBackground(LevelRecord[]... params) {
        return params[0];
    }

    @Override
    protected void onPostExecute(LevelRecord[] records) {
        LoadingMenu owner = parentTask.owner;
        for (LevelRecord record : records) {
            // Matching by local id only (server id 0) skips records already listed, so running the
            // load again adds nothing twice.
            if (owner.findItem(0L, record.getLocalId()) == null) {
                owner.addItem(new LevelItem(record, owner));
            }
        }
        ViewTreeObserver observer = owner.getLayout().getViewTreeObserver();
        observer.addOnPreDrawListener(new OneShotPreDrawListener(this, observer));
    }
}
