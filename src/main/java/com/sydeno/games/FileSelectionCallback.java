package com.sydeno.games;

import java.io.File;

class FileSelectionCallback implements Consumer<FileCallback> {

    final FileChooser chooser;
    final File file;

    @Override
    public void accept(FileCallback callback) {
        callback.onFileSelected(file);
    }

    FileSelectionCallback(FileChooser chooser, File file) {
        this.chooser = chooser;
        this.file = file;
    }
}
