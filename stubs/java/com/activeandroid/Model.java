// Stand-in for ActiveAndroid (not served by any registry): a small working replacement over SQLite.
package com.activeandroid;

import android.database.Cursor;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

/**
 * Base of the stored entities: a row id (column "Id") plus the @Column fields of the subclass.
 */
public abstract class Model {

    private Long mId;

    public final Long getId() {
        return mId;
    }

    /**
     * Sets the row id and every @Column field from the cursor's current row.
     */
    public final void loadFromCursor(final Cursor cursor) {
        final int idIndex = cursor.getColumnIndex("Id");
        mId = idIndex < 0 || cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
        for (Class<?> c = getClass(); c != null && c != Model.class; c = c.getSuperclass()) {
            for (final Field field : c.getDeclaredFields()) {
                final Column column = field.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                final int index = cursor.getColumnIndex(column.name());
                if (index < 0) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    setField(field, cursor, index);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Loads only int, double and String fields and their boxed forms in this stub, throwing on any
     * other type, whereas ActiveAndroid also loads types such as long, boolean and float.
     */
    private void setField(final Field field, final Cursor cursor, final int index) throws IllegalAccessException {
        final Class<?> type = field.getType();
        final boolean isNull = cursor.isNull(index);
        if (isNull && !type.isPrimitive()) {
            field.set(this, null);
        } else if (isNull) {
            return;
        } else if (type == int.class || type == Integer.class) {
            field.set(this, cursor.getInt(index));
        } else if (type == double.class || type == Double.class) {
            field.set(this, cursor.getDouble(index));
        } else if (type == String.class) {
            field.set(this, cursor.getString(index));
        } else {
            throw new IllegalArgumentException("Unsupported column type " + type + " of " + field);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Long otherId = ((Model) o).mId;
        return mId == null ? otherId == null : mId.equals(otherId);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + (mId == null ? 0 : mId.hashCode());
    }
}
