/*
 * Handles one page of the online level list for a SortedListMenu. The first page after the screen
 * was shown clears the old items, and each page is appended as LevelItems. A page shorter than
 * PAGE_SIZE marks the list exhausted. On failure it shows an error and moves offset back one page.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.API.ApiException;
import com.sydeno.games.API.LevelList;
import com.sydeno.games.API.Response;
import com.sydeno.games.API.ResponseHandler;
import com.sydeno.games.AppUtils;
import com.sydeno.games.R;
import com.sydeno.games.records.LevelRecord;

/** Adds a page of the online list; a short or empty page ends the paging. */
class LevelsPageCallback implements ResponseHandler {
    final SortedListMenu menu;

    LevelsPageCallback(SortedListMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onResponse(Response response) {
        LevelRecord[] levels = new LevelList(response).getLevels();
        if (menu.status != ListScreen.Statuses.LOADED) {
            menu.clearList();
            menu.setStatus(ListScreen.Statuses.LOADED);
        }
        menu.hideProgress();
        menu.loading = false;
        // Example with PAGE_SIZE 20: a page of 7, or a null page, ends paging, while a full page
        // of 20 does not.
        if (levels == null || levels.length < SortedListMenu.PAGE_SIZE) {
            menu.exhausted = true;
        }
        if (levels != null) {
            for (LevelRecord level : levels) {
                menu.addItem(new LevelItem(level, menu));
            }
        }
    }

    @Override
    public void onError(ApiException error) {
        menu.showMessage(AppUtils.getString(R.string.download_error));
        menu.offset -= SortedListMenu.PAGE_SIZE;
        menu.loading = false;
    }
}
