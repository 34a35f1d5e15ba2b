// Stand-in for ActiveAndroid's com.activeandroid.Cache (no registry serves ActiveAndroid).
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the application context and the open helper of the ActiveAndroid database. There is no
 * entity cache: every query reads fresh rows.
 */
public final class Cache {

    private static Context sContext;
    private static OpenHelper sHelper;
    private static List<Class<? extends Model>> sModels = new ArrayList<>();
    // Classes whose table was checked on the open database
    static final Set<Class<?>> sCheckedTypes = ConcurrentHashMap.newKeySet();

    private Cache() {
    }

    private static final class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // tables are made in onOpen
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // missing tables and columns are added in onOpen
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        // Runs on every (re)open, so a file copied over the old one gets the tables too
        @Override
        public void onOpen(SQLiteDatabase db) {
            sCheckedTypes.clear();
            for (Class<? extends Model> type : sModels) {
                TableInfo.get(type).createOrUpdate(db);
                sCheckedTypes.add(type);
            }
        }
    }

    static synchronized boolean isInitialized(Context appContext) {
        return sHelper != null && sContext == appContext;
    }

    static synchronized void initialize(Context appContext, String name, int version,
                                        List<Class<? extends Model>> models) {
        if (sHelper != null) {
            sHelper.close();
        }
        sContext = appContext;
        sModels = models;
        sCheckedTypes.clear();
        sHelper = new OpenHelper(appContext, name, version);
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * The writable database; opened again when someone closed it.
     */
    public static SQLiteDatabase openDatabase() {
        OpenHelper helper = sHelper;
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) was not called");
        }
        return helper.getWritableDatabase();
    }

    // Forgets which tables were checked, so the next use of each class checks its table again
    public static void clear() {
        sCheckedTypes.clear();
    }
}
