/*
 * Runnable that carries a visibility value and applies it to a MenuTextView through
 * applyVisibility when run.
 */
package com.sydeno.games.Menu.Views;

class TextSizeTask implements Runnable {
    final MenuTextView view;
    final int visibility;

    TextSizeTask(MenuTextView menuTextView, int visibility) {
        this.view = menuTextView;
        this.visibility = visibility;
    }

    public void run() {
        this.view.applyVisibility(this.visibility);
    }
}
