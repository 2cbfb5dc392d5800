// Stand-in for an ad network's SDK, shared by the stand-ins in stubs/: ad services are not
// rebuilt. One instance a network; it shows no ad, it reports to the Callback what a real one
// would report.
package standin;

import com.prirolia.ads.Callback;

import java.util.HashMap;
import java.util.Map;

public final class AdSdk {

    private Callback callback;
    /** Placement id of the ad loaded for each kind, until it is shown. */
    private final Map<String, String> loaded = new HashMap<>();
    private boolean bannerUp;

    public void init(Callback callback, String appid) {
        this.callback = callback;
        loaded.clear();
        bannerUp = false;
        callback.onInit(appid);
    }

    public void load(String kind, String placementId) {
        loaded.put(kind, placementId);
        callback.onAdLoaded(kind);
    }

    /** Shows the ad of that kind that was loaded, then forgets it. */
    public void show(String kind) {
        String placementId = loaded.remove(kind);
        if (placementId == null) {
            callback.onAdError("no " + kind + " ad loaded");
            return;
        }
        callback.onAdShow(kind);
        if (kind.equals("reward")) {
            callback.onReward(placementId);
        }
        callback.onAdClose(kind);
    }

    /** A splash, or an interstitial asked for with no load before it: loaded and shown at once. */
    public void showAtOnce(String kind, String placementId) {
        loaded.put(kind, placementId);
        show(kind);
    }

    public void showBanner() {
        bannerUp = true;
        callback.onAdShow("banner");
    }

    public void hideBanner() {
        if (bannerUp) {
            bannerUp = false;
            callback.onAdClose("banner");
        }
    }
}
