// Stand-in for an androidx.webkit internal (the supplier of a reply proxy peer), with the constructor the merged callbacks call.
package peer;

import java.util.concurrent.Callable;

public class PeerSupplier implements Callable<Object> {
    public PeerSupplier(int kind, Object boundary) {
    }

    @Override
    public Object call() {
        return null;
    }
}
