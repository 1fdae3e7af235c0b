/*
 * A TextView whose setTextOnUiThread and overridden size, visibility and typeface setters post the
 * change to the UI thread as tasks instead of applying it at once. The apply methods call the
 * TextView setters directly, so the posted tasks can set the value without going through the
 * overrides and posting again.
 */
package com.sydeno.games.Menu.Views;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.sydeno.games.AppUtils;

public class MenuTextView extends TextView {

    public MenuTextView(Context context) {
        super(context);
    }

    public void setTextOnUiThread(CharSequence text) {
        AppUtils.runOnUiThread(new TextTask(this, text));
    }

    @Override
    public void setTextSize(float size) {
        AppUtils.runOnUiThread(new TextSizeTask2(this, size));
    }

    @Override
    public void setVisibility(int visibility) {
        AppUtils.runOnUiThread(new TextSizeTask(this, visibility));
    }

    @Override
    public void setTypeface(Typeface typeface) {
        AppUtils.runOnUiThread(new TypefaceTask(this, typeface));
    }

    void applyTextSize(float size) {
        super.setTextSize(size);
    }

    void applyVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    void applyTypeface(Typeface typeface) {
        super.setTypeface(typeface);
    }
}
