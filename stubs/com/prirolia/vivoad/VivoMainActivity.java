// Stand-in for the Vivo ad network's permission helper: ad services are not rebuilt. It asks
// Unity's activity for the permission that the SDK needs, as the real helper would.
package com.prirolia.vivoad;

import android.Manifest;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class VivoMainActivity {

    private static final int REQUEST_CODE = 1;

    public static void callRequestPermission() {
        Log.i("Vivo", "requesting " + Manifest.permission.READ_PHONE_STATE);
        UnityPlayer.currentActivity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
    }
}
