// Stands in for Firebase Messaging's EnhancedIntentService intent handler.
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);

    void handleIntent(Intent intent);
}
