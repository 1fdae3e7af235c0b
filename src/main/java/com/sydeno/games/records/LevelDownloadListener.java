/*
 * Receives the outcome of one download into a temporary file and deletes that file once the
 * outcome is known. On success the pack is installed, the installed list is reloaded and the
 * callback gets the id. On failure an error is shown and the callback is not called.
 */
package com.sydeno.games.records;

import com.sydeno.games.API.DownloadListener;
import com.sydeno.games.AppUtils;
import com.sydeno.games.R;
import com.sydeno.games.ResultCallback;

import java.io.File;
import java.io.IOException;

/** Installs a downloaded pack and hands its server id on. */
class LevelDownloadListener implements DownloadListener {
    final LevelsManager manager;
    final LevelRecord level;
    final File file;
    final ResultCallback callback;

    LevelDownloadListener(LevelsManager manager, LevelRecord level, File file, ResultCallback callback) {
        this.manager = manager;
        this.level = level;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        long id = level.getEffectiveId();
        try {
            manager.installLevel(file, level.getLevelName(), level.getAuthor(), id);
            manager.reloadLevels();
            callback.onResult(id);
        } catch (IOException e) {
            // The callback is skipped, so the caller gets no result for a failed install.
            AppUtils.showError(AppUtils.getString(R.string.error), e.getMessage(), null);
        } finally {
            file.delete();
        }
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(Throwable error) {
        AppUtils.showError(AppUtils.getString(R.string.error), AppUtils.getString(R.string.e_downloading_was_interrupted), null);
        // file is null when downloadLevel could not create it.
        if (file != null) {
            file.delete();
        }
    }
}
