/*
 * Routes ad requests to whichever ad SDK wrapper was picked at startup. init or specificInit
 * stores the activity and parses a platform name into the shared static currentPlatform. Every
 * later call then posts a Runnable to that activity's main looper, and the Runnable switches on
 * currentPlatform to call the matching wrapper. The switch reads the static field when the task
 * runs, so it uses whatever platform is set at that moment, not the one set when the task was
 * queued. A platform with no case in a method, or whose case only breaks, does nothing for that
 * request.
 */
package com.prirolia.ads;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.prirolia.c233ad.C233Manager;
import com.prirolia.c233plusquick.C233AdPlusQuick;
import com.prirolia.fyberad.FyberAdManager;
import com.prirolia.meizuad.MZManager;
import com.prirolia.mfad.MFAdManager;
import com.prirolia.mimo.MimoAdWorker;
import com.prirolia.mmy.MMYManager;
import com.prirolia.ninegame.NGManager;
import com.prirolia.oppomob.activity.MobManager;
import com.prirolia.qh360ad.QHAdManager;
import com.prirolia.vivoad.VivoMainActivity;
import com.prirolia.vivoad.VivoMobileAdManager;

import java.util.List;

/**
 * All members are static, so callers use the class directly, and the activity and platform are
 * shared by every call in the process.
 */
public class Manager {

    /**
     * These are the names accepted by init, specificInit and requestPermission. The incoming
     * string must match a constant exactly, including case (for example "QH360" or "FyberAd"),
     * because Enum.valueOf is case-sensitive. None has no case in any switch, so it falls to
     * default everywhere.
     */
    enum AdsPlatform {
        None,
        Toutiao,
        Vivo,
        Oppo,
        HUAWEI,
        Mi,
        QH360,
        MEIZU,
        NGame,
        C233,
        C233PlusQuick,
        MMY,
        MFAd,
        FyberAd,
    }

    /**
     * Every method posts to this activity's main looper, and it is the activity handed to each SDK
     * init. getMainLooper is called on it straight away, so it must be non-null before any method
     * other than the init methods and setGameActivity runs.
     */
    public static Activity gameActivity;
    /**
     * Holds the platform set by the last init, specificInit or requestPermission call. Each posted
     * Runnable switches on it, and switching on a null enum throws NullPointerException, so one of
     * those calls must come first.
     */
    public static AdsPlatform currentPlatform;

    public Manager() {
    }

