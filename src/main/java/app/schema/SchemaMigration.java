/*
 * Holds a start and end version pair and leaves the migrate step against a Database to subclasses.
 */
package app.schema;

import db.Database;

public abstract class SchemaMigration {

    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(Database writableDatabase);
}
