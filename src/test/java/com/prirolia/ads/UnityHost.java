/*
 * Runs the semicolon-separated calls in the calls property in order, each a Manager method name
 * followed by words. A call invokes the first public method of that name with words converted by
 * parameter type, then idles the main looper; a failure is printed and the run goes on.
 */
package com.prirolia.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Does Unity's part, and no more, under Robolectric: starts the game's activity, then calls
 * Manager's static methods as C# does with CallStatic. Started with
 * mvn -q test -Dtest=UnityHost -Dcalls="init Vivo 1001; loadRewardAd r1 0; showRewardAd r1 0"
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() {
        // Sends every Log call, including the UnityPlayer stub's messages, to standard output as
        // it happens.
        ShadowLog.stream = System.out;
        UnityPlayer.currentActivity = startActivity();
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            // A blank segment, after a trailing semicolon or with no calls property, splits to one
            // empty word and is skipped.
            if (words[0].isEmpty()) {
                continue;
            }
            try {
                callStatic(words[0], Arrays.copyOfRange(words, 1, words.length));
                shadowOf(Looper.getMainLooper()).idle();
            } catch (InvocationTargetException e) {
                System.out.println("AndroidJavaException: " + e.getCause());
            } catch (Exception e) {
                System.out.println("AndroidJavaException: " + e);
            }
        }
    }

    private static void callStatic(String name, String[] words) throws Exception {
        // getMethods returns methods in no set order, so for an overloaded name either overload
        // may be chosen.
        for (Method method : Manager.class.getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Words line up with parameters by position, so an Activity parameter still uses
                // up one word slot.
                if (types[i] == Activity.class) {
                    args[i] = startActivity();
                } else if (types[i] == int.class) {
                    args[i] = Integer.parseInt(words[i]);
                } else if (types[i] == String.class) {
                    args[i] = words[i];
                } else {
                    // Any other type, such as Test's List, gets the word split on commas: a,b
                    // becomes [a, b].
                    args[i] = Arrays.asList(words[i].split(","));
                }
            }
            method.invoke(null, args);
            return;
        }
        throw new NoSuchMethodException(name);
    }

    private static Activity startActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
