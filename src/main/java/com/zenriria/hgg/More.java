/*
 * Home screen: a grid of promoted apps, buttons for setting the wallpaper, rating, more apps and
 * sharing, a banner, and an exit dialog on back. The grid first shows the bundled apps_package
 * list through offlineAds. An online list from Firebase Storage replaces it when the download
 * yields at least one entry, and a failed or empty download falls back to offlineAds again. The
 * static editor, created in onCreate, is shared with the static showExitDialog. Together with
 * onBackPressed it keeps the "IsShowAdsOnBackPress" flag, which limits how often the back-press
 * interstitial is shown.
 */
package com.zenriria.hgg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;

public class More extends Activity {

    Context context;
    ArrayList<AdItem> adItems = new ArrayList<AdItem>();

    /**
     * Static so that showExitDialog can write through it; it is only assigned at the end of
     * onCreate, so the dialog needs that to have run.
     */
    static SharedPreferences.Editor editor;
    SharedPreferences SP;
    /**
     * Cached copy of the "IsShowAdsOnBackPress" preference; true means the back-press interstitial
     * has already been shown since the last exit through the dialog.
     */
    boolean IsShowAdsOnBackPress;

    private static final String TAG = "MoreApps";




    /**
     * Show the exit dialog
     *
     * @param context
     */
    public static void showExitDialog(final Activity context) {

        // The dialog has three actions. Exit clears the back-press ad flag and finishes the given
        // activity, No only dismisses, and Rate opens the market page, showing a toast if starting
        // that intent throws.
        final Dialog alertDialog = new Dialog(context);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.my_exit_dialog, null);

