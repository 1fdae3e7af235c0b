package com.sydeno.games;

import android.content.DialogInterface;

import java.io.File;

class FileItemClickListener implements DialogInterface.OnClickListener {

    final FileChooser chooser;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = chooser.resolveFile(chooser.items[which]);
        if (file.isDirectory()) {
            chooser.loadDirectory(file);
            chooser.notifyDirectoryListeners(file);
            dialog.dismiss();
            chooser.createDialog();
        } else {
            chooser.notifyFileCallbacks(file);
        }
    }

    FileItemClickListener(FileChooser chooser) {
        this.chooser = chooser;
    }
}
