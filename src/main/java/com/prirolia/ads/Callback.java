/*
 * Stateless relay: each event becomes one UnitySendMessage call whose method name is the event
 * name in capitalised form, with the argument passed through unchanged as the message text.
 */
package com.prirolia.ads;

import com.unity3d.player.UnityPlayer;

/**
 * Handed by Manager to each ad SDK's init. Tells the game what the SDK did by sending each event
 * to the Unity game object "Ads". kind is splash, reward, interstitial or banner.
 */
public class Callback {

    /**
     * Every method sends to this one object, so the receiving game object in the scene must carry
     * exactly this name.
     */
    private static final String GAME_OBJECT = "Ads";

    public void onInit(String appid) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnInit", appid);
    }

    public void onAdLoaded(String kind) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnAdLoaded", kind);
    }

    public void onAdShow(String kind) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnAdShow", kind);
    }

    /**
     * Unlike the other events, the text here is the placement id that earned the reward, not the
     * ad kind.
     */
    public void onReward(String placementId) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnReward", placementId);
    }

    public void onAdClose(String kind) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnAdClose", kind);
    }

    public void onAdError(String reason) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnAdError", reason);
    }
}
