package com.dalvolia.statusmaker.photoeditor.Model.Bg;

import androidx.annotation.Keep;

import java.util.ArrayList;

import o5.b_2;

@Keep
public class Data {

    @b_2("id")
    private int id;

    @b_2("name")
    private String name;

    /**
     * getAssets() hands back this same list rather than a copy, so a caller's changes show up
     * here. It is null if unset.
     */
    @b_2("assets")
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
