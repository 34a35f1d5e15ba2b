/*
 * Manages the local SQLite database through SQLiteOpenHelper. It seeds the favourites tables on
 * creation, bulk-loads JSON records from org.json or Gson arrays into a named table inside one
 * transaction, clears tables, and copies the database file to and from a backup folder. Both
 * jsonInsert overloads build one parameterized INSERT from a column spec, bind each record in
 * turn, and report per-record progress and the final commit or rollback through
 * TransactionListener. Import and backup first close the ActiveAndroid database before touching
 * the database file.
 */
package com.elvario.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Environment;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.elvario.utils.Tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Callbacks for jsonInsert: onResponse fires once per record just before it is inserted, and
     * onCommit or onRollback are forwarded from the SQLite transaction listener when the
     * transaction ends.
     */
    public interface TransactionListener{
        void onCommit();
        void onResponse();
        void onRollback();
    }

    private static final String DATABASE_NAME = "kwebticari";
    private static final String FILEPATH = "/data/data/com.elvario.mobile";
    /**
     * Absolute path of the live database file, used by importDatabase as the copy target and by
     * backupDatabase as the copy source.
     */
    private static final String DATABASE_FILEPATH = FILEPATH + "/databases/" + DATABASE_NAME;
    /**
     * Passed to SQLiteOpenHelper; because onUpgrade is empty, raising this number changes no
     * existing tables.
     */
    private static final int DATABASE_VERSIYON = 31;

    private static final String TAG = "DatabaseHelper";
    private boolean online = true;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSIYON);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate issues no CREATE TABLE, so favoriler and favorisecilenler must already exist in
        // the database at this point. Each row pairs a numeric id with an activity class path, a
        // display label and two numeric values stored in personelizin and modulizin.
        db.execSQL("INSERT INTO favoriler ('id','activity', 'name', 'personelizin', 'modulizin') VALUES " +
                "(1,'FaturaSatisActivity', 'Satış Faturası', 30, 30),"
                + "(2,'irsaliye.satis.TeklifSatisActivity', 'Satış İrsaliyesi', 43, 43),"
                + "(3,'siparis.satis.SiparisSatisActivity', 'Satış Şiparişi', 51, 51),"
                + "(4,'siparis.alis.SiparisAlisActivity', 'Alış Şiparişi', 50, 55),"
                + "(5,'uretim.toplu.ListActivity', 'Toplu Üretim', 1433, 1027),"
                + "(6,'servis.ServisActivity', 'Servis', 1059, 840),"
                + "(7,'sevkiyat.sevkalma.SevkAlmaActivity', 'Sevk Alma', 337, 59),"
                + "(8,'sevkiyat.sevketme.SevkEtmeActivity', 'Sevk Etme', 336, 58),"
                + "(9,'transfer.VeriAlActivity', 'Veri Al', 1061, 842),"
                + "(10,'transfer.VeriGonderActivity', 'Veri Gönder', 1000, 786),"
                + "(11,'stoksayim.StokSayimActivity', 'Stok Sayım', 22, 22),"
                + "(12,'fiyatgoster.FiyatGosterActivity', 'Fiyat Göster', 26, 26),"
                + "(13,'toplufatura.satis.ListActivity', 'Toplu Fatura', 1396, 445),"
                + "(14,'depo.DepoListActivity', 'Depo Hareket', 19, 19);"
                );
        // Each value refers to a favoriler id, marking ids 1, 2, 3, 9 and 10 as the initially
        // selected entries.
        db.execSQL("INSERT INTO favorisecilenler ('favoriid') VALUES (1),(2),(3),(9),(10);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Overriding with an empty body replaces SQLiteOpenHelper's default behaviour, which throws on
     * a version downgrade.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * IF EXISTS makes each drop a no-op for tables that are not present.
     */
    private void DropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS tburun");
        db.execSQL("DROP TABLE IF EXISTS tbstokenvanter");
        db.execSQL("DROP TABLE IF EXISTS tbkdvdepartman");
        db.execSQL("DROP TABLE IF EXISTS tbgrup");
        db.execSQL("DROP TABLE IF EXISTS tburunbirim");
        db.execSQL("DROP TABLE IF EXISTS tbnakit");
        db.execSQL("DROP TABLE IF EXISTS tbkredikart");
        db.execSQL("DROP TABLE IF EXISTS tbbanka");
        db.execSQL("DROP TABLE IF EXISTS tbbankaisim");
        db.execSQL("DROP TABLE IF EXISTS tbbankakredikarti");
        db.execSQL("DROP TABLE IF EXISTS tbbankakredikartiplan");
        db.execSQL("DROP TABLE IF EXISTS tbcari");
        db.execSQL("DROP TABLE IF EXISTS tbcaribakiye");
        db.execSQL("DROP TABLE IF EXISTS tbcarisube");
        db.execSQL("DROP TABLE IF EXISTS tbmasayerlesim");
        db.execSQL("DROP TABLE IF EXISTS tbduzen");
        db.execSQL("DROP TABLE IF EXISTS tbduzen2");
        db.execSQL("DROP TABLE IF EXISTS tbsubesecenek");
        db.execSQL("DROP TABLE IF EXISTS tbsubeayar");
        db.execSQL("DROP TABLE IF EXISTS tbpersonel");
        db.execSQL("DROP TABLE IF EXISTS tbsirket");
        db.execSQL("DROP TABLE IF EXISTS ports");
        db.execSQL("DROP TABLE IF EXISTS tbkurlar");
        db.execSQL("DROP TABLE IF EXISTS tbdoviz");
        db.execSQL("DROP TABLE IF EXISTS tbozelkodcari");
        db.execSQL("DROP TABLE IF EXISTS tbozelkodstok");
        db.execSQL("DROP TABLE IF EXISTS tbcaridetay");
        db.execSQL("DROP TABLE IF EXISTS tbkosul");
        db.execSQL("DROP TABLE IF EXISTS tbodemesekli");
        db.execSQL("DROP TABLE IF EXISTS tbsube");
        db.execSQL("DROP TABLE IF EXISTS tbayarlar");
        db.execSQL("DROP TABLE IF EXISTS tburunmuadilbarkod");
        db.execSQL("DROP TABLE IF EXISTS tbpersonelsecenekler");
        db.execSQL("DROP TABLE IF EXISTS tbresyazdirmakural");
        db.execSQL("DROP TABLE IF EXISTS tbalantanim");
        db.execSQL("DROP TABLE IF EXISTS tbil");
        db.execSQL("DROP TABLE IF EXISTS tbsonfiyat");
        db.execSQL("DROP TABLE IF EXISTS tbsehir");
    }

    /**
     * Strips the trailing ',' or '(' while the INSERT text is being built; an empty string would
     * throw StringIndexOutOfBoundsException.
     */
    private static String removeLastChar(String text) {
        return text.substring(0, text.length()-1);
    }

    /**
     * The table name is concatenated straight into the SQL, and the handle is closed afterwards,
     * so each call opens a fresh one.
     */
    public void deleteAll(String tbl) {
        SQLiteDatabase db = DatabaseHelper.this.getWritableDatabase();
        db.execSQL("DELETE FROM " + tbl);
        db.close();
    }

    // Each column entry is {name, type}; the entry of type TABLE names the target table.
    public void jsonInsert(JSONArray records, final String[][] columns, final TransactionListener listener, boolean replace) {
        SQLiteDatabase db = DatabaseHelper.this.getWritableDatabase();

        String statement = (replace ? "INSERT OR REPLACE" : "INSERT OR IGNORE") + " INTO ";

        for (String[] key : columns) {
            if (key[1].equalsIgnoreCase(TS.TYPE_TABLE)) {
                statement += key[0] + "(";
            } else {
                statement += key[0] + ",";
            }
        }
        statement = removeLastChar(statement) + ") VALUES (";

        for (int i = 0; i < columns.length-1; ++i) {
            statement += "?,";
        }
        statement = removeLastChar(statement) + ");";

        // A non-exclusive transaction wraps all inserts so they commit or roll back together;
        // listener must be non-null, since both callbacks call it unconditionally.
        db.beginTransactionWithListenerNonExclusive((new SQLiteTransactionListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onCommit() {
                listener.onCommit();
            }

            @Override
            public void onRollback() {
                listener.onRollback();
            }
        }));

        try {
            // The statement is compiled once and reused for every record, with bindings cleared
            // after each execute.
            SQLiteStatement insert = db.compileStatement(statement);
            for (int i = 0; i < records.length(); ++i) {
                try {
                    JSONObject record = records.getJSONObject(i);
                    // Bind positions are 1-based and advance only for data columns, skipping the
                    // table entry.
                    int bindIndex = 1;
                    for (String[] key : columns) {
                        if (key[1].equalsIgnoreCase(TS.TYPE_TABLE))
                            continue;

                        if (key[1].equalsIgnoreCase(TS.TYPE_INT)) {
                            // A missing or JSON-null value binds 0; a non-numeric value makes
                            // getInt throw, which lands in the catch below.
                            insert.bindLong(bindIndex, (!record.has(key[0]) || record.isNull(key[0])) ?
                                    0 : record.getInt(key[0]));
                        } else if (key[1].equalsIgnoreCase(TS.TYPE_TEXT)) {
                            // Only a missing key binds the empty string.
                            insert.bindString(bindIndex, (!record.has(key[0])) ? "" : record.optString(key[0]));
                        } else if (key[1].equalsIgnoreCase(TS.TYPE_NUMERIC)) {
                            // A missing key binds 0.0, while a null or non-numeric value throws
                            // JSONException.
                            insert.bindDouble(bindIndex, (!record.has(key[0])) ? 0.0 : record.getDouble(key[0]));
                        }
                        bindIndex++;
                    }
                } catch (JSONException e) {
                    // After a JSONException the remaining parameters stay unbound, which SQLite
                    // treats as NULL, and the record is still executed with whatever was bound.
                    e.printStackTrace();
                }
                // Fires for every record, including ones whose parsing failed.
                listener.onResponse();
                insert.execute();
                insert.clearBindings();
            }
            insert.close();
            // Reached only when no SQLiteException was thrown; otherwise endTransaction rolls back
            // and onRollback fires, and the exception is only logged when Tools.DEBUG is set.
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            if(Tools.DEBUG) {
                Log.d(TAG, e.toString());
            }
        } finally {
            // The transaction is ended and the handle closed on every exit path, including
            // exceptions that are not caught here.
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Gson overload with the same statement building and transaction handling, but more lenient
     * binding: JSON null and empty strings map to 0, "" or 0.0. A non-object array element makes
     * getAsJsonObject throw; that exception is not caught here, so it propagates after finally
     * rolls the transaction back.
     */
    public void jsonInsert(JsonArray records, final String[][] columns, final TransactionListener listener, boolean replace) {
        SQLiteDatabase db = DatabaseHelper.this.getWritableDatabase();

        String statement = (replace ? "INSERT OR REPLACE" : "INSERT OR IGNORE") + " INTO ";

        for (String[] key : columns) {
            if (key[1].equalsIgnoreCase(TS.TYPE_TABLE)) {
                statement += key[0] + "(";
            } else {
                statement += key[0] + ",";
            }
        }
        statement = removeLastChar(statement) + ") VALUES (";

        for (int i = 0; i < columns.length-1; ++i) {
            statement += "?,";
        }
        statement = removeLastChar(statement) + ");";

        db.beginTransactionWithListenerNonExclusive((new SQLiteTransactionListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onCommit() {
                listener.onCommit();
            }

            @Override
            public void onRollback() {
                listener.onRollback();
            }
        }));

        try {
            SQLiteStatement insert = db.compileStatement(statement);
            for (int i = 0; i < records.size(); ++i) {
                JsonObject record = records.get(i).getAsJsonObject();
                int bindIndex = 1;
                for (String[] key : columns) {
                    if (key[1].equalsIgnoreCase(TS.TYPE_TABLE))
                        continue;

                    if (key[1].equalsIgnoreCase(TS.TYPE_INT)) {
                        long longval = 0;
                        // Example: "12" binds 12, "" binds 0, and "abc" makes getAsLong throw
                        // NumberFormatException, which the catch turns into 0.
                        if (record.has(key[0]) && !record.get(key[0]).isJsonNull() && !record.get(key[0]).getAsString().isEmpty()) {
                            try {
                                longval = record.get(key[0]).getAsLong();
                            } catch (Exception e) {
                                e.printStackTrace();
                                longval = 0;
                            }
                        }
                        insert.bindLong(bindIndex, longval);
                    } else if (key[1].equalsIgnoreCase(TS.TYPE_TEXT)) {
                        insert.bindString(bindIndex, (!record.has(key[0]) || record.get(key[0]).isJsonNull()) ?
                                "" : record.get(key[0]).getAsString());
                    } else if (key[1].equalsIgnoreCase(TS.TYPE_NUMERIC)) {
                        // Here a non-numeric string such as "x" makes getAsDouble throw
                        // NumberFormatException outside any catch, ending the whole load with a
                        // rollback.
                        insert.bindDouble(bindIndex, (!record.has(key[0]) || record.get(key[0]).isJsonNull() || record.get(key[0]).getAsString().isEmpty()) ?
                                0.0 : record.get(key[0]).getAsDouble());
                    }
                    bindIndex++;
                }
                listener.onResponse();
                insert.execute();
                insert.clearBindings();
            }
            insert.close();
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            if(Tools.DEBUG) {
                Log.d(TAG, e.toString());
            }
        } finally {
            db.endTransaction();
            db.close();
        }
    }


    /**
     * Returns false when no backup file exists. Otherwise the backup overwrites the live database
     * file, and the writable database is then opened and closed once through this helper.
     */
    public boolean importDatabase() throws IOException {
        ActiveAndroid.getDatabase().close();
        Tools.createFolder("Elvario");
        Tools.createFolder("Elvario/Yedek");

        File dir = new File(FILEPATH + "/Elvario/Yedek/" + DATABASE_NAME);
        if (!dir.exists()) {
            return false;
        }

        File databaseFile = new File(DATABASE_FILEPATH);
        if (dir.exists()) {
            Tools.copyFile(new FileInputStream(dir), new FileOutputStream(databaseFile));
            getWritableDatabase().close();
            return true;
        }
        return false;
    }

    /**
     * Does nothing unless external storage reports MEDIA_MOUNTED. The live file is streamed in 1
     * KB chunks into the backup path, which FileOutputStream truncates first, and the finally
     * block closes both streams even when the copy fails.
     */
    public void backupDatabase() throws IOException {
        if (isSDCardWriteable()) {
            ActiveAndroid.getDatabase().close();
            File databaseFile = new File(DATABASE_FILEPATH);
            FileInputStream fis = new FileInputStream(databaseFile);
            OutputStream myOutput = null;
            try {
                Tools.createFolder("Elvario");
                Tools.createFolder("Elvario/Yedek");
                File dir = new File(FILEPATH + "/Elvario/Yedek/" + DATABASE_NAME);
                dir.createNewFile();
                myOutput = new FileOutputStream(dir);

                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of file, which ends the loop.
                while ((length = fis.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                myOutput.flush();
            } finally {
                if (myOutput != null) {
                    myOutput.close();
                }
                fis.close();
            }
        }
    }

    public static boolean isSDCardWriteable() {
        String state = Environment.getExternalStorageState();
        // Only the read-write mounted state counts; MEDIA_MOUNTED_READ_ONLY and every other state
        // return false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }
}
