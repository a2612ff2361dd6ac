// Stand-in for ActiveAndroid (not served by any registry): a small working replacement over SQLite.
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Start of a query: new Select().from(Type.class)...
 */
public final class Select {

    public From from(final Class<? extends Model> type) {
        return new From(type);
    }
}
