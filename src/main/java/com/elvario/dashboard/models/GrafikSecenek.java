/*
 * Describes one chart option by id, name and periyod, and holds the shared constants. These are
 * chart ids 1 to 3, period ids 1 to 3, and storage keys taken from the simple names of the three
 * result classes. New instances start with PERIYOD_GUNLUK, and setters return this so an option
 * can be built in one chained expression. clear maps a chart id to its key and writes a null
 * string there through Kullanici.getSession(); unknown ids do nothing.
 */
package com.elvario.dashboard.models;

import com.elvario.kullanici.Kullanici;

public class GrafikSecenek {

    public static final int TAHSILATLAR_SATISLAR = 1;
    public static final int SIPARISLER_SATISLAR = 2;
    public static final int SUBE_DAGILIM = 3;

    /**
     * Chart ids and period ids share the values 1 to 3, so an int alone does not tell which kind
     * it is.
     */
    public static final int PERIYOD_GUNLUK = 1;
    public static final int PERIYOD_HAFTALIK = 2;
    public static final int PERIYOD_AYLIK = 3;

    /**
     * Each key equals a class's simple name, such as "SubeDagilimResult". Renaming that class
     * changes the key, and data saved under the old key is no longer read.
     */
    public static String KEY_TAHSILATLAR_SATISLAR = SatisTahsilatResult.class.getSimpleName();
    public static String KEY_SIPARISLER_SATISLAR = SiparisTahsilatResult.class.getSimpleName();
    public static String KEY_SUBE_DAGILIM = SubeDagilimResult.class.getSimpleName();

    private int id;
    private String name;
    private int periyod;

    public GrafikSecenek() {
        periyod = PERIYOD_GUNLUK;
    }

    public int getId() {
        return id;
    }

    public GrafikSecenek setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public GrafikSecenek setName(String name) {
        this.name = name;
        return this;
    }

    public int getPeriyod() {
        return periyod;
    }

    public GrafikSecenek setPeriyod(int periyod) {
        this.periyod = periyod;
        return this;
    }

    public static void clear(int id) {
        switch (id) {
            case TAHSILATLAR_SATISLAR:
                Kullanici.getSession().putString(KEY_TAHSILATLAR_SATISLAR, null).apply();
                break;
            case SIPARISLER_SATISLAR:
                Kullanici.getSession().putString(KEY_SIPARISLER_SATISLAR, null).apply();
                break;
            case SUBE_DAGILIM:
                Kullanici.getSession().putString(KEY_SUBE_DAGILIM, null).apply();
                break;
        }
    }
}
