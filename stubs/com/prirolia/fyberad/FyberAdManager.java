// Stand-in for the Fyber ad network's SDK: ad services are not rebuilt. Each call is
// handed to this network's AdSdk, which reports to the Callback what the SDK would.
// It keeps the placement ids given at init: the first rewarded and the first interstitial serve.
package com.prirolia.fyberad;

import android.app.Activity;

import com.prirolia.ads.Callback;

import standin.AdSdk;

public class FyberAdManager {

    private static final FyberAdManager instance = new FyberAdManager();

    private final AdSdk sdk = new AdSdk();
    private String rewardId;
    private String interId;

    public static FyberAdManager getInstance() {
        return instance;
    }

    public void init(Activity activity, Callback callback, String appid, String userId, String rewardId1, String rewardId2, String interId1, String interId2) {
        rewardId = rewardId1;
        interId = interId1;
        sdk.init(callback, appid);
    }

    public void loadRewardlAd() {
        sdk.load("reward", rewardId);
    }

    public void showRewardVideo() {
        sdk.show("reward");
    }

    public void loadInterstitialAd() {
        sdk.load("interstitial", interId);
    }

    public void showIntersititialAd() {
        sdk.show("interstitial");
    }
}
