/*
 * A RelativeLayout that follows the same pattern. Setting visibility, setting padding, adding a
 * view and clearing views are each packed in a Runnable and passed to AppUtils.runOnUiThread. Each
 * Runnable reaches the RelativeLayout method through super, so it does not post again.
 */
package com.sydeno.games.Menu.Views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.sydeno.games.AppUtils;

public class MenuRelativeLayout extends RelativeLayout {
    class VisibilityTask implements Runnable {
        final int visibility;

        VisibilityTask(int visibility) {
            this.visibility = visibility;
        }

        public void run() {
            MenuRelativeLayout.super.setVisibility(this.visibility);
        }
    }

    class AddViewTask implements Runnable {
        final View view;

        AddViewTask(View view) {
            this.view = view;
        }

        public void run() {
            MenuRelativeLayout.super.addView(this.view);
        }
    }

    class RemoveViewsTask implements Runnable {
        RemoveViewsTask() {
        }

        public void run() {
            MenuRelativeLayout.super.removeAllViews();
        }
    }

    class PaddingTask implements Runnable {
        final int bottom;
        final int left;
        final int right;
        final int top;

        PaddingTask(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public void run() {
            MenuRelativeLayout.super.setPadding(this.left, this.top, this.right, this.bottom);
        }
    }

    public MenuRelativeLayout(Context context) {
        super(context);
    }

    public void setVisibility(int visibility) {
        AppUtils.runOnUiThread(new VisibilityTask(visibility));
    }

    /**
     * Only the one-argument addView is routed; a call that passes layout params goes straight to
     * RelativeLayout without the thread hop.
     */
    public void addView(View v) {
        AppUtils.runOnUiThread(new AddViewTask(v));
    }

    public void removeAllViews() {
        AppUtils.runOnUiThread(new RemoveViewsTask());
    }

    /**
     * The four sides are captured as final fields, so a later call cannot change values already
     * handed to an earlier task.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        AppUtils.runOnUiThread(new PaddingTask(left, top, right, bottom));
    }
}
