/*
 * Runnable that holds a character sequence and sets it as the MenuTextView's text when run.
 */
package com.sydeno.games.Menu.Views;

class TextTask implements Runnable {
    final MenuTextView view;
    final CharSequence value;

    TextTask(MenuTextView menuTextView, CharSequence charSequence) {
        this.view = menuTextView;
        this.value = charSequence;
    }

    public void run() {
        this.view.setText(this.value);
    }
}
