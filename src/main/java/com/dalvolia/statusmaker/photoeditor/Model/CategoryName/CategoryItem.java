package com.dalvolia.statusmaker.photoeditor.Model.CategoryName;

import androidx.annotation.Keep;

import o5.b_2;

@Keep
public class CategoryItem {

    @b_2("id")
    private int id;

    @b_2("name")
    private String name;

    @b_2("icon")
    private String icon;

    @b_2("cat_date")
    private String catDate;

    @b_2("is_display_cat")
    private int isDisplayCat;

    /**
     * This flag has no b_2 key and starts false. Within this class only setSelected() changes it.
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
     * Only id and name are settable, so items can be built locally while the other fields keep
     * their defaults.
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
