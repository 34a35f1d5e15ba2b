/*
 * Loads active rows of tbodemesekli into a list of OdemeSekli objects, each holding an id and a
 * name. toString returns the name, so a list widget bound to these objects shows the name.
 */
package com.elvario.odemesekli;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvario.database.DatabaseHelper;
import com.elvario.utils.Session;

import java.util.ArrayList;
import java.util.List;

public class OdemeSekli extends DatabaseHelper {

    private Context mContext;
    private Session mSession;

    /**
     * 0 is also the id of the blank placeholder that list() puts first.
     */
    private int mId = 0;
    private String mAdi;

    public OdemeSekli(Context context) {
        super(context);

        this.mContext = context;
        mSession = new Session(context);
    }

    public int getId() {
        return this.mId;
    }

    public String getValue() {
        return this.mAdi;
    }

    @Override
    public String toString() {
        return this.mAdi;
    }

    public void setId(int id) { this.mId = id; }

    public String getAdi() {
        return this.mAdi;
    }

    public void setAdi(String adi) {
        this.mAdi = adi;
    }

    /**
     * Only rows with os_durum 'A' are read, sorted by os_adi. The result always starts with a
     * blank entry of id 0, so an empty table still yields one element. Each entry is a new
     * OdemeSekli built on the same Context, and the cursor and database are closed before
     * returning.
     */
    public List<OdemeSekli> list() {
        String sql = "SELECT * FROM tbodemesekli WHERE os_durum= 'A' ORDER BY os_adi";

        List<OdemeSekli> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        OdemeSekli seciniz = new OdemeSekli(mContext);
        seciniz.mId = 0;
        seciniz.mAdi = "";
        list.add(seciniz);

        if(cursor.moveToFirst()) {
            do {
                OdemeSekli os = new OdemeSekli(mContext);

                os.mId      = cursor.getInt(cursor.getColumnIndex("os_id"));
                os.mAdi     = cursor.getString(cursor.getColumnIndex("os_adi"));
                list.add(os);

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return list;
    }
}
