// Stand-in for a Google UMP internal (the task that reports a consent failure); reports nothing.
package app.consent;

import app.listeners.FailureListener;

public class FailureNotifier implements Runnable {
    public FailureNotifier(FailureListener listener, ConsentException error, int kind) {
    }

    @Override
    public void run() {
    }
}
