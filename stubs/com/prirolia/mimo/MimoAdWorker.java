// Stand-in for the Mi (Mimo) ad network's SDK: ad services are not rebuilt. Each call is
// handed to this network's AdSdk, which reports to the Callback what the SDK would.
package com.prirolia.mimo;

import android.app.Activity;

import com.prirolia.ads.Callback;

import standin.AdSdk;

public class MimoAdWorker {

    private static final AdSdk sdk = new AdSdk();

    public static void Init(Activity activity, Callback callback, String appid) {
        sdk.init(callback, appid);
    }

    public static void showSplashAd(String splashId, String param2, String param3, int param4) {
        sdk.showAtOnce("splash", splashId);
    }

    public static void loadRewardVideo(String placementId, int type) {
        sdk.load("reward", placementId);
    }

    public static void showRewardVideo() {
        sdk.show("reward");
    }

    /** Manager calls this to show an interstitial, so it loads and shows. */
    public static void loadInterstitialAd(String placementId) {
        sdk.showAtOnce("interstitial", placementId);
    }

    public static void showBanner(String spaceId, int width, int height, int layout) {
        sdk.showBanner();
    }

    public static void hideBanner() {
        sdk.hideBanner();
    }
}
