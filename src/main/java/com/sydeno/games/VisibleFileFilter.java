/*
 * Decides what a file chooser lists: no hidden files, every directory, and files whose lowercased
 * name ends with the chooser's filter, or all files when the filter is null.
 */
package com.sydeno.games;

import java.io.File;
import java.io.FileFilter;

class VisibleFileFilter implements FileFilter {

    final FileChooser chooser;

    @Override
    public boolean accept(File file) {
        if (file.isHidden()) {
            return false;
        }
        return file.isDirectory() || chooser.filter == null
                || file.getName().toLowerCase().endsWith(chooser.filter);
    }

    VisibleFileFilter(FileChooser chooser) {
        this.chooser = chooser;
    }
}
