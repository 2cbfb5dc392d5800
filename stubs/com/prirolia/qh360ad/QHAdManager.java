// Stand-in for the 360 ad network's SDK: ad services are not rebuilt. Each call is
// handed to this network's AdSdk, which reports to the Callback what the SDK would.
package com.prirolia.qh360ad;

import android.app.Activity;

import com.prirolia.ads.Callback;

import standin.AdSdk;

public class QHAdManager {

    private static final AdSdk sdk = new AdSdk();

    public static void Init(Activity activity, Callback callback, String appid) {
        sdk.init(callback, appid);
    }

    public static void showSplashAd(String splashId, String param2, String param3, int param4) {
        sdk.showAtOnce("splash", splashId);
    }

    public static void loadRewardVideo(String placementId) {
        sdk.load("reward", placementId);
    }

    public static void showRewardVideo() {
        sdk.show("reward");
    }

    public static void showInterstitialAd(String placementId) {
        sdk.showAtOnce("interstitial", placementId);
    }

    public static void showBanner(String spaceId, int width, int height, int layout) {
        sdk.showBanner();
    }

    public static void hideBanner() {
        sdk.hideBanner();
    }
}
