/*
 * Shared base for menu widgets that hold a title string and its label view. The titled constructor
 * builds and styles the label at once, while the empty one leaves both null for subclasses that
 * build their own views.
 */
package com.sydeno.games.Menu;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.sydeno.games.AppStyle;
import com.sydeno.games.AppUtils;
import com.sydeno.games.Menu.Views.MenuTextView;

public abstract class MenuBase {
    protected static final int TEXT_SIZE = 20;
    protected String title;
    protected TextView titleView;

    protected MenuBase() {
    }

    protected MenuBase(String title) {
        this.title = title;
        titleView = new MenuTextView(AppUtils.getActivity());
        styleLabel((MenuTextView) titleView);
        titleView.setText(title);
    }

    protected void styleLabel(MenuTextView label) {
        label.setTextSize(TEXT_SIZE);
        label.setTypeface(AppStyle.appTypeface);
        label.setTextColor(Color.BLACK);
    }

    public abstract View getView();
}
