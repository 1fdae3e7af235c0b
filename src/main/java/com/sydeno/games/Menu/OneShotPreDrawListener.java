/*
 * Pre-draw hook that scrolls the list back to its saved position just before drawing, then
 * unregisters itself so it acts once.
 */
package com.sydeno.games.Menu;

import android.view.ViewTreeObserver;

class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ViewTreeObserver observer;
    final ResultsLoadTask owner;

    OneShotPreDrawListener(ResultsLoadTask owner, ViewTreeObserver observer) {
        this.owner = owner;
        this.observer = observer;

    }

    @Override
    public boolean onPreDraw() {
        owner.parentTask.owner.scrollTo(owner.parentTask.owner.scrollPosition);
        // removeOnPreDrawListener throws IllegalStateException when the observer is no longer
        // alive, and that case is ignored.
        try {
            observer.removeOnPreDrawListener(this);
        } catch (IllegalStateException e) {
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
