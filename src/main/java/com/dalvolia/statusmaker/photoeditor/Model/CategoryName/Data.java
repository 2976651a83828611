package com.dalvolia.statusmaker.photoeditor.Model.CategoryName;

import androidx.annotation.Keep;

import java.util.ArrayList;

import o5.b_2;

@Keep
public class Data {
    @b_2("category")
    private ArrayList<CategoryItem> category;

    @b_2("post")
    private ArrayList<PostItem> post;

    @b_2("pagination")
    private Pagination pagination;

    /**
     * Returns the list held under "post". There is no separate banner field and no getPost()
     * getter.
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
