/*
 * A LinearLayout whose addView, setPadding, removeAllViews and setVisibility each wrap the change
 * in a small Runnable and hand it to AppUtils.runOnUiThread. Each task calls the LinearLayout
 * method through super, so it reaches the real view instead of posting again. An optional flag
 * makes the layout claim every touch event before its children see it.
 */
package com.sydeno.games.Menu.Views;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.sydeno.games.AppUtils;

public class MenuLinearLayout extends LinearLayout {
    /**
     * When true, onInterceptTouchEvent returns true for every event, so children never receive
     * touches. The one-argument constructor leaves the flag false.
     */
    boolean intercept = false;

    class AddViewTask implements Runnable {
        final View view;

        AddViewTask(View view) {
            this.view = view;
        }

        public void run() {
            MenuLinearLayout.super.addView(this.view);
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
            MenuLinearLayout.super.setPadding(this.left, this.top, this.right, this.bottom);
        }
    }

    class RemoveViewsTask implements Runnable {
        RemoveViewsTask() {
        }

        public void run() {
            MenuLinearLayout.super.removeAllViews();
        }
    }

    class VisibilityTask implements Runnable {
        final int visibility;

        VisibilityTask(int visibility) {
            this.visibility = visibility;
        }

        public void run() {
            MenuLinearLayout.super.setVisibility(this.visibility);
        }
    }

    public MenuLinearLayout(Context context) {
        super(context);
    }

    public MenuLinearLayout(Context context, boolean intercept) {
        super(context);
        this.intercept = intercept;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.intercept;
    }

    /**
     * Only this one-argument addView is routed; other addView overloads go straight to
     * LinearLayout.
     */
    public void addView(View v) {
        AppUtils.runOnUiThread(new AddViewTask(v));
    }

    public void setPadding(int left, int top, int right, int bottom) {
        AppUtils.runOnUiThread(new PaddingTask(left, top, right, bottom));
    }

    public void removeAllViews() {
        AppUtils.runOnUiThread(new RemoveViewsTask());
    }

    public void setVisibility(int visibility) {
        AppUtils.runOnUiThread(new VisibilityTask(visibility));
    }
}
