/*
 * Drives the background list and the preference screen through the default preferences. Each test
 * seeds a stored choice, builds the activity, then checks the rows, the check marks and what gets
 * written back.
 */
package com.zenriria.hgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The background chooser and the preference screen. */
public class BackgroundTest extends AppTestBase {

    @Test
    public void tappingABackgroundMovesTheMarkStoresItAndTellsTheEngine() {
        // Marks index 2, the third row, as chosen before the list is built, so that row's mark
        // should start visible and the others hidden.
        prefs().edit().putString("unity_background_no", "2").commit();
        ListView list = Robolectric.buildActivity(ListItemSetting.class).setup().get().findViewById(R.id.list_book);
        ListAdapter adapter = list.getAdapter();
        assertEquals(5, adapter.getCount());
        View[] rows = new View[5];
        for (int i = 0; i < 5; i++) {
            // Rows come from the adapter with no recycled view, and the test keeps these instances
            // to click them and read their marks afterwards.
            rows[i] = adapter.getView(i, null, list);
        }
        assertEquals("B 5", ((TextView) rows[4].findViewById(R.id.appname)).getText().toString());
        assertNotNull(((TextView) rows[4].findViewById(R.id.appname)).getTypeface());
        assertEquals(View.VISIBLE, rows[2].findViewById(R.id.check).getVisibility());
        assertEquals(View.INVISIBLE, rows[0].findViewById(R.id.check).getVisibility());

        // Tapping index 4 is expected to move the mark and store 4 twice: as an int under
        // "background" and as the string "4" under the key the engine is told of.
        rows[4].performClick();
        assertEquals(View.INVISIBLE, rows[2].findViewById(R.id.check).getVisibility());
        assertEquals(View.VISIBLE, rows[4].findViewById(R.id.check).getVisibility());
        assertEquals(4, prefs().getInt("background", -1));
        assertEquals("4", pref("unity_background_no"));
        assertEngineTold("unity_background_no");
    }

    @Test
    public void preferenceScreenShowsTheOptionsAndReadsTheSavedBackground() {
        // The screen is expected to read this stored int into its field when it is created.
        prefs().edit().putInt("background", 3).commit();
        SettingPreferecne screen = Robolectric.buildActivity(SettingPreferecne.class).setup().get();
        assertEquals(3, screen.valuse_Background);
        assertNotNull(screen.findPreference("unity_clock_powermanament"));
    }
}
