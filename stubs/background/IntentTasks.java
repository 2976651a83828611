// Stands in for Firebase Messaging's WakeLockHolder.
package background;

import android.content.Intent;

public final class IntentTasks {
    public static void finish(Intent intent) {
    }
}
