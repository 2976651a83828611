// Stand-in for an obfuscated androidx.core internal (InputContentInfoCompat for API 25), with the constructor the merged callbacks call.
package h0;

import android.content.ClipDescription;
import android.net.Uri;

public class f_2 {
    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
