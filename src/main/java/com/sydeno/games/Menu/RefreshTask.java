/*
 * Runnable that calls update on its LevelProgress whenever it runs.
 */
package com.sydeno.games.Menu;

class RefreshTask implements Runnable {
    final LevelProgress owner;

    RefreshTask(LevelProgress owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.update();
    }
}
