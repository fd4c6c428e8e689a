/*
 * Settings screen for a live wallpaper. Each setup method called from onCreate reads a key from
 * the default SharedPreferences to show its current state. It then attaches a click or seek bar
 * listener that writes the new value back as a string and calls
 * LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged with the same key. Values are stored
 * as decimal strings and read back with Integer.parseInt, so a key holding anything else makes the
 * reading method throw. List dialogs store the chosen position as the value, and RestAllValues
 * writes a fixed set of defaults and resyncs the visible checkmarks and clock seek bars. Alongside
 * this, banner and interstitial ads are loaded through the application object, and the
 * interstitial is shown on back press if it has loaded.
 */
package com.zenriria.hgg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

public class ComplexeSetting extends Activity {

	/**
	 * Set in onCreate before any setup method runs; every read and write below goes through this
	 * one handle to the app's default preferences.
	 */
	private SharedPreferences mDefaultPreferences;
	/**
	 * Hold the single-choice dialogs built most recently: alertDialog1 for the water color and
	 * aquarium lists, alertDialog3 for the clock size and power lists. Item listeners dismiss
	 * through the field, which is assigned right after create() and so holds the built dialog by
	 * the time a user taps.
	 */
	AlertDialog alertDialog1,alertDialog3;
	/**
	 * Labels for the clock size list; the checked position is the stored Clock_size value, so 0, 1
	 * and 2 map to these entries in order.
	 */
	CharSequence[] valuessize = { " Small "," Medium"," Large"};
	CharSequence[] valuesaquarium = {" Aquarium 1"," Aquarium 2"};
	int currentBackgroundNo = 0;
	/**
	 * Six labels for WaterColor_Change_dialogbox; the tapped position is saved as
	 * unity_Water_color.
	 */
	CharSequence[] valuescolor = {" Color 1"," Color 2"," Color 3", " Color 4", " Color 5", " Color 6"};
	
	/**
	 * Scratch list position handed to Powermanagement_dialogbox after powermanagement maps the
	 * stored value.
	 */
	int checkitem =0;
	/**
	 * Last integer read by clocksize, WaterColor_change or powermanagement; each click handler
	 * rereads the preference before use, so the value left here between clicks is not relied on.
	 */
	int value = 0;
	/**
	 * Shared by all seek bars. onProgressChanged writes it for the label, while
	 * onStopTrackingTouch saves the released bar's own progress.
	 */
	int temp = 10;
	/**
	 * Power options; the tapped position 0, 1 or 2 is stored as unity_clock_powermanament.
	 */
	CharSequence[] valuespower = { " Battery Saver "," Balanced", "High Performance"};

	/**
	 * Application object cast to AdmobApplication; it holds the interstitial ad and builds the
	 * banner ad requests.
	 */
	private  AdmobApplication admobApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		mDefaultPreferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		setContentView(R.layout.complexsetting);

		  // --------------  AdMobProvider ---------------//
        admobApp = (AdmobApplication) getApplication();
        // Creates and loads the interstitial only when none exists yet; if one exists but hasn't
        // loaded, another load is requested, while a loaded ad is left ready for onBackPressed.
        if (admobApp.mInterstitialAd == null) {
            admobApp.newInterstitialAd();
            admobApp.loadInterstitial();
        } else {
            if (!admobApp.isAdLoaded()) {
            	admobApp.loadInterstitial();
            }
        }
		
		
		removeadsfree();
		
		unity_bubble();
		unityTouchEffect();
		WaterColor_change();
		
		unity_clock();
		unitylightrays();
		Fish_change();
		
		clocksize();
		
		powermanagement();

		// X offset runs from -4 to 4: the bar gets max 8, and a stored 0 sits at progress 4.
		unity_clock_position("Clock_position_x",
				(TextView) findViewById(R.id.text_clock_x_seek),
				(SeekBar) findViewById(R.id.seek_clock_x), 4, -4); 
		
		// Y offset runs from -6 to 2: the bar gets max 8, a stored 0 sits at progress 6, and
		// progress 2 means an offset of -4.
		unity_clock_position("Clock_position_y",
				(TextView) findViewById(R.id.text_clock_y_seek),
				(SeekBar) findViewById(R.id.seek_clock_y), 2, -6);
		
		
		
		rateus();
		morefun();
		
		share();
		about();
		
