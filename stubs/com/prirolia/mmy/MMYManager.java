// Stand-in for the MMY ad network's SDK: ad services are not rebuilt. Each call is
// handed to this network's AdSdk, which reports to the Callback what the SDK would.
// Manager passes it no placement ids, so the kind stands in for one.
package com.prirolia.mmy;

import android.app.Activity;

import com.prirolia.ads.Callback;

import standin.AdSdk;

public class MMYManager {

    private static final AdSdk sdk = new AdSdk();

    public static void init(Activity activity, Callback callback, String appid) {
        sdk.init(callback, appid);
    }

    public static void loadRewardVideoAd() {
        sdk.load("reward", "reward");
    }

    public static void showRewardVideoAd() {
        sdk.show("reward");
    }

    public static void showIntersitialAd() {
        sdk.showAtOnce("interstitial", "interstitial");
    }
}
