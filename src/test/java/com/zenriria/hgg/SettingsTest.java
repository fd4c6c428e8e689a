/*
 * Checks the wallpaper service's first-run defaults, the settings entry activity and the controls
 * of the ComplexeSetting screen. Each test seeds preferences, builds the screen and drives a view
 * or calls a dialog method directly. It then reads the stored string back and checks the engine's
 * log line for that key. Alert dialogs are reached through the shadow's latest-dialog record, and
 * their list items are clicked through the shadow.
 */
package com.zenriria.hgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The wallpaper service, its settings entry and the settings screen. */
public class SettingsTest extends AppTestBase {

    private ComplexeSetting settings() {
        return Robolectric.buildActivity(ComplexeSetting.class).setup().get();
    }

    private static AlertDialog alert() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void pick(AlertDialog list, int item) {
        // Clicks an alert's list item through its shadow, which fires the item listener as a real
        // tap would.
        shadowOf(list).clickOnItem(item);
    }

    /** Drags a bar to progress and lets go, as a user would. */
    private static void drag(SeekBar bar, int progress) {
        // The listener is fetched first because setProgress fires only onProgressChanged.
        // onStopTrackingTouch is then called by hand to act out the release.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void wallpaperServiceStoresTheDefaultsBeforeTheEngineStarts() {
        // Only create() runs, and the defaults are expected to be stored by then.
        Robolectric.buildService(LiveWallpaperService.class).create();
        assertEquals("2", pref("Clock_size"));
        assertEquals("0", pref("unity_clock_powermanament"));
        assertEquals("1", pref("unity_Light_rays"));
        assertEquals("2", pref("fish_large_1"));
    }

    @Test
    public void settingsEntryOpensTheSettingsScreenAndFinishes() {
        Activity entry = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals(ComplexeSetting.class.getName(), nextClass());
    }

    @Test
    public void togglesFlipTheStoredValueAndTheirMarkAndTellTheEngine() {
        // The clock toggle starts off, so the loop covers an off-to-on flip as well as the other
        // toggles' on-to-off flips.
        prefs().edit().putString("unity_clock", "0").commit();
        ComplexeSetting settings = settings();
        assertFalse(settings.findViewById(R.id.clockshowhide_checkbox).isShown());
        String[][] toggles = {
                {"unity_Aquarium_bubble", "layout_bubble", "bubble_checkbox"},
                {"unity_bubble_onoff", "layout_Toucheffect", "toucheffect_checkbox"},
                {"unity_clock", "layout_clockshowhide", "clockshowhide_checkbox"}};
        for (String[] toggle : toggles) {
            // Ids are looked up by name so that one loop covers all three rows. Each row's mark
            // visibility gives its starting state.
            int row = settings.getResources().getIdentifier(toggle[1], "id", "com.zenriria.hgg");
            int mark = settings.getResources().getIdentifier(toggle[2], "id", "com.zenriria.hgg");
            boolean on = settings.findViewById(mark).isShown();
            settings.findViewById(row).performClick();
            // A shown mark means on. Clicking is then expected to store "0" and hide the mark;
            // from off, it stores "1" and shows it.
            assertEquals(toggle[0], on ? "0" : "1", pref(toggle[0]));
            assertEquals(toggle[0], !on, settings.findViewById(mark).isShown());
            assertEngineTold(toggle[0]);
        }
    }

    @Test
    public void waterColoursOneToFiveStoreTheirIndexAndTheRestOpenThePro() {
        // A stored "3" checks the fourth radio, so stored colours are zero-based while the ids
        // count from 1.
        prefs().edit().putString("unity_Water_color", "3").commit();
        ComplexeSetting settings = settings();
        settings.findViewById(R.id.layoutwatercolor).performClick();
        Dialog colours = dialog();
        assertTrue(((RadioButton) colours.findViewById(R.id.radio_color_4)).isChecked());
        // Colour 7 is expected to open the pro page and leave the dialog open.
        colours.findViewById(R.id.layout_color_7).performClick();
        assertEquals(PRO, nextData());
        assertTrue(colours.isShowing());
        // Colour 2 stores "1", following the zero-based rule, and closes the dialog.
        colours.findViewById(R.id.layout_color_2).performClick();
        assertEquals("1", pref("unity_Water_color"));
        assertFalse(colours.isShowing());
        assertEngineTold("unity_Water_color");
    }

