/*
 * Menu item that shows a title next to a current value taken from a list of strings, in one of two
 * modes. In toggle mode only indices 0 and 1 are used, shown as the on and off strings, and keys
 * switch between them. Otherwise keys step through the values, and SELECT can open a sub-screen of
 * LockedMenuItem entries built by buildItems, where entries above maxIndex carry a lock icon.
 * Picking an entry there sets the index and returns to the parent screen. Changes are reported to
 * the listener through onChildSelected.
 */
package com.sydeno.games.Menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydeno.games.API.ApiUtils;
import com.sydeno.games.AppStyle;
import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.Menu.Views.MenuImageView;
import com.sydeno.games.Menu.Views.MenuTextView;
import com.sydeno.games.R;

public class OptionsMenuItem extends MenuItem implements MenuEntry, MenuItemListener {
    /**
     * Set when SELECT is pressed outside toggle mode; consumePendingToggle reads it and clears it.
     */
    protected boolean pendingToggle = false;
    /**
     * One entry per value, created by buildItems and null until it runs.
     */
    protected LockedMenuItem[] items = null;
    protected MenuScreen optionsScreen = null;
    protected boolean toggleMode;
    protected String[] values;
    protected int selectedIndex;
    protected String valueText;
    protected MenuScreen parentScreen = null;
    protected MenuTextView valueView = null;
    protected MenuItemListener listener;
    protected MenuImageView lockIcon = null;
    /**
     * Highest unlocked index. Values above it show the lock icon, and every setter keeps it at
     * most values.length - 1.
     */
    protected int maxIndex;

    @Override
    public MenuScreen getScreen() {
        return optionsScreen;
    }