    /**
     * Captures the activity and parses the platform on the caller's thread, then posts setup of
     * the chosen wrapper with appid and a fresh Callback. The method returns before setup runs.
     * Later requests posted to the same looper queue behind this task, so they run after it.
     */
    public static void init(String adsPlatform, String appid){
        Log.e("Ads", adsPlatform+" is "+appid);

        // UnityPlayer.currentActivity is read on every init call, which replaces any activity
        // given earlier through setGameActivity.
        Manager.gameActivity = UnityPlayer.currentActivity;
        // An unknown name throws IllegalArgumentException and a null name throws
        // NullPointerException before anything is posted. By then gameActivity has already been
        // replaced.
        currentPlatform = AdsPlatform.valueOf(adsPlatform);

        Log.e("Ads666", currentPlatform.toString());

        // Only the queuing happens on the caller's thread; the SDK setup itself runs on the
        // activity's main thread.
        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run () {
                switch (currentPlatform){
                    // Toutiao and HUAWEI get no setup here. FyberAd reaches default because it is
                    // set up through specificInit, which supplies the extra ids its init takes.
                    case Toutiao:
                        break;
                    case Vivo:
                        // The Vivo wrapper's init declares PackageManager.NameNotFoundException.
                        // It is caught and printed so the exception does not escape the Runnable
                        // running on the main thread.
                        try {
                            VivoMobileAdManager.init(gameActivity, new Callback(), appid);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case Oppo:
                        MobManager.init(gameActivity, new Callback(), appid);
                        break;
                    case HUAWEI:
                        break;
                    case Mi:
                        MimoAdWorker.Init(gameActivity, new Callback(), appid);
				        break;
                    case QH360:
                        QHAdManager.Init(gameActivity, new Callback(), appid);
				        break;
                    case MEIZU:
                        MZManager.init(gameActivity, new Callback(), appid);
                        break;
                    case NGame:
                        NGManager.init(gameActivity, new Callback(), appid);
                        break;
                    case C233:
                        C233Manager.init(gameActivity, new Callback(), appid);
                        break;
                    case C233PlusQuick:
                        C233AdPlusQuick.init(gameActivity, new Callback(), appid);
                        break;
                    case MMY:
                        MMYManager.init(gameActivity, new Callback(), appid);
                        break;
                    case MFAd:
                        MFAdManager.getInstance().init(gameActivity, new Callback(), appid);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Works like init for platforms whose setup needs a user id plus two reward ids and two
     * interstitial ids. Only FyberAd uses them. Any other valid name is still parsed and stored,
     * but no SDK setup runs for it.
     */
    public static void specificInit(String adsPlatform, String appid, String userId, String rewardId1, String rewardId2, String interId1, String interId2) {
        Log.e("Ads", adsPlatform + " is " + appid);
        Manager.gameActivity = UnityPlayer.currentActivity;
        currentPlatform = AdsPlatform.valueOf(adsPlatform);
        // As in init, parsing and activity capture happen before posting, so an invalid name
        // throws on the caller's thread.
        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatform) {
                    case FyberAd:
                        FyberAdManager.getInstance().init(gameActivity, new Callback(), appid, userId, rewardId1, rewardId2, interId1, interId2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Replaces the activity used for posting and passed to the SDKs. A later init or specificInit
     * overwrites it again with UnityPlayer.currentActivity.
     */
    public static void setGameActivity(Activity activity) {
        Manager.gameActivity = activity;
    }

    /**
     * Passes all four arguments unchanged to the splash call of six wrappers: Vivo, Oppo, Mi,
     * QH360, MEIZU and NGame. C233, C233PlusQuick, MMY, MFAd and FyberAd reach default.
     */
    public static void showSplashAd(final String splashads, final String paramtest2, final String paramtest3, final int paramtest4) {

        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run () {
                switch (currentPlatform){
                    case Toutiao:

                        break;
                    case Vivo:
                        VivoMobileAdManager.showSplashAd(splashads, paramtest2, paramtest3, paramtest4);
                        break;
                    case Oppo:
                        MobManager.showSplashAd(splashads, paramtest2, paramtest3, paramtest4);
                        break;
                    case HUAWEI:
                        break;
                    case Mi:
                        MimoAdWorker.showSplashAd(splashads, paramtest2, paramtest3, paramtest4);
                        break;
                    case QH360:
                        QHAdManager.showSplashAd(splashads, paramtest2, paramtest3, paramtest4);
                        break;
                    case MEIZU:
                        MZManager.showSplashAd(splashads, paramtest2, paramtest3, paramtest4);
                        break;
                    case NGame:
                        NGManager.showSplashAd(splashads, paramtest2, paramtest3, paramtest4);
                        break;
                    default: break;
                }
            }
        });
    }


    /**
     * Starts a reward video load, but the arguments differ by case. Mi gets both cpPlacementId and
     * type. Vivo, Oppo, QH360, MEIZU, NGame, C233 and C233PlusQuick get only cpPlacementId. MMY,
     * MFAd and FyberAd call load methods that take no arguments.
     */
    public static void loadRewardAd(final String cpPlacementId, final int type) {
        Log.e("Ads", "begin to loadRewardAd");
        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run () {
                Log.e("Ads", currentPlatform.toString());
                switch (currentPlatform){
                    case Toutiao:

                        break;
                    case Vivo:
                        VivoMobileAdManager.loadRewardVideo(cpPlacementId);
                        break;
                    case Oppo:
                        MobManager.loadRewardVideo(cpPlacementId);
                        break;
                    case HUAWEI:
                        break;
                    case Mi:
                        MimoAdWorker.loadRewardVideo(cpPlacementId, type);
                        break;
                    case QH360:
                        QHAdManager.loadRewardVideo(cpPlacementId);
                        break;
                    case MEIZU:
                        MZManager.loadRewardVideo(cpPlacementId);
                        break;
                    case NGame:
                        NGManager.loadRewardVideo(cpPlacementId);
                        break;
                    case C233:
                        C233Manager.loadRewardVideoAd(cpPlacementId);
                        break;
                    case C233PlusQuick:
                        C233AdPlusQuick.loadRewardVideoAd(cpPlacementId);
                        break;
                    case MMY:
                        MMYManager.loadRewardVideoAd();
                        break;
                    case MFAd:
                        MFAdManager.getInstance().loadRewardVideo();
                        break;
                    case FyberAd:
                        FyberAdManager.getInstance().loadRewardlAd();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Only C233 and C233PlusQuick receive cpPlacementId here; every other case calls a show method
     * that takes no arguments.
     */
    public static void showRewardAd(final String cpPlacementId ,final int type) {

        Log.e("Ads", "ShowRewardAd" + cpPlacementId);
        // currentPlatform.toString() runs on the calling thread. Calling this before any init
        // therefore throws NullPointerException here, not inside the posted task.
        Log.e("Ads", "currentPlatform is :" + currentPlatform.toString());

        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run () {
                switch (currentPlatform){
                    case Toutiao:

                        break;
                    case Vivo:
                        VivoMobileAdManager.showRewardVideo();
                        break;
                    case Oppo:
                        MobManager.showRewardVideo();
                        break;
                    case HUAWEI:
                        break;
                    case Mi:
                        MimoAdWorker.showRewardVideo();
                        break;
                    case QH360:
                        QHAdManager.showRewardVideo();
                        break;
                    case MEIZU:
                        MZManager.showRewardVideo();
                        break;
                    case NGame:
                        NGManager.showRewardVideo();
                        break;
                    case C233:
                        C233Manager.showRewardVideoAd(cpPlacementId);
                        break;
                    case C233PlusQuick:
                        C233AdPlusQuick.showRewardVideoAd(cpPlacementId);
                        break;
                    case MMY:
                        MMYManager.showRewardVideoAd();
                        break;
                    case MFAd:
                        MFAdManager.getInstance().showRewardVideo();
                        break;
                    case FyberAd:
                        FyberAdManager.getInstance().showRewardVideo();
                        break;
                    default:
                        break;
                }


            }
        });
    }


    /**
     * Only FyberAd issues a load here, and every other listed case just breaks. For Vivo, Oppo and
     * Mi, showInterstitialAd itself calls their wrappers' loadInterstitialAd with the placement.
     */
    public static void loadInterstitialAd(final String cpPlacementId ) {

        Log.e("Ads", "loadInterstitialAd" + cpPlacementId);

        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                Log.e("Ads2", currentPlatform.toString());

                switch (currentPlatform) {
                    case Toutiao:

                        break;
                    case Vivo:

                        break;
                    case Oppo:

                        break;
                    case HUAWEI:
                        break;
                    case Mi:

                        break;
                    case QH360:

                        break;
                    case MEIZU:

                        break;
                    case NGame:

                        break;
                    case C233:

                        break;
                    case C233PlusQuick:

                        break;
                    case MMY:

                        break;
                    case FyberAd:
                        FyberAdManager.getInstance().loadInterstitialAd();
                        break;
                    default:
                        break;
                }

            }
        });
    }


        /**
         * Vivo, Oppo and Mi go to their wrappers' loadInterstitialAd, and the rest go to a show
         * method. Every case passes cpPlacementId except MMY and FyberAd, whose calls take no
         * arguments. MFAd has no case here, so it reaches default.
         */
        public static void showInterstitialAd(final String cpPlacementId ,final int type) {

        Log.e("Ads", "showInterstitialAd" + cpPlacementId);
        Log.e("Ads1", currentPlatform.toString());

        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run () {

                Log.e("Ads2", currentPlatform.toString());

                switch (currentPlatform){
                    case Toutiao:

                        break;
                    case Vivo:
			            VivoMobileAdManager.loadInterstitialAd(cpPlacementId);
                        break;
                    case Oppo:
                        MobManager.loadInterstitialAd(cpPlacementId);
                        break;
                    case HUAWEI:
                        break;
                    case Mi:
				        MimoAdWorker.loadInterstitialAd(cpPlacementId);
                        break;
                    case QH360:
                        QHAdManager.showInterstitialAd(cpPlacementId);
                        break;
                    case MEIZU:
                        MZManager.showInterstitialAd(cpPlacementId);
                        break;
                    case NGame:
				        NGManager.showInterstitialAd(cpPlacementId);
                        break;
                    case C233:
                        C233Manager.showInterstitialAd(cpPlacementId);
                        break;
                    case C233PlusQuick:
                        C233AdPlusQuick.showInterstitialAd(cpPlacementId);
                        break;
                    case MMY:
                        MMYManager.showIntersitialAd();
                        break;
                    case FyberAd:
                        FyberAdManager.getInstance().showIntersititialAd();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Passes the placement id, width, height and layout unchanged to the showBanner of the same
     * six wrappers that handle splash ads. Nothing here checks or converts the values.
     */
    public static void showBannerAd(final String spaceId, final int width, final int height, final int layout) {

        Log.d("Ads", "ShowBannerAd" + spaceId);


        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run () {
                switch (currentPlatform){
                    case Toutiao:
                        break;
                    case Vivo:
                        VivoMobileAdManager.showBanner(spaceId, width, height, layout);
                        break;
                    case Oppo:
                        MobManager.showBanner(spaceId, width, height, layout);
                        break;
                    case HUAWEI:
                        break;
                    case Mi:
                        MimoAdWorker.showBanner(spaceId, width, height, layout);
                        break;
                    case QH360:
				        QHAdManager.showBanner(spaceId, width, height, layout);
                        break;
                    case MEIZU:
                        MZManager.showBanner(spaceId, width, height, layout);
                        break;
                    case NGame:
				        NGManager.showBanner(spaceId, width, height, layout);
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Covers the same six platforms as showBannerAd, so a platform without a banner case is a
     * no-op for both showing and hiding.
     */
    public static void hideBannerAd() {
        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run () {
                switch (currentPlatform) {
                    case Toutiao:
                        break;
                    case Vivo:
                        VivoMobileAdManager.hideBanner();
                        break;
                    case Oppo:
                        MobManager.hideBanner();
                        break;
                    case HUAWEI:
                        break;
                    case Mi:
                        MimoAdWorker.hideBanner();
                        break;
                    case QH360:
                        QHAdManager.hideBanner();
                        break;
                    case MEIZU:
                        MZManager.hideBanner();
                        break;
                    case NGame:
                        NGManager.hideBanner();
                        break;
                    default:
                        break;
                }
            }
        });

    }
    public static void showFullScreenVideo(final String placementId,final int type) {

        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatform) {
                    case Toutiao:
                        break;
                    case Vivo:
                        break;
                    case Oppo:
                        break;
                    case HUAWEI:
                        break;
                    case Mi:
                        break;
                    case QH360:
                        break;
                    case MEIZU:
                        break;
                    case NGame:

                        break;
                    case C233:
                        break;
                    case C233PlusQuick:
                        break;
                    default:
                        break;

                }

            }
        });
    }

    /**
     * Stores the platform as init does but never sets gameActivity. gameActivity must already be
     * set by init, specificInit or setGameActivity, or getMainLooper throws NullPointerException.
     * Only Vivo acts, through a static call on VivoMainActivity.
     */
    public static void requestPermission(String adsPlatform){
        // A valid name here replaces the platform chosen by any earlier init, and every later
        // request uses it.
        currentPlatform = AdsPlatform.valueOf(adsPlatform);
        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatform) {

                    case Vivo:
                        VivoMainActivity.callRequestPermission();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Logs each entry of testParas with its index, but only when the platform is FyberAd; a null
     * list logs nothing. For example, ["a","b"] logs "testParas[0] is : a" and then "testParas[1]
     * is : b".
     */
    public static void Test(final List<String> testParas) {
        new Handler(gameActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatform){
                    case FyberAd:
                        if (testParas != null) {
                            for (int i = 0; i < testParas.size(); i++) {
                                Log.e("PriroliaTest", "testParas[" + i + "] is : " + testParas.get(i));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
