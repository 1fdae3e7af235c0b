/*
 * Lets entries report selections and screen changes to whoever tracks the current screen.
 */
package com.sydeno.games.Menu;

public interface MenuItemListener {
    void onChildSelected(MenuEntry child);

    void onScreenChanged(MenuScreen screen, boolean isBack);

    MenuScreen getScreen();
}
