/*
 * Callback that receives the new and previous width and height, as MenuTitleLinearLayout forwards
 * them.
 */
package com.sydeno.games.Menu.Views;

public interface SizeChangedListener {
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
