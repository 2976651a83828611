// Stand-in for a Google UMP internal (the consent request builder); builds an empty request.
package app.builders;

import android.app.Activity;

public class RequestFactory {
    public Object create(Activity activity, Object parameters) {
        return new Object();
    }
}
