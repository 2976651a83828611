/*
 * Carries one response: the "category" and "post" arrays plus a Pagination block. Each getter
 * returns the object Gson built, or null when its key is absent.
 */
package com.dalvolia.statusmaker.photoeditor.Model.CategoryName;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@Keep
public class Data {
    @SerializedName("category")
    private ArrayList<CategoryItem> category;

    @SerializedName("post")
    private ArrayList<PostItem> post;

    @SerializedName("pagination")
    private Pagination pagination;

    /**
     * Returns the list parsed from the "post" key.
     */
    public ArrayList<PostItem> getBanner() {
        return post;
    }

    public ArrayList<CategoryItem> getCategory() {
        return category;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
