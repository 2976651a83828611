// Stands in for androidx.core's InputContentInfoCompat implementation.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentImpl {
    public ClipDescription description;

    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }

    /**
     * These getters give null, unlike InputContentInfoCompat's, which return the wrapped values.
     */
    public Uri contentUri() {
        return null;
    }

    public Uri linkUri() {
        return null;
    }
}
