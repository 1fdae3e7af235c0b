// Stand-in for a helper of the banner ad SDK: the ad service is not rebuilt here.
package com.startapp.sdk.adsbase;

public class a {

    public static String e(String url) {
        return url;
    }
}
