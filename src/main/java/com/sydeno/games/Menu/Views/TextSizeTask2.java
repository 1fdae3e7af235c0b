/*
 * Runnable that holds a text size and passes it to the MenuTextView's applyTextSize when run.
 */
package com.sydeno.games.Menu.Views;

class TextSizeTask2 implements Runnable {
    final MenuTextView view;
    final float value;

    TextSizeTask2(MenuTextView menuTextView, float value) {
        this.view = menuTextView;
        this.value = value;
    }

    public void run() {
        this.view.applyTextSize(this.value);
    }
}
