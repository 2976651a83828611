// Stands in for Firebase Messaging's WithinAppServiceConnection.BindRequest (its completion).
package background;

import tasks.CompletionSource;

public class PendingWork {
    public CompletionSource completion = new CompletionSource();
}
