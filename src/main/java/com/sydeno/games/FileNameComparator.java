package com.sydeno.games;

import java.util.Comparator;

class FileNameComparator implements Comparator<String> {

    final FileChooser chooser;

    @Override
    public int compare(String first, String second) {
        return first.compareToIgnoreCase(second);
    }

    FileNameComparator(FileChooser chooser) {
        this.chooser = chooser;
    }
}
