package com.sydeno.games.Game;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sydeno.games.AppStyle;
import com.sydeno.games.AppUtils;
import com.sydeno.games.R;

public class Sprite {
    private static final int[] RESOURCES = {R.drawable.s_helmet};

    public final Bitmap bitmap;

    private Sprite(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static Sprite fromId(int id) {
        return new Sprite(BitmapFactory.decodeResource(AppUtils.getContext().getResources(), RESOURCES[id]));
    }

    public int getBitmapWidth() {
        return bitmap.getWidth();
    }

    public int getBitmapHeight() {
        return bitmap.getHeight();
    }

    /** Width in the density-independent units the menu draws with. */
    public int getWidth() {
        return Math.round(bitmap.getWidth() / AppStyle.screenDensity);
    }

    public int getHeight() {
        return Math.round(bitmap.getHeight() / AppStyle.screenDensity);
    }
}
