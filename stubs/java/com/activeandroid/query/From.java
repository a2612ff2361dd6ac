// Stand-in for ActiveAndroid (not served by any registry): a small working replacement over SQLite.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT * over the model's table with an optional WHERE clause whose args are bound as
 * parameters.
 */
public final class From {

    private final Class<? extends Model> type;
    private String where;
    private final List<String> args = new ArrayList<String>();

    From(final Class<? extends Model> type) {
        this.type = type;
    }

    public From where(final String clause, final Object... whereArgs) {
        where = clause;
        for (final Object arg : whereArgs) {
            args.add(String.valueOf(arg));
        }
        return this;
    }

    public <T extends Model> List<T> execute() {
        return query(null);
    }

    /**
     * The first matching row, or null if none.
     */
    public <T extends Model> T executeSingle() {
        final List<T> list = query("1");
        return list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(final String limit) {
        final Table table = type.getAnnotation(Table.class);
        // A model class without @Table throws in this stub, whereas ActiveAndroid falls back to
        // the class's simple name as the table name.
        if (table == null) {
            throw new IllegalArgumentException(type + " has no @Table");
        }
        final StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table.name());
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        final Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql.toString(), args.toArray(new String[args.size()]));
        try {
            final List<T> result = new ArrayList<T>();
            while (cursor.moveToNext()) {
                final Model model = type.getDeclaredConstructor().newInstance();
                model.loadFromCursor(cursor);
                result.add((T) model);
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
    }
}
