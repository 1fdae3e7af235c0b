/*
 * Adds a UI-thread completion step to the level load: it moves the menu to the loaded state, hides
 * the progress indicator and chains a ResultsLoadTask on the loaded records.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.records.LevelRecord;

class ItemsLoadedTask extends ItemsLoadTask {

    ItemsLoadedTask(LoadingMenu owner) {
        super(owner);
    }

    @Override
    public void onPostExecute(LevelRecord[] result) {
        // The list is cleared only on the first move into LOADED, so a reload while already loaded
        // keeps the current entries.
        if (owner.status != ListScreen.Statuses.LOADED) {
            owner.clearList();
            owner.setStatus(ListScreen.Statuses.LOADED);
        }
        owner.hideProgress();
        owner.resultsTask = new ResultsLoadTask(this);
        owner.resultsTask.execute(new LevelRecord[][]{result});
    }
}