    @Test
    public void clockSizeAndPowerStoreThePickAtOnceAndCancelCloses() {
        // Even with "7" stored, the power list is expected to open with position 2 checked.
        prefs().edit().putString("unity_clock_powermanament", "7").commit();
        ComplexeSetting settings = settings();
        settings.findViewById(R.id.layout_clocksize).performClick();
        assertEquals(2, alert().getListView().getCheckedItemPosition());
        // Picking an item stores its position and closes the list at once, with no confirm step.
        pick(alert(), 0);
        assertEquals("0", pref("Clock_size"));
        assertFalse(alert().isShowing());

        settings.findViewById(R.id.layout_powermangment).performClick();
        assertEquals(2, alert().getListView().getCheckedItemPosition());
        // The positive button only closes the dialog, and the stored "7" stays.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert().isShowing());
        assertEquals("7", pref("unity_clock_powermanament"));
        settings.findViewById(R.id.layout_powermangment).performClick();
        // Picking item 1 stores "1" and tells the engine.
        pick(alert(), 1);
        assertEquals("1", pref("unity_clock_powermanament"));
        assertEngineTold("unity_clock_powermanament");
    }

    @Test
    public void clockPositionShowsTheValueWhileDraggingAndStoresItOnRelease() {
        // Stored positions map onto bars that run from 0 to 8. For x, progress = value + 4; for y,
        // progress = value + 6, so this "-3" gives progress 3.
        prefs().edit().putString("Clock_position_y", "-3").commit();
        ComplexeSetting settings = settings();
        SeekBar x = settings.findViewById(R.id.seek_clock_x);
        SeekBar y = settings.findViewById(R.id.seek_clock_y);
        // X has nothing stored and sits at progress 4, which is value 0.
        assertEquals(4, x.getProgress());
        assertEquals(3, y.getProgress());
        // Releasing without moving still stores x's value, "0".
        drag(x, x.getProgress());
        assertEquals("0", pref("Clock_position_x"));
        // setProgress alone updates the label to 0 - 4 = -4 but stores nothing. Storing happens
        // only on release.
        x.setProgress(0);
        assertEquals("-4", ((TextView) settings.findViewById(R.id.text_clock_x_seek)).getText().toString());
        assertEquals("0", pref("Clock_position_x"));
        drag(x, 8);
        assertEquals("4", pref("Clock_position_x"));
        // Y at progress 8 gives 8 - 6 = 2 for both the label and the stored value.
        drag(y, 8);
        assertEquals("2", ((TextView) settings.findViewById(R.id.text_clock_y_seek)).getText().toString());
        assertEquals("2", pref("Clock_position_y"));
        assertEngineTold("Clock_position_y");
    }

    @Test
    public void resetRestoresEveryOptionAndMarkOnConfirmOnly() {
        // Changes one option of each kind: a toggle, a clock position, a fish count and a water
        // colour.
        prefs().edit().putString("unity_Aquarium_bubble", "0").putString("Clock_position_x", "3")
                .putString("fish_large_1", "0").putString("unity_Water_color", "4").commit();
        ComplexeSetting settings = settings();
        settings.findViewById(R.id.layout_reset).performClick();
        // Cancel closes the dialog without resetting anything, so the bubble toggle keeps "0".
        dialog().findViewById(R.id.layout_cancel).performClick();
        assertEquals("0", pref("unity_Aquarium_bubble"));

        settings.findViewById(R.id.layout_reset).performClick();
        Dialog confirm = dialog();
        // Confirm is expected to write every default back and refresh the marks and bars to match.
        confirm.findViewById(R.id.layout_confirm).performClick();
        assertFalse(confirm.isShowing());
        assertEquals("1", pref("unity_Aquarium_bubble"));
        assertEquals("0", pref("Clock_position_x"));
        assertEquals("2", pref("fish_large_1"));
        assertEquals("0", pref("unity_Water_color"));
        assertEquals("2", pref("Clock_size"));
        assertTrue(settings.findViewById(R.id.bubble_checkbox).isShown());
        // Progress 4 is x's zero.
        assertEquals(4, ((SeekBar) settings.findViewById(R.id.seek_clock_x)).getProgress());
        assertEngineTold("fish_large_1");
    }

