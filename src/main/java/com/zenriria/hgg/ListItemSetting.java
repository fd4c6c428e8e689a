/*
 * Background picker: a list of five backgrounds, each row with an icon, a label and a check mark,
 * where the current choice is marked. The starting choice comes from the "unity_background_no"
 * preference. Tapping a row moves the check mark, saves the new index under two preference keys
 * and tells the Unity live-wallpaper facade about the change. The adapter and the activity share
 * the checkBox array and valuse_Background, which the row click handlers read and update.
 */
package com.zenriria.hgg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

public class ListItemSetting extends Activity {

	SharedPreferences SP;
	SharedPreferences.Editor editor;
	/**
	 * Index of the selected background, 0 to 4; it starts from the "unity_background_no"
	 * preference and is updated on every row tap.
	 */
	int valuse_Background;
	
	
	/**
	 * One check mark per row, indexed by position; getView fills it as rows are created, so an
	 * entry is null until its row has been drawn.
	 */
	ImageView[] checkBox;
	
	Context context;
	
	ListView listview ;
	/**
	 * icon and appname are parallel arrays: entry i is background i, and that index is the value
	 * written to the preferences.
	 */
	int[] icon = { R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5  };
	String[] appname = {  "B 1", "B 2", "B 3", "B 4", "B 5", };
	
	private SharedPreferences mDefaultPreferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		context = this;
		setContentView(R.layout.moregames);
		

		
		// Reuses the application's interstitial: it creates and loads one if none exists, or
		// reloads an existing one that has not loaded yet.
		admobApp = (AdmobApplication) getApplication();
		if (admobApp.mInterstitialAd == null) {
			admobApp.newInterstitialAd();
			admobApp.loadInterstitial();
		}else if(!admobApp.isAdLoaded()) {
			admobApp.loadInterstitial();
		}

		
	
		
		SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = SP.edit();

		editor.commit();

		
		
		mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The index is stored as a string; a missing key gives "0", the first row, and a
		// non-numeric value makes parseInt throw.
		valuse_Background=Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));
		
		listview = (ListView) findViewById(R.id.list_book);
		
		
		TextView tv = (TextView) findViewById(R.id.title);
		
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"AGENCYB.TTF");
		tv.setTypeface(typeFace);
		
		
		listview.setAdapter(new names_Adapter( appname,icon));
		
		
		
		// The banner is made visible only once its ad has loaded.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(admobApp.adRequest_baner);
		mAdView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
			}

		});
		
		
	}
	
	
	  private AdmobApplication admobApp;
  @Override
  public void onBackPressed()
  {
		  super.onBackPressed();	 
  }
	
	
	
	class names_Adapter extends BaseAdapter {
	      
		String[] data_name;
		int[] data_imgview;
		
		
		names_Adapter(){}
		
		names_Adapter(String[] names ,int[]  images){
			data_name =names;
			data_imgview= images;
			checkBox=new ImageView[data_name.length];
		}
		@Override
		public int getCount() {
			return data_name.length;
		}

		@Override
		public String getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		
		public View getView(final  int position, View convertView, ViewGroup parent) {
			final View dv;
				// A new row is inflated on every call, so checkBox[position] always points at the
				// newest view for that position.
				dv = ListItemSetting.this.getLayoutInflater().inflate(R.layout.listinfo,
						parent, false);
			TextView appName_text=(TextView)dv.findViewById(R.id.appname);
			  Typeface typeFace=Typeface.createFromAsset(getAssets(),"AGENCYB.TTF");
			  appName_text.setTypeface(typeFace);
			final ImageView icon=(ImageView)dv.findViewById(R.id.icon);

			appName_text.setText(data_name  [position]);
			icon.setImageResource(data_imgview[position]);

			    final ImageView check=(ImageView)dv.findViewById(R.id.check);
			   checkBox[position]=check;
			  // Only the selected row's check is made visible here; other rows keep whatever
			  // visibility the listinfo layout gives them.
			  if(valuse_Background==position)
				  check.setVisibility(View.VISIBLE); 
			
			    dv.setOnClickListener(new View.OnClickListener() {
			    
			  public void onClick(View v) {
				  
				  // The old check must be hidden before valuse_Background is overwritten, because
				  // that field is the only record of which row was marked. Example: with 2
				  // selected, tapping row 4 hides checkBox[2], shows row 4's check, saves 4 and
				  // sets valuse_Background to 4.
				  if(checkBox[valuse_Background]!=null)
				  checkBox[valuse_Background].setVisibility(View.INVISIBLE);	
				  
				  
				  check .setVisibility(View.VISIBLE);	
				 
				 
				  // The choice is saved under two keys: "background" as an int here, and
				  // "unity_background_no" as a string below. The Unity side is told about the
				  // second key by name after it is written.
				  editor.putInt("background", position);
				  editor.commit();
				  
				  valuse_Background=position;
				  
				  
				  LiveWallpaperUnityFacade.getEventsProxy().preferencesActivityTriggered();
					
					
					mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences( getApplicationContext() );
					mDefaultPreferences.edit().putString("unity_background_no", String.valueOf( position ) ).commit();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");
					

			  }
		    });
			

			return dv;
		}
	}



}
