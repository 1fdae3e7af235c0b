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
        Object successValue = data[0];
        long serverId = (Long) successValue;
        owner.level.setServerId(serverId);
        MenuScreen menuScreen = parent.getListener().getScreen();
        // Mark the matching entry if the online list is currently shown
        if (menuScreen instanceof SortedListMenu) {
            LevelItem mi = ((SortedListMenu) menuScreen).findItem(serverId, 0L);
            if (mi != null) {
                mi.setMarked(true);
            }
        }
        owner.refresh();
    }
}
