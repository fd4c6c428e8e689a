/*
 * Preference screen built from R.xml.preferences. On creation it also reads the "background" int,
 * which ListItemSetting writes, into valuse_Background, with 0 as the default.
 */
package com.zenriria.hgg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class SettingPreferecne extends PreferenceActivity {

	SharedPreferences SP;
	private AdmobApplication admobApp;
	SharedPreferences.Editor editor;
	int valuse_Background;
	
	
	
	Context context;
	
	
	private SharedPreferences mDefaultPreferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(R.xml.preferences);
		
		context = this;

		SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = SP.edit();

		editor.commit();

		valuse_Background = SP.getInt("background", 0);

	}
	
	
	

}
