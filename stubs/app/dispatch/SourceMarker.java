// Stands in for an unidentified library interface (a resource release hook).
package app.dispatch;

public interface SourceMarker {
    void popResource(Object content);
}
