/*
 * Drives Manager's static API against the stub SDKs and checks what the game would hear, read back
 * from the lines the UnityPlayer stub logs under tag Unity. Each test hands a fresh activity to
 * the stub UnityPlayer. Manager keeps its platform in static fields, so tests call start() to
 * choose a network and drop its init message before asserting on ad calls.
 */
package com.prirolia.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    /**
     * The first six of INIT; only these networks are expected to answer splash and banner calls.
     */
    private static final List<String> SPLASH_AND_BANNER = List.of("Vivo", "Oppo", "Mi", "QH360", "MEIZU", "NGame");
    /**
     * FyberAd is left out because Manager.init gives it no OnInit; it is started through
     * specificInit instead.
     */
    private static final List<String> INIT = List.of("Vivo", "Oppo", "Mi", "QH360", "MEIZU", "NGame",
            "C233", "C233PlusQuick", "MMY", "MFAd");

    private Activity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    /** Starts the platform's SDK, FyberAd through specificInit, and forgets what the game heard. */
    private void start(String platform) {
        if (platform.equals("FyberAd")) {
            // fyber is the app id echoed in OnInit; rw1 is the rewarded id the game later hears in
            // OnReward.
            Manager.specificInit("FyberAd", "fyber", "user", "rw1", "rw2", "in1", "in2");
        } else {
            Manager.init(platform, "app-" + platform);
        }
        heard();
    }

    /** Runs what Manager posted and returns the messages the game heard since the last call. */
    private static List<String> heard() {
        return logged("Unity");
    }

    private static List<String> logged(String tag) {
        // Runs the tasks queued on the main looper first, so messages Manager posts there are
        // logged before the read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        // Without clearing, messages from earlier steps would pile into later assertions.
        ShadowLog.clear();
        return messages;
    }

    @Test
    public void initStartsEachNetwork() {
        for (String platform : INIT) {
            Manager.init(platform, "app-" + platform);
            assertEquals(platform, List.of("Ads.OnInit(app-" + platform + ")"), heard());
        }
    }

    @Test
    public void specificInitStartsFyberAd() {
        Manager.specificInit("FyberAd", "fyber", "user", "rw1", "rw2", "in1", "in2");
        assertEquals(List.of("Ads.OnInit(fyber)"), heard());
    }

    @Test
    public void loadedRewardVideoIsShownAndRewarded() {
        List<String> platforms = new ArrayList<>(INIT);
        platforms.add("FyberAd");
        for (String platform : platforms) {
            start(platform);
            Manager.loadRewardAd("r-" + platform, 0);
            Manager.showRewardAd("r-" + platform, 0);
            // Fyber rewards the first id given to specificInit, MMY and MFAd report the kind
            // because they get no id, and the rest echo the loaded id, e.g. r-Vivo.
            String placementId = platform.equals("FyberAd") ? "rw1"
                    : List.of("MMY", "MFAd").contains(platform) ? "reward" : "r-" + platform;
            assertEquals(platform, List.of("Ads.OnAdLoaded(reward)", "Ads.OnAdShow(reward)",
                    "Ads.OnReward(" + placementId + ")", "Ads.OnAdClose(reward)"), heard());
        }
    }

    @Test
    public void interstitialIsShown() {
        List<String> shown = List.of("Ads.OnAdShow(interstitial)", "Ads.OnAdClose(interstitial)");
        // Here one showInterstitialAd call both loads and shows, so no OnAdLoaded is expected.
        for (String platform : INIT.subList(0, 9)) { // all but MFAd
            start(platform);
            Manager.showInterstitialAd("i-" + platform, 0);
            assertEquals(platform, shown, heard());
        }
        start("FyberAd");
        // FyberAd needs a separate load, which reports only OnAdLoaded until the show.
        Manager.loadInterstitialAd("in1");
        assertEquals(List.of("Ads.OnAdLoaded(interstitial)"), heard());
        Manager.showInterstitialAd("in1", 0);
        assertEquals(shown, heard());
    }

    @Test
    public void splashAndBannerAreShown() {
        for (String platform : SPLASH_AND_BANNER) {
            start(platform);
            Manager.showSplashAd("splash", "p2", "p3", 4);
            assertEquals(platform, List.of("Ads.OnAdShow(splash)", "Ads.OnAdClose(splash)"), heard());
            Manager.showBannerAd("banner", 320, 50, 1);
            assertEquals(platform, List.of("Ads.OnAdShow(banner)"), heard());
            // Hiding a banner that is up reports one close; hiding with none up reports nothing.
            Manager.hideBannerAd();
            assertEquals(platform, List.of("Ads.OnAdClose(banner)"), heard());
        }
    }

    @Test
    public void permissionIsAskedOnTheGivenActivity() {
        Manager.gameActivity = null;
        Manager.setGameActivity(activity);
        Manager.requestPermission("Vivo");
        heard();
        // requestPermission also makes the named network current.
        assertEquals(Manager.AdsPlatform.Vivo, Manager.currentPlatform);
        assertEquals(List.of(Manifest.permission.READ_PHONE_STATE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void testParametersAreLoggedForFyberAd() {
        start("FyberAd");
        // Each parameter is logged with its index under PriroliaTest, not sent to the game.
        Manager.Test(List.of("a", "b"));
        assertEquals(List.of("testParas[0] is : a", "testParas[1] is : b"), logged("PriroliaTest"));
    }

    @Test
    public void rewardVideoNotLoadedReportsError() {
        start("Vivo");
        Manager.showRewardAd("r1", 0);
        assertEquals(List.of("Ads.OnAdError(no reward ad loaded)"), heard());
        Manager.loadRewardAd("r1", 0);
        Manager.showRewardAd("r1", 0);
        // Drains the successful show; that ad is used up, so showing again reports an error.
        heard();
        Manager.showRewardAd("r1", 0);
        assertEquals(List.of("Ads.OnAdError(no reward ad loaded)"), heard());
    }

    @Test
    public void unknownPlatformThrowsAndKeepsThePlatform() {
        start("Oppo");
        // An unknown name throws and must not replace the current platform.
        assertThrows(IllegalArgumentException.class, () -> Manager.init("Unknown", "1"));
        assertEquals(Manager.AdsPlatform.Oppo, Manager.currentPlatform);
    }

    @Test
    public void callsWithNothingToDoSayNothing() {
        // These start nothing the game hears, yet each becomes current, and each name is also an
        // AdsPlatform constant.
        for (String platform : List.of("Toutiao", "HUAWEI", "None", "FyberAd")) {
            Manager.init(platform, "app");
            assertEquals(platform, List.of(), heard());
            assertEquals(Manager.AdsPlatform.valueOf(platform), Manager.currentPlatform);
        }
        start("Vivo");
        Manager.hideBannerAd();
        // Neither call has anything to act on: no banner is up, and Vivo's full-screen video sends
        // nothing.
        Manager.showFullScreenVideo("video", 0);
        assertEquals(List.of(), heard());
    }

    @Test
    public void permissionAndTestParametersOnlyForTheirPlatform() {
        Manager.setGameActivity(activity);
        // Neither call acts outside its own network: no request for Oppo, and no Test log away
        // from FyberAd.
        Manager.requestPermission("Oppo");
        Manager.Test(List.of("a"));
        assertEquals(List.of(), logged("PriroliaTest"));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        start("FyberAd");
        // A null list, even with FyberAd current, logs nothing and does not throw.
        Manager.Test(null);
        assertEquals(List.of(), logged("PriroliaTest"));
    }
}
