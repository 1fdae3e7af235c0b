package com.sydeno.games.Menu;

import android.os.AsyncTask;

import com.sydeno.games.records.LevelRecord;

class ItemsLoadTask extends AsyncTask<Void, Void, LevelRecord[]> {
    final LoadingMenu owner;

    ItemsLoadTask(LoadingMenu p0) {
        this.owner = p0;
    }

    @Override
    protected LevelRecord[] doInBackground(Void... params) {
        return owner.dataSource.loadLevels();
    }
}
