// Stand-in for the banner ad SDK's info event categories: the ad service is not rebuilt here.
package com.startapp.sdk.adsbase.infoevents;

public enum InfoEventCategory {
    ERROR
}
