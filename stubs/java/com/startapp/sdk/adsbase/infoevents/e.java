// Stand-in for the banner ad SDK's info event: the ad service is not rebuilt here.
// Sending the event writes its fields to the log.
package com.startapp.sdk.adsbase.infoevents;

import android.content.Context;
import android.util.Log;

public class e {

    private final InfoEventCategory category;
    private String name;
    private String url;
    private String details;

    public e(InfoEventCategory category) {
        this.category = category;
    }

    public e f(String name) {
        this.name = name;
        return this;
    }

    public e h(String url) {
        this.url = url;
        return this;
    }

    public e g(String details) {
        this.details = details;
        return this;
    }

    public void a(Context context) {
        Log.i("InfoEvent", category + " " + name + " url=" + url + " " + details);
    }
}
