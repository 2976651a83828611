// Stand-in for an androidx.core internal (ContentInfoCompat.BuilderCompat, not public), with the methods the merged callbacks override.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setExtras(Bundle bundle);

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    ContentPayload build();
}
