// Stand-in for a Google UMP internal (the consent preferences store).
package app.consent;

import android.content.SharedPreferences;

public class ConsentStorage {
    public SharedPreferences preferences;
}
