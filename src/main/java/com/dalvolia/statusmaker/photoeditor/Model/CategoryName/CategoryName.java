package com.dalvolia.statusmaker.photoeditor.Model.CategoryName;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of v2getUserPersonalPostData: the categories and one page of posts.
 */
@Keep
public class CategoryName {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
