// Stand-in for Unity's player class: the engine is not rebuilt. It keeps the activity that Unity
// runs in and logs each message the plug-in sends to a game object, under tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Only logs; Unity would call that object's method.
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }
}
