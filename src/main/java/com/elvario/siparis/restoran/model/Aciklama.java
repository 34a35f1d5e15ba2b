/*
 * Reads the description options for a document id from the local ActiveAndroid database,
 * preferring rows stored under the id-specific key and falling back to the shared key when there
 * are none. Each at_tanim value becomes one Aciklama that holds only that text.
 */
package com.elvario.siparis.restoran.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;

import java.util.ArrayList;
import java.util.List;

public class Aciklama {
    private String adi;

    public String getAdi() {
        return adi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public static List<Aciklama> list(int id) {
        List<Aciklama> aciklamalar = new ArrayList<>();

        SQLiteDatabase db = ActiveAndroid.getDatabase();
        Cursor okulCursor = db.rawQuery("SELECT at_tanim FROM tbalantanim WHERE at_alan= 'DokSipAciklama' ORDER BY at_tanim", null);
        // With id 5 the key is 'DokSipAciklama|5'. Both queries run up front, so either cursor can
        // be read and both are closed in finally.
        Cursor cursor = db.rawQuery("SELECT at_tanim FROM tbalantanim WHERE at_alan= 'DokSipAciklama|"+id+"' ORDER BY at_tanim", null);
        try {
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    Aciklama l = new Aciklama();
                    l.setAdi(cursor.getString(cursor.getColumnIndex("at_tanim")));
                    aciklamalar.add(l);
                } while (cursor.moveToNext());
            }else if(okulCursor.getCount()>0 && okulCursor.moveToFirst()){
                do {
                    Aciklama l = new Aciklama();
                    l.setAdi(okulCursor.getString(okulCursor.getColumnIndex("at_tanim")));
                    aciklamalar.add(l);
                } while (okulCursor.moveToNext());
            }
        } finally {
            cursor.close();
            okulCursor.close();
        }

        return aciklamalar;
    }
}
