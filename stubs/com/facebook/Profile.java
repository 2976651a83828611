// Stands in for the Facebook SDK's Profile.
package com.facebook;

import android.net.Uri;

public class Profile {
    public final String id;
    public final String name;

    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.name = name;
    }
}
