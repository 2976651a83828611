/*
 * Carries an optional Integer layoutList and a list of PostDetails across a Parcel. A presence
 * byte marks whether the Integer was written. writeToParcel and the Parcel constructor must keep
 * the same order: flag, optional int, then the typed list. Unparceling goes through a
 * ParcelCreator built with 21.
 */
package com.dalvolia.statusmaker.photoeditor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import parcel.ParcelCreator;

import java.util.ArrayList;

@Keep
public class TemplateMainLayout implements Parcelable {
    public static final Parcelable.Creator<TemplateMainLayout> CREATOR = new ParcelCreator(21);
    Integer layoutList;
    private ArrayList<PostDetails> postDetailsList;

    /**
     * Stores the list reference that is passed in, not a copy.
     */
    public TemplateMainLayout(Integer layoutList, ArrayList<PostDetails> postDetailsList) {
        this.layoutList = layoutList;
        this.postDetailsList = postDetailsList;
    }

    public TemplateMainLayout(Parcel in) {
        // Worked example: a layoutList of 3 is written as byte 1 followed by int 3, while null is
        // written as byte 0 alone. Reading the flag first tells the constructor whether an int
        // follows.
        if (in.readByte() == 0) {
            layoutList = null;
        } else {
            layoutList = in.readInt();
        }
        // Returns null when writeTypedList was given a null list, so the round trip keeps a null
        // list null.
        postDetailsList = in.createTypedArrayList(PostDetails.CREATOR);
    }

    public Integer getLayoutList() {
        return layoutList;
    }

    public ArrayList<PostDetails> getPostDetailsList() {
        return postDetailsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boxed Integer cannot be written directly when null, which is why the flag byte
        // precedes the value.
        if (layoutList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(layoutList);
        }
        dest.writeTypedList(postDetailsList);
    }
}
