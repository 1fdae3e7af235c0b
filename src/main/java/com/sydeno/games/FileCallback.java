/*
 * Receives a File when FileChooser notifies its file callbacks.
 */
package com.sydeno.games;

import java.io.File;

public interface FileCallback {
    void onFileSelected(File file);
}
