package com.sydeno.games.Menu;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.sydeno.games.AppUtils;
import com.sydeno.games.R;

import java.io.File;

/** Installs a chosen pack off the UI thread while the progress dialog shows. */
class InstallTask extends AsyncTask<Void, Void, Exception> {
    final InstallMenu owner;
    final File file;
    final String name;
    final ProgressDialog ringProgress;

    InstallTask(InstallMenu owner, File file, String name, ProgressDialog ringProgress) {
        this.owner = owner;
        this.file = file;
        this.name = name;
        this.ringProgress = ringProgress;
    }

    @Override
    protected Exception doInBackground(Void... params) {
        try {
            owner.activity.levelsManager
                    .installLevel(file, name, "", 0L);
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return ex;
        }
    }

    @Override
    protected void onPostExecute(Exception error) {
        ringProgress.dismiss();
        if (error == null) {
            owner.activity.levelsManager.reloadLevels();
        } else {
            AppUtils.showError(
                    AppUtils.getString(R.string.error), error.getMessage(), null
            );
        }
    }
}
