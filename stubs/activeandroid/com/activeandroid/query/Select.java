// Stand-in for the ActiveAndroid ORM: a small working replacement over Android's SQLite.
package com.activeandroid.query;

import com.activeandroid.Model;

/** Starts a query that reads whole rows of a model's table. */
public final class Select {

    public From from(Class<? extends Model> type) {
        return new From(type, false);
    }
}
