/*
 * Builds the table-group tabs for the current branch from the local database. Groups are joined to
 * customers and table layouts, and each result row becomes one MasaTab holding the group's id and
 * name.
 */
package com.elvario.siparis.restoran.model;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.elvario.kullanici.Kullanici;

import java.util.ArrayList;
import java.util.List;

public class MasaTab {
    private int id;
    private String adi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdi() {
        return adi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public static List<MasaTab> list() {
        // A row counts only if my_sol and my_ust are both at least 0, gr_izahat is 'Cari' and the
        // layout belongs to the branch from Kullanici.getSubeNo(). GROUP BY gr_adi leaves one row
        // per group name.
        String query = "SELECT gr_adi,gr_id" +
                " FROM tbmasayerlesim, tbcari, tbgrup" +
                " WHERE gr_id=cr_grup" +
                " AND gr_izahat='Cari'" +
                " AND cr_no=my_carino" +
                " AND my_sol > -1" +
                " AND my_ust> -1" +
                " AND my_subeno="+ Kullanici.getSubeNo()+
                " GROUP BY gr_adi";
        List<MasaTab> masaTabList = new ArrayList<>();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    MasaTab masaTab = new MasaTab();
                    masaTab.setId(cursor.getInt(cursor.getColumnIndex("gr_id")));
                    masaTab.setAdi(cursor.getString(cursor.getColumnIndex("gr_adi")));
                    masaTabList.add(masaTab);
                }while (cursor.moveToNext());

            }

        }finally {
            // Closing in finally releases the cursor even if reading a column throws. An empty
            // result skips the loop and returns an empty list.
            cursor.close();
        }

        return masaTabList;
    }
}
