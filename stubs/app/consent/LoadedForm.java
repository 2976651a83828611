// Stand-in for a Google UMP internal (a loaded consent form); there is no form to show.
package app.consent;

import android.app.Activity;

public class LoadedForm {
    public void show(Activity activity, Object dismissListener) {
    }
}
