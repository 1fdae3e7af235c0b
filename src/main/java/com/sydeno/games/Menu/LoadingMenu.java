/*
 * List screen that loads its entries from the activity's levels manager. loadData shows progress,
 * sets the loading flag and starts an ItemsLoadedTask. Hiding the screen cancels any running task
 * and clears the flag.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.AppUtils;
import com.sydeno.games.records.LevelsManager;

public class LoadingMenu extends ListScreen {
    protected boolean loading = false;

    ItemsLoadTask loadTask = null;
    /**
     * Read once when the screen is built, so AppUtils.getActivity must already return an activity
     * by then.
     */
    LevelsManager dataSource = AppUtils.getActivity().levelsManager;

    @Override
    public void onHide() {
        if (loadTask != null) {
            // cancel(true) may interrupt the background load, and dropping the reference means a
            // later loadData starts a fresh task.
            loadTask.cancel(true);
            loadTask = null;
        }
        loading = false;
        super.onHide();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onLeave(MenuScreen value) {
        super.onLeave(value);
    }

    @Override
    public void loadData() {
        showProgress();
        loading = true;
        loadTask = new ItemsLoadedTask(this);
        loadTask.execute();
    }

    @Override
    protected boolean isLoadable() {
        return true;
    }

    public LoadingMenu(String title, MenuScreen parent) {
        super(title, parent);
    }
}
