// Stands in for datatransport's SQLiteEventStore.Function (a function over a cursor).
package eventstore;

public interface CursorFunction<T, R> {
    R apply(T t);
}
