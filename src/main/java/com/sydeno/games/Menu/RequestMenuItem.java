/*
 * Menu item that opens a given sub-screen. On SELECT or key code 6 it notifies the listener, makes
 * the listener's current screen the sub-screen's parent, and asks the listener to switch to the
 * sub-screen. Because the parent is set again on every press, going back returns to the screen the
 * item was opened from.
 */
package com.sydeno.games.Menu;

import com.sydeno.games.API.Request;
import com.sydeno.games.AppUtils;
import com.sydeno.games.Levels.LevelLoader;

public class RequestMenuItem extends MenuItem implements MenuEntry {
    protected MenuScreen screen;
    public int limit;
    protected MenuItemListener listener;
    public int count;

    @Override
    public void onKeyPressed(int key) {
        // Each key press is logged with its code before it is handled.
        AppUtils.log(Request.decodeString("") + key);
        switch (key) {
            case LockedMenuItem.KEY_SELECT: {
                listener.onChildSelected(this);
                screen.setParentScreen(listener.getScreen());
                listener.onScreenChanged(screen, false);
                break;
            }
            case 6: {
                listener.onChildSelected(this);
                screen.setParentScreen(listener.getScreen());
                listener.onScreenChanged(screen, false);
                break;
            }
        }
    }

    @Override
    public void setText(String title) {
        super.setText(title + LevelLoader.decodeString(""));
    }

    public RequestMenuItem(String caption, MenuScreen screen, MenuItemListener itemListener) {
        this.title = caption + Request.decodeString("");
        this.screen = screen;
        listener = itemListener;
        buildViews();
    }
}
