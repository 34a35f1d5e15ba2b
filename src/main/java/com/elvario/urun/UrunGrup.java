/*
 * Reads product groups from the ActiveAndroid database and holds one group's columns as a plain
 * object. The static get and control look up Grup records by id or by name. list builds UrunGrup
 * objects from a cached JSON query that joins the unit, product and group tables. getAll instead
 * uses raw cursors on tbgrup alone and also counts each group's child groups. When the parent id
 * passed in is 0, both list and getAll drop any row whose gr_parent_id matches a group their
 * parent query finds, so only groups with no such parent remain.
 */
package com.elvario.urun;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Grup;
import com.elvario.utils.JsonCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrunGrup {
    @SuppressWarnings("unchecked")
    public static Grup get(long id)
    {
        // The id is concatenated into the where text. executeSingle returns the first matching
        // Grup, or null when none matches.
        return  new Select().from(Grup.class).where("gr_id="+id).executeSingle();
    }

    @SuppressWarnings("unchecked")
    public static Grup control(String gr_adi)
    {
        // The name is passed as a bound ? argument, not joined into the SQL text.
        return  new Select().from(Grup.class).where("gr_adi=?", gr_adi).executeSingle();
    }

    private long no;
    private long id;
    private long altGrupSayisi;
    private String gr_adi;
    private String gr_diagram;
    private int gr_parent_id;
    private int gr_sira;
    private String gr_izahat;
    private int gr_alturunvar;
    private String gr_renk;

    private String mExtraSql = "1";
    public long getGrupId()
    {
        return this.id;
    }

    public void setGrupId(long id)
    {
        this.id = id;
    }

    public long getAltGrupSayisi() {
        return this.altGrupSayisi;
    }

    public void setAltGrupSayisi(long altGrupSayisi) {
        this.altGrupSayisi = altGrupSayisi;
    }

    public void setExtraSql(String val) {
        mExtraSql = val;
    }

    /**
     * query is inserted into the WHERE text as a raw SQL condition. null becomes "1", which
     * matches every row.
     */
    public static List<UrunGrup> list(int gr_id, String query) {
        if (query == null) query = "1";
        List<UrunGrup> grupList = new ArrayList<UrunGrup>();

        String where = "";
        // A positive gr_id limits rows to children of that group. A gr_id of 0 or below leaves the
        // condition at "1".
        if (gr_id > 0) {
            where = "gr_parent_id=" + gr_id;
        }else
        {
            where = "1";
        }
        // Joins units, products and groups on the product's use unit and group, and keeps only
        // 'Stok' groups that pass the branch condition from Kullanici.sube. GROUP BY gr_diagram
        // gives one row per diagram value, so groups with many products appear once.
        String aSql = "SELECT gr_id,gr_adi,gr_diagram,gr_parent_id,gr_sira,gr_izahat FROM tburunbirim,tburun, tbgrup WHERE "+query+" AND ur_kullbirim=bi_birim AND ur_no = bi_urno AND gr_id=ur_grup AND 1 = 1 AND gr_izahat = 'Stok' AND "+where + " AND "+ Kullanici.sube("ur_sube", Kullanici.getPersonelIzin(511))+" GROUP BY gr_diagram ORDER BY gr_adi";
        // queryCache returns the rows as a JSONArray of objects keyed by column name.
        JSONArray jArray = JsonCache.getInstance().queryCache(aSql, ActiveAndroid.getDatabase());
        for (int i = 0; i < jArray.length(); i++) {
            try {
                JSONObject jObject = jArray.getJSONObject(i);
                // For the top level, a second query looks for this row's parent among stock groups
                // that have products. Any result marks the row as a subgroup, and it is skipped.
                if (gr_id == 0) //alt gruplarına bakıyoruz!
                {
                    aSql = "SELECT count(*) as Toplam FROM tburunbirim,tburun, tbgrup WHERE "+query+" AND "+"ur_kullbirim"+"="+"bi_birim"+"  AND ur_no = bi_urno AND "+"gr_id"+"="+"ur_grup"+" AND 1 = 1 AND "+"gr_izahat"+" = 'Stok' AND "+"gr_id"+"="+jObject.getInt("gr_parent_id") + " AND "+ where + " AND "+ Kullanici.sube("ur_sube", Kullanici.getPersonelIzin(511)) +" GROUP BY "+"gr_diagram"+" ORDER BY "+"gr_adi";
                    JSONArray subArray = JsonCache.getInstance().queryCache(aSql, ActiveAndroid.getDatabase());
                    if (subArray.length() > 0) continue;
                }
                UrunGrup grup = new UrunGrup();
                grup.id = jObject.getInt("gr_id");
                grup.setAdi(jObject.getString("gr_adi"));
                grup.setDiagram(jObject.getString("gr_diagram"));
                grup.setParent_id(jObject.getInt("gr_parent_id"));
                grup.setSira(jObject.getInt("gr_sira"));
                grup.setIzahat(jObject.getString("gr_izahat"));
                grupList.add(grup);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return grupList;
    }

    /**
     * Unlike list, this reads tbgrup alone, so groups without products are included. It filters by
     * the given gr_izahat instead of the fixed 'Stok'.
     */
    public List<UrunGrup> getAll(String gr_izahat, int gr_id) {
        List<UrunGrup> grupList = new ArrayList<UrunGrup>();
        String where = "";
        if (gr_id > 0) {
            where = "gr_parent_id=" + gr_id;
        }else
        {
            where = "1";
        }
        // bound as text; a null value matches the literal 'null' as before
        String[] izahatArgs = {String.valueOf(gr_izahat)};
        // GROUP BY gr_diagram returns one row per diagram value.
        String aSql = "SELECT * FROM tbgrup WHERE gr_izahat = ? AND "+where + " GROUP BY gr_diagram ORDER BY gr_adi";
        Cursor c = ActiveAndroid.getDatabase().rawQuery(aSql,izahatArgs);
        try {
            if (c.moveToFirst()) {
                do {
                    int altGrup = 0;
                    // With gr_id 0, a row whose gr_parent_id names an existing group of the same
                    // gr_izahat is skipped. Inside do-while, continue jumps to the moveToNext
                    // condition, so the loop still advances, and the finally block still closes
                    // sc.
                    if (gr_id == 0) //alt gruplarına bakıyoruz!
                    {
                        aSql = "SELECT count(*) as Toplam FROM tbgrup WHERE gr_izahat = ? AND gr_id="+c.getInt(c.getColumnIndex("gr_parent_id")) + " AND "+where + " GROUP BY gr_diagram ORDER BY gr_adi";
                        Cursor sc = ActiveAndroid.getDatabase().rawQuery(aSql,izahatArgs);
                        try {
                            // getCount counts result rows, not the Toplam value. With GROUP BY, no
                            // matching parent gives 0 rows, while a match gives at least 1.
                            int subCnt = sc.getCount();
                            if (subCnt > 0) continue;
                        }finally {
                            sc.close();
                        }
                    }
                    // Counts the child groups of this row. GROUP BY splits the count per diagram
                    // value, so the loop below adds Toplam from every row: rows of 2 and 1 give
                    // altGrup 3.
                    aSql = "SELECT count(*) as Toplam FROM tbgrup WHERE gr_izahat = ? AND gr_parent_id="+c.getInt(c.getColumnIndex("gr_id"))+ " GROUP BY gr_diagram ORDER BY gr_adi";
                    Cursor sc = ActiveAndroid.getDatabase().rawQuery(aSql,izahatArgs);
                    try {
                        if (sc.moveToFirst())
                        {
                            do {
                                altGrup += sc.getInt(sc.getColumnIndex("Toplam"));
                            } while (sc.moveToNext());
                        }
                    }finally {
                        sc.close();
                    }
                    UrunGrup grup = new UrunGrup();
                    grup.id = c.getInt(c.getColumnIndex("gr_id"));
                    grup.setAdi(c.getString(c.getColumnIndex("gr_adi")));
                    grup.setDiagram(c.getString(c.getColumnIndex("gr_diagram")));
                    grup.setParent_id(c.getInt(c.getColumnIndex("gr_parent_id")));
                    grup.setSira(c.getInt(c.getColumnIndex("gr_sira")));
                    grup.setIzahat(c.getString(c.getColumnIndex("gr_izahat")));
                    grup.setAltGrupSayisi(altGrup);
                    grupList.add(grup);
                } while (c.moveToNext());
            }
        }finally {
            c.close();
        }

        return grupList;
    }

    /**
     * The setters in this class return this so calls can be chained.
     */
    public UrunGrup setAdi(String gr_adi) {
        this.gr_adi = gr_adi;
        return this;
    }

    public String getAdi() {
        return this.gr_adi;
    }

    public UrunGrup setDiagram(String gr_diagram) {
        this.gr_diagram = gr_diagram;
        return this;
    }

    public String getDiagram() {
        return this.gr_diagram;
    }

    public UrunGrup setParent_id(int gr_parent_id) {
        this.gr_parent_id = gr_parent_id;
        return this;
    }

    public int getParent_id() {
        return this.gr_parent_id;
    }

    public UrunGrup setSira(int gr_sira) {
        this.gr_sira = gr_sira;
        return this;
    }

    public int getSira() {
        return this.gr_sira;
    }

    public UrunGrup setIzahat(String gr_izahat) {
        this.gr_izahat = gr_izahat;
        return this;
    }

    public String getIzahat() {
        return this.gr_izahat;
    }

    public UrunGrup setAlturunvar(int gr_alturunvar) {
        this.gr_alturunvar = gr_alturunvar;
        return this;
    }

    public int getAlturunvar() {
        return this.gr_alturunvar;
    }

    public UrunGrup setRenk(String gr_renk) {
        this.gr_renk = gr_renk;
        return this;
    }

    public String getRenk() {
        return this.gr_renk;
    }
}
