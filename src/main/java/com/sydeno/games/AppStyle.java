/*
 * Holds fixed feature switches plus screen density and a typeface, both read once when the class
 * first initializes.
 */
package com.sydeno.games;

import android.graphics.Typeface;

import com.sydeno.games.API.Request;

public class AppStyle {

    public static final boolean sdkEnabled = true;
    public static final boolean testMode = false;
    public static final boolean loggingEnabled = false;
    public static final boolean cacheEnabled = true;

    public static float screenDensity = 0;
    public static Typeface appTypeface;

    static {
        // Needs AppUtils.getContext() to be ready before this class is first used.
        screenDensity = AppUtils.getContext().getResources().getDisplayMetrics().density;
        appTypeface = Typeface.createFromAsset(AppUtils.getContext().getAssets(), Request.decode(""));
    }
}
