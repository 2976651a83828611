// Stand-in for a Google UMP internal (the task that reports a consent update); reports nothing.
package app.tasks;

public class TaggedRunnable implements Runnable {
    public TaggedRunnable(Object first, Object second, Object third, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
