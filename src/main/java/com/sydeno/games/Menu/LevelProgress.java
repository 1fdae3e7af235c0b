package com.sydeno.games.Menu;

import android.app.AlertDialog;
import android.widget.EditText;

import com.sydeno.games.AppUtils;
import com.sydeno.games.Levels.LevelLoader;
import com.sydeno.games.R;
import com.sydeno.games.records.LevelRecord;
import com.sydeno.games.records.LevelsManager;
import com.sydeno.games.records.RecordTable;

import java.io.IOException;

/** The Play screen for the active pack. */
public class LevelProgress extends MenuScreen implements MenuItemListener {
    final MenuManager listener;
    final LevelsManager levelsManager;
    OptionsMenuItem difficultyPicker;
    OptionsMenuItem trackPicker;
    OptionsMenuItem leaguePicker;
    LevelRecord progress;
    LevelLoader loader;
    String[] items;
    String[] fullItems;
    String[] currentItems;
    LockedMenuItem highscoresItem;
    LockedMenuItem startItem;
    LockedMenuItem continueItem;

    public LevelProgress(String title, MenuScreen parent, MenuManager listener) {
        super(title, parent);
        this.listener = listener;
        this.levelsManager = AppUtils.getActivity().levelsManager;
        items = AppUtils.getStringArray(R.array.leagues);
        fullItems = AppUtils.getStringArray(R.array.leagues_full);
    }

    public MenuItemListener getListener() {
        return listener;
    }

    @Override
    public void onShow() {
        LevelRecord active = levelsManager.getActiveLevel();
        if (active == null || progress == null || active.getLocalId() != progress.getLocalId()) {
            build(active);
        }
        super.onShow();
    }

    private void build(LevelRecord active) {
        clearEntries();
        progress = active;
        if (progress != null) {
            try {
                loader = new LevelLoader(levelsManager.getLevelFile(progress));
            } catch (IOException e) {
                progress = null;
            }
        }
        if (progress == null) {
            addEntry(new MenuTextLine(AppUtils.getString(R.string.installed_levels_text), this, this));
            return;
        }
        difficultyPicker = new OptionsMenuItem(AppUtils.getString(R.string.level), 0, this,
                AppUtils.getStringArray(R.array.difficulty), false, this);
        trackPicker = new OptionsMenuItem(AppUtils.getString(R.string.track), 0, this,
                loader.getNames(0), false, this);
        currentItems = progress.getStage() >= 3 ? fullItems : items;
        leaguePicker = new OptionsMenuItem(AppUtils.getString(R.string.league), 0, this, currentItems, false, this);
        highscoresItem = new LockedMenuItem(AppUtils.getString(R.string.highscores), this);
        startItem = new LockedMenuItem(AppUtils.getString(R.string.start), this);
        addEntry(difficultyPicker);
        addEntry(trackPicker);
        addEntry(leaguePicker);
        addEntry(highscoresItem);
        addEntry(startItem);
        update();
    }

    /** Sets the pickers from the progress. */
    public void update() {
        int difficulty = difficultyPicker.getSelectedIndex();
        int unlocked = Math.min(progress.getGoal(difficulty), progress.getSplit(difficulty) - 1);
        trackPicker.setValuesDefault(loader.getNames(difficulty));
        trackPicker.setMaxIndex(unlocked);
        trackPicker.setSelectedIndex(unlocked);
        currentItems = progress.getStage() >= 3 ? fullItems : items;
        leaguePicker.setValuesDefault(currentItems);
        leaguePicker.setMaxIndex(progress.getStage());
    }

    String getTableKey() {
        return progress.getLocalId() + "/" + difficultyPicker.getSelectedIndex() + "/" + trackPicker.getSelectedIndex();
    }

    @Override
    public void onChildSelected(MenuEntry child) {
        if (child == startItem) {
            if (trackPicker.getSelectedIndex() > trackPicker.getMaxIndex()
                    || leaguePicker.getSelectedIndex() > leaguePicker.getMaxIndex()) {
                AppUtils.showError(AppUtils.getString(R.string.start), AppUtils.getString(R.string.complete_to_unlock), null);
            } else {
                AppUtils.getGame().startRide(this);
            }
        } else if (child == highscoresItem) {
            MenuScreen screen = new MenuScreen(AppUtils.getString(R.string.highscores), this);
            addTimes(screen, AppUtils.getGame().getTable(getTableKey()));
            listener.onScreenChanged(screen, false);
        } else if (child == continueItem) {
            listener.onScreenChanged(this, true);
        } else {
            listener.onChildSelected(child);
            if (child == difficultyPicker) {
                update();
            }
        }
    }

    private void addTimes(MenuScreen screen, RecordTable table) {
        boolean empty = true;
        for (String line : table.formatTimes(leaguePicker.getSelectedIndex())) {
            if (line != null) {
                screen.addEntry(new MenuTextLine(line, screen, this));
                empty = false;
            }
        }
        if (empty) {
            screen.addEntry(new MenuTextLine(AppUtils.getString(R.string.no_highscores), screen, this));
        }
    }

    /** The end of a ride: its time goes into the track's table and the progress moves on. */
    public void onRideFinished(long time) {
        RecordTable table = AppUtils.getGame().getTable(getTableKey());
        int league = leaguePicker.getSelectedIndex();
        new ProgressTask(this).run();
        progress.setPlayedAt(System.currentTimeMillis() / 1000);
        levelsManager.saveLevel(progress);
        new RefreshTask(this).run();
        if (table.findSlot(league, time) < 3) {
            EditText nameField = new EditText(AppUtils.getActivity());
            new AlertDialog.Builder(AppUtils.getActivity())
                    .setTitle(AppUtils.getString(R.string.enter_name))
                    .setView(nameField)
                    .setCancelable(false)
                    .setPositiveButton(AppUtils.getString(R.string.ok), new RecordNameListener(this, table, league, time, nameField))
                    .show();
        } else {
            showFinished(table, league, time);
        }
    }

    void showFinished(RecordTable table, int league, long time) {
        MenuScreen screen = new MenuScreen(AppUtils.getString(R.string.finished), this);
        screen.addEntry(new MenuTextLine(String.format(AppUtils.getString(R.string.time),
                time / 6000, time / 100 % 60, time % 100), screen, this));
        for (String line : table.formatTimes(league)) {
            if (line != null) {
                screen.addEntry(new MenuTextLine(line, screen, this));
            }
        }
        continueItem = new LockedMenuItem(AppUtils.getString(R.string._continue), this);
        screen.addEntry(continueItem);
        screen.selectEntry(screen.entries.indexOf(continueItem));
        listener.show(screen);
    }

    @Override
    public void onScreenChanged(MenuScreen screen, boolean isBack) {
        listener.onScreenChanged(screen, isBack);
    }

    @Override
    public MenuScreen getScreen() {
        return listener.getScreen();
    }
}
