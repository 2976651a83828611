// Stands in for a library executor's thread-local marker holder.
package app.threads;

public class ThreadFlagHolder {
    public Object flag = new ThreadLocal<Object>();
}