        TextView exitTextView = (TextView) view.findViewById(R.id.exit_dialog_exitTextView);
        TextView rateTextView = (TextView) view.findViewById(R.id.exit_dialog_rateTextView);
        TextView noTextView = (TextView) view.findViewById(R.id.exit_dialog_noTextView);
        final TextView sponTextView = (TextView) view.findViewById(R.id.exit_dialog_sponTextView);
        final AdView exitAdView = (AdView) view.findViewById(R.id.exit_dialog_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        exitAdView.loadAd(adRequest);
        // If its ad fails, the ad view is removed with GONE; the sponsor label appears only once
        // an ad has loaded.
        exitAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                exitAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                sponTextView.setVisibility(View.VISIBLE);
            }
        });

        exitTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Resetting the flag lets the next session's first back press show an interstitial
                // again; commit writes before the activity is finished.
                editor.putBoolean("IsShowAdsOnBackPress", false);
                editor.commit();
                alertDialog.dismiss();

                context.finish();
            }
        });

        noTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        rateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(context, "Operation Not Supported", Toast.LENGTH_SHORT).show();
                }
            }
        });

        alertDialog.setContentView(view);
        // A transparent window background means only the inflated layout itself is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

    }

    private AdmobApplication admobApp;

    /**
     * Bundled fallback list; offlineAds maps a tapped grid position straight to an index here, so
     * the grid's items must stay in this order.
     */
    String[] apps_package = {
            "com.dg.flower.clock.live.wallpaper.freeapp",
            "com.dg.livewallpaper.rainy.waterdrop",
            "com.dg.fish.simulator.wallpapers.koipond.freeapp",
            "com.dg.luxury.clock.compassapp.free",
            "com.dg.leaf.waterpond.livewallpaper.free",
            "com.dg.autumn.livewallpaper.rippleeffect",
            "com.dg.livewallpaper.beach.hdbackground.starfish",
            "com.dg.goldenclock.compassapp.free",
            "com.dg.mecca.clock.islamic.livewallpaper",
            "com.dg.armyclock.compassapp.free",
            "com.dg.forst.phone.background.livewallpaper",
            "com.dg.american.clock.live.wallpaper.hd",
            "com.dg.galaxy.space.live.wallpaper.free",
            "com.dg.summerbeach.live.wallpaper.freeapp",
            "com.dg.pakistanclock.compassapp.free",
            "com.dg.indian.clock.live.wallpaper",
            "com.dg.butterfuly.nature.mushroom.lwp3d",
            "com.dog.simulator.livewallpaper.pet.free",
            "com.rooster.simulator.livewallpaper.free"
    };

    GridView gridview;
    /**
     * Set when the wallpaper button is tapped and cleared once the preview is started, so the
     * ad-closed listener starts the preview at most once per tap.
     */
    private boolean isOpenWallpaper = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        MobileAds.initialize(this, getString(R.string.ADMOB_APP_ID));
        admobApp = (AdmobApplication) getApplication();
        // Reuses the application's interstitial: it creates and loads one if none exists, or
        // reloads an existing one that has not loaded yet.
        if (admobApp.mInterstitialAd == null) {
            admobApp.newInterstitialAd();
            admobApp.loadInterstitial();
        } else if (!admobApp.isAdLoaded()) {
            admobApp.loadInterstitial();
        }



        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.more);

        gridview = (GridView) findViewById(R.id.grid_apps);

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Cell side for a three-column grid; for example, a 1080-pixel-wide screen gives 360-pixel
        // square icons in OnlineImageAdapter.
        final int width = metrics.widthPixels / 3; // for 3 column

        // Fills the grid with the bundled list first, so something shows while the online list
        // downloads; a successful parse replaces this adapter.
        offlineAds();



        StorageReference httpsReference = FirebaseStorage.getInstance().getReference();

        // getBytes caps the download at 4096 bytes; a larger file, a missing file or a network
        // error goes to the failure listener.
        httpsReference.child("ads.txt").getBytes(1024 * 4).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {

                // new String(bytes) decodes the bytes with the platform default charset.
                String sFileContents =
                        new String(bytes);
                if (sFileContents.length() > 0) {
                    // Each line must read "package::iconUrl". split drops trailing empty lines,
                    // and any other line without "::" is skipped.
                    String[] adArray = sFileContents.split("\n");

                    for (String appInfo : adArray) {
                        String[] ad = appInfo.split("::");
                        if (ad.length < 2) {
                            continue;
                        }
                        // Example: the line "x.y::iconUrl" gives ad[0] = "x.y" and ad[1] =
                        // "iconUrl"; any parts after a second "::" are ignored.
                        AdItem adItem = new AdItem(
                                ad[1],          // appIconUrl
                                ad[0]           // appPackageName
                        );
                        // Entries with this app's own package are left out, so the app does not
                        // list itself.
                        if (!ad[0].equals(getPackageName())) {
                            adItems.add(adItem);
                        }
                    }

                    // If every line was skipped or named this app, the grid falls back to the
                    // offline list.
                    if (adItems.size() > 0) {
                        gridview.setAdapter(new OnlineImageAdapter(More.this, adItems, width));
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position i indexes adItems, the same list the adapter draws, so
                                // the tapped icon and the opened store page match.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + adItems.get(i).playStoreUrl)));
                            }
                        });
                    } else {
                        offlineAds();
                    }
                } else {
                    offlineAds();
                }


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The error is only logged, and the grid falls back to the bundled list.
                Log.i(TAG, e.toString());

                offlineAds();
            }
        });


            // Stores this activity as the context of the List_fish singleton.
            List_fish.getInstance().SetContext(this);


            findViewById(R.id.setwallpaper).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isOpenWallpaper = true;
                    // With an interstitial ready, the preview starts only from onAdClosed, after
                    // the ad is dismissed; otherwise it starts at once.
                    if (admobApp.isAdLoaded()) {
                        admobApp.displayLoadedAd();
                        admobApp.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                                if (isOpenWallpaper) {
                                    isOpenWallpaper = false;
                                    Intent intent = new Intent(More.this, StartWallpaperPreviewActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        if (isOpenWallpaper) {
                            isOpenWallpaper = false;
                            Intent intent = new Intent(More.this, StartWallpaperPreviewActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            });

            findViewById(R.id.rateus).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true on ACTION_DOWN claims the gesture so that ACTION_UP arrives,
                    // and the release opens this app's store page; other actions return false.
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            return false;
                        case MotionEvent.ACTION_UP:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                            return true;
                    }
                    return false;
                }
            });
            findViewById(R.id.morefun).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Same touch pattern as the rate button; the release opens the developer's
                    // store listing.
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            return false;
                        case MotionEvent.ACTION_UP:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                            return true;
                    }
                    return false;
                }
            });
            findViewById(R.id.share).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Same touch pattern; the release opens a chooser with a plain-text message
                    // holding this app's store link, and any exception while starting it is
                    // ignored.
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            return false;
                        case MotionEvent.ACTION_UP:
                            try {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain"); // Simple text message
                                intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n");
                                startActivity(Intent.createChooser(intent, "choose one"));
                            } catch (Exception e) {
                            }
                            return true;
                    }
                    return false;
                }
            });
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(admobApp.adRequest_baner);
        // The banner stays hidden until onAdLoaded makes it visible, so a failed load leaves no
        // empty space.
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

        });

        SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = SP.edit();
        // The flag defaults to false, so on a first run the first back press with a loaded
        // interstitial shows it.
        IsShowAdsOnBackPress = SP.getBoolean("IsShowAdsOnBackPress", false);
    }

    /**
     * Can run twice in one onCreate, once at the start and once after a failed or empty download;
     * each call installs a fresh adapter and click listener.
     */
    void offlineAds() {
        gridview.setAdapter(new ImageAdapter(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + apps_package[position])));

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Sets the application's isbackkeyPress1 flag before the exit dialog opens.
        admobApp.isbackkeyPress1 = true;
        showExitDialog(this);
        // The interstitial shows only while the flag is false and an ad is loaded, and the flag is
        // then saved as true. Example: first run with an ad loaded, back shows the dialog and the
        // ad and saves true, and a second back shows only the dialog until Exit resets it. If no
        // ad is loaded, the flag stays false and the next back press tries again.
        if (!IsShowAdsOnBackPress) {
            if (admobApp.mInterstitialAd != null && admobApp.isAdLoaded()) {
                admobApp.displayLoadedAd();

                IsShowAdsOnBackPress = true;
                editor.putBoolean("IsShowAdsOnBackPress", true);
                editor.commit();
            }
        }
    }

}
