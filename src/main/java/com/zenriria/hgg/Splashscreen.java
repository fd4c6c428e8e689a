/*
 * Launch screen: it shows the splash image with the zoom animation and starts loading an
 * interstitial on the application. When the animation ends it finishes itself and opens More.
 * Finishing before starting More keeps the splash off the back stack.
 */
package com.zenriria.hgg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splashscreen extends Activity { 
	
	
    Thread splashTread;
    

@Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Requests a 32-bit RGBA surface for the window.
        window.setFormat(PixelFormat.RGBA_8888);
      
        
    }
  public static AdmobApplication admobApp;  
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	 super.onCreate(savedInstanceState);
         requestWindowFeature(Window.FEATURE_NO_TITLE);
    	
         
         setContentView(R.layout.splash_screen);

         // Unlike the other screens, this always builds and loads a new interstitial rather than
         // reusing an existing one.
         admobApp = (AdmobApplication) getApplication();
			admobApp.newInterstitialAd();
			admobApp.loadInterstitial();
         
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

         ImageView img = (ImageView)findViewById(R.id.splash);

         Animation hyperspaceJump = AnimationUtils.loadAnimation(getBaseContext(), R.anim.zoom);
         
         img.startAnimation(hyperspaceJump);
		 // The listener is attached after startAnimation, which still works because the animation
		 // only runs once the view is drawn, after onCreate returns.
		 hyperspaceJump.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {

			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
			finish();
			      Intent Home_Activity = new Intent(Splashscreen.this,More.class);
                startActivity(Home_Activity);
			}
		});
}

}
