// Stands in for datatransport's Priority, under the second package name the code uses.
package priorities;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