    @Test
    public void aboutLinksBannersAndBack() {
        ComplexeSetting settings = settings();
        // The screen shows its banner view after setup.
        assertTrue(settings.findViewById(R.id.admedium1).isShown());
        settings.findViewById(R.id.layout_about).performClick();
        Dialog about = dialog();
        about.findViewById(R.id.btn_conferm).performClick();
        assertFalse(about.isShowing());

        settings.findViewById(R.id.btnpro).performClick();
        assertEquals(PRO, nextData());
        // Light rays is expected to lead to the pro page, like the pro button.
        settings.findViewById(R.id.layout_lightrays).performClick();
        assertEquals(PRO, nextData());
        settings.findViewById(R.id.layout_Rate).performClick();
        assertEquals(STORE + "com.zenriria.hgg", nextData());
        settings.findViewById(R.id.layout_More).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", nextData());
        settings.findViewById(R.id.layout_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        // Back uses up the loaded interstitial and finishes the screen.
        assertTrue(app().isAdLoaded());
        settings.onBackPressed();
        assertFalse(app().isAdLoaded());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void dialogsReachedByDirectCallsStoreTheirPick() {
        ComplexeSetting settings = settings();
        // Calls the dialog method directly, passing the index to pre-check. Picking 0 stores "0"
        // under the key "unity Aquarium", spelled with a space.
        settings.Aquarium_Change_dialogbox(1);
        assertEquals(1, alert().getListView().getCheckedItemPosition());
        pick(alert(), 0);
        assertEquals("0", pref("unity Aquarium"));

        settings.WaterColor_Change_dialogbox(0);
        // Item 5 stores "5" and closes the list.
        pick(alert(), 5);
        assertEquals("5", pref("unity_Water_color"));
        assertFalse(alert().isShowing());

        // Index 2 checks the third radio. Tapping aquarium 2 stores "1", following the same
        // zero-based rule as the colours.
        settings.alertdilogaquarium(2);
        assertTrue(((RadioButton) dialog().findViewById(R.id.radio_aquarium_3)).isChecked());
        dialog().findViewById(R.id.layout_aquarium_2).performClick();
        assertEquals("1", pref("unity Aquarium"));
        assertFalse(dialog().isShowing());

        // The test only checks that the fish dialog has a row for fish 16.
        settings.alert_dilog_fish(0);
        assertNotNull(dialog().findViewById(R.id.layout_fish_16));

        TextView size = new TextView(settings);
        SeekBar bar = new SeekBar(settings);
        // Fish 3's bar starts at 0 with nothing stored. Dragging it to 2 shows and stores "3", so
        // the value is progress plus one.
        settings.unity_fish(3, size, bar);
        assertEquals(0, bar.getProgress());
        drag(bar, 2);
        assertEquals("3", size.getText().toString());
        assertEquals("3", pref("Fish_3"));
        // Releasing the clock bar in between must not change Fish_3, and releasing fish 3's bar
        // unmoved still stores "3".
        drag((SeekBar) settings.findViewById(R.id.seek_clock_x), 0);
        drag(bar, bar.getProgress());
        assertEquals("3", pref("Fish_3"));
    }
}
