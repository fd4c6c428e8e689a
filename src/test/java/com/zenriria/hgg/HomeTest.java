/*
 * Covers the splash screen, the home screen and the exit dialogs. A temporary folder is named
 * through the firebase.storage.dir system property and holds an ads.txt, which lets a test choose
 * between the built-in grid and the remote one. The property is cleared after each test. Ad timing
 * relies on the paused main looper: loads and closes arrive only when idle() runs, so a test can
 * check the state before and after each callback.
 */
package com.zenriria.hgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The splash, the home screen and the exit dialogs. */
public class HomeTest extends AppTestBase {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @After
    public void noStorage() {
        // System properties outlive a single test. If this stayed set, every later home screen
        // would read the previous test's file.
        System.clearProperty("firebase.storage.dir");
    }

    private More home() {
        return Robolectric.buildActivity(More.class).setup().get();
    }

    private GridView homeWithAds(String adsTxt) throws Exception {
        // The file is written and the property is set before home is built, because home is
        // expected to read the list while it is created.
        Files.write(new File(storage.getRoot(), "ads.txt").toPath(), adsTxt.getBytes());
        System.setProperty("firebase.storage.dir", storage.getRoot().getPath());
        return home().findViewById(R.id.grid_apps);
    }

    private static void assertBuiltInGrid(GridView grid) {
        assertTrue(grid.getAdapter() instanceof ImageAdapter);
        // The built-in grid has nineteen tiles, positions 0 to 18.
        assertEquals(19, grid.getAdapter().getCount());
    }

    @Test
    public void splashLoadsAnInterstitialAndOpensHome() {
        Activity splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(More.class.getName(), nextClass());
        assertTrue(app().isAdLoaded());
    }

    @Test
    public void builtInGridOpensTheStorePageOfTheTappedApp() {
        GridView grid = home().findViewById(R.id.grid_apps);
        assertBuiltInGrid(grid);
        // Position 18 is the last built-in tile, and it is expected to open that app's store page.
        grid.performItemClick(null, 18, 0);
        assertEquals(STORE + "com.rooster.simulator.livewallpaper.free", nextData());
    }

