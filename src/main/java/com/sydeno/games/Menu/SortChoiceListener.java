/*
 * Applies the picked sort and restarts the online list from its first page.
 */
package com.sydeno.games.Menu;

import android.content.DialogInterface;

import com.sydeno.games.API.Levels;

class SortChoiceListener implements DialogInterface.OnClickListener {
    final SortedListMenu menu;

    SortChoiceListener(SortedListMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is used as a LevelsSortType ordinal, so the dialog items must follow the enum
        // order.
        SortedListMenu.sortType = Levels.LevelsSortType.values()[which];
        dialog.dismiss();
        menu.onHide();
        menu.loadData();
    }
}
