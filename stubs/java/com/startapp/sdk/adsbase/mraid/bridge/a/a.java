// Stand-in for the banner ad SDK's click bridge: the ad service is not rebuilt here.
package com.startapp.sdk.adsbase.mraid.bridge.a;

public interface a {
    boolean onClickEvent(String url);
}
