/*
 * Reloads a SortedListMenu by calling onHide first and then loadData, so the menu is hidden before
 * its data is fetched again.
 */
package com.sydeno.games.Menu;

class TickTask implements Runnable {
    final SortedListMenu menu;

    public void run() {
        this.menu.onHide();
        this.menu.loadData();
    }

    TickTask(SortedListMenu menu) {
        this.menu = menu;
    }
}
