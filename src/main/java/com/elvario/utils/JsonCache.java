/*
 * Caches the rows of SQLite queries as JSON arrays at two levels: an in-memory map, and one file
 * per query under a fixed cache directory. Both levels are keyed by Tools.md5 of the SQL text.
 * queryCache looks in the map first, then reads the file, and only when both miss does it run the
 * query, turn the cursor rows into JSON objects and store the result in both places. Before each
 * database query, clearCache(false) empties the directory once it holds exactly 5000 files.
 * Clearing touches only files, so entries already in the map keep being served.
 */
package com.elvario.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCache {
    /**
     * The public constructor also overwrites this field, so getInstance returns the most recently
     * created object.
     */
    private static JsonCache mInstance;
    private static final String CACHE_PATH = "/data/data/com.elvario.mobile/cache/database/";
    public HashMap<String, JSONArray> cacheList = new HashMap<>();

    public JsonCache() {
        mInstance = this;
    }

    public static JsonCache getInstance() {
        if (mInstance == null) {
            mInstance = new JsonCache();
        }

        return mInstance;
    }

    public JSONArray queryCache(String sql, SQLiteDatabase database) {
        String hash = Tools.md5(sql);

        JSONArray result_list = cacheList.get(hash);
        if (result_list == null) {
            // A file that is missing, or that does not parse as a JSON array, comes back as null
            // and falls through to the database branch below.
            result_list = getCache(hash);
            if (result_list != null) {
                cacheList.put(hash, result_list);
            }

            if (result_list == null) {
                // Runs before the new file is written, so a full directory is wiped and this
                // result is the first file of the next batch.
                clearCache(false);

                Cursor res = database.rawQuery(sql, null);
                result_list = cursorToString(res);
                cacheList.put(hash, result_list);

                saveCache(hash, result_list.toString());
            }
        }

        return result_list;
    }

    /**
     * Builds one JSONObject per row, keyed by column name; the switch follows the Cursor
     * FIELD_TYPE constants 0 to 4 (null, integer, float, string, blob). An empty cursor yields an
     * empty array, and the cursor is closed before returning.
     */
    private JSONArray cursorToString(Cursor cursor) {
        JSONArray resultSet = new JSONArray();
        JSONObject returnObj;

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int totalColumn = cursor.getColumnCount();
            returnObj = new JSONObject();
            for (int i = 0; i < totalColumn; i++) {
                if (cursor.getColumnName(i) != null) {
                    try {
                        switch (cursor.getType(i)) {
                            case 0: {
                                // JSONObject.put with a null value removes the key, so NULL
                                // columns are absent from the row object; a repeated column name
                                // keeps its last value.
                                returnObj.put(cursor.getColumnName(i), null);
                                break;
                            }
                            case 1: {
                                returnObj.put(cursor.getColumnName(i), cursor.getLong(i));
                                break;
                            }
                            case 2: {
                                returnObj.put(cursor.getColumnName(i), cursor.getDouble(i));
                                break;
                            }
                            case 3: {
                                returnObj.put(cursor.getColumnName(i), cursor.getString(i));
                                break;
                            }
                            case 4: {
                                // Blobs become single-line Base64 text so the row stays valid
                                // JSON.
                                returnObj.put(cursor.getColumnName(i), Base64.encodeToString(cursor.getBlob(i), Base64.NO_WRAP));
                                break;
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }
            resultSet.put(returnObj);
            if (!cursor.moveToNext()) {
                break;
            }

        }

        cursor.close();

        return resultSet;
    }

    private void createCacheFolder() {
        File cacheDir = new File(CACHE_PATH);
        if(!cacheDir.exists()) {
            cacheDir.mkdir();
        }
    }

    private void saveCache(String hash, String data) {
        createCacheFolder();

        // FileOutputStream truncates an existing file, so a rewrite replaces the old content;
        // failures are only printed, and the in-memory entry stays.
        File file = new File(CACHE_PATH + "/"+hash);
        try {
            file.createNewFile();

            FileOutputStream cache = new FileOutputStream(file);
            cache.write(data.getBytes());
            cache.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private JSONArray getCache(String hash) {
        createCacheFolder();

        File file = new File(CACHE_PATH + "/"+hash);
        // File.length is 0 for a missing file, so a failed open leaves nothing to parse and null
        // is returned.
        byte[] bytes = new byte[(int) file.length()];

        try {
            FileInputStream cache = new FileInputStream(file);
            cache.read(bytes);
            cache.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String result_string = new String(bytes);

        JSONArray result_list = null;
        try {
            result_list = new JSONArray(result_string);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result_list;
    }

    public void clearCache(boolean force) {
        createCacheFolder();

        File cacheDir = new File(CACHE_PATH);
        String[] children = cacheDir.list();

        // Deletion happens only at exactly 5000 entries or when forced, and then every child is
        // deleted, not just the oldest.
        if (children.length == 5000 || force) {
            for (int i = 0; i < children.length; i++) {
                new File(cacheDir, children[i]).delete();
            }
        }
    }
}
