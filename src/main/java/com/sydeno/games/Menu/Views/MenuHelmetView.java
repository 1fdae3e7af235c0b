/*
 * Draws a helmet sprite spinning in place for the one menu item marked as shown. The rotation
 * angle, frame timer and shown instance are static, so all helmets share one spin, and setShow
 * hides the previous helmet before showing another. reset clears that shared state. onDraw scales
 * the canvas to dp units and invalidates the view after each draw, which keeps redrawing so the
 * spin advances.
 */
package com.sydeno.games.Menu.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sydeno.games.AppStyle;
import com.sydeno.games.AppUtils;
import com.sydeno.games.Game.Sprite;

public class MenuHelmetView extends View {
    protected static final int FRAME_INTERVAL_MS = 50;
    protected static final int PADDING_DP = 8;
    protected static final int SIZE_DP = 8;
    protected static final int SPEED = 10;
    /**
     * Zero means no frame has been drawn yet, so the next draw advances the angle at once.
     */
    protected static long lastFrameTime = 0;
    protected static int rotation = 0;
    protected static MenuHelmetView shownHelmet = null;
    protected boolean shown = false;
    protected Sprite helmetSprite = Sprite.fromId(0);
    protected boolean wide = false;

    protected void drawRotating(Canvas c) {
        if (this.shown) {
            long t = System.currentTimeMillis();
            // The angle moves 10 degrees at most once per 50 ms; for example, 350 + 10 reaches 360
            // and wraps to 0.
            if (lastFrameTime == 0 || t - lastFrameTime >= FRAME_INTERVAL_MS) {
                rotation += SPEED;
                if (rotation >= 360) {
                    rotation -= 360;
                }
                lastFrameTime = t;
            }
            // Centers the sprite vertically in dp units. With a 72 px view at density 2 the scaled
            // height is 36, and a 16-unit sprite gets top = 18 - 8 = 10.
            int top = (getScaledHeight() / 2) - (this.helmetSprite.getHeight() / 2);
            c.save();
            // Rotates about the sprite's center, so it spins in place instead of orbiting.
            c.rotate(rotation, this.helmetSprite.getWidth() / 2, (this.helmetSprite.getHeight() / 2) + top);
            c.drawBitmap(this.helmetSprite.bitmap, new Rect(0, 0, this.helmetSprite.getBitmapWidth(), this.helmetSprite.getBitmapHeight()), new RectF(0.0f, top, this.helmetSprite.getWidth(), this.helmetSprite.getHeight() + top), null);
            c.restore();
        }
    }

    public void onDraw(Canvas c) {
        c.save();
        c.scale(AppStyle.screenDensity, AppStyle.screenDensity);
        drawRotating(c);
        c.restore();
        invalidate();
    }

    protected int getScaledHeight() {
        return Math.round(getHeight() / AppStyle.screenDensity);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width comes from converting 17.6. Height uses 17.6 when wide, 36 when the layout is not
        // compact, and otherwise keeps the incoming height spec as given.
        int w = MeasureSpec.getSize(AppUtils.toPixels(17.6f));
        if (this.wide) {
            heightMeasureSpec = MeasureSpec.getSize(AppUtils.toPixels(17.6f));
        } else if (!AppUtils.isCompactLayout()) {
            heightMeasureSpec = MeasureSpec.getSize(AppUtils.toPixels(36.0f));
        }
        setMeasuredDimension(w, heightMeasureSpec);
    }

    public MenuHelmetView(Context context) {
        super(context);
    }

    public MenuHelmetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShow(boolean show, boolean hideShown) {
        if (hideShown && shownHelmet != null) {
            // Passing false for hideShown keeps the inner call from reaching back to yet another
            // helmet.
            shownHelmet.setShow(false, false);
        }
        this.shown = show;
        // The instance is recorded as the shown one even when show is false.
        shownHelmet = this;
    }

    public void setShow(boolean show) {
        setShow(show, true);
    }

    public static void reset() {
        shownHelmet = null;
        lastFrameTime = 0;
        rotation = 0;
    }

    public void setWide(boolean wide) {
        this.wide = wide;
    }
}
