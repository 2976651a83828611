/*
 * One page of a category's posts together with its Pagination, parsed by Gson from the post and
 * pagination keys. Either field is null when its key is absent, so callers must check before use.
 */
package com.dalvolia.statusmaker.photoeditor.Model.CategoryWiseData;

import androidx.annotation.Keep;

import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.Pagination;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.PostItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class Data {

    @SerializedName("post")
    private ArrayList<PostItem> post;

    @SerializedName("pagination")
    private Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public ArrayList<PostItem> getPost() {
        return post;
    }
}
