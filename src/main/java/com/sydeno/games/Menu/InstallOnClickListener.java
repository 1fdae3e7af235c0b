/*
 * Handles the confirm button of an install dialog. It takes the name typed into the field, or the
 * file's own name when the field is empty, shows an indeterminate progress dialog on the owning
 * menu's activity, and starts an InstallTask for that file and name.
 */
package com.sydeno.games.Menu;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.sydeno.games.AppUtils;
import com.sydeno.games.R;

import java.io.File;

class InstallOnClickListener implements DialogInterface.OnClickListener {
    final File file;
    final EditText nameField;
    final InstallMenu owner;

    InstallOnClickListener(InstallMenu owner, EditText nameField, File file) {
        this.owner = owner;
        this.nameField = nameField;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = nameField.getText().toString();
        if (name.equals("")) {
            name = file.getName();
        }

        ProgressDialog ringProgress = ProgressDialog.show(
                owner.activity, AppUtils.getString(R.string.install), AppUtils.getString(R.string.installing), true
        );
        // The progress dialog goes to the task together with the owner, the file and the chosen
        // name.
        new InstallTask(owner, file, name, ringProgress).execute();
    }
}
