/*
 * A ScrollView that reports every scroll change to one optional listener, after the base class has
 * handled it.
 */
package com.sydeno.games.Menu.Views;

import android.content.Context;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    private ScrollListener scrollListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public void setScrollListener(ScrollListener listener) {
        // Replaces any earlier listener; null stops the reports.
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (this.scrollListener != null) {
            this.scrollListener.onScrolled(this, x, y, oldX, oldY);
        }
    }
}
