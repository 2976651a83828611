// Stand-in for an unidentified library internal that ActionRunnable's kind 6 completes, with the method called.
package app.share;

public class ShareController {
    public void complete() {
    }
}