    public void setParentScreen(MenuScreen screen) {
        parentScreen = screen;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    @Override
    protected void refreshText() {
        if (titleView != null) {
            // Only a MenuTextView title is updated here; the value view gets valueText separately.
            if (titleView instanceof MenuTextView)
                ((MenuTextView) titleView).setTextOnUiThread(buildText());
        }
        if (valueView != null)
            valueView.setTextOnUiThread(valueText);
    }

    /**
     * Each call makes a new options screen and item array, replacing the previous ones, so
     * parentScreen and values must already be set.
     */
    public void buildItems() {
        optionsScreen = new MenuScreen(title, parentScreen);
        items = new LockedMenuItem[values.length];
        int i = 0;
        while (i < items.length) {
            // Indices above maxIndex are shown locked. For example, with 4 values and maxIndex 1,
            // items 2 and 3 get a visible lock icon.
            if (i > maxIndex) {
                items[i] = new LockedMenuItem(values[i], this);
                items[i].setState(true, true);
            } else {
                items[i] = new LockedMenuItem(values[i], this);
            }
            optionsScreen.addEntry(items[i]);
            ++i;
        }
        // Highlights the current value when the sub-screen opens.
        optionsScreen.selectEntry(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String[] getValues() {
        return values;
    }

    /**
     * Reads values[selectedIndex], so callers keep the index in range first, and it uses lockIcon,
     * so buildViews must have run.
     */
    private void updateValueText() {
        valueText = values[selectedIndex];
        refreshText();
        // The lock beside the value appears only outside toggle mode and when the current index is
        // locked, for example selectedIndex 3 with maxIndex 1.
        if ((selectedIndex > maxIndex) && (!toggleMode)) {
            lockIcon.setVisibility(View.VISIBLE);
        } else {
            lockIcon.setVisibility(View.GONE);
        }
    }

    public int getLastIndex() {
        return (values.length - 1);
    }

    @Override
    public void onKeyPressed(int key) {
        switch (key) {
            case LockedMenuItem.KEY_SELECT:
                // Toggle mode cycles 0, 1, 0 on SELECT, with 1 shown as the off string and 0 as
                // the on string.
                if (toggleMode) {
                    selectedIndex = (selectedIndex + 1);
                    if (selectedIndex > 1)
                        selectedIndex = 0;
                    if (selectedIndex == 1) {
                        valueText = AppUtils.getString(R.string.off);
                    } else {
                        valueText = AppUtils.getString(R.string.on);
                    }
                    refreshText();
                    listener.onChildSelected(this);
                } else {
                    // Outside toggle mode SELECT changes no value; it only leaves a flag for
                    // consumePendingToggle and notifies the listener.
                    pendingToggle = true;
                    listener.onChildSelected(this);
                }
                break;
            // For key code 4 in toggle mode, only a move from 0 (on) to 1 (off) happens; when
            // already off, nothing is reported.
            case 4:
                if (toggleMode) {
                    if (selectedIndex == 0) {
                        selectedIndex = 1;
                        valueText = AppUtils.getString(R.string.off);
                        listener.onChildSelected(this);
                        refreshText();
                    }
                    break;
                }
                // Otherwise the index steps down by one. At 0 it is clamped and the listener is
                // not told: 2 becomes 1 and notifies, while 0 stays 0.
                selectedIndex = (selectedIndex - 1);
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                } else {
                    updateValueText();
                    listener.onChildSelected(this);
                }
                updateValueText();
                break;
            // Key code 6 in toggle mode only moves from 1 (off) back to 0 (on).
            case 6:
                if (toggleMode) {
                    if (selectedIndex == 1) {
                        selectedIndex = 0;
                        valueText = AppUtils.getString(R.string.on);
                        listener.onChildSelected(this);
                        refreshText();
                    }
                    break;
                }
                // Steps up by one, clamped at the last index, and the listener hears only of a
                // real change. With 3 values, index 2 stays 2 without any call.
                selectedIndex = (selectedIndex + 1);
                if (selectedIndex > (values.length - 1)) {
                    selectedIndex = (values.length - 1);
                } else {
                    listener.onChildSelected(this);
                }
                updateValueText();
                break;
        }
    }

    /**
     * The stored maxIndex is clamped, but items are compared against the raw value. A value past
     * the end unlocks every item, and a negative one locks them all.
     */
    public void setMaxIndex(int value) {
        maxIndex = value;
        if (maxIndex > (values.length - 1))
            maxIndex = (values.length - 1);
        // Items exist only once buildItems has run; before that only the field and the value text
        // change.
        if (optionsScreen != null) {
            int i = 0;
            while (i < items.length) {
                if (i > value) {
                    items[i].setState(true, true);
                } else {
                    items[i].setState(false, false);
                }
                ++i;
            }
        }
        updateValueText();
    }

    @Override
    protected void updateIcon() {
        // Unlike LockedMenuItem, an unselected item here always uses image index 0, and selection
        // uses index 2.
        lockIcon.setImageResource(LockedMenuItem.LOCK_ICONS[selected ?
                LockedMenuItem.STATE_LOCKED : LockedMenuItem.STATE_NONE]);
    }

    @Override
    protected void buildViews() {
        // Runs from the constructor before a value is chosen, and the value view gets its text
        // later through refreshText.
        GDActivity activity = AppUtils.getActivity();
        super.buildViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleView.setLayoutParams(params);
        valueView = new MenuTextView(activity);
        valueView.setText(valueText);
        valueView.setTextColor(getTitleTextView().getTextColors());
        valueView.setTextSize(TEXT_SIZE);
        valueView.setTypeface(AppStyle.appTypeface);
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        valueView.setLayoutParams(params);
        valueView.setPadding(
                titleView.getPaddingLeft(),
                titleView.getPaddingTop(),
                titleView.getPaddingRight(),
                titleView.getPaddingBottom()
        );
        lockIcon = new MenuImageView(activity);
        lockIcon.setImageResource(LockedMenuItem.LOCK_ICONS[
                LockedMenuItem.STATE_NONE
        ]);
        lockIcon.setScaleType(ImageView.ScaleType.CENTER);
        lockIcon.setVisibility(View.GONE);
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        params.setMargins(0, 0, AppUtils.dpToPx(
                LockedMenuItem.ITEM_SPACING), 0);
        lockIcon.setLayoutParams(params);
        lockIcon.setVisibility(View.GONE);
        // The lock icon and then the value view are added after the views from the base class, so
        // the row reads title, lock, value.
        layout.addView(lockIcon);
        layout.addView(valueView);
    }

    public void setValuesDefault(String[] values) {
        setValues(values, true);
    }

    public void setValues(String[] values, boolean doRefreshItems) {
        this.values = values;
        // Both indices are clamped to the new length before values[selectedIndex] is read. For
        // example, index 4 with a new 3-element array becomes 2.
        if (selectedIndex > (this.values.length - 1))
            selectedIndex = (this.values.length - 1);
        if (maxIndex > (this.values.length - 1))
            maxIndex = (this.values.length - 1);
        updateValueText();
        // Passing true rebuilds the options screen so its entries match the new values.
        if (doRefreshItems)
            buildItems();
    }

    public void setSelectedIndex(int value) {
        selectedIndex = value;
        // Out-of-range values wrap around instead of being clamped. With three values, 5 becomes 0
        // and -1 becomes 2.
        if (selectedIndex > (values.length - 1))
            selectedIndex = 0;
        if (selectedIndex < 0)
            selectedIndex = values.length - 1;
        updateValueText();
    }

    @Override
    public void onScreenChanged(MenuScreen value, boolean isBack) {
    }

    @Override
    public void onChildSelected(MenuEntry child) {
        // Called by a LockedMenuItem on the options screen, and its position in items becomes the
        // selected value. The lock state is not checked here.
        int i = 0;
        while (i < items.length) {
            if (child == items[i]) {
                selectedIndex = i;
                updateValueText();
                break;
            }
            ++i;
        }
        // Then the listener is sent back to the parent screen and told that this item changed.
        listener.onScreenChanged(parentScreen, true);
        listener.onChildSelected(this);
    }

    /**
     * Returns true at most once for each flagged SELECT, because reading it resets the flag.
     */
    public boolean consumePendingToggle() {
        if (pendingToggle) {
            pendingToggle = false;
            return true;
        } else
            return false;
    }

    public OptionsMenuItem(String title, int selectedValue, MenuItemListener listener,
                           String[] values, boolean isToggle,
                           MenuScreen parentScreen) {
        // Order matters: values must be non-null before maxIndex is set and views are built, and
        // views must exist before setSelectedIndex touches lockIcon.
        this.title = title;
        this.selectedIndex = selectedValue;
        this.listener = listener;
        this.values = values;
        // A null array is replaced by a one-element array, so the length-based clamping and
        // indexing still have an element.
        if (this.values == null)
            this.values = new String[]{""};
        // At first every value is unlocked.
        this.maxIndex = (this.values.length - 1);
        this.toggleMode = isToggle;
        buildViews();
        setSelectedIndex(selectedValue);
        // Toggle mode shows the on and off strings instead of the values and builds no sub-screen;
        // selectedValue 1 means off and any other value means on.
        if (isToggle) {
            if (selectedValue == 1) {
                valueText = AppUtils.getString(R.string.off);
            } else {
                valueText = AppUtils.getString(R.string.on);
            }
        } else {
            this.parentScreen = parentScreen;
            updateValueText();
            buildItems();
        }
    }

    @Override
    protected String buildText() {
        return title + ApiUtils.decodeString("");
    }
}
