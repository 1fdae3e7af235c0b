/*
 * Ad listener that shows its interstitial once it reports loaded and tells the host's activity an
 * ad was shown. On close it calls MobileAds.initialize with the application and a decoded string.
 */
package com.sydeno.games;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.sydeno.games.Levels.LevelUtil;

class InterstitialAdListener extends AdListener {

    final GameHost host;
    final InterstitialAd interstitialAd;

    @Override
    public void onAdLoaded() {

        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
            this.host.activity.onAdShown();
        }
    }

    @Override
    public void onAdClosed() {
        MobileAds.initialize(this.host.activity.getApplication(), LevelUtil.decode(""));
    }

    InterstitialAdListener(GameHost host, InterstitialAd interstitialAd) {
        this.host = host;
        this.interstitialAd = interstitialAd;
    }
}
