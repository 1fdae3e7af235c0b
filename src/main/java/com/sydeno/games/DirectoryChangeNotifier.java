package com.sydeno.games;

import java.io.File;

class DirectoryChangeNotifier implements Consumer<DirectoryListener> {

    final FileChooser chooser;
    final File dir;

    @Override
    public void accept(DirectoryListener listener) {
        listener.onDirectoryChanged(dir);
    }

    DirectoryChangeNotifier(FileChooser chooser, File dir) {
        this.chooser = chooser;
        this.dir = dir;
    }
}
