// Stands in for Firebase Analytics' internal work queue (runs what is submitted).
package measurement;

public class ConsentTask {
    public void submit(Runnable runnable) {
        runnable.run();
    }
}
