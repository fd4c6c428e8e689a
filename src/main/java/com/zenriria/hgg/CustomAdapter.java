/*
 * Binds the shared list of fish rows to item views, each showing the fish image, a size label and
 * a remove button. Removing a row lowers that fish's count in default shared preferences under the
 * same fish_small_N, fish_medium_N or fish_large_N key that Add_fish uses, reports the key to the
 * live wallpaper events proxy, then drops the row and refreshes the list.
 */
package com.zenriria.hgg;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter
{
    Context context;
    ArrayList<Model> itemModelList;
    private SharedPreferences mDefaultPreferences;

    public CustomAdapter(Context context, ArrayList<Model> itemModelList) 
    {
        this.context = context;
        this.itemModelList = itemModelList;
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);


    }

	/**
	 * Indexed by the model's fish number, 0 to 15; the matching preference key suffix is that
	 * index plus one. A number outside this range throws when the row is bound.
	 */
	int[] fish_img= {R.drawable.fish_1, R.drawable.fish_2, R.drawable.fish_3, R.drawable.fish_4, R.drawable.fish_5, R.drawable.fish_6,
		R.drawable.fish_7, R.drawable.fish_8, R.drawable.fish_9, R.drawable.fish_10, R.drawable.fish_11, R.drawable.fish_12
            , R.drawable.fish_13, R.drawable.fish_14, R.drawable.fish_15, R.drawable.fish_16};

	/**
	 * Labels indexed by size code 0, 1 or 2, the same codes that choose the small, medium or large
	 * key on removal.
	 */
	String[] fish_size = {"Smaller", "Midium", "Large"};

    @Override
    public int getCount() 
	{
        return itemModelList.size();
    }

    @Override
    public Object getItem(int position) 
	{
        return itemModelList.get(position);
    }

    @Override
    public long getItemId(int position) 
	{
        // Ids are positions, so they shift whenever a row above is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) 
	{
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // A fresh row is inflated on every call rather than reusing convertView, so each bind also
        // attaches a new click listener.
        View view = layoutInflater.inflate(R.layout.item, null);
    
        TextView tv = (TextView) view.findViewById(R.id.fish_size);
        ImageView imgRemove = (ImageView) view.findViewById(R.id.imgRemove);
		ImageView fish = (ImageView) view.findViewById(R.id.pick_fish);

        Model model = itemModelList.get(position);
        tv.setText(fish_size[model.getFish_Size()]);

		fish.setImageResource(fish_img[model.getFish_nmber()]);

        // position is captured at bind time; the notifyDataSetChanged after a removal rebinds the
        // rows, so later taps see updated positions. Example: a medium row for fish index 4 with
        // fish_medium_5 at "2" stores "1", notifies that key and leaves the list.
        imgRemove.setOnClickListener(new View.OnClickListener() 
		{
                @Override
                public void onClick(View v) 
				{
                    
					Model clicked_obj = itemModelList.get(position);
					
					if(clicked_obj.getFish_Size() == 0)
					{
						int tmp = Integer.parseInt(mDefaultPreferences.getString("fish_small_"+(clicked_obj.getFish_nmber()+1), "0"));
	                           
						mDefaultPreferences.edit().putString("fish_small_"+(clicked_obj.getFish_nmber()+1), String.valueOf(tmp-1)).apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_small_"+(clicked_obj.getFish_nmber()+1));
					}
                    
					if(clicked_obj.getFish_Size() == 1)
					{
						int tmp = Integer.parseInt(mDefaultPreferences.getString("fish_medium_"+(clicked_obj.getFish_nmber()+1), "0"));
	                           
						mDefaultPreferences.edit().putString("fish_medium_"+(clicked_obj.getFish_nmber()+1), String.valueOf(tmp-1)).apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_medium_"+(clicked_obj.getFish_nmber()+1));
					}
				
					if(clicked_obj.getFish_Size() == 2)
					{
						int tmp = Integer.parseInt(mDefaultPreferences.getString("fish_large_"+(clicked_obj.getFish_nmber()+1), "0"));
	                           
						mDefaultPreferences.edit().putString("fish_large_"+(clicked_obj.getFish_nmber()+1), String.valueOf(tmp-1)).apply(); LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("fish_large_"+(clicked_obj.getFish_nmber()+1));
					}
					
                    itemModelList.remove(position);
                    notifyDataSetChanged();
                }
            });
        return view;
    }
}
