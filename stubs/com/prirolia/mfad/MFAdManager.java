// Stand-in for the MFAd ad network's SDK: ad services are not rebuilt. Each call is
// handed to this network's AdSdk, which reports to the Callback what the SDK would.
// Manager passes it no placement id, so the kind stands in for one.
package com.prirolia.mfad;

import android.app.Activity;

import com.prirolia.ads.Callback;

import standin.AdSdk;

public class MFAdManager {

    private static final MFAdManager instance = new MFAdManager();

    private final AdSdk sdk = new AdSdk();

    public static MFAdManager getInstance() {
        return instance;
    }

    public void init(Activity activity, Callback callback, String appid) {
        sdk.init(callback, appid);
    }

    public void loadRewardVideo() {
        sdk.load("reward", "reward");
    }

    public void showRewardVideo() {
        sdk.show("reward");
    }
}
