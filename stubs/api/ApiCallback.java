// Stands in for Crashlytics' analytics event logger initializer, under the name AppCallbacks implements.
package api;

import android.os.Bundle;

public interface ApiCallback {
    void initialize(Bundle bundle);
}
