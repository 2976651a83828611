/*
 * Holds the page counts of a paged reply, read by Gson from total_pages and total_items. A missing
 * key leaves the count at 0.
 */
package com.dalvolia.statusmaker.photoeditor.Model.CategoryName;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Pagination {

    @SerializedName("total_pages")
    private int totalPages;

    @SerializedName("total_items")
    private int totalItems;

    public int getTotalItems() {
        return totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
