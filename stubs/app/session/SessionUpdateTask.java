// Stands in for Firebase Sessions' session-update coroutine body.
package app.session;

public class SessionUpdateTask {
    public SessionUpdateTask(String sessionData, Object continuation) {
    }
}
