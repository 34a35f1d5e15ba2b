// Stand-in for ActiveAndroid's com.activeandroid.ActiveAndroid (no registry serves ActiveAndroid).
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

/**
 * Entry point: opens the database named by the manifest meta-data AA_DB_NAME / AA_DB_VERSION
 * through the application context, and creates the tables of the @Table classes it finds.
 */
public final class ActiveAndroid {

    private static final String DEFAULT_NAME = "Application.db";
    private static final int DEFAULT_VERSION = 1;

    private ActiveAndroid() {
    }

    // Calling it again with the same application does nothing
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Cache.isInitialized(app)) {
            return;
        }
        String name = DEFAULT_NAME;
        int version = DEFAULT_VERSION;
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                Object n = meta.get("AA_DB_NAME");
                Object v = meta.get("AA_DB_VERSION");
                if (n != null) {
                    name = n.toString();
                }
                if (v != null) {
                    version = Integer.parseInt(v.toString().trim());
                }
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException ignored) {
            // defaults
        }
        Cache.initialize(app, name, version, ModelFinder.find(app));
        // Creates the file and the tables now, so raw SQL can use them at once
        Cache.openDatabase();
    }

    // There is no entity cache; this makes each class check its table again on next use
    public static void clearCache() {
        Cache.clear();
    }

    public static SQLiteDatabase getDatabase() {
        return Cache.openDatabase();
    }

    public static void beginTransaction() {
        Cache.openDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        Cache.openDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        Cache.openDatabase().endTransaction();
    }

    public static void execSQL(String sql) {
        Cache.openDatabase().execSQL(sql);
    }
}
