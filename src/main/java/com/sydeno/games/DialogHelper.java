package com.sydeno.games;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHelper {

    private final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public void confirm(String title, String message, Runnable action) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(AppUtils.getString(R.string.yes), new RunnableClickListener(this, action))
                .setNegativeButton(AppUtils.getString(R.string.no), null)
                .show();
    }
}
