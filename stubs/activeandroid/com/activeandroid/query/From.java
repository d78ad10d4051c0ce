// Stand-in for the ActiveAndroid ORM: a small working replacement over Android's SQLite.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * The table part of a Select or Delete. The where and orderBy fragments are used as written (SQL
 * over the @Column names and Id); where's arguments are bound as parameters.
 */
public final class From {

    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private String[] whereArgs;
    private String orderBy;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    /** Sets the WHERE clause; each "?" in it takes the next argument, as String.valueOf gives it. */
    public From where(String clause, Object... args) {
        this.where = clause;
        this.whereArgs = new String[args == null ? 0 : args.length];
        for (int i = 0; i < whereArgs.length; i++) {
            whereArgs[i] = String.valueOf(args[i]);
        }
        return this;
    }

    /** Sets the ORDER BY clause, e.g. "Id DESC". */
    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * For a Select, returns the matching rows as new model instances. For a Delete, removes the
     * matching rows and returns an empty list.
     */
    public <T extends Model> List<T> execute() {
        if (delete) {
            ActiveAndroid.getDatabase(type).delete(Schema.tableName(type), where, whereArgs);
            return new ArrayList<T>();
        }
        return query(null);
    }

    /** Returns the first matching row, or null when none matches (a Delete deletes, gives null). */
    public <T extends Model> T executeSingle() {
        if (delete) {
            execute();
            return null;
        }
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String limit) {
        SQLiteDatabase db = ActiveAndroid.getDatabase(type);
        Cursor cursor = db.query(Schema.tableName(type), null, where, whereArgs, null, null,
                orderBy, limit);
        List<T> result = new ArrayList<T>();
        try {
            while (cursor.moveToNext()) {
                result.add((T) Schema.fromCursor(type, cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
