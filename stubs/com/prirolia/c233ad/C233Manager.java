// Stand-in for the 233 ad network's SDK: ad services are not rebuilt. Each call is
// handed to this network's AdSdk, which reports to the Callback what the SDK would.
package com.prirolia.c233ad;

import android.app.Activity;

import com.prirolia.ads.Callback;

import standin.AdSdk;

public class C233Manager {

    private static final AdSdk sdk = new AdSdk();

    public static void init(Activity activity, Callback callback, String appid) {
        sdk.init(callback, appid);
    }

    public static void loadRewardVideoAd(String placementId) {
        sdk.load("reward", placementId);
    }

    public static void showRewardVideoAd(String placementId) {
        sdk.show("reward");
    }

    public static void showInterstitialAd(String placementId) {
        sdk.showAtOnce("interstitial", placementId);
    }
}
