package com.dalvolia.statusmaker.photoeditor.Model.Bg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of getAssetsData: the background categories, each with its assets.
 */
@Keep
public class Bg {

    @SerializedName("data")
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }
}
