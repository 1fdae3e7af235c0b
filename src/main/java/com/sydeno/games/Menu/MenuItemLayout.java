/*
 * Contract for menu entries that can be measured and drawn directly onto a Canvas with a chosen
 * Paint. They also expose a View, report their size and gravity, and react to key presses and the
 * pressed state.
 */
package com.sydeno.games.Menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public interface MenuItemLayout extends MenuEntry {
    public boolean isSelectable();

    public int getHeight();

    public int getGravity();

    public int getWidth();

    public View getView();

    public void drawText(Canvas canvas, int align, int offset);

    public int measureWidth();

    public void onKeyPressed(int key);

    public void setText(String s);

    public void setPressed(boolean state);

    public void setPaint(Paint paint);
}
