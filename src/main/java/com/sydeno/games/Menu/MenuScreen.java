/*
 * A vertical list of MenuEntry views inside a scroll view, with at most one selected entry tracked
 * by index. entries and the list's child views stay in the same order, and selectedIndex is -1
 * when nothing is selected; each remove and clear adjusts it. The first selectable entry added
 * becomes selected, and onShow re-applies the highlight when the screen is shown again.
 */
package com.sydeno.games.Menu;

import android.view.View;
import android.widget.LinearLayout;

import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.Menu.Views.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class MenuScreen {
    protected String title;
    protected MenuScreen parent;
    /** The screen last opened from this one. */
    public MenuScreen menuScreen;
    protected final List<MenuEntry> entries = new ArrayList<MenuEntry>();
    protected int selectedIndex = -1;
    protected LinearLayout layout;
    protected ObservableScrollView scrollView;
    protected LinearLayout list;

    public MenuScreen(String title, MenuScreen parent) {
        this.title = title;
        this.parent = parent;
        GDActivity activity = AppUtils.getActivity();
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        scrollView = new ObservableScrollView(activity);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(scrollView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getLayout() {
        return layout;
    }

    public List<MenuEntry> getEntries() {
        return entries;
    }

    public void addEntry(MenuEntry entry) {
        entries.add(entry);
        View view = entry.getView();
        if (entry.isSelectable()) {
            view.setOnClickListener(new EntryClickListener(this, entry));
        }
        list.addView(view);
        if (selectedIndex < 0 && entry.isSelectable()) {
            selectEntry(entries.size() - 1);
        }
    }

    protected void removeEntry(MenuEntry entry) {
        // The entry must be in the list: indexOf returns -1 otherwise, and remove(-1) throws.
        // Example: with entry 3 selected, removing entry 1 shifts the selection to 2, and removing
        // entry 3 leaves nothing selected.
        int index = entries.indexOf(entry);
        entries.remove(index);
        list.removeView(entry.getView());
        if (index == selectedIndex) {
            selectedIndex = -1;
        } else if (index < selectedIndex) {
            selectedIndex--;
        }
    }

    protected void clearEntries() {
        entries.clear();
        list.removeAllViews();
        // Resetting the selection means the next selectable entry added is selected again.
        selectedIndex = -1;
    }

    public void selectEntry(int index) {
        // An index out of range or on an unselectable entry is ignored, and the current selection
        // stays.
        if (index < 0 || index >= entries.size() || !entries.get(index).isSelectable()) {
            return;
        }
        if (selectedIndex >= 0 && selectedIndex < entries.size() && entries.get(selectedIndex) instanceof MenuItem) {
            ((MenuItem) entries.get(selectedIndex)).setSelected(false);
        }
        selectedIndex = index;
        if (entries.get(index) instanceof MenuItem) {
            ((MenuItem) entries.get(index)).setSelected(true);
        }
    }

    public MenuEntry getSelectedEntry() {
        return selectedIndex >= 0 && selectedIndex < entries.size() ? entries.get(selectedIndex) : null;
    }

    /** Moves the selection up (-1) or down (1) to the next selectable entry. */
    public void moveSelection(int step) {
        // Starts one step away and walks until it finds a selectable entry or reaches an end.
        // Example: with 2 selected and step 1, an unselectable entry 3 is skipped and entry 4 is
        // selected; if nothing is found the selection is unchanged. With nothing selected, step 1
        // starts at 0.
        for (int i = selectedIndex + step; i >= 0 && i < entries.size(); i += step) {
            if (entries.get(i).isSelectable()) {
                selectEntry(i);
                return;
            }
        }
    }

    public void setParentScreen(MenuScreen screen) {
        parent = screen;
    }

    public MenuScreen getParentScreen() {
        return parent;
    }

    public void onShow() {
        if (getSelectedEntry() instanceof MenuItem) {
            ((MenuItem) getSelectedEntry()).setSelected(true);
        }
    }

    public void onHide() {
    }

    public void onLeave(MenuScreen next) {
    }
}
