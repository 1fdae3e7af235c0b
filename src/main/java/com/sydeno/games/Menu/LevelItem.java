package com.sydeno.games.Menu;

import android.graphics.Color;

import com.sydeno.games.AppUtils;
import com.sydeno.games.DialogHelper;
import com.sydeno.games.GDActivity;
import com.sydeno.games.R;
import com.sydeno.games.records.LevelRecord;

public class LevelItem extends LevelsMenu implements MenuEntry, MenuItemListener {
    private static final int MARKED_COLOR = 0xff2e7d32;
    final LevelRecord level;
    final ListScreen owner;
    protected LockedMenuItem installItem;

    public LevelItem(LevelRecord level, ListScreen owner) {
        super(level.getLevelName(), level.getSplit0(), level.getSplit1(), level.getSplit2());
        this.level = level;
        this.owner = owner;
        wheelRow.setPadding(AppUtils.dpToPx(PADDING_DP), AppUtils.dpToPx(MARGIN_DP), AppUtils.dpToPx(PADDING_DP), AppUtils.dpToPx(MARGIN_DP));
        setMarked(level.isOnline());
    }

    public void refresh() {
        titleView.setText(level.getLevelName());
        labels[0].setTextOnUiThread(String.valueOf(level.getSplit0()));
        labels[1].setTextOnUiThread(String.valueOf(level.getSplit1()));
        labels[2].setTextOnUiThread(String.valueOf(level.getSplit2()));
        setMarked(level.isOnline());
    }

    public void setMarked(boolean marked) {
        titleView.setTextColor(marked ? MARKED_COLOR : Color.BLACK);
    }

    @Override
    public void onKeyPressed(int key) {
        if (key != LockedMenuItem.KEY_SELECT) {
            return;
        }
        MenuManager manager = AppUtils.getActivity().menuManager;
        if (owner instanceof LoadingMenu) {
            AppUtils.getActivity().levelsManager.setActiveLevel(level);
            manager.onScreenChanged(manager.playMenu, false);
        } else {
            manager.onScreenChanged(buildScreen(), false);
        }
    }

    /** The pack's own screen: its name, author, date, size and an Install entry. */
    protected MenuScreen buildScreen() {
        MenuScreen screen = new MenuScreen(level.getLevelName(), owner);
        screen.addEntry(new MenuTextLine(String.format(AppUtils.getString(R.string.author_tpl), level.getAuthor()), screen, this));
        screen.addEntry(new MenuTextLine(String.format(AppUtils.getString(R.string.added_tpl), level.getCreatedAtText()), screen, this));
        screen.addEntry(new MenuTextLine(String.format(AppUtils.getString(R.string.install_kb), level.getSizeKb()), screen, this));
        installItem = new LockedMenuItem(AppUtils.getString(R.string.install), this);
        screen.addEntry(installItem);
        screen.selectEntry(screen.entries.indexOf(installItem));
        return screen;
    }

    @Override
    public void onChildSelected(MenuEntry child) {
        if (child == installItem) {
            GDActivity activity = AppUtils.getActivity();
            new DialogHelper(activity).confirm(AppUtils.getString(R.string.install), level.getLevelName(),
                    new PresentScreenTask(this, activity, activity.menuManager.playMenu));
        }
    }

    @Override
    public void onScreenChanged(MenuScreen screen, boolean isBack) {
        AppUtils.getActivity().menuManager.onScreenChanged(screen, isBack);
    }

    @Override
    public MenuScreen getScreen() {
        return AppUtils.getActivity().menuManager.getScreen();
    }

    @Override
    public void setText(String text) {
        titleView.setText(text);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
