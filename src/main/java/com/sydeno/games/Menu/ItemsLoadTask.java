/*
 * Background task that fetches the level records from the owning LoadingMenu's data source off the
 * UI thread and returns them as an array.
 */
package com.sydeno.games.Menu;

import android.os.AsyncTask;

import com.sydeno.games.records.LevelRecord;

class ItemsLoadTask extends AsyncTask<Void, Void, LevelRecord[]> {
    final LoadingMenu owner;

    ItemsLoadTask(LoadingMenu owner) {
        this.owner = owner;
    }

    @Override
    protected LevelRecord[] doInBackground(Void... params) {
        return owner.dataSource.loadLevels();
    }
}
