/*
 * An ImageView that routes its visibility and image changes through AppUtils.runOnUiThread, so
 * callers on other threads can use them.
 */
package com.sydeno.games.Menu.Views;

import android.content.Context;
import android.widget.ImageView;

import com.sydeno.games.AppUtils;

public class MenuImageView extends ImageView {
    public MenuImageView(Context context) {
        super(context);
    }

    public void setVisibility(final int visibility) {
        AppUtils.runOnUiThread(new Runnable() {
            public void run() {
                // Calls the ImageView method through super; calling the override again would only
                // post another task.
                MenuImageView.super.setVisibility(visibility);
            }
        });
    }

    public void setImageResource(final int resId) {
        AppUtils.runOnUiThread(new Runnable() {
            public void run() {
                MenuImageView.super.setImageResource(resId);
            }
        });
    }
}
