/*
 * Runnable that asks the activity's levels manager to download the owning item's level. It passes
 * an UploadResultHandler built around this task, which can reach the item, the activity and the
 * progress holder through its fields.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.GDActivity;

class PresentScreenTask implements Runnable {
    final GDActivity activity;
    final LevelProgress screenHolder;
    final LevelItem owner;

    PresentScreenTask(LevelItem owner, GDActivity activity, LevelProgress screenHolder) {
        this.owner = owner;
        this.activity = activity;
        this.screenHolder = screenHolder;
    }

    @Override
    public void run() {
        activity.levelsManager
                .downloadLevel(
                        owner.level,
                        new UploadResultHandler(this)
                );
    }
}
