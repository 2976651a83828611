/*
 * Wraps one optional layout resource id so it can travel in a Parcel. writeToParcel and CREATOR
 * must agree on the format: one flag byte, followed by the int only when an id is present.
 */
package com.dalvolia.statusmaker.photoeditor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One card design of a template row: the layout resource the card is inflated from.
 */
@Keep
public class PostDetails implements Parcelable {
    public static final Parcelable.Creator<PostDetails> CREATOR = new Parcelable.Creator<PostDetails>() {
        @Override
        public PostDetails createFromParcel(Parcel in) {
            // A flag of 0 rebuilds a null id; any other flag reads the int that follows.
            return new PostDetails(in.readByte() == 0 ? null : in.readInt());
        }

        @Override
        public PostDetails[] newArray(int size) {
            return new PostDetails[size];
        }
    };

    private final Integer layoutList;

    public PostDetails(Integer layoutList) {
        this.layoutList = layoutList;
    }

    public Integer getLayoutList() {
        return layoutList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes just 0, and an id writes 1 and then the id. This way a null survives
        // the trip instead of failing when it is unboxed.
        if (layoutList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(layoutList);
        }
    }
}
