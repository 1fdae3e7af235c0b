/*
 * Runnable that clears the activity's menu layout and makes layout its only child.
 */
package com.sydeno.games;

import android.view.ViewManager;
import android.widget.LinearLayout;

class ReplaceViewRunnable implements Runnable {

    final GDActivity activity;
    final LinearLayout layout;

    @Override
    public void run() {

        activity.menuLayout.removeAllViews();
        // A view can have just one parent, so detaching layout first keeps addView from throwing
        // IllegalStateException while it is still attached elsewhere.
        if (layout.getParent() != null) {
            ((ViewManager) layout.getParent()).removeView(layout);
        }
        activity.menuLayout.addView(layout);
    }

    ReplaceViewRunnable(GDActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
}
