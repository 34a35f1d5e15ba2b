// Stand-in for ActiveAndroid's com.activeandroid.util.SQLiteUtils (no registry serves ActiveAndroid).
package com.activeandroid.util;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.List;

public final class SQLiteUtils {

    private SQLiteUtils() {
    }

    // Rows of any SQL mapped onto the given class by column name
    public static <T extends Model> List<T> rawQuery(Class<? extends Model> type, String sql, String[] selectionArgs) {
        Cursor cursor = TableInfo.get(type).open().rawQuery(sql, selectionArgs);
        try {
            return TableInfo.get(type).fromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public static <T extends Model> T rawQuerySingle(Class<? extends Model> type, String sql, String[] selectionArgs) {
        Cursor cursor = TableInfo.get(type).open().rawQuery(sql, selectionArgs);
        try {
            List<T> list = TableInfo.get(type).fromCursor(cursor, 1);
            return list.isEmpty() ? null : list.get(0);
        } finally {
            cursor.close();
        }
    }
}
