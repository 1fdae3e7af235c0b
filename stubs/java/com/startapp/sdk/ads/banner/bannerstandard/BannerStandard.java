// Stand-in for the banner ad SDK's standard banner: the ad service is not rebuilt here.
// A plain view; a touch on it sets h, and the clicks its ad content reports go through
// BannerStandardUrlClickListener.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

public class BannerStandard extends TextView {

    public boolean h = false;
    public boolean i = false;
    private final BannerStandardUrlClickListener clickListener = new BannerStandardUrlClickListener(this);

    public BannerStandard(Context context) {
        super(context);
        setText("Advertisement");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        h = true;
        return super.onTouchEvent(event);
    }

    /** Called as the ad's script would report a click on its content. */
    public boolean reportClick(String url) {
        return clickListener.onClickEvent(url);
    }

    static boolean onUrlClick(BannerStandard banner, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        banner.getContext().startActivity(intent);
        return true;
    }
}
