/*
 * A RelativeLayout that forwards each size change to one optional listener after the framework has
 * handled it. Setting a new callback replaces the old one, and setting null turns forwarding off.
 */
package com.sydeno.games.Menu.Views;

import android.app.Activity;
import android.widget.RelativeLayout;

public class MenuTitleLinearLayout extends RelativeLayout {
    private SizeChangedListener sizeCallback = null;

    public MenuTitleLinearLayout(Activity act) {
        super(act);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.sizeCallback != null) {
            this.sizeCallback.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnSizeChangedCallback(SizeChangedListener callback) {
        this.sizeCallback = callback;
    }
}
