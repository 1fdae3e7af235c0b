/*
 * Copies a menu screen's title into the activity's title view, then invalidates the main view so
 * the new title gets redrawn.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.GDActivity;

class TitleTask implements Runnable {
    final GDActivity activity;
    final MenuScreen screen;

    public void run() {
        activity.titleView.setText(this.screen.title);
        activity.mainView.invalidate();
    }

    TitleTask(MenuScreen screen, GDActivity activity) {
        this.screen = screen;
        this.activity = activity;
    }
}
