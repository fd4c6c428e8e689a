/*
 * Stand-in for the Unity live-wallpaper plug-in's helper (Unity can't be had here): it opens
 * Android's live-wallpaper preview for the wallpaper service that this app's manifest declares.
 */
package com.lostpolygon.unity.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import java.util.List;

public final class LiveWallpaperUtility {

    private LiveWallpaperUtility() {
    }

    /** The second argument is taken as the plug-in takes it; this stand-in does not use it. */
    public static void openWallpaperPreview(Activity activity, boolean unused) {
        Intent services = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(activity.getPackageName());
        List<ResolveInfo> found = activity.getPackageManager().queryIntentServices(services, 0);
        Intent preview = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        preview.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, found.get(0).serviceInfo.name));
        activity.startActivity(preview);
    }
}
