// Stands in for the Facebook SDK's install-event send task (records nothing).
package analytics;

public class SendTask implements Runnable {
    public SendTask(String applicationId, int kind) {
    }

    @Override
    public void run() {
    }
}
