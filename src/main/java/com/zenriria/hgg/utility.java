/*
 * Builds and shows an exit confirmation dialog over a given Activity. The dialog holds an ad
 * banner, an exit action that also finishes that Activity, a dismiss action, and a rate action
 * that opens the app's own store listing. The ad is requested while the dialog is assembled. Its
 * listener hides the banner if loading fails and reveals the sponsored label once an ad arrives.
 */
package com.zenriria.hgg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class utility
{
	/**
	 * Needs a live Activity, which serves both as the dialog's context and as the screen finished
	 * on exit.
	 */
	public static void showExitDialog(final Activity activity)
	{
		final Dialog alertDialog = new Dialog(activity);
		// Requested before setContentView, because window features must be set before content is
		// added.
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		View view = View.inflate(activity, R.layout.my_exit_dialog, null);
		TextView exitTextView=(TextView)view.findViewById(R.id.exit_dialog_exitTextView);
		TextView rateTextView=(TextView)view.findViewById(R.id.exit_dialog_rateTextView);
		TextView noTextView=(TextView)view.findViewById(R.id.exit_dialog_noTextView);
		final TextView sponTextView=(TextView)view.findViewById(R.id.exit_dialog_sponTextView);
		final AdView adView=(AdView)view.findViewById(R.id.exit_dialog_adView);
		// Loading starts before the dialog is shown; the listener's callbacks fire whenever the
		// request completes.
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener()
		{
			@Override
			public void onAdFailedToLoad(int errorCode) 
			{
				// GONE also removes the banner's space from the layout, not just its pixels.
				adView.setVisibility(View.GONE);
			}
			@Override
			public void onAdLoaded() 
			{
				// The sponsored label appears only once an ad has actually loaded.
				sponTextView.setVisibility(View.VISIBLE);
			}
		});
		exitTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// Closes the dialog, then finishes the host Activity as well.
				alertDialog.dismiss();
				activity.finish();
			}
		});
		noTextView.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				alertDialog.dismiss();
			}
		});
		rateTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					// Builds a market URI from this app's package name. When no installed app
					// handles that scheme, startActivity throws and the catch shows a toast
					// instead. The dialog stays open in both cases.
					activity.startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id="
									+ activity.getPackageName())));
				} catch (Exception E)
				{

					Toast.makeText(activity, "Operation Not Supported", Toast.LENGTH_SHORT).show();
					
				}
			}
		});
		alertDialog.setContentView(view);
		// A transparent window lets only the inflated layout's own background show.
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		alertDialog.show();
	}
}
