/*
 * Builds the fixed menu tree, with four screens under the main one, and tracks which screen is
 * showing. Every change of screen ends in show, which swaps the activity's layout, posts the title
 * update to the UI thread and calls onShow. Going forward records the target on the old screen;
 * going back also calls onHide on the screen being left.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.R;

public class MenuManager implements MenuItemListener {
    final GDActivity activity;
    public final MenuScreen mainMenu;
    public final LevelProgress playMenu;
    public final LoadingMenu installedMenu;
    public final InstallMenu installMenu;
    public final SortedListMenu downloadMenu;
    protected MenuScreen screen;

    public MenuManager(GDActivity activity) {
        this.activity = activity;
        mainMenu = new MenuScreen(AppUtils.getString(R.string.main), null);
        playMenu = new LevelProgress(AppUtils.getString(R.string.play), mainMenu, this);
        installedMenu = new LoadingMenu(AppUtils.getString(R.string.installed_mods), mainMenu);
        installMenu = new InstallMenu(AppUtils.getString(R.string.install_mrg), mainMenu);
        downloadMenu = new SortedListMenu(AppUtils.getString(R.string.download_mods), mainMenu);
        mainMenu.addEntry(new RequestMenuItem(playMenu.title, playMenu, this));
        mainMenu.addEntry(new RequestMenuItem(installedMenu.title, installedMenu, this));
        mainMenu.addEntry(new RequestMenuItem(installMenu.title, installMenu, this));
        mainMenu.addEntry(new RequestMenuItem(downloadMenu.title, downloadMenu, this));
        show(mainMenu);
    }

    public void show(MenuScreen next) {
        screen = next;
        activity.showLayout(next.getLayout());
        AppUtils.runOnUiThread(new TitleTask(next, activity));
        next.onShow();
    }

    /** The menu button: back to the parent screen. */
    public void onButtonClick() {
        // While a ride is running the button only ends it. Otherwise it goes back to the parent,
        // and on the main screen, whose parent is null, it does nothing.
        if (activity.game.isRiding()) {
            activity.game.stopRide();
        } else if (screen.getParentScreen() != null) {
            onScreenChanged(screen.getParentScreen(), true);
        }
    }

    @Override
    public void onChildSelected(MenuEntry child) {
        // Only an OptionsMenuItem whose pending toggle was consumed opens its screen; other
        // entries are ignored here.
        if (child instanceof OptionsMenuItem && ((OptionsMenuItem) child).consumePendingToggle()) {
            onScreenChanged(((OptionsMenuItem) child).getScreen(), false);
        }
    }

    @Override
    public void onScreenChanged(MenuScreen next, boolean isBack) {
        if (!isBack) {
            screen.menuScreen = next;
        }
        // screen is still the old one here; show replaces it last.
        screen.onLeave(next);
        if (isBack) {
            screen.onHide();
        }
        show(next);
    }

    @Override
    public MenuScreen getScreen() {
        return screen;
    }
}
