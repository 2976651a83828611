/*
 * A read-only record of one background asset parsed by Gson, with each field taken from its
 * SerializedName key and returned by a plain getter.
 */
package com.dalvolia.statusmaker.photoeditor.Model.Bg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BgItem {

    @SerializedName("id")
    private int id;

    @SerializedName("assets_id")
    private int assetsId;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * zipFile and thumbnail keep the exact strings the JSON sends, with no parsing or checking.
     */
    @SerializedName("zip_file")
    private String zipFile;

    @SerializedName("status")
    private int status;

    /**
     * proFree and status arrive as raw ints that this class never interprets, and an absent key
     * yields 0.
     */
    @SerializedName("pro_free")
    private int proFree;

    @SerializedName("name")
    private String name;

    @SerializedName("order")
    private int order;

    @SerializedName("category_name")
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
