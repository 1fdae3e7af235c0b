/*
 * Contract for anything a MenuScreen lists: its view, key handling, text and selectability.
 */
package com.sydeno.games.Menu;

import android.view.View;

public interface MenuEntry {
    View getView();

    void onKeyPressed(int key);

    void setText(String text);

    boolean isSelectable();
}
