/*
 * Reuses SQLite cursors for repeated query text through a lazily created shared instance, keyed by
 * the MD5 of the SQL string.
 */
package com.elvario.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.HashMap;

public class CursorCache {

    private static CursorCache mInstance;

    public HashMap<String, Cursor> cacheList = new HashMap<>();

    public CursorCache() {
        mInstance = this;
    }

    public static CursorCache getInstance() {
        if (mInstance == null) {
            mInstance = new CursorCache();
        }
        return mInstance;
    }

    /**
     * A hit returns the same Cursor object at whatever position its last reader left it; a miss
     * runs the query, first emptying the map if it holds 5000 entries.
     */
    public Cursor queryCache(String query, SQLiteDatabase db) {
        Cursor cursor;
        Log.d("Cache Count", String.valueOf(cacheList.size()));
        String mdFive = com.elvario.utils.Tools.md5(query);
        cursor = cacheList.get(mdFive);

        if (cursor == null) {
            if (cacheList.size() == 5000) {
                cacheList.clear();
            }
            cursor = db.rawQuery(query, null);
            cacheList.put(mdFive, cursor);
        }

        return cursor;
    }

    public void closeAll() {
    }


}
