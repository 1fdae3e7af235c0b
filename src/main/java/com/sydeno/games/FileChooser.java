/*
 * Builds a directory listing for an AlertDialog list and passes picks on to registered listeners.
 * loadDirectory sets currentDir and fills items, which createDialog hands to the dialog with a
 * FileItemClickListener; resolveFile turns an entry back into a File. File callbacks and directory
 * listeners live in two ListenerLists and are reached through notifyFileCallbacks and
 * notifyDirectoryListeners. The constructor loads the first directory, so items and currentDir are
 * set before show or createDialog run.
 */
package com.sydeno.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;

import com.sydeno.games.API.Request;
import com.sydeno.games.Levels.LevelUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileChooser {

    private final Activity activity;
    private ListenerList<FileCallback> fileCallbacks = new ListenerList<FileCallback>();
    private ListenerList<DirectoryListener> directoryListeners = new ListenerList<DirectoryListener>();
    private final String className = getClass().getName();

    private static final String parentMarker = "";

    boolean confirmEnabled = false;

    String[] items;
    String filter;
    File currentDir;

    /**
     * Self-inverse XOR pass that walks from the end. The last char and every second one before it
     * are XORed with 0x73, and the rest with 011 (octal, so 9). For length 3, indices 2 and 0 use
     * 0x73 and index 1 uses 9.
     */
    public static String unscramble(String text) {
        char[] unscrambled = new char[text.length()];
        for (int i = text.length() - 1; i >= 0; i--) {
            unscrambled[i] = (char) (text.charAt(i) ^ 0x73);
            if (--i >= 0) {
                unscrambled[i] = (char) (text.charAt(i) ^ 011);
            }
        }
        return new String(unscrambled);
    }

    public void setConfirmEnabled(boolean confirm) {
        this.confirmEnabled = confirm;
    }

    public void addFileCallback(FileCallback callback) {
        this.fileCallbacks.addItem(callback);
    }

    public void removeFileCallback(FileCallback callback) {
        this.fileCallbacks.removeItem(callback);
    }

    /**
     * Rebuilds items for dir as directories first, plus the parentMarker entry when dir has a
     * parent, then files, each group sorted by FileNameComparator. A dir that does not exist
     * leaves items empty.
     */
    final void loadDirectory(File dir) {
        currentDir = dir;
        List<String> dirs = new ArrayList<String>();
        List<String> files = new ArrayList<String>();
        List<String> result = new ArrayList<String>();
        if (dir.exists()) {
            if (dir.getParentFile() != null)
                dirs.add(parentMarker);
            // listFiles returns null on an I/O error, and the check below treats that as an empty
            // folder.
            File[] contents = dir.listFiles(new VisibleFileFilter(this));
            try {
                if (contents != null && contents.length > 0) {
                    for (File file : contents) {
                        if (file.isDirectory()) {
                            dirs.add(file.getName() + LevelUtil.decode(""));
                        } else {
                            files.add(file.getName());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Comparator<String> cmp = new FileNameComparator(this);
            Collections.sort(dirs, cmp);
            Collections.sort(files, cmp);
            result.addAll(dirs);
            result.addAll(files);
        }
        this.items = result.toArray(new String[0]);
    }

    void notifyDirectoryListeners(File file) {
        directoryListeners.forEachItem(new DirectoryChangeNotifier(this, file));
    }

    void notifyFileCallbacks(File file) {
        fileCallbacks.forEachItem(new FileSelectionCallback(this, file));
    }

    /**
     * Maps a dialog entry back to a File, and parentMarker resolves to the parent directory.
     */
    File resolveFile(String which) {
        return which.equals(parentMarker) ? currentDir.getParentFile() : new File(currentDir, which);
    }

    public void show() {
        Dialog dialog = createDialog();
        dialog.show();
    }

    public Dialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(currentDir.getPath());
        // The positive button appears only if setConfirmEnabled(true) was called before the dialog
        // is built.
        if (confirmEnabled) {
            builder.setPositiveButton(Request.decode(""), new ConfirmDeleteListener(this));
        }
        builder.setItems(items, new FileItemClickListener(this));
        return builder.show();
    }

    public FileChooser(Activity activity, File initialPath, String filter) {
        this.activity = activity;
        this.filter = filter != null ? filter.toLowerCase() : filter;
        // initialPath must be non-null, and a path that does not exist falls back to external
        // storage.
        if (!initialPath.exists())
            initialPath = Environment.getExternalStorageDirectory();
        loadDirectory(initialPath);
    }

    public void addDirectoryListener(DirectoryListener listener) {
        this.directoryListeners.addItem(listener);
    }

    public void removeDirectoryListener(DirectoryListener listener) {
        this.directoryListeners.removeItem(listener);
    }
}
