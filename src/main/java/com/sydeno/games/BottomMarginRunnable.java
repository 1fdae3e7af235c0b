/*
 * Runnable that shows the activity's banner and gives the menu layout a bottom margin equal to the
 * banner height, converted from dp to pixels.
 */
package com.sydeno.games;

import android.view.View;
import android.widget.LinearLayout;

class BottomMarginRunnable implements Runnable {

    final GDActivity activity;

    @Override
    public void run() {

        activity.bannerView.setVisibility(View.VISIBLE);

        // The cast requires menuLayout to sit inside a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) activity.menuLayout.getLayoutParams();
        lp.setMargins(0, 0, 0, AppUtils.dpToPx(activity.getBannerHeight()));
        activity.menuLayout.setLayoutParams(lp);
    }

    BottomMarginRunnable(GDActivity activity) {
        this.activity = activity;
    }
}
