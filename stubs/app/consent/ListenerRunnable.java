// Stand-in for a Google UMP internal (the task that reports to the form listener why the privacy options form was not shown); reports nothing.
package app.consent;

public class ListenerRunnable implements Runnable {
    public final Object listener;
    public final int code;

    public ListenerRunnable(Object listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
