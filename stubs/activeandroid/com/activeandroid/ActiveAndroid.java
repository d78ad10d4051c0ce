// Stand-in for the ActiveAndroid ORM: a small working replacement over Android's SQLite.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Opens the app's single database file. Tables are not created here but on first use of each
 * model class (see {@link #getDatabase(Class)}).
 */
public final class ActiveAndroid {

    /** File name of the app's database. */
    public static final String DATABASE_NAME = "Application.db";

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> createdTables = new HashSet<Class<?>>();

    private ActiveAndroid() {
    }

    /** Opens (creating if needed) the database; a second call replaces the first. */
    public static synchronized void initialize(Context context) {
        // ActiveAndroid itself ignores a repeated initialize and keeps the first setup, whereas
        // this stub closes and reopens the database.
        if (helper != null) {
            helper.close();
        }
        createdTables.clear();
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        helper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created per model class on first use.
            }

            // Upgrades do nothing in this stub, whereas ActiveAndroid runs the app's SQL migration
            // scripts from its assets.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        helper.getWritableDatabase();
    }

    /**
     * Returns the open database, after making sure the table of the given model class exists.
     * Throws IllegalStateException before {@link #initialize(Context)}.
     */
    public static synchronized SQLiteDatabase getDatabase(Class<? extends Model> type) {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (createdTables.add(type)) {
            db.execSQL(Schema.createTableSql(type));
        }
        return db;
    }
}
