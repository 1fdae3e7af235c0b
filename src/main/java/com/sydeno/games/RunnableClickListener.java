/*
 * Dialog button handler that runs its action on each click, whichever button was pressed. Unlike
 * the optional variant, a null action throws NullPointerException.
 */
package com.sydeno.games;

import android.content.DialogInterface;

class RunnableClickListener implements DialogInterface.OnClickListener {

    final DialogHelper host;
    final Runnable action;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.action.run();
    }

    RunnableClickListener(DialogHelper host, Runnable action) {
        this.host = host;
        this.action = action;
    }
}
