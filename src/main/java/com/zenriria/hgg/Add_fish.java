/*
 * Lists the fish placed in a Unity live wallpaper and keeps a count per fish in default shared
 * preferences, stored as strings under fish_small_N, fish_medium_N and fish_large_N with N from 1
 * to 16. Every count write is followed by preferenceChanged on the live wallpaper events proxy
 * with the same key. onCreate seeds a default set once, expands each count into one Model row, and
 * hands the list to a CustomAdapter that shares it. The add button opens select_fish, and onResume
 * appends any pending pick from the static fields and raises its count. A banner ad is also
 * loaded.
 */
package com.zenriria.hgg;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

import java.util.ArrayList;

public class Add_fish extends Activity
{
    
    ListView listView;
    ArrayList<Model> ItemModelList;
    CustomAdapter customAdapter;
    /**
     * Public static hand-off read by onResume: fish_no is the 0-based fish index, fish_size is 0,
     * 1 or 2 for small, medium or large, and is_more_fish_add marks a pending addition. Being
     * static, they outlive any one instance of this activity.
     */
    public static int fish_no=1,fish_size=1;
    public static boolean is_more_fish_add;
    private SharedPreferences mDefaultPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.add_fish);
        
        listView = (ListView) findViewById(R.id.listview);
        ItemModelList = new ArrayList<>();
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        // The adapter stores a reference to this same list, so rows added here and removals made
        // in the adapter act on one list.
        customAdapter = new CustomAdapter(getApplicationContext(), ItemModelList);
        
        // First launch: seed the tank with a default set of fishes
        if(Integer.parseInt(mDefaultPreferences.getString("setFishes","0"))==0)
        {
        	// setFishes serves as the seeded flag, so this block runs only while it reads 0 or is
        	// absent. fish_large_1 is set to 2, which later yields two rows for the first large
        	// fish.
        	mDefaultPreferences.edit().putString("setFishes","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("setFishes");
        	mDefaultPreferences.edit().putString("fish_small_1","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_small_1");
        	mDefaultPreferences.edit().putString("fish_small_3","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_small_3");
        	mDefaultPreferences.edit().putString("fish_medium_1","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_1");
        	mDefaultPreferences.edit().putString("fish_medium_2","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_2");
        	mDefaultPreferences.edit().putString("fish_medium_5","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_5");
        	mDefaultPreferences.edit().putString("fish_medium_6","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_6");
        	mDefaultPreferences.edit().putString("fish_large_1","2").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_large_1");
        	mDefaultPreferences.edit().putString("fish_large_4","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_large_4");
        	mDefaultPreferences.edit().putString("fish_large_6","1").apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_large_6");
        }

        
        
        // Preference keys are 1-based, list indices are 0-based
        for (int i = 0; i < 16; i++)
        {
        	int shown_fish_no = i+1;

        	// Each count expands into that many identical rows, ordered by fish index and then
        	// small, medium, large. With the seeded defaults this gives 10 rows, index 0
        	// contributing one small, one medium and two large. A stored value that is not an
        	// integer string makes parseInt throw.
        	int small_fish_sum = Integer.parseInt(mDefaultPreferences.getString("fish_small_"+shown_fish_no, "0"));
        	
        	if(small_fish_sum!=0)
        	{
        		for(int j=0;j<small_fish_sum;j++)
            	{
              		Model model = new Model(i,0); 
               		ItemModelList.add(model);
            		customAdapter.notifyDataSetChanged();
            	}
        	}
        	
        	int medium_fish_sum = Integer.parseInt(mDefaultPreferences.getString("fish_medium_"+shown_fish_no, "0"));
        	
        	if(medium_fish_sum!=0)
        	{
        		for(int j=0;j<medium_fish_sum;j++)
            	{
              		Model model = new Model(i,1); 
               		ItemModelList.add(model);
            		customAdapter.notifyDataSetChanged();
            	}
        	}
        	
        	int large_fish_sum = Integer.parseInt(mDefaultPreferences.getString("fish_large_"+shown_fish_no, "0"));
        	
        	if(large_fish_sum!=0)
        	{
        		for(int j=0;j<large_fish_sum;j++)
            	{
              		Model model = new Model(i,2); 
               		ItemModelList.add(model);
            		customAdapter.notifyDataSetChanged();
            	}
        	}

        }

        customAdapter.notifyDataSetChanged();

        // Choosing a new fish happens on another screen; when this one resumes, onResume reads any
        // pending addition from the static fields.
        findViewById(R.id.AdNewFish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent inty = new Intent(Add_fish.this, select_fish.class);
                    startActivity(inty);
                }
            });
        
        listView.setAdapter(customAdapter);
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

            .build();

		
        // The banner is made visible only once onAdLoaded fires.
        mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					mAdView.setVisibility(View.VISIBLE);
				}
			});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the work if onResume runs before the adapter has been created.
        if(customAdapter!=null)
		{
			customAdapter.notifyDataSetChanged();
                    
			// A pending pick becomes one row and the flag is cleared at once, so a later onResume
			// does not add it again. Its key uses fish_no+1: fish_no 4 with fish_size 1 reads
			// fish_medium_5, turns "1" into "2", stores it and notifies that key. A fish_size
			// outside 0 to 2 adds a row but changes no count.
			if(is_more_fish_add)
			{
				Model model = new Model(fish_no,fish_size); 
				ItemModelList.add(model);
				customAdapter.notifyDataSetChanged();
				         
				is_more_fish_add = false;
                    
				if(fish_size==0)
				{
					int tmp = Integer.parseInt(mDefaultPreferences.getString("fish_small_"+(fish_no+1), "0"));
                           
					mDefaultPreferences.edit().putString("fish_small_"+(fish_no+1), String.valueOf(tmp+1)).apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_small_"+(fish_no+1));
				}

				if(fish_size==1)
				{
					int tmp = Integer.parseInt(mDefaultPreferences.getString("fish_medium_"+(fish_no+1), "0"));
                           
					mDefaultPreferences.edit().putString("fish_medium_"+(fish_no+1), String.valueOf(tmp+1)).apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_"+(fish_no+1));
				}
            
				if(fish_size==2)
				{
					int tmp = Integer.parseInt(mDefaultPreferences.getString("fish_large_"+(fish_no+1), "0"));
                           
					mDefaultPreferences.edit().putString("fish_large_"+(fish_no+1), String.valueOf(tmp+1)).apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_large_"+(fish_no+1));
				}

            }
        }
    }
}
