/*
 * Non-selectable menu entry that only holds a text view of fixed height and ignores key presses.
 */
package com.sydeno.games.Menu;

import android.view.View;
import android.view.ViewGroup;

import com.sydeno.games.AppUtils;
import com.sydeno.games.Menu.Views.MenuTextView;

public class TextLineItem implements MenuEntry {
    protected MenuTextView textView;
    protected String text;
    protected int height;

    @Override
    public View getView() {
        return textView;
    }

    @Override
    public void onKeyPressed(int key) {
    }

    @Override
    public void setText(String text) {
        // Only the field is stored; the text the view shows is not changed here.
        this.text = text;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    TextLineItem(int height) {
        this.height = height;
        // The view fills its parent's width, and its height argument is converted from dp to
        // pixels.
        textView = new MenuTextView(AppUtils.getActivity());
        textView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AppUtils.dpToPx(height)));
    }
}
