/*
 * Wallpaper service that writes the defaults from R.xml.preferences before the Unity wallpaper
 * starts; false keeps values already set.
 */
package com.zenriria.hgg;

import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;

public class LiveWallpaperService extends UnityWallpaperService {

	@Override
	public void onCreate() {
		 PreferenceManager.setDefaultValues( getApplicationContext(), R.xml.preferences, false );
		super.onCreate();
	}

	

}
