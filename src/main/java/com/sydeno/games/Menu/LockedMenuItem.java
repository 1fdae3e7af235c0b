/*
 * Menu item that puts a lock icon beside its title and reports selection to a MenuItemListener.
 * The constructor stores the fields and then calls buildViews, which inserts the icon into the
 * item's layout. setState and updateIcon use that icon, so they need construction to have
 * finished. setState controls the icon's visibility and its locked or unlocked image, and
 * updateIcon picks the image from selection and lock state. A disabled item greys its title and
 * ignores every key.
 */
package com.sydeno.games.Menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.Menu.Views.MenuImageView;
import com.sydeno.games.R;

public class LockedMenuItem extends MenuItem implements MenuItemListener, MenuEntry {
    /**
     * Key codes compared in onKeyPressed. Only KEY_SELECT is handled here, and OptionsMenuItem and
     * RequestMenuItem use the same constant.
     */
    public static final int KEY_BACK = 9;
    public static final int FIRST_VISIBLE = 11;
    public static final int STATE_NONE = 0;
    public static final int STATE_LOCKED = 2;
    public static final int LAST_INDEX = 14;
    public static final int STATE_NORMAL = 1;
    public static final int KEY_SELECT = 5;
    public static final int TEXT_PADDING = 15;
    public static final int ITEM_HEIGHT = 6;
    public static final int KEY_RIGHT = 12;
    public static final int KEY_ACTION = 8;
    public static final int KEY_UP = 4;
    protected static final int DISABLED_TEXT_COLOR = 0xff999999;

    public static final int KEY_LEFT = 7;
    protected MenuImageView lockIcon = null;
    public static final int MAX_ICON_PADDING = 15;
    public static final int KEY_MENU = 13;
    protected boolean shown = false;
    public static final int KEY_DOWN = 3;
    /**
     * Indexed by the STATE_ constants: STATE_NONE is 0, STATE_NORMAL is 1 and STATE_LOCKED is 2,
     * matching the three entries.
     */
    public static final int[] LOCK_ICONS = new int[] {
            R.drawable.s_lock0, R.drawable.s_lock1, R.drawable.s_lock2
    };
    protected MenuItemListener listener;
    /**
     * Stays -1 when the item is built through the two-argument constructor.
     */
    protected int index = -1;
    protected boolean locked = true;
    public static final int MIN_WIDTH = 48;
    public static final int ITEM_MARGIN = 10;
    public static final int ITEM_SPACING = 5;

    /**
     * Changes the title color at once, and the stored flag also makes onKeyPressed return before
     * handling any key.
     */
    public void setDisabled(boolean value) {
        if (value)
            titleView.setTextColor(DISABLED_TEXT_COLOR);
        else
            titleView.setTextColor(getTextColor());
        disabled = value;
    }

    @Override
    public void onScreenChanged(MenuScreen screen, boolean isBack) {
    }

    @Override
    public void setText(String value) {
        title = value;
        refreshText();
    }

    @Override
    public void onKeyPressed(int key) {
        if (disabled)
            return;
        // Only KEY_SELECT does anything: it passes this item to the listener as the selected
        // child, if a listener is set.
        switch (key) {
            case KEY_SELECT: {
                if (listener != null)
                    listener.onChildSelected(this);
                break;
            }
        }
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void buildViews() {
        super.buildViews();
        GDActivity activity = AppUtils.getActivity();
        lockIcon = new MenuImageView(activity);
        lockIcon.setScaleType(ImageView.ScaleType.CENTER);
        lockIcon.setVisibility(View.GONE);
        LinearLayout.LayoutParams lockIconLayoutParams = new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lockIconLayoutParams.setMargins(0, 0, AppUtils.dpToPx(ITEM_SPACING), 0);
        lockIcon.setLayoutParams(lockIconLayoutParams);
        // Index 1 places the icon right after the layout's first child instead of at the end.
        layout.addView(lockIcon, 1);
    }

    @Override
    public MenuScreen getScreen() {
        // A locked item opens no screen of its own, so callers get null.
        return null;
    }

    public void setState(boolean isShown, boolean isLocked) {
        shown = isShown;
        locked = isLocked;
        lockIcon.setVisibility(shown ? View.VISIBLE : View.GONE);
        // A locked item shows LOCK_ICONS[STATE_NONE] and an unlocked one LOCK_ICONS[STATE_NORMAL].
        // For example, setState(true, true) makes the icon visible with image index 0.
        lockIcon.setImageResource(LOCK_ICONS[locked ? STATE_NONE : STATE_NORMAL]);
    }

    public void setListener(MenuItemListener value) {
        listener = value;
    }

    @Override
    public void onChildSelected(MenuEntry child) {
    }

    @Override
    protected void updateIcon() {
        // Selection wins: a selected item shows index 2 whatever its lock state. Otherwise a
        // locked item shows 0 and an unlocked one shows 1.
        lockIcon.setImageResource(LOCK_ICONS[selected ? STATE_LOCKED : (locked ? STATE_NONE :
                STATE_NORMAL)]);
    }

    public LockedMenuItem(String title, int index, MenuItemListener listener) {
        super();
        this.index = index;
        this.listener = listener;
        this.title = title;
        // buildViews runs only after title, index and listener are set, and lockIcon stays null
        // until it has run.
        buildViews();
    }

    public LockedMenuItem(String title, MenuItemListener listener) {
        // For items with no position; the index is stored as -1.
        this(title, -1, listener);
    }
}
