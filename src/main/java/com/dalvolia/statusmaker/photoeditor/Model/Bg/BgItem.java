package com.dalvolia.statusmaker.photoeditor.Model.Bg;

import androidx.annotation.Keep;

import o5.b_2;

/**
 * All fields are read-only here. The int fields status, proFree and order fall back to 0 when
 * unset, which matches a real 0.
 */
@Keep
public class BgItem {

    @b_2("id")
    private int id;

    @b_2("assets_id")
    private int assetsId;

    @b_2("thumbnail")
    private String thumbnail;

    /**
     * zipFile and thumbnail are plain strings and stay null when unset.
     */
    @b_2("zip_file")
    private String zipFile;

    @b_2("status")
    private int status;

    @b_2("pro_free")
    private int proFree;

    @b_2("name")
    private String name;

    @b_2("order")
    private int order;

    @b_2("category_name")
    private String categoryName;

    public int getAssetsId() {
        return assetsId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getProFree() {
        return proFree;
    }

    public int getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getZipFile() {
        return zipFile;
    }
}
