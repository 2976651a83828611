package com.dalvolia.statusmaker.photoeditor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * One saved post in the pictures folder, as MediaStore lists it. Two creations are equal when
 * they have the same MediaStore id and path, so a list coming back from another screen can be
 * matched against the one shown.
 */
@Keep
public class Creation implements Parcelable {
    public static final Parcelable.Creator<Creation> CREATOR = new Parcelable.Creator<Creation>() {
        @Override
        public Creation createFromParcel(Parcel in) {
            return new Creation(in.readLong(), in.readString(), in.readString());
        }

        @Override
        public Creation[] newArray(int size) {
            return new Creation[size];
        }
    };

    private final long id;
    private final String filePath;
    private final String name;

    public Creation(long id, String filePath, String name) {
        this.id = id;
        this.filePath = filePath;
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Creation)) {
            return false;
        }
        Creation other = (Creation) o;
        return id == other.id && Objects.equals(filePath, other.filePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, filePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(filePath);
        dest.writeString(name);
    }
}
