// Stand-in for a Google UMP internal (the consent information request task); requests nothing.
package app.ui.listeners;

public class ConsentRequestTask implements Runnable {
    public ConsentRequestTask(Object components, Object activity, Object parameters, Object onSuccess, Object onFailure, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
