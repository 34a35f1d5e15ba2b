/*
 * Wraps the prefs file named "session" and one editor made in the constructor; every put and clear
 * goes through that editor. saveSessions writes all entries to a file with Java serialization, and
 * loadSessions reads such a file back, wipes the current entries and writes the saved ones in one
 * commit.
 */
package com.elvario.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the signed-in user's values in their own prefs file, apart from the default prefs that
 * hold the program settings. Every put is applied at once, so a later get sees it; commit() then
 * writes to disk synchronously.
 */
public class Session {
    public static final String PREFS_NAME = "session";

    private final SharedPreferences mPreferences;
    /**
     * Reused by every put; the Editor the puts return is this same object, so further puts chained
     * on it take effect only after another apply or commit.
     */
    private final SharedPreferences.Editor mEditor;

    public Session(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public SharedPreferences.Editor putString(String key, String value) {
        mEditor.putString(key, value);
        mEditor.apply();
        return mEditor;
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.apply();
        return mEditor;
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.apply();
        return mEditor;
    }

    public boolean commit() {
        // Returns false when the write to disk fails.
        return mEditor.commit();
    }

    /**
     * Removes every key, the login and transfer flags included.
     */
    public SharedPreferences.Editor clear() {
        mEditor.clear();
        mEditor.apply();
        return mEditor;
    }

    /**
     * Writes every entry with its type to the file (backup).
     */
    public void saveSessions(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if the folder cannot be made, the FileOutputStream
            // below throws.
            parent.mkdirs();
        }
        HashMap<String, Object> entries = new HashMap<>();
        for (Map.Entry<String, ?> e : mPreferences.getAll().entrySet()) {
            Object value = e.getValue();
            if (value instanceof Set) {
                // Sets are copied into a HashSet so the written map holds only a known
                // serializable set type.
                value = new HashSet<>((Set<?>) value);
            }
            entries.put(e.getKey(), value);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            // The whole map is written as one object, which loadSessions reads back with a single
            // cast to Map.
            out.writeObject(entries);
        }
    }

    /**
     * Replaces all entries with the ones saveSessions wrote.
     */
    @SuppressWarnings("unchecked")
    public void loadSessions(File file) throws IOException {
        Map<String, Object> entries;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A file that holds no map, or a class that cannot be found, ends as an IOException;
            // the current entries stay as they were because clear runs only after a successful
            // read.
            entries = (Map<String, Object>) in.readObject();
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IOException("Geçersiz oturum yedeği", e);
        }

        // Android applies clear before the puts of the same editor at commit, whatever the call
        // order, so the restored entries survive it.
        mEditor.clear();
        for (Map.Entry<String, Object> e : entries.entrySet()) {
            Object value = e.getValue();
            if (value instanceof String) {
                mEditor.putString(e.getKey(), (String) value);
            } else if (value instanceof Integer) {
                mEditor.putInt(e.getKey(), (Integer) value);
            } else if (value instanceof Boolean) {
                mEditor.putBoolean(e.getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                mEditor.putLong(e.getKey(), (Long) value);
            } else if (value instanceof Float) {
                mEditor.putFloat(e.getKey(), (Float) value);
            } else if (value instanceof Set) {
                mEditor.putStringSet(e.getKey(), (Set<String>) value);
            }
        }
        // Synchronous commit: when this returns, the restored entries are in memory and, if the
        // write succeeded, on disk.
        mEditor.commit();
    }
}