		reset();
		 // Each banner starts loading here but is made visible only in onAdLoaded, so a banner
		 // whose ad never arrives keeps the visibility the layout gave it.
		 final AdView mAdView = (AdView) findViewById(R.id.adView);
	        mAdView.loadAd(admobApp.bannerRequest());
	        mAdView.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                mAdView.setVisibility(View.VISIBLE);
	            }
	        });
	        
	        final AdView mAdmedium = (AdView) findViewById(R.id.admedium);
	        mAdmedium.loadAd(admobApp.bannerRequest());
	        mAdmedium.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                mAdmedium.setVisibility(View.VISIBLE);
	            }
	        });

	        final AdView mAdmedium1 = (AdView) findViewById(R.id.admedium1);
	        mAdmedium1.loadAd(admobApp.bannerRequest());
	        mAdmedium1.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	            	mAdmedium1.setVisibility(View.VISIBLE);
	            }
	        });
	
	
	}

	
	void rateus() {
		// Opens the store page for this app's own package name, read at run time so it follows
		// whatever package is installed.
		findViewById(R.id.layout_Rate).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id="
								+ getApplication().getPackageName())));

			}
		});

	}
	void removeadsfree() {
		// Opens a store page for a fixed other package via ACTION_VIEW; no ad or preference state
		// changes here.
		findViewById(R.id.btnpro).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent browserIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro"));
				startActivity(browserIntent);

			}
		});

	}
	void morefun() {
		// Opens a fixed developer listing in the store.
		findViewById(R.id.layout_More).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent browserIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
				startActivity(browserIntent);

			}
		});

	}
	void about() {
		// Shows the about layout in an untitled dialog; its confirm button only dismisses it.
		findViewById(R.id.layout_about).setOnClickListener(new View.OnClickListener() {
			

			public void onClick(View v) {
				
				final Dialog dialog = new Dialog(ComplexeSetting.this);
		        //setting custom layout to dialog
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		        dialog.setContentView(R.layout.about);
		        dialog.findViewById(R.id.btn_conferm).setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{  
						dialog.dismiss();
					}
				});
		        dialog.show();
			}
		});

	}

	/**
	 * Binds one clock offset key to a label and a seek bar. The stored value runs from min to max
	 * in steps of interval_value, and the bar holds value minus min, so with max 4 and min -4 a
	 * stored "-1" shows progress 3. The label follows every move, but the key is written and
	 * preferenceChanged sent only when the finger lifts. A stored value outside min..max is
	 * clamped by SeekBar.setProgress, while the label still shows the raw stored number.
	 */
	void unity_clock_position(final String key, final TextView ftxt_size, SeekBar bar,
			int max, final int min) {

		temp = Integer.parseInt(mDefaultPreferences.getString(key, "0"));
		
		ftxt_size.setText(""+ temp);
		
		final int interval_value = 1;
		
		// seek bar progress is the offset from min
		bar.setMax((max - min) / interval_value);
		bar.setProgress(temp - min);
		
		
		bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

				// Saves min plus the released bar's progress; with min -6, progress 8 stores "2".
				mDefaultPreferences.edit()
						.putString(key, String.valueOf(min + seekBar.getProgress() * interval_value)).apply();
				LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged(key);
				
				
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

		
				
				// Runs for user drags and also for setProgress calls such as those in
				// RestAllValues, so the label stays in step either way.
				temp = min + i * interval_value;
				
				
				ftxt_size.setText("" + temp);


			}
		});

	}
	/**
	 * Builds the water color picker. no is the stored unity_Water_color value and must be 0 to 9
	 * to index radiocolor. Rows 1 to 5 save the values 0 to 4 with commit, notify and close. Rows
	 * 6 to 10 open a store page and leave the dialog open with nothing saved.
	 */
	void alertdilogcolor(final int no){
		 final Dialog dialog = new Dialog(this);
		    //setting custom layout to dialog
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    dialog.setContentView(R.layout.colorchange);
		 // Radio button initialization 
				final RadioButton radiocolor[] = new RadioButton[10];
				 radiocolor[0] = (RadioButton) dialog.findViewById(R.id.radio_color_1);
				 radiocolor[1] = (RadioButton) dialog.findViewById(R.id.radio_color_2);
				 radiocolor[2] = (RadioButton) dialog.findViewById(R.id.radio_color_3);
				 radiocolor[3] = (RadioButton) dialog.findViewById(R.id.radio_color_4);
				 radiocolor[4] = (RadioButton) dialog.findViewById(R.id.radio_color_5);
				 radiocolor[5] = (RadioButton) dialog.findViewById(R.id.radio_color_6);
				 radiocolor[6] = (RadioButton) dialog.findViewById(R.id.radio_color_7);
				 radiocolor[7] = (RadioButton) dialog.findViewById(R.id.radio_color_8);
				 radiocolor[8] = (RadioButton) dialog.findViewById(R.id.radio_color_9);
				 radiocolor[9] = (RadioButton) dialog.findViewById(R.id.radio_color_10);
				 
				 // Clears the first six buttons before marking the one for the stored value.
				 for(int i=0;i<6;i++){
					 radiocolor[i].setChecked(false);
				 }
				 
				 radiocolor[no].setChecked(true); 	
		    
		    dialog.findViewById(R.id.layout_color_1).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		        	
		        	for(int i=0;i<6;i++){
						 radiocolor[i].setChecked(false);
					 }
		    		radiocolor[0].setChecked(false);
		    		for(int i=0;i<6;i++){
		    			radiocolor[i].setChecked(false);
					 }
				 
				 	radiocolor[no].setChecked(true);
				 	// commit writes synchronously, and the notification is sent only after the new
				 	// value is saved.
				 	mDefaultPreferences.edit().putString("unity_Water_color","0").commit();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Water_color");
	
		            dialog.dismiss();
		        }
		    });
		    dialog.findViewById(R.id.layout_color_2).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		        	for(int i=0;i<6;i++){
						 radiocolor[i].setChecked(false);
					 }
				 radiocolor[1].setChecked(true);
				 mDefaultPreferences.edit().putString("unity_Water_color","1").commit();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Water_color");

		            dialog.dismiss();
		        }
		    });    
		    dialog.findViewById(R.id.layout_color_3).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		        	for(int i=0;i<6;i++){
						 radiocolor[i].setChecked(false);
					 }
				 radiocolor[2].setChecked(true);
				 mDefaultPreferences.edit().putString("unity_Water_color","2").commit();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Water_color");

		            dialog.dismiss();
		        }
		    }); 
		    dialog.findViewById(R.id.layout_color_4).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		        	for(int i=0;i<6;i++){
						 radiocolor[i].setChecked(false);
					 }
				 radiocolor[3].setChecked(true);
				 mDefaultPreferences.edit().putString("unity_Water_color","3").commit();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Water_color");

		            dialog.dismiss();
		        }
		    }); 
		    dialog.findViewById(R.id.layout_color_5).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		        	for(int i=0;i<6;i++){
						 radiocolor[i].setChecked(false);
					 }
				 radiocolor[4].setChecked(true);
				 mDefaultPreferences.edit().putString("unity_Water_color","4").commit();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Water_color");

		            dialog.dismiss();
		        }
		    }); 
		    dialog.findViewById(R.id.layout_color_6).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		        	 // No preference is written for this row; a tap only opens a store page and
		        	 // the dialog stays up.
		        	 startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
		        }
		    }); 
		    dialog.findViewById(R.id.layout_color_7).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		    		 startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
		        }
		    });
		    dialog.findViewById(R.id.layout_color_8).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		        	 startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
		        }
		    });
		    dialog.findViewById(R.id.layout_color_9).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		    	 startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
		        }
		    });
		    dialog.findViewById(R.id.layout_color_10).setOnClickListener(new View.OnClickListener() 
		    {       
		        public void onClick(View v){
		    	 startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
		        }
		    });
		    dialog.show();
	}
	
	/**
	 * Same row pattern for three aquarium rows; no must be 0 to 2 to index radioaquarium. Each row
	 * clears its radio buttons, saves its position 0, 1 or 2 under the key "unity Aquarium" with
	 * commit, notifies and dismisses.
	 */
	void alertdilogaquarium(int no){
		final Dialog dialog = new Dialog(this);
	    //setting custom layout to dialog
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.aquariumchange);
	 // Radio button initialization 
	 final RadioButton radioaquarium[] = new RadioButton[3];
	 radioaquarium[0] = (RadioButton) dialog.findViewById(R.id.radio_aquarium_1);
	 radioaquarium[1] = (RadioButton) dialog.findViewById(R.id.radio_aquarium_2);
	 radioaquarium[2] = (RadioButton) dialog.findViewById(R.id.radio_aquarium_3);
	 
	 	for(int i=0;i<3;i++){
	 		radioaquarium[i].setChecked(false);
	 	}
	 	radioaquarium[no].setChecked(true); 	
 
	      dialog.findViewById(R.id.layout_aquarium_1).setOnClickListener(new View.OnClickListener() 
	      {       
	          public void onClick(View v){
	        	  for(int i=0;i<3;i++){
	        		  radioaquarium[i].setChecked(false);
	          	}
	      	radioaquarium[0].setChecked(false);
	              
	      		// The key contains a space and must match exactly wherever else "unity Aquarium"
	      		// is read.
	      		mDefaultPreferences.edit().putString("unity Aquarium","0").commit();
	      		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity Aquarium");
	      	
	              dialog.dismiss();
	          }
	      });
             dialog.findViewById(R.id.layout_aquarium_2).setOnClickListener(new View.OnClickListener() 
 	      {       
 	          public void onClick(View v){
 	        	 for(int i=0;i<3;i++){
 	        		 radioaquarium[i].setChecked(false);
 	        	 }
 	         		radioaquarium[1].setChecked(false);
 	        	 mDefaultPreferences.edit().putString("unity Aquarium","1").commit();
		      	LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity Aquarium");
 	
 	        	 dialog.dismiss();
 	          }
 	      });
            dialog.findViewById(R.id.layout_aquarium_3).setOnClickListener(new View.OnClickListener() 
 	      {       
 	          public void onClick(View v){
 	        	 for(int i=0;i<3;i++){
 	        		 radioaquarium[i].setChecked(false);
 	        	 }
 	         		radioaquarium[2].setChecked(false);
 	        	 mDefaultPreferences.edit().putString("unity Aquarium","2").commit();
		      	LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity Aquarium");
 	
 	        	 dialog.dismiss();
 	          }
 	      });
            
 	      
	      dialog.show();
	}
	/**
	 * Shows the fish selection layout in an untitled dialog.
	 */
	void alert_dilog_fish(int i){
		final Dialog dialog = new Dialog(this);
	    //setting custom layout to dialog
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.fish_selection);
	    dialog.findViewById(R.id.tick_fish_1).setOnClickListener(new View.OnClickListener() 
	    {       
	        public void onClick(View v){
	        }
	    });
	
	      
	    dialog.show();
	}
	/**
	 * Asks for confirmation in a dialog; only the confirm row calls RestAllValues, and both rows
	 * close the dialog.
	 */
	void reset() {
		findViewById(R.id.layout_reset).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
				final Dialog dialog = new Dialog(ComplexeSetting.this);
		        //setting custom layout to dialog
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		        dialog.setContentView(R.layout.reset);
		        
		        dialog.findViewById(R.id.layout_confirm).setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{  
						RestAllValues();
						dialog.dismiss();
						
					}
				});
		        dialog.findViewById(R.id.layout_cancel).setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{  
						dialog.dismiss();
					}
				});
		        dialog.show();
			}
		});

	}
	/**
	 * Sends a plain-text share holding the store link for this app's package through a chooser.
	 */
	void share(){

		findViewById(R.id.layout_share).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				try {
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					String shareBody = "My application name";
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
							+ getApplicationContext().getPackageName() +"\n\n");
					// Any exception while building or launching the chooser is caught and dropped,
					// so the tap then has no visible effect.
					startActivity(Intent.createChooser(sharingIntent, "choose one"));
				} catch(Exception e) {
				}

			}
		});
	}

	/**
	 * Writes a fixed set of defaults, each followed by preferenceChanged for its key, and updates
	 * the on-screen checkmarks and clock seek bars that onCreate set only once. Clock size and
	 * water color need no screen update because their dialogs reread the preference at click time.
	 */
	void RestAllValues() {
		
		// set clock show
		mDefaultPreferences.edit().putString("unity_clock", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock");
		findViewById(R.id.clockshowhide_checkbox).setVisibility(View.VISIBLE);
		
		//touch effect show
		mDefaultPreferences.edit().putString("unity_bubble_onoff", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_bubble_onoff");
		findViewById(R.id.toucheffect_checkbox).setVisibility(View.VISIBLE);
		
		//water bubble show
		mDefaultPreferences.edit().putString("unity_Aquarium_bubble", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Aquarium_bubble");
		findViewById(R.id.bubble_checkbox).setVisibility(View.VISIBLE);
		
		//Aquarium background select
		mDefaultPreferences.edit().putString("unity_background_no","0").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");
		
		
		//Clock Position X 
		TextView txt_value = (TextView) findViewById(R.id.text_clock_x_seek);
		SeekBar seek_bar = (SeekBar) findViewById(R.id.seek_clock_x);
		txt_value.setText("0");
		// Progress 4 is the zero offset for X because that bar's min is -4. setProgress fires
		// onProgressChanged, which rewrites temp and the label, but not onStopTrackingTouch, so
		// the key is saved by hand below.
		seek_bar.setProgress(4);
		mDefaultPreferences.edit().putString("Clock_position_x", "" + 0).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("Clock_position_x");
		
		//Clock Position Y
		txt_value = (TextView) findViewById(R.id.text_clock_y_seek);
		seek_bar = (SeekBar) findViewById(R.id.seek_clock_y);
		txt_value.setText("0");
		// Progress 6 is the zero offset for Y, whose min is -6.
		seek_bar.setProgress(6);
		mDefaultPreferences.edit().putString("Clock_position_y", "" + 0).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("Clock_position_y");
		
		//Clock size
		mDefaultPreferences.edit().putString("Clock_size", "" + 2).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("Clock_size");
		

		 //Fish Enable and Disable
		mDefaultPreferences.edit().putString("fish_small_1", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_small_1");
		mDefaultPreferences.edit().putString("fish_small_3", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_small_3");
		
		mDefaultPreferences.edit().putString("fish_medium_1", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_1");
		mDefaultPreferences.edit().putString("fish_medium_2", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_2");
		mDefaultPreferences.edit().putString("fish_medium_5", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_5");
		mDefaultPreferences.edit().putString("fish_medium_6", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_6");
		
		mDefaultPreferences.edit().putString("fish_large_1", "" + 2).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_large_1");
		mDefaultPreferences.edit().putString("fish_large_4", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_large_4");
		mDefaultPreferences.edit().putString("fish_large_6", "" + 1).apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_large_6");
	
		//Water color change
		mDefaultPreferences.edit().putString("unity_Water_color", ""+0).commit();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Water_color");
		
		//enable show clock
		mDefaultPreferences.edit().putString("unity_clock", ""+1).commit();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock");
		findViewById(R.id.clockshowhide_checkbox).setVisibility(View.VISIBLE);
		
	}
	
	
	
	
	/**
	 * Reads Clock_size at setup, then rereads it on each click, so the dialog checks the current
	 * size even after a reset. The default "2" checks the third entry.
	 */
	void clocksize(){


		value=(Integer.parseInt(mDefaultPreferences.getString("Clock_size", "2")));

		findViewById(R.id.layout_clocksize).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				value=(Integer.parseInt(mDefaultPreferences.getString("Clock_size", "2")));
				
				clocksize_dialogbox(value);
			}
		});	
	}
	/**
	 * Shows valuessize as a single-choice list with chek_clock_size checked; per AlertDialog, -1
	 * checks nothing. A tap saves its position at once and dismisses through alertDialog3, because
	 * list taps in single-choice mode don't close the dialog on their own. The button labeled
	 * Cancel has an empty handler; dialog buttons close the dialog by default, so the preference
	 * stays unchanged.
	 */
	public void clocksize_dialogbox(int chek_clock_size){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Set Clock Size");
		builder.setPositiveButton("Cancel",
		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,
		int which) {

		}


		});

		builder.setSingleChoiceItems(valuessize, chek_clock_size, new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int item) {

			mDefaultPreferences.edit().putString("Clock_size",""+item).apply();
			LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("Clock_size");


		alertDialog3.dismiss();

		}
		});
		alertDialog3 = builder.create();

		alertDialog3.show();
	}
	
	/**
	 * Toggle for unity_bubble_onoff: "1" means on and shows the checkmark, and any other integer
	 * counts as off. The click rereads the preference rather than the checkmark, so it stays
	 * correct after RestAllValues. From off, a click stores "1"; from on, it stores "0".
	 */
	void unityTouchEffect(){
		
		if(Integer.parseInt(mDefaultPreferences.getString("unity_bubble_onoff", "1"))==1)
			findViewById(R.id.toucheffect_checkbox).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.toucheffect_checkbox).setVisibility(View.INVISIBLE);
		
		
		findViewById(R.id.layout_Toucheffect).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				//save
			
				if(Integer.parseInt(mDefaultPreferences.getString("unity_bubble_onoff", "1"))==1){
					
					mDefaultPreferences.edit()
							.putString("unity_bubble_onoff", "" + 0).apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_bubble_onoff");
					findViewById(R.id.toucheffect_checkbox).setVisibility(View.INVISIBLE);
				}
				else{
					
					mDefaultPreferences.edit()
							.putString("unity_bubble_onoff", "" + 1).apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_bubble_onoff");
					findViewById(R.id.toucheffect_checkbox).setVisibility(View.VISIBLE);
				}
	
			}
		});
	}
	
	/**
	 * A click opens a store page and writes no preference.
	 */
	void unitylightrays(){
		
		Integer.parseInt(mDefaultPreferences.getString("unity_Light_rays", "1"));
		
		findViewById(R.id.layout_lightrays).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
			
					 startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
		         
		
			}
		});
	}
	
	/**
	 * Same toggle pattern as unityTouchEffect, for unity_Aquarium_bubble and bubble_checkbox.
	 */
	void unity_bubble(){
		
		if(Integer.parseInt(mDefaultPreferences.getString("unity_Aquarium_bubble", "1"))==1)
			findViewById(R.id.bubble_checkbox).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.bubble_checkbox).setVisibility(View.INVISIBLE);
		
		
		findViewById(R.id.layout_bubble).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				//save
			
				if(Integer.parseInt(mDefaultPreferences.getString("unity_Aquarium_bubble", "1"))==1){
					
					mDefaultPreferences.edit()
							.putString("unity_Aquarium_bubble", "" + 0).apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Aquarium_bubble");
					findViewById(R.id.bubble_checkbox).setVisibility(View.INVISIBLE);
				}
				else{
					
					mDefaultPreferences.edit()
							.putString("unity_Aquarium_bubble", "" + 1).apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Aquarium_bubble");
					findViewById(R.id.bubble_checkbox).setVisibility(View.VISIBLE);
				}
	
			}
		});
	}
	
	/**
	 * Same toggle pattern, for unity_clock and clockshowhide_checkbox; RestAllValues also sets
	 * this checkmark visible.
	 */
	void unity_clock(){
		
		if(Integer.parseInt(mDefaultPreferences.getString("unity_clock", "1"))==1)
			findViewById(R.id.clockshowhide_checkbox).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.clockshowhide_checkbox).setVisibility(View.INVISIBLE);
		
		
		findViewById(R.id.layout_clockshowhide).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				//save
			
				if(Integer.parseInt(mDefaultPreferences.getString("unity_clock", "1"))==1){
					
					mDefaultPreferences.edit()
							.putString("unity_clock", "" + 0).apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock");
					findViewById(R.id.clockshowhide_checkbox).setVisibility(View.INVISIBLE);
				}
				else{
					
					mDefaultPreferences.edit()
							.putString("unity_clock", "" + 1).apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock");
					findViewById(R.id.clockshowhide_checkbox).setVisibility(View.VISIBLE);
				}
	
			}
		});
	}
	
	/**
	 * Hands fish selection to the Add_fish activity; nothing is saved on this screen.
	 */
	void Fish_change(){


	    findViewById(R.id.layout_fish).setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent now = new Intent(ComplexeSetting.this, Add_fish.class);
	            startActivity(now);

	        }
	    });
	}
	/**
	 * Writes with commit and dismisses through alertDialog1, the same field the water color list
	 * uses; check_no of -1 checks nothing.
	 */
	public void Aquarium_Change_dialogbox(int check_no) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Change Aquarium");

		// The stored value is the list index, 0 or 1 for the two entries in valuesaquarium.
		builder.setSingleChoiceItems(valuesaquarium, check_no, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				mDefaultPreferences.edit().putString("unity Aquarium",""+item).commit();
				LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity Aquarium");

				alertDialog1.dismiss();

			}
		});
		alertDialog1 = builder.create();

		alertDialog1.show();
	}
	
	/**
	 * Rereads unity_Water_color on each click and passes it to alertdilogcolor, which uses it as
	 * an array index, so the stored value must be 0 to 9. The first five rows of that dialog only
	 * ever save 0 to 4.
	 */
	void WaterColor_change(){


		value=(Integer.parseInt(mDefaultPreferences.getString("unity_Water_color", "0")));

		findViewById(R.id.layoutwatercolor).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
			

				value=(Integer.parseInt(mDefaultPreferences.getString("unity_Water_color", "0")));

				alertdilogcolor(value);
			}
		});

	}

	/**
	 * List form of the water color choice with six entries; a tap saves its position 0 to 5 with
	 * commit and closes through alertDialog1.
	 */
	public void WaterColor_Change_dialogbox(int check_no) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Change Water Color");

		builder.setSingleChoiceItems(valuescolor, check_no, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				mDefaultPreferences.edit().putString("unity_Water_color",""+item).commit();
				LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Water_color");
		
				alertDialog1.dismiss();

			}
		});
		alertDialog1 = builder.create();

		alertDialog1.show();
	}
	
	/**
	 * Maps the stored value to a list position: 0 and 1 stay as they are, and any other integer,
	 * such as 5 or -1, checks position 2. The mapping runs on each click, so it reflects the
	 * latest saved choice.
	 */
	void powermanagement() {

		value=(Integer.parseInt(mDefaultPreferences.getString("unity_clock_powermanament", "0")));

		findViewById(R.id.layout_powermangment).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				value=(Integer.parseInt(mDefaultPreferences.getString("unity_clock_powermanament", "0")));

				if(value == 0)
					checkitem = 0;
				else if(value == 1)
					checkitem = 1;
				else
					checkitem = 2;
					
				Powermanagement_dialogbox(checkitem);

			}
		});

	}
	
	/**
	 * Binds the key "Fish_" plus fishno_ to a bar holding value minus 1, so values 1 to 5 fit max
	 * 4; a stored "3" sets progress 2. The label follows each move, the value is saved on release,
	 * and the key is shown in a toast.
	 */
	void unity_fish(final int fishno_,final TextView ftxt_size, SeekBar bar ){
		
		final String key = "Fish_" + fishno_ ;
		
		temp =(Integer.parseInt(mDefaultPreferences.getString("Fish_" + fishno_,"1")));
		
		ftxt_size.setText(""+ temp);
			final int interval_value = 1;
			bar.setMax(4 / interval_value);
			bar.setProgress(temp - 1);
			bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				public void onStopTrackingTouch(SeekBar seekBar) {

					mDefaultPreferences.edit()
							.putString(key, String.valueOf(1 + seekBar.getProgress() * interval_value)).apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged(key);
					
					Toast.makeText(getApplicationContext(), key, Toast.LENGTH_SHORT).show();
				
				}

				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

					temp = 1 + i * interval_value;

					ftxt_size.setText("" + temp);
					
				}
			});
		}
	
	/**
	 * The switch writes the tapped position for items 0 to 2, so the stored value equals item; the
	 * list then closes through alertDialog3, the field shared with the clock size list.
	 */
	public void Powermanagement_dialogbox(int check_no) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Power Management");
		builder.setPositiveButton("Cancel",
		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,
		int which) {

		}


		});

		builder.setSingleChoiceItems(valuespower, check_no, new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int item) {

			switch (item) {
			case 0:
				mDefaultPreferences.edit().putString("unity_clock_powermanament","" + 0).apply();
				LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_powermanament");
					break;

			case 1:
				mDefaultPreferences.edit().putString("unity_clock_powermanament","" + 1).apply();
				LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_powermanament");					break;
		
			case 2:
				mDefaultPreferences.edit().putString("unity_clock_powermanament","" + 2).apply();
				LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_powermanament");					break;

			}


			alertDialog3.dismiss();

		}
		});
		alertDialog3 = builder.create();
		alertDialog3.show();
	}

	@Override
    public void onBackPressed() {
        super.onBackPressed();
        if (admobApp.mInterstitialAd != null) {
            if (admobApp.mInterstitialAd.isLoaded()) {
            	admobApp.mInterstitialAd.show();
                finish();
            } else {finish();}

        } else {finish();}
    }


}
