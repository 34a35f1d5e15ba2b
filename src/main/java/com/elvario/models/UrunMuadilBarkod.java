/*
 * Maps rows of the ActiveAndroid table tburunmuadilbarkod, with mb_no as the primary key column.
 * Each row holds a barcode and its type together with mb_bino, mb_urno, mb_birim, the text
 * mb_kayittar and the int mb_personel. Every setter returns the instance so a row can be filled in
 * one chain, and the class holds no logic beyond field access.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * No constructor is declared, so Java supplies the implicit no-argument one that ActiveAndroid
 * uses when it loads rows.
 */
@Table(name = UrunMuadilBarkod.TBURUNMUADILBARKOD, id = UrunMuadilBarkod.NO)
public class UrunMuadilBarkod extends Model {

    public final static String TBURUNMUADILBARKOD = "tburunmuadilbarkod";
    public final static String NO = "mb_no";
    public final static String BINO = "mb_bino";
    public final static String URNO = "mb_urno";
    public final static String BIRIM = "mb_birim";
    public final static String BARKOD = "mb_barkod";
    public final static String BARKODTUR = "mb_barkodtur";
    public final static String KAYITTAR = "mb_kayittar";
    public final static String PERSONEL = "mb_personel";

    @Column(name = BINO)
    private int mb_bino;

    /**
     * mb_urno and mb_birim share the index group mb_urno, which gives one composite index over the
     * pair for lookups that filter on both. No unique group is declared, so several rows may hold
     * the same pair.
     */
    @Column(name = URNO, indexGroups =  {"mb_urno"})
    private int mb_urno;

    @Column(name = BIRIM, indexGroups =  {"mb_urno"})
    private String mb_birim;

    /**
     * Indexed on its own for lookups by barcode, with no uniqueness constraint, so the same
     * barcode may appear in several rows.
     */
    @Column(name = BARKOD, index = true)
    private String mb_barkod;

    @Column(name = BARKODTUR)
    private String mb_barkodtur;

    @Column(name = KAYITTAR)
    private String mb_kayittar;

    @Column(name = PERSONEL)
    private int mb_personel;

    public UrunMuadilBarkod setBino(int bino) {
        this.mb_bino = bino;
        return this;
    }

    public int getBino() {
        return mb_bino;
    }

    public UrunMuadilBarkod setUrno(int urno) {
        this.mb_urno = urno;
        return this;
    }

    public int getUrno() {
        return mb_urno;
    }

    public UrunMuadilBarkod setBirim(String birim) {
        this.mb_birim = birim;
        return this;
    }

    public String getBirim() {
        return mb_birim;
    }

    public UrunMuadilBarkod setBarkod(String barkod) {
        this.mb_barkod = barkod;
        return this;
    }

    public String getBarkod() {
        return mb_barkod;
    }

    public UrunMuadilBarkod setBarkodtur(String barkodtur) {
        this.mb_barkodtur = barkodtur;
        return this;
    }

    public String getBarkodtur() {
        return mb_barkodtur;
    }

    public UrunMuadilBarkod setKayittar(String kayittar) {
        this.mb_kayittar = kayittar;
        return this;
    }

    public String getKayittar() {
        return mb_kayittar;
    }

    public UrunMuadilBarkod setPersonel(int personel) {
        this.mb_personel = personel;
        return this;
    }

    public int getPersonel() {
        return mb_personel;
    }
}
