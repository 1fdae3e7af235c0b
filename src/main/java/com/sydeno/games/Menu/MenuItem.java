/*
 * Base for selectable menu rows. buildViews creates a horizontal row with a helmet marker followed
 * by the title label, and it must run before getView or setSelected, which use the fields it
 * fills. Subclasses change the label through buildText and getTextColor and react to selection in
 * updateIcon.
 */
package com.sydeno.games.Menu;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.Menu.Views.MenuHelmetView;
import com.sydeno.games.Menu.Views.MenuTextView;

public abstract class MenuItem extends MenuBase implements MenuEntry {
    protected LinearLayout layout;
    protected MenuHelmetView helmet;
    protected boolean selected = false;
    protected boolean disabled = false;

    protected void buildViews() {
        GDActivity activity = AppUtils.getActivity();
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(4), AppUtils.dpToPx(8), AppUtils.dpToPx(4));
        helmet = new MenuHelmetView(activity);
        layout.addView(helmet);
        titleView = new MenuTextView(activity);
        styleLabel((MenuTextView) titleView);
        // Applied after styleLabel, which sets black, so a subclass colour wins.
        titleView.setTextColor(getTextColor());
        titleView.setText(buildText());
        layout.addView(titleView);
    }

    protected String buildText() {
        return title;
    }

    /**
     * Re-runs buildText so that subclasses adding to the title show the current value; the update
     * is posted to the UI thread.
     */
    protected void refreshText() {
        ((MenuTextView) titleView).setTextOnUiThread(buildText());
    }

    protected void updateIcon() {
    }

    protected int getTextColor() {
        return Color.BLACK;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public void setSelected(boolean value) {
        selected = value;
        helmet.setShow(value);
        // Redraws the marker after its flag changes.
        helmet.invalidate();
        updateIcon();
    }

    @Override
    public void setText(String value) {
        title = value;
        refreshText();
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public View getView() {
        return layout;
    }
}
