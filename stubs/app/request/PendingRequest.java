// Stands in for a GMS RPC pending request.
package app.request;

import java.io.IOException;

public class PendingRequest {
    public void fail(IOException e) {
    }
}
