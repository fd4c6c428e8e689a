/*
 * Stand-in for the Unity live-wallpaper plug-in's facade (Unity can't be had here): its events
 * proxy only logs what the engine would be told, so a run shows each key it would reload.
 */
package com.lostpolygon.unity.livewallpaper;

import android.util.Log;

public final class LiveWallpaperUnityFacade {

    private static final EventsProxy EVENTS_PROXY = new EventsProxy();

    private LiveWallpaperUnityFacade() {
    }

    public static EventsProxy getEventsProxy() {
        return EVENTS_PROXY;
    }

    public static final class EventsProxy {

        static final String TAG = "UnityEvents";

        public void preferenceChanged(String key) {
            Log.i(TAG, "preferenceChanged " + key);
        }

        public void preferencesActivityTriggered() {
            Log.i(TAG, "preferencesActivityTriggered");
        }
    }
}
