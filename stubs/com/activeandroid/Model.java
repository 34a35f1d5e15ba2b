// Stand-in for ActiveAndroid's com.activeandroid.Model (no registry serves ActiveAndroid).
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Base of the @Table classes. The row id is transient, so Gson and Java serialization leave it out.
 */
public abstract class Model {

    private transient Long mId;

    public Model() {
    }

    public Long getId() {
        return mId;
    }

    void setId(Long id) {
        mId = id;
    }

    /**
     * Inserts when there is no id yet, else updates the row. Returns the row id, or -1 when a
     * constraint rejected the insert (the id then stays null).
     */
    public Long save() {
        TableInfo info = TableInfo.get(getClass());
        SQLiteDatabase db = info.open();
        ContentValues values = info.toValues(this);
        if (mId == null) {
            long mirrored = info.mirroredId(this);
            if (mirrored > 0) {
                values.put(info.getIdName(), mirrored);
            }
            long id = db.insert(info.getTableName(), info.getIdName(), values);
            if (id != -1) {
                mId = id;
                info.mirrorId(this, id);
            }
            return id;
        }
        if (values.size() > 0) {
            db.update(info.getTableName(), values, info.getIdName() + "=?", new String[]{mId.toString()});
        }
        return mId;
    }

    public void delete() {
        if (mId == null) {
            return;
        }
        TableInfo info = TableInfo.get(getClass());
        info.open().delete(info.getTableName(), info.getIdName() + "=?",
                new String[]{mId.toString()});
    }

    public static <T extends Model> T load(Class<T> type, long id) {
        TableInfo info = TableInfo.get(type);
        Cursor cursor = info.open().rawQuery("SELECT * FROM " + info.getTableName()
                + " WHERE " + info.getIdName() + "=? LIMIT 1", new String[]{String.valueOf(id)});
        try {
            List<T> list = info.fromCursor(cursor, 1);
            return list.isEmpty() ? null : list.get(0);
        } finally {
            cursor.close();
        }
    }

    // Same table and same id means the same row; unsaved instances are equal only to themselves
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Model && mId != null) {
            Model other = (Model) obj;
            return mId.equals(other.mId) && tableOf(getClass()).equals(tableOf(other.getClass()));
        }
        return this == obj;
    }

    @Override
    public int hashCode() {
        return 31 * tableOf(getClass()).hashCode() + (mId == null ? super.hashCode() : mId.hashCode());
    }

    private static String tableOf(Class<?> type) {
        com.activeandroid.annotation.Table table = TableInfo.findTable(type);
        return table == null ? type.getName() : table.name();
    }
}
