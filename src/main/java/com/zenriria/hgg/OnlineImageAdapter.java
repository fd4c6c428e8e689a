/*
 * Grid adapter that shows one square image per AdItem, loaded from its iconUrl by Glide with the
 * loading drawable as placeholder. The cell size comes from the constructor's width, and one
 * LayoutParams object is shared by all new cells.
 */
package com.zenriria.hgg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class OnlineImageAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<AdItem> adItems = new ArrayList<AdItem>();
    int width = 100;

    // Gets the context so it can be used later
    public OnlineImageAdapter(Context c, ArrayList<AdItem> adItems,int width) {
        mContext = c;
        this.adItems = adItems;
        this.width = width;
        layoutParams=new LinearLayout.LayoutParams(width,width);
    }

    public int getCount() {
        return adItems.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    LinearLayout.LayoutParams layoutParams ;
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled convertView is reused as is, and only new ImageViews get the size and the
        // 8-pixel padding. Glide loads into either, and on a recycled view it replaces the earlier
        // request for that view.
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(layoutParams);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }

        Glide.with(mContext)
                .load(adItems.get(position).iconUrl)
                .placeholder(R.drawable.loading)
                .into(imageView);
        return imageView;
    }

}
