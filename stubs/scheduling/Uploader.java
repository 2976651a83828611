// Stands in for datatransport's Uploader (its event store).
package scheduling;

public class Uploader {
    public Object store;
}
