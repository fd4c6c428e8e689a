/*
 * Serves a fixed set of 19 drawable thumbnails as image views, one per position. getItem returns
 * null and getItemId returns 0, so callers can rely only on the views and their positions.
 */
package com.zenriria.hgg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    // references to our images
    private Integer[] mThumbIds = {
        R.drawable.flower_clock, R.drawable.water_drop,
        R.drawable.koi_fish, R.drawable.luxury_clock,
		R.drawable.leaf, R.drawable.autumn,
		R.drawable.beach2, R.drawable.golden_clock,
		R.drawable.makkah_clock, R.drawable.army_clock,
		R.drawable.nature, R.drawable.usa_clock,
		R.drawable.space, R.drawable.beach,
		R.drawable.pakistan_clock, R.drawable.india_clock,
		R.drawable.mushroom_lwp, R.drawable.pet,
		R.drawable.rooster
    };

    public ImageAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Padding is set only on newly created views; a recycled convertView is cast to ImageView
        // and keeps its earlier padding, so only its image changes.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }

        // position indexes mThumbIds directly, so it must lie between 0 and 18.
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }


}
