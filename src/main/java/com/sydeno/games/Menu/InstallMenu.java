package com.sydeno.games.Menu;

import android.app.AlertDialog;
import android.os.Environment;
import android.widget.EditText;

import com.sydeno.games.AppUtils;
import com.sydeno.games.FileCallback;
import com.sydeno.games.FileChooser;
import com.sydeno.games.GDActivity;
import com.sydeno.games.R;

import java.io.File;

public class InstallMenu extends MenuScreen implements FileCallback {
    final GDActivity activity;

    public InstallMenu(String title, MenuScreen parent) {
        super(title, parent);
        activity = AppUtils.getActivity();
    }

    @Override
    public void onShow() {
        super.onShow();
        String path = AppUtils.getStoredPath();
        File start = path != null ? new File(path) : Environment.getExternalStorageDirectory();
        FileChooser chooser = new FileChooser(activity, start, ".mrg");
        chooser.addFileCallback(this);
        chooser.show();
    }

    @Override
    public void onFileSelected(File file) {
        AppUtils.storePath(file.getParent());
        EditText nameField = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(AppUtils.getString(R.string.enter_levels_name_title))
                .setMessage(AppUtils.getString(R.string.enter_levels_name))
                .setView(nameField)
                .setPositiveButton(AppUtils.getString(R.string.ok), new InstallOnClickListener(this, nameField, file))
                .setNegativeButton(AppUtils.getString(R.string.cancel), null)
                .show();
    }
}
