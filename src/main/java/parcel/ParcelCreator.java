/*
 * Rebuilds TemplateMainLayout objects and arrays from a Parcel; neither method reads kind, so
 * every instance creates the same type.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvolia.statusmaker.photoeditor.Model.TemplateMainLayout;

/**
 * Parcelable.Creator chosen by kind. Kind 21 makes TemplateMainLayout.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new TemplateMainLayout(in);
    }

    @Override
    public Object[] newArray(int size) {
        // The slots start null and are filled by the Parcel reader.
        return new TemplateMainLayout[size];
    }
}
