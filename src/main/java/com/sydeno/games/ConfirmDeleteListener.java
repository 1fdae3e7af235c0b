/*
 * Dialog button handler that stores the parent path of the chooser's current directory through
 * AppUtils, then notifies the chooser's directory listeners with that directory.
 */
package com.sydeno.games;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final FileChooser chooser;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.storePath(this.chooser.currentDir.getParent());
        this.chooser.notifyDirectoryListeners(this.chooser.currentDir);
    }

    ConfirmDeleteListener(FileChooser chooser) {
        this.chooser = chooser;
    }
}
