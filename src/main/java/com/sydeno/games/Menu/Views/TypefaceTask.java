/*
 * Runnable that fixes a typeface when it is created and hands it to the MenuTextView's
 * applyTypeface when run.
 */
package com.sydeno.games.Menu.Views;

import android.graphics.Typeface;

class TypefaceTask implements Runnable {
    final MenuTextView view;
    final Typeface value;

    TypefaceTask(MenuTextView menuTextView, Typeface typeface) {
        this.view = menuTextView;
        this.value = typeface;
    }

    public void run() {
        this.view.applyTypeface(this.value);
    }
}
