/*
 * Dialog button handler that runs its action on any button click. A null action makes the click do
 * nothing.
 */
package com.sydeno.games;

import android.content.DialogInterface;

final class OptionalRunnableClickListener implements DialogInterface.OnClickListener {

    final Runnable action;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.action != null) {
            this.action.run();
        }
    }

    OptionalRunnableClickListener(Runnable action) {
        this.action = action;
    }
}
