// Stand-in for the Google Mobile Ads SDK's MobileAds: the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static boolean initialized = false;

    /**
     * Only sets the flag; the SDK starts its services.
     */
    public static void initialize(Context context, String applicationCode) {
        initialized = true;
    }
}
