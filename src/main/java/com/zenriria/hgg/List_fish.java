/*
 * Eagerly created singleton that holds a Context and a list of Model items, each set through its
 * setter and read by other classes.
 */
package com.zenriria.hgg;

import android.content.Context;

import java.util.ArrayList;

public class List_fish {



    public ArrayList<Model> ItemFishList;
    private static List_fish ourInstance = new List_fish();

    public static List_fish getInstance() {
        return ourInstance;
    }
    Context context;
    public void SetContext(Context context)
    {
        this.context =context;
    }

    public void SetItemFishList(ArrayList<Model> ItemList)
    {
        ItemFishList = ItemList;

    }



}
