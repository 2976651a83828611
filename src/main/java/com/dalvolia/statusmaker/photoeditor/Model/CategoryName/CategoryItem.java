/*
 * Describes one category from JSON, with the mapped fields filled from their keys. id and name can
 * also be overwritten through setters, and isSelected holds local selection state.
 */
package com.dalvolia.statusmaker.photoeditor.Model.CategoryName;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CategoryItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    @SerializedName("cat_date")
    private String catDate;

    /**
     * isDisplayCat is read as a raw int and returned unchanged, and an absent key yields 0.
     */
    @SerializedName("is_display_cat")
    private int isDisplayCat;

    /**
     * This flag has no SerializedName key and starts false. Within this class only setSelected() changes it.
     */
    private boolean isSelected;

    public String getCatDate() {
        return catDate;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsDisplayCat() {
        return isDisplayCat;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * setId and setName change this object in place, so every holder of the same reference sees
     * the new value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
