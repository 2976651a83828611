// Stands in for androidx.collection's ArrayMap, as the request deduplicator holds it.
package collection;

public class KeyedMap extends java.util.HashMap<Object, Object> {
}
