/*
 * Lets the user pick one of ten fish and a size for it, then hands the pair back through static
 * fields before closing. Tapping one of the first ten tiles stores its zero-based index and calls
 * fish. Fish hides every tick and size group of those ten, shows only the tapped one's, preselects
 * small and rebinds that group's listener. The two int fields carry the chosen index and size
 * between those callbacks and the confirm button. The remaining six tiles open an external store
 * page instead, and cancel closes without writing anything.
 */
package com.zenriria.hgg;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class select_fish extends Activity
{
	ArrayList<Model> ItemModelList;
	/**
	 * Zero-based index of the last tapped selectable tile, 0 to 9; it stays 0 if no tile is
	 * tapped, so confirming at once reports the first fish.
	 */
	int fishclicknmber=0;
	/**
	 * Size code for the chosen fish (0 small, 1 medium, 2 large), set by whichever group listener
	 * is current; it starts at 0.
	 */
	int fishclicksize=0;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.fish_selection);
		ItemModelList = new ArrayList<Model>();
		
		findViewById(R.id.button_confirm).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{		
				// Writes the current index and size into static fields of Add_fish rather than
				// returning a result Intent, so the values stay on that class after this Activity
				// finishes. Example: tapping tile 3 and then choosing large gives fish_no 2 and
				// fish_size 2.
				Add_fish.is_more_fish_add=true;
				Add_fish.fish_no=fishclicknmber;
				Add_fish.fish_size=fishclicksize;
				finish();
			}
		});
		
		((RadioGroup) findViewById(R.id.fish_1_radiogroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			// Registered up front on the first fish's group, so its size changes update
			// fishclicksize even before fish(0) runs; fish(0) later replaces it with a listener
			// that reads the same ids.
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// Maps the three radio ids to size codes 0, 1 and 2; any other id leaves the
				// previous size in place.
				if (checkedId == R.id.radio_fish_1_small)
				{
					fishclicksize = 0;
				} else if (checkedId == R.id.radio_fish_1_medium)
				{
					fishclicksize = 1;
				} else if (checkedId == R.id.radio_fish_1_large)
				{
					fishclicksize = 2;
				}
			}
		});
		
		findViewById(R.id.layout_fish_1).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each of the ten selectable tiles stores its zero-based index (tile n gives n
				// minus 1) and passes it to fish, which redraws the selection.
				fishclicknmber = 0;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_2).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 1;
				fish(fishclicknmber);
				
			}
		});
		
		findViewById(R.id.layout_fish_3).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 2;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_4).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 3;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_5).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 4;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_6).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 5;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_7).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 6;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_8).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 7;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_9).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 8;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_10).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				fishclicknmber = 9;
				fish(fishclicknmber);
			}
		});
		
		findViewById(R.id.layout_fish_11).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Tiles 11 to 16 never call fish; each launches an ACTION_VIEW Intent for the same
				// store web page, so they leave the stored index and size unchanged.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
			}
		});
		
		findViewById(R.id.layout_fish_12).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
			}
		});
		
		findViewById(R.id.layout_fish_13).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
			}
		});
		
		findViewById(R.id.layout_fish_14).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
				
			}
		});
		
		findViewById(R.id.layout_fish_15).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
			}
		});
		
		findViewById(R.id.layout_fish_16).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.dg.aquarium.fish.simulator.wallpapers.live.hd.pro")));
			}
		});
		
		findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Leaves without assigning any Add_fish field, so whatever those fields held
				// before stays as it was.
				finish();
			}
		});
		
	}

	/**
	 * Redraws the selection for fish index no, which callers keep within 0 to 9; an index outside
	 * 0 to 15 would throw on the array lookups.
	 */
	void fish(final int no)
	{
		
		// Builds parallel tables indexed by fish (group, small, medium and large radio ids, tick
		// image), so position no in each table refers to the same fish; every lookup is repeated
		// on each tap.
		RadioGroup[] gp = new RadioGroup[16];
		gp[0] = (RadioGroup) findViewById(R.id.fish_1_radiogroup);
		gp[1] = (RadioGroup) findViewById(R.id.fish_2_radiogroup);
		gp[2] = (RadioGroup) findViewById(R.id.fish_3_radiogroup);
		gp[3] = (RadioGroup) findViewById(R.id.fish_4_radiogroup);
		gp[4] = (RadioGroup) findViewById(R.id.fish_5_radiogroup);
		gp[5] = (RadioGroup) findViewById(R.id.fish_6_radiogroup);
		gp[6] = (RadioGroup) findViewById(R.id.fish_7_radiogroup);
		gp[7] = (RadioGroup) findViewById(R.id.fish_8_radiogroup);
		gp[8] = (RadioGroup) findViewById(R.id.fish_9_radiogroup);
		gp[9] = (RadioGroup) findViewById(R.id.fish_10_radiogroup);
		gp[10] = (RadioGroup) findViewById(R.id.fish_11_radiogroup);
		gp[11] = (RadioGroup) findViewById(R.id.fish_12_radiogroup);
		gp[12] = (RadioGroup) findViewById(R.id.fish_13_radiogroup);
		gp[13] = (RadioGroup) findViewById(R.id.fish_14_radiogroup);
		gp[14] = (RadioGroup) findViewById(R.id.fish_15_radiogroup);
		gp[15] = (RadioGroup) findViewById(R.id.fish_16_radiogroup);
		
		// The id tables are final so the listener created below can still read them after fish
		// returns.
		final int[] radiob_small =
		{ R.id.radio_fish_1_small, R.id.radio_fish_2_small, R.id.radio_fish_3_small, R.id.radio_fish_4_small,
				R.id.radio_fish_5_small, R.id.radio_fish_6_small, R.id.radio_fish_7_small, R.id.radio_fish_8_small,
				R.id.radio_fish_9_small, R.id.radio_fish_10_small, R.id.radio_fish_11_small, R.id.radio_fish_12_small,
				R.id.radio_fish_13_small, R.id.radio_fish_14_small, R.id.radio_fish_15_small, R.id.radio_fish_16_small, };
		
		final int[] radiob_medium =
		{ R.id.radio_fish_1_medium, R.id.radio_fish_2_medium, R.id.radio_fish_3_medium, R.id.radio_fish_4_medium,
				R.id.radio_fish_5_medium, R.id.radio_fish_6_medium, R.id.radio_fish_7_medium, R.id.radio_fish_8_medium,
				R.id.radio_fish_9_medium, R.id.radio_fish_10_medium, R.id.radio_fish_11_medium, R.id.radio_fish_12_medium,
				R.id.radio_fish_13_medium, R.id.radio_fish_14_medium, R.id.radio_fish_15_medium, R.id.radio_fish_16_medium, };
		
		final int[] radiob_large =
		{ R.id.radio_fish_1_large, R.id.radio_fish_2_large, R.id.radio_fish_3_large, R.id.radio_fish_4_large,
				R.id.radio_fish_5_large, R.id.radio_fish_6_large, R.id.radio_fish_7_large, R.id.radio_fish_8_large,
				R.id.radio_fish_9_large, R.id.radio_fish_10_large, R.id.radio_fish_11_large, R.id.radio_fish_12_large,
				R.id.radio_fish_13_large, R.id.radio_fish_14_large, R.id.radio_fish_15_large, R.id.radio_fish_16_large, };
		ImageView[] ic = new ImageView[16];
		
		ic[0] = (ImageView) findViewById(R.id.tick_fish_1);
		ic[1] = (ImageView) findViewById(R.id.tick_fish_2);
		ic[2] = (ImageView) findViewById(R.id.tick_fish_3);
		ic[3] = (ImageView) findViewById(R.id.tick_fish_4);
		ic[4] = (ImageView) findViewById(R.id.tick_fish_5);
		ic[5] = (ImageView) findViewById(R.id.tick_fish_6);
		ic[6] = (ImageView) findViewById(R.id.tick_fish_7);
		ic[7] = (ImageView) findViewById(R.id.tick_fish_8);
		ic[8] = (ImageView) findViewById(R.id.tick_fish_9);
		ic[9] = (ImageView) findViewById(R.id.tick_fish_10);
		ic[10] = (ImageView) findViewById(R.id.tick_fish_11);
		ic[11] = (ImageView) findViewById(R.id.tick_fish_12);
		ic[12] = (ImageView) findViewById(R.id.tick_fish_13);
		ic[13] = (ImageView) findViewById(R.id.tick_fish_14);
		ic[14] = (ImageView) findViewById(R.id.tick_fish_15);
		ic[15] = (ImageView) findViewById(R.id.tick_fish_16);
		
		int i = 0;
		
		// Only the first ten fish are selectable; hide their ticks and size choices
		for (i = 0; i < 10; i++)
		{
			ic[i].setVisibility(View.INVISIBLE);
			gp[i].setVisibility(View.INVISIBLE);
		}
		// After the loop has hidden all ten, only the tapped fish's tick and size group become
		// visible, so exactly one selection shows at a time.
		ic[no].setVisibility(View.VISIBLE);
		gp[no].setVisibility(View.VISIBLE);
		// Resets the choice to small on every tap, even when the same tile is tapped again. Check
		// notifies whatever listener is already attached to that group, if any.
		gp[no].check(radiob_small[no]);
		// Assigned directly because a group tapped for the first time has no listener yet when
		// check runs, so nothing else would reset the size.
		fishclicksize = 0;
		// Replaces this group's listener with one that reads this fish's ids; listeners left on
		// the other, now hidden groups stay attached.
		gp[no].setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1)
			{
				// Example: for no 4, a change to radio_fish_5_medium matches radiob_medium[4] and
				// stores 1.
				if (arg1 == radiob_small[no])
				{
					fishclicksize = 0;
				} else if (arg1 == radiob_medium[no])
				{
					fishclicksize = 1;
				} else if (arg1 == radiob_large[no])
				{
					fishclicksize = 2;
				}
			}
		});
		
	}
	
}
