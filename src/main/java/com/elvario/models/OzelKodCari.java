/*
 * Maps rows of the tbozelkodcari table to an ActiveAndroid Model keyed by the ok_no column,
 * holding two String columns and one int column set through chainable setters. Its columns and
 * methods match OzelKodStok one for one; only the table differs. kodno is a String here, while
 * OzelKod stores its kodno as an int.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(id = OzelKodCari.NO,name = "tbozelkodcari")
public class OzelKodCari extends Model {

    public static final String TBOZELKODCARI = "tbozelkodcari";
    public static final String NO = "ok_no";
    public static final String OZELKOD = "ok_ozelkod";
    public static final String KODNO = "ok_kodno";
    public static final String SUBE = "ok_sube";

    @Column(name = OZELKOD)
    private String ok_ozelkod;

    @Column(name = KODNO)
    private String ok_kodno;

    @Column(name = SUBE)
    private int ok_sube;

    public OzelKodCari setOzelkod(String ozelkod) {this.ok_ozelkod = ozelkod; return this;}
    public String getOzelkod() { return this.ok_ozelkod; }
    public OzelKodCari setKodno(String kodno) {this.ok_kodno = kodno; return this;}
    public String getKodno() { return this.ok_kodno; }
    public OzelKodCari setSube(int sube) {this.ok_sube = sube; return this;}
    public int getSube() { return this.ok_sube; }

}
