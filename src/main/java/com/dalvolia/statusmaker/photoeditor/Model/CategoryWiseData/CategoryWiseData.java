package com.dalvolia.statusmaker.photoeditor.Model.CategoryWiseData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of getCategoryWiseData and v2getCategoryWiseData: one page of a category's posts. data is
 * null when the category has nothing to show.
 */
@Keep
public class CategoryWiseData {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
