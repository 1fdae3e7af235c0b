/*
 * Runnable that switches the activity from menu to game. It shows the game layout, hides and
 * empties the menu title and menu layout, then sets the game view's running flag.
 */
package com.sydeno.games;

import android.view.View;

class ResetViewsRunnable implements Runnable {

    final GDActivity activity;

    @Override
    public void run() {
        this.activity.gameLayout.setVisibility(View.VISIBLE);
        this.activity.menuTitle.setVisibility(View.GONE);
        this.activity.menuLayout.setVisibility(View.GONE);
        this.activity.menuLayout.removeAllViews();
        this.activity.menuTitle.setText("");
        this.activity.gameView.running = true;
    }

    ResetViewsRunnable(GDActivity activity) {
        this.activity = activity;
    }
}
