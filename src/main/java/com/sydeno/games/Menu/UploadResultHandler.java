/*
 * Passes an upload result unchanged to a new LongResultCallback built from the task's owner and
 * screenHolder.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.ResultCallback;

class UploadResultHandler implements ResultCallback {
    final PresentScreenTask task;

    UploadResultHandler(PresentScreenTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Object... data) {
        new LongResultCallback(task.owner, task.screenHolder).onResult(data);
    }
}
