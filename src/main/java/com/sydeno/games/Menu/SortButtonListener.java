/*
 * Opens the menu's sort dialog when the sort button is tapped.
 */
package com.sydeno.games.Menu;

import android.view.View;

class SortButtonListener implements View.OnClickListener {
    final SortedListMenu menu;

    SortButtonListener(SortedListMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.showSortDialog();
    }
}
