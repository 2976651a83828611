// Stands in for a provider interface of the libraries (datatransport's scheduler-config module).
package observe;

public interface Observer {
    Object get();
}
