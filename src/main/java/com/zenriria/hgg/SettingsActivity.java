/*
 * Loads the preference XML, then at once starts ComplexeSetting and finishes, so this screen only
 * forwards to that activity.
 */
package com.zenriria.hgg;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Load the preferences from XML
       addPreferencesFromResource(R.xml.preferences);

            startActivity(new Intent(getApplicationContext(), ComplexeSetting.class));

            finish();
        }


}
