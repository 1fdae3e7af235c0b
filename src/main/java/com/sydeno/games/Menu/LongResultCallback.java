/*
 * Receives a level's server id as the first result value and stores it on the owning item's level.
 * If the screen reported by the progress holder's listener is a SortedListMenu, it marks the
 * matching entry there. It then refreshes the owning item.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.ResultCallback;

class LongResultCallback implements ResultCallback {
    final LevelProgress parent;
    final LevelItem owner;

    LongResultCallback(LevelItem owner, LevelProgress parent) {
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public void onResult(Object... data) {
        // data[0] is cast and unboxed, so it must be a non-null Long.
        long serverId = (Long) data[0];
        owner.level.setServerId(serverId);
        MenuScreen menuScreen = parent.getListener().getScreen();
        // Mark the matching entry if the online list is currently shown
        if (menuScreen instanceof SortedListMenu) {
            LevelItem item = ((SortedListMenu) menuScreen).findItem(serverId, 0L);
            if (item != null) {
                item.setMarked(true);
            }
        }
        owner.refresh();
    }
}
