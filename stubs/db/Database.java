// Stands in for androidx.sqlite's SupportSQLiteDatabase (the database a Room migration receives).
package db;

public interface Database {
}
