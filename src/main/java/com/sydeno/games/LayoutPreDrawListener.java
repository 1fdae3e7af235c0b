/*
 * One-shot pre-draw hook that unregisters itself on the first pass, then calls onLayoutReady. It
 * returns true so that frame still draws.
 */
package com.sydeno.games;

import android.view.ViewTreeObserver;

class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final GDActivity activity;

    @Override
    public boolean onPreDraw() {
        activity.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.onLayoutReady();
        return true;
    }

    LayoutPreDrawListener(GDActivity activity) {
        this.activity = activity;
    }
}
