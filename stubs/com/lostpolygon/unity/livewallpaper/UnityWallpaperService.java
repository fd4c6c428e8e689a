/*
 * Stand-in for the Unity live-wallpaper plug-in's service (Unity can't be had here): a wallpaper
 * service whose engine draws nothing, since there is no renderer.
 */
package com.lostpolygon.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;

public class UnityWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
