// Stands in for datatransport's SQLiteEventStore.Function (a function over a database).
package store;

public interface DbFunction<T, R> {
    R apply(T t);
}
