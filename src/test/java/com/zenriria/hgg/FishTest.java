/*
 * Exercises the fish tank list and the fish picker that it opens. The static flag on Add_fish is
 * reset before each test, so a pick made by one test does not carry into the next. The picker
 * tests keep the tank's controller, pause it while the picker runs and resume it afterwards. The
 * row count read on return then reflects whatever the picker stored.
 */
package com.zenriria.hgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The fish tank and adding a fish. */
public class FishTest extends AppTestBase {

    @Before
    public void nothingPicked() {
        Add_fish.is_more_fish_add = false;
    }

    private static ListView tank() {
        return Robolectric.buildActivity(Add_fish.class).setup().get().findViewById(R.id.listview);
    }

    @Test
    public void firstLaunchSeedsTheDefaultFishesAndRemoveLowersTheCount() {
        ListView tank = tank();
        // With nothing stored under "setFishes", the tank is expected to seed its default fishes,
        // record "1" under that key and list ten rows.
        assertEquals("1", pref("setFishes"));
        ListAdapter rows = tank.getAdapter();
        assertEquals(10, rows.getCount());
        View first = rows.getView(0, null, tank);
        assertEquals("Smaller", ((TextView) first.findViewById(R.id.fish_size)).getText().toString());
        assertEquals(R.drawable.fish_1, shadowImage(first));

        View largeFish1 = rows.getView(2, null, tank);
        assertEquals("Large", ((TextView) largeFish1.findViewById(R.id.fish_size)).getText().toString());
        // Removing the large fish 1 row is expected to leave "1" stored for it, drop the row count
        // from 10 to 9 and tell the engine.
        largeFish1.findViewById(R.id.imgRemove).performClick();
        assertEquals("1", pref("fish_large_1"));
        assertEquals(9, rows.getCount());
        assertEngineTold("fish_large_1");
    }

    private static int shadowImage(View row) {
        // Reads which drawable resource the row's image was created from, so the test compares
        // resource ids rather than pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.pick_fish)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void laterLaunchesShowOnlyTheStoredFishes() {
        // With "setFishes" already recorded, seeding is skipped and only stored fishes appear. A
        // count of "3" for medium fish 16 gives three rows of that one fish, and the third row
        // shows its drawable.
        prefs().edit().putString("setFishes", "1").putString("fish_medium_16", "3").commit();
        ListView tank = tank();
        assertEquals(3, tank.getAdapter().getCount());
        assertEquals(R.drawable.fish_16, shadowImage(tank.getAdapter().getView(2, null, tank)));
    }

    /** Opens the picker from the tank's button, as the user does; the tank pauses beneath it. */
    private select_fish openPicker(ActivityController<Add_fish> tank) {
        tank.get().findViewById(R.id.AdNewFish).performClick();
        // Pausing mirrors the tank going beneath the picker, so the later resume runs the tank's
        // return path.
        tank.pause();
        // The picker is built from the very intent that the tank's button started.
        return Robolectric.buildActivity(select_fish.class, next()).setup().get();
    }

    private static int rowsAfterReturn(ActivityController<Add_fish> tank) {
        // Resumes the tank and counts its rows, which the tank is expected to rebuild from what
        // the picker stored.
        return ((ListView) tank.resume().get().findViewById(R.id.listview)).getAdapter().getCount();
    }

    @Test
    public void confirmingAFishAddsItsRowAndRaisesItsCount() {
        ActivityController<Add_fish> tank = Robolectric.buildActivity(Add_fish.class).setup();
        select_fish picker = openPicker(tank);
        picker.findViewById(R.id.layout_fish_2).performClick();
        // Tapping fish 4 after fish 2 moves the selection. Only fish 4 then shows its tick and its
        // size choice, and fish 2's tick hides.
        picker.findViewById(R.id.layout_fish_4).performClick();
        assertTrue(picker.findViewById(R.id.tick_fish_4).isShown());
        assertTrue(picker.findViewById(R.id.fish_4_radiogroup).isShown());
        assertFalse(picker.findViewById(R.id.tick_fish_2).isShown());
        picker.findViewById(R.id.radio_fish_4_large).performClick();
        picker.findViewById(R.id.button_confirm).performClick();
        assertTrue(picker.isFinishing());

        // The ten seeded rows plus the confirmed one give eleven. Large fish 4 is stored as "2"
        // and the engine is told.
        assertEquals(11, rowsAfterReturn(tank));
        assertEquals("2", pref("fish_large_4"));
        assertEngineTold("fish_large_4");
    }

    @Test
    public void cancelAddsNothingAndTheProFishesOpenTheStore() {
        ActivityController<Add_fish> tank = Robolectric.buildActivity(Add_fish.class).setup();
        select_fish picker = openPicker(tank);
        // Fish 12 is expected to open the pro app's store page rather than be picked.
        picker.findViewById(R.id.layout_fish_12).performClick();
        assertEquals(PRO, nextData());
        picker.findViewById(R.id.layout_fish_1).performClick();
        // Cancel after picking fish 1 must still finish the picker and leave the ten seeded rows
        // unchanged.
        picker.findViewById(R.id.button_cancel).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(10, rowsAfterReturn(tank));
    }
}
