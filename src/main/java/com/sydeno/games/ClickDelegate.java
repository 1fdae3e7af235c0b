/*
 * Click listener that forwards any click to the activity's menu manager, whichever view fired it.
 */
package com.sydeno.games;

import android.view.View;

class ClickDelegate implements View.OnClickListener {

    final GDActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.menuManager.onButtonClick();
    }

    ClickDelegate(GDActivity activity) {
        this.activity = activity;
    }
}
