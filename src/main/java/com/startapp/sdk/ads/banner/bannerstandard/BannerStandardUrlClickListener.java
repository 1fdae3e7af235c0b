/*
 * Receives URL clicks from an MRAID bridge for a banner, logs an error event for clicks that
 * arrive before the banner's h flag is set, and passes the rest to the banner's URL handler.
 */
package com.startapp.sdk.ads.banner.bannerstandard;

import com.startapp.sdk.adsbase.a;
import com.startapp.sdk.adsbase.infoevents.InfoEventCategory;
import com.startapp.sdk.adsbase.infoevents.e;

class BannerStandardUrlClickListener implements com.startapp.sdk.adsbase.mraid.bridge.a.a {
    final BannerStandard bannerStandard;

    BannerStandardUrlClickListener(BannerStandard bannerStandard) {
        this.bannerStandard = bannerStandard;
    }

    @Override // com.startapp.sdk.adsbase.mraid.bridge.a.a
    public boolean onClickEvent(String url) {
        boolean handled = false;
        // A click arriving while h is unset is reported as a fake click.
        if (!this.bannerStandard.h) {
            new e(InfoEventCategory.ERROR).f("fake_click").h(a.e(url)).g("jsTag=" + this.bannerStandard.i).a(this.bannerStandard.getContext());
        }
        BannerStandard bannerStandard = this.bannerStandard;
        // When both i and h are unset, the click still goes through after being logged; when i is
        // set, it is dropped and reported as unhandled.
        if (bannerStandard.i && !bannerStandard.h) {
            return false;
        }
        // A null URL skips the handler and returns false.
        if (url != null) {
            handled = BannerStandard.onUrlClick(bannerStandard, url);
        }
        return handled;
    }
}
