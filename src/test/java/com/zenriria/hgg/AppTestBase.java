/*
 * Gives the Robolectric tests a shared base: the running AdmobApplication, its default
 * SharedPreferences, the queue of activities it has started, the main looper and the latest
 * dialog. It also checks log lines under the UnityEvents tag. Subclasses drive a screen first,
 * then use these helpers to read back what it stored, started or logged.
 */
package com.zenriria.hgg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: the app, its preferences, started activities and the engine's log. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static final String STORE = "https://play.google.com/store/apps/details?id=";
    static final String PRO = STORE + "com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro";

    AdmobApplication app() {
        return (AdmobApplication) RuntimeEnvironment.getApplication();
    }

    SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    String pref(String key) {
        return prefs().getString(key, null);
    }

    /**
     * Each call takes the next started intent off the application's queue, so a second call sees
     * the one after it. It returns null when none is left, and nextData and nextClass expect one
     * to be queued.
     */
    Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    String nextData() {
        return next().getDataString();
    }

    String nextClass() {
        return next().getComponent().getClassName();
    }

    /**
     * Runs the tasks already due on the paused main looper. Posted work, such as the ad load and
     * close callbacks, reaches its listener only when this runs.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The engine (the Unity stand-in) was told of this key. */
    static void assertEngineTold(String key) {
        // Passes when any message logged under that tag equals "preferenceChanged " followed by
        // the key. The key is also the assertion's failure message.
        assertTrue(key, ShadowLog.getLogsForTag("UnityEvents").stream()
                .anyMatch(log -> log.msg.equals("preferenceChanged " + key)));
    }
}
