/*
 * Runs SQL either against a remote server over HTTP or against a local SQLiteDatabase, returning
 * an Android Cursor. In the server path the SQL travels as JSON inside a form field. The
 * synchronous JSON array reply is rebuilt by jsonToCursor into a MergeCursor of one-row
 * MatrixCursors, and an empty cursor stands in when nothing usable comes back.
 */
package com.elvario.database;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.elvario.utils.HttpConnection;

import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Database {

    /**
     * Set to true here and never reassigned in this class, so query takes the server branch.
     */
    private boolean online = true;
    private Context context;
    private SQLiteDatabase db;
    private HttpConnection connection;

    public Database(SQLiteDatabase db, Context context) {
        this.context = context;
        this.db = db;
        // The shared connection's listener only shows a short toast on completion; the pre-load
        // and error callbacks do nothing.
        connection = new HttpConnection(this.context, new HttpConnection.ConnectInterface() {
            @Override
            public void onPreLoad() {

            }

            @Override
            public void onComplete(JSONObject result) {
                Toast.makeText(context, "Bitti", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(final String message) {

            }
        });
    }

    // When online, the SQL is sent to the server and the JSON answer is turned into a cursor.
    public Cursor query(String sqlstring) {
        if (this.online) {
            // The request carries a single "data" form field whose value is the JSON object
            // holding the SQL text and the "query" command.
            ArrayList params = new ArrayList();
            JSONObject sendParams = new JSONObject();
            try {
                sendParams.put("sql", sqlstring);
                sendParams.put("komut", "query");
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            params.add(new BasicNameValuePair("data", sendParams.toString()));

            // URL and params are set on the one shared connection before each synchronous call, so
            // each query replaces the settings left by the previous one.
            connection.setUrl("http://192.168.0.30:8080/");
            connection.setParams(params);
            JSONArray result = connection.executeSyncJA();

            MatrixCursor bos = new MatrixCursor(new String[] {"bos"});

            Cursor cursor = this.jsonToCursor(result);

            // A null from jsonToCursor (no reply, header-only reply or parse error) becomes a
            // merge over the empty single-column "bos" cursor, so callers get zero rows instead of
            // null.
            return (cursor == null ? new MergeCursor(new Cursor[]{bos}) : cursor);
        }

        return this.db.rawQuery(sqlstring, null);
    }

    // First element holds the column names, the following elements hold one row each.
    public Cursor jsonToCursor(JSONArray jsonArray) {
        if (jsonArray == null)
            return null;

        MergeCursor mCursor = null;
        try {
            JSONArray headers = jsonArray.getJSONArray(0);
            String[] cols = new String[headers.length()];
            for (int h = 0; h < headers.length(); h++) {
                cols[h] = headers.getString(h);
            }

            // Example: [["id","ad"],{"id":1,"ad":null}] yields one row (1, null), while a
            // header-only array returns null.
            if (jsonArray.length() <= 1)
                return null;

            Cursor cursors[] = new Cursor[jsonArray.length() - 1];

            for (int i = 1; i < jsonArray.length(); i++) {
                MatrixCursor matrixCursor = new MatrixCursor(cols);
                JSONObject data = jsonArray.getJSONObject(i);

                Object objs[] = new Object[headers.length()];

                for (int j = 0; j < headers.length(); j++) {
                    Log.d("JSON NULL********", data.has(cols[j]) + " " + data.isNull(cols[j]));
                    // isNull is also true for a missing key, so absent fields become null cells
                    // too.
                    objs[j] = (data.isNull(cols[j])) ? null : data.get(cols[j]);
                }
                matrixCursor.addRow(objs);
                cursors[i - 1] = matrixCursor;
            }
            mCursor = new MergeCursor(cursors);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mCursor;
    }

    /**
     * Only the local SQLite handle is closed.
     */
    public void close() {
        this.db.close();
    }
}
