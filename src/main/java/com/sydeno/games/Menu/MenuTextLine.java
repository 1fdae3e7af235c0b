/*
 * A menu text line that works both as a drawable entry and as a TimerTask; when run, it forwards
 * its event code to the game's handleEvent. Measuring and canvas drawing use the Paint set on the
 * line, which starts as the static defaultPaint. The three-argument constructor also builds a
 * MenuTextView for view-based layouts. The public layout fields hold size, padding, scroll, flag
 * and line-count values, and resetLayout sets them all to zero.
 */
package com.sydeno.games.Menu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.sydeno.games.API.ApiUtils;
import com.sydeno.games.AppStyle;
import com.sydeno.games.AppUtils;
import com.sydeno.games.Levels.LevelUtil;
import com.sydeno.games.Menu.Views.MenuTextView;

import java.util.TimerTask;

public class MenuTextLine extends TimerTask implements MenuItemLayout {
    public int flags;
    public int rightPadding;
    public int height;
    public int lineCount;
    public int bottomPadding;
    public int width;
    public int leftPadding;
    int eventCode;
    protected String text;
    /**
     * Shared starting Paint for new lines; setPaint replaces it for a single instance.
     */
    protected static Paint defaultPaint;

    protected Paint paint;
    public int topPadding;
    protected MenuScreen screen;
    protected boolean pressed = false;
    protected MenuTextView textView;
    protected MenuItemListener listener;
    public int scrollOffset;

    /**
     * Event-only form: no view is created, so getView returns null, and text stays null until
     * setText is called.
     */
    public MenuTextLine(int eventCode) {
        this.eventCode = eventCode;
        this.paint = defaultPaint;
    }

    @Override
    public int measureWidth() {
        // Pixel width of the current text under the current paint, rounded to the nearest integer.
        return Math.round(paint.measureText(this.text));
    }

    @Override
    public void onKeyPressed(int key) {
    }

    public MenuTextLine(String text, MenuScreen parentScreen, MenuItemListener listener) {
        this.text = text + ApiUtils.decodeString("");
        screen = parentScreen;
        this.listener = listener;
        paint = defaultPaint;
        // The view fills its parent's width and wraps its height, and its color, typeface and text
        // size are fixed here.
        textView = new MenuTextView(AppUtils.getActivity());
        textView.setText(this.text);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(AppStyle.appTypeface);
        textView.setTextSize(MenuBase.TEXT_SIZE);
        textView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Leaves text, paint, view and event code at their defaults and only zeroes the layout fields.
     */
    public MenuTextLine() {
        this.resetLayout();
    }

    @Override
    public void run() {
        // When scheduled on a java.util.Timer, this runs on the timer's thread.
        AppUtils.getGame().handleEvent(this.eventCode);
    }

    @Override
    public int getHeight() {
        // Line height is the distance from ascent to descent. Ascent is negative, so ascent -12
        // and descent 4 give 16.
        return Math.round(paint.descent() - paint.ascent());
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    @Override
    public void setText(String text) {
        this.text = text + LevelUtil.decodeText("");
        // The view exists only when the three-argument constructor was used; otherwise only the
        // field changes.
        if (textView != null) {
            textView.setTextOnUiThread(this.text);
        }
    }

    @Override
    public void setPressed(boolean state) {
        this.pressed = state;
    }

    @Override
    public int getWidth() {
        // A fixed 15 is reported whatever the text; measureWidth gives the real text width.
        return 15;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void drawText(Canvas canvas, int align, int offset) {
        // align is the top of the line, and subtracting the negative ascent gives the baseline.
        // For example, align 20 with ascent -12 draws at y 32, with offset as the x position.
        canvas.drawText(this.text, offset, align - paint.ascent(), paint);
    }

    @Override
    public View getView() {
        return textView;
    }

    public void resetLayout() {
        this.width = 0;
        this.height = 0;
        this.leftPadding = 0;
        this.rightPadding = 0;
        this.topPadding = 0;
        this.bottomPadding = 0;
        this.scrollOffset = 0;
        this.flags = 0;
        this.lineCount = 0;
    }

    public String getText() {
        return this.text;
    }
}
