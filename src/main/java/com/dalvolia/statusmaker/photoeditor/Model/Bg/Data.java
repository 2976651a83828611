/*
 * Groups background assets under one named entry: Gson fills id, name and the "assets" array of
 * BgItem. getAssets() returns that same list object, or null when the key is absent.
 */
package com.dalvolia.statusmaker.photoeditor.Model.Bg;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@Keep
public class Data {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("assets")
    private ArrayList<BgItem> assets;

    public ArrayList<BgItem> getAssets() {
        return assets;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
