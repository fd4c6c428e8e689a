/*
 * Trampoline activity: it starts More, then the live-wallpaper preview, and finishes itself.
 * Starting More first puts it beneath the preview that is started after it.
 */
package com.zenriria.hgg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUtility;

public class StartWallpaperPreviewActivity extends Activity {
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );


        startActivity(new Intent(getApplicationContext(), More.class));
        LiveWallpaperUtility.openWallpaperPreview(this, false);
        finish();
    }
}