    @Test
    public void remoteGridSkipsThisAppAndOpensTheTappedApp() throws Exception {
        // The list has five lines: two well-formed entries, one blank line, one with no "::"
        // separator and one for this app's own package. Only the two example entries are expected
        // to become tiles, so the count is 2 and position 1 is the second example app.
        GridView grid = homeWithAds("com.example.one::/icons/one.png\n\nno separator\ncom.zenriria.hgg::/icons/self.png\ncom.example.two::/icons/two.png\n");
        assertTrue(grid.getAdapter() instanceof OnlineImageAdapter);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 0);
        assertEquals(STORE + "com.example.two", nextData());
    }

    @Test
    public void builtInGridStaysWhenTheRemoteListIsTooLargeEmptyOrOnlyThisApp() throws Exception {
        // A file of 4097 characters counts as too large. Like an empty file, or one that lists
        // only this app, it leaves the built-in grid in place.
        assertBuiltInGrid(homeWithAds(new String(new char[4097]).replace('\0', 'x')));
        assertBuiltInGrid(homeWithAds(""));
        assertBuiltInGrid(homeWithAds("com.zenriria.hgg::/icons/self.png\n"));
    }

    @Test
    public void setWallpaperWaitsForTheInterstitialToCloseThenOpensThePreview() {
        More home = home();
        // Home is expected to hold a loaded interstitial once setup has finished.
        assertTrue(app().isAdLoaded());
        home.findViewById(R.id.setwallpaper).performClick();
        // With an ad loaded, the tap shows it and waits. Nothing starts until idle() delivers the
        // close callback, and only then is the preview starter launched.
        assertNull(next());
        idle();
        Intent start = next();
        assertEquals(StartWallpaperPreviewActivity.class.getName(), start.getComponent().getClassName());

        // The starter, built from that intent, is expected to open the system live-wallpaper
        // chooser for this app's service, then start home and finish itself.
        Activity starter = Robolectric.buildActivity(StartWallpaperPreviewActivity.class, start).setup().get();
        Intent preview = next();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        assertEquals(new ComponentName("com.zenriria.hgg", "com.zenriria.hgg.LiveWallpaperService"),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(More.class.getName(), nextClass());
        assertTrue(starter.isFinishing());
    }

    @Test
    public void setWallpaperWithNoLoadedAdOpensThePreviewAtOnce() {
        More home = home();
        // A fresh interstitial that was never loaded makes isAdLoaded false, so the tap must start
        // the preview at once.
        app().mInterstitialAd = new InterstitialAd(app());
        home.findViewById(R.id.setwallpaper).performClick();
        assertEquals(StartWallpaperPreviewActivity.class.getName(), nextClass());
    }

    private static void touch(View button, int action) {
        // The event is placed at (0,0) with zero times, because only the action matters to these
        // buttons.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static void release(View button) {
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
    }

    @Test
    public void rateMoreAndShareOpenOnRelease() {
        More home = home();
        // A press alone starts nothing, because these buttons act on ACTION_UP.
        touch(home.findViewById(R.id.rateus), MotionEvent.ACTION_DOWN);
        assertNull(next());
        release(home.findViewById(R.id.rateus));
        assertEquals(STORE + "com.zenriria.hgg", nextData());
        release(home.findViewById(R.id.morefun));
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", nextData());
        release(home.findViewById(R.id.share));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "com.zenriria.hgg"));
    }

    @Test
    public void firstBackShowsTheExitDialogAndTheInterstitialOnceUntilExit() {
        More home = home();
        // The first back press shows the exit dialog, uses up the loaded interstitial and stores
        // "IsShowAdsOnBackPress" as true.
        home.onBackPressed();
        Dialog exit = dialog();
        assertTrue(exit.isShowing());
        assertFalse(app().isAdLoaded());
        assertTrue(prefs().getBoolean("IsShowAdsOnBackPress", false));
        exit.findViewById(R.id.exit_dialog_noTextView).performClick();
        assertFalse(exit.isShowing());

        // Reloading through the app and idling gives a fresh loaded ad. Because the flag is
        // already set, the second back press is expected to leave that ad unshown.
        app().loadInterstitial();
        idle();
        home.onBackPressed();
        assertTrue(app().isAdLoaded());
        // A new home instance reads the stored flag, which shows that it persists across
        // activities.
        assertTrue(home().IsShowAdsOnBackPress);

        // Exit finishes home and stores the flag as false.
        dialog().findViewById(R.id.exit_dialog_exitTextView).performClick();
        assertTrue(home.isFinishing());
        assertFalse(prefs().getBoolean("IsShowAdsOnBackPress", true));
    }

    @Test
    public void exitDialogRateToastsWithoutAStoreAndShowsTheSponsorOnceLoaded() {
        More home = home();
        // With activity checking on, starting an intent that no activity resolves fails, as it
        // would with no store installed. The rate tap is then expected to show a toast rather than
        // crash.
        shadowOf(app()).checkActivities(true);
        home.onBackPressed();
        // Idling delivers the banner's load callback, after which the sponsor text is visible.
        idle();
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.exit_dialog_sponTextView).getVisibility());
        dialog().findViewById(R.id.exit_dialog_rateTextView).performClick();
        assertEquals("Operation Not Supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void utilityExitDialogNoClosesAndExitFinishesTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shared helper's dialog is checked on a bare Activity. No only closes it, while exit
        // finishes the activity.
        utility.showExitDialog(activity);
        dialog().findViewById(R.id.exit_dialog_noTextView).performClick();
        assertFalse(dialog().isShowing());
        assertFalse(activity.isFinishing());
        utility.showExitDialog(activity);
        dialog().findViewById(R.id.exit_dialog_exitTextView).performClick();
        assertTrue(activity.isFinishing());
    }
}
