package com.sydeno.games.Menu;

import android.view.View;

class EntryClickListener implements View.OnClickListener {
    final MenuScreen screen;
    final MenuEntry entry;

    @Override
    public void onClick(View v) {
        screen.selectEntry(screen.entries.indexOf(entry));
        entry.onKeyPressed(LockedMenuItem.KEY_SELECT);
    }

    EntryClickListener(MenuScreen screen, MenuEntry entry) {
        this.screen = screen;
        this.entry = entry;
    }
}
