// Stand-in for the ActiveAndroid ORM: a small working replacement over Android's SQLite.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base class of stored entities. Subclasses need @Table, @Column fields and a no-arg constructor.
 */
public abstract class Model {

    private Long id;

    /** The row's Id, or null before the first save. */
    public final Long getId() {
        return id;
    }

    final void setId(Long id) {
        this.id = id;
    }

    /**
     * Inserts the model, or updates its row when it already has an Id, and returns the Id.
     */
    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase(getClass());
        String table = Schema.tableName(getClass());
        ContentValues values = Schema.values(this);
        if (id != null) {
            int updated = db.update(table, values, Schema.ID + " = ?",
                    new String[] {String.valueOf(id)});
            if (updated > 0) {
                return id;
            }
            // The row was deleted meanwhile: write it again under the same Id.
            values.put(Schema.ID, id);
        }
        // This stub sends no content-resolver change notification after saving, unlike
        // ActiveAndroid's save.
        id = db.insertOrThrow(table, null, values);
        return id;
    }
}
