package com.sydeno.games;

import java.io.File;

public interface DirectoryListener {
    void onDirectoryChanged(File dir);
}
