// Stand-in for a Google UMP internal (the task that loads the next consent form); loads nothing.
package app.widget;

public class TaggedRunnable implements Runnable {
    public TaggedRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
