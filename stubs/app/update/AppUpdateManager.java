// Stand-in for a Play Core internal (the in-app update manager implementation: its context and update requests).
package app.update;

import android.content.Context;

public class AppUpdateManager {
    public Context context;
    public UpdateRequest updateRequest = new UpdateRequest();
}
