// Stands in for a library record sorted by its key.
package support;

public class KeyedEntry {
    public String key;
}
