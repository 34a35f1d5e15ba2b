/*
 * A mutable record holder with the same fields as Iscilik plus an active unit id, a list of
 * UrunBirim entries and two stored totals. Each field is read and written only through its own
 * getter and setter, nothing is computed or checked, and unset fields keep Java's defaults of 0,
 * 0.0 or null.
 */
package com.elvario.online.servis.model;

import com.elvario.models.UrunBirim;

import java.util.List;

public class Parca {
    private int id;
    /**
     * personel, depo and aktifBirim are long fields with int-taking setters, so values beyond the
     * int range cannot be stored through this class.
     */
    private long personel,depo,aktifBirim;
    private int urunNo,kdv,servisNo ;
    /**
     * toplamKdv and toplamTutar are stored, not derived: changing miktar, ucret or kdv leaves them
     * unchanged until a caller sets them again.
     */
    private double miktar,ucret,stokUcret,toplamKdv,toplamTutar;
    private String urunAdi,aciklama,seriNo,urunKodu,kleim,dovizSimge,dovizAdi;
    /**
     * Stays null until setUrunBirimList is called; after that the getter hands back the very list
     * that was passed in.
     */
    private List<UrunBirim> urunBirimList;

    /**
     * Static and not final, so one assignment anywhere changes the value for every reader; the
     * twelve values are distinct and equal Iscilik's same-named ones, with DR_BIRIM = 12 added.
     */
    public static int DR_EKLE=1;
    public static int DR_ADET=3;
    public static int DR_DOVIZ_FIYAT=5;
    public static int DR_FIYAT=4;
    public static int DR_DOVIZ_TUTAR=16;
    public static int DR_ACIKLAMA=6;
    public static int DR_KLEIM=7;
    public static int DR_SIL=8;
    public static int DR_DEPO=11;
    public static int DR_BIRIM=12;
    public static int DR_TUTAR=15;
    public static int DR_SATICI=13;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getPersonel() {
        return personel;
    }

    public void setPersonel(int personel) {
        this.personel = personel;
    }

    public int getUrunNo() {
        return urunNo;
    }

    public void setUrunNo(int urunNo) {
        this.urunNo = urunNo;
    }

    public long getAktifBirim() {
        return aktifBirim;
    }

    /**
     * Widens the int argument into the long aktifBirim field.
     */
    public void setAktifBirim(int aktifBirim) {
        this.aktifBirim = aktifBirim;
    }

    public int getKdv() {
        return kdv;
    }

    public void setKdv(int kdv) {
        this.kdv = kdv;
    }

    public String getUrunKodu() {
        return urunKodu;
    }

    public void setUrunKodu(String urunKodu) {
        this.urunKodu = urunKodu;
    }

    public String getUrunAdi() {
        return urunAdi;
    }

    public void setUrunAdi(String urunAdi) {
        this.urunAdi = urunAdi;
    }

    public long getDepo() {
        return depo;
    }

    public void setDepo(int depo) {
        this.depo = depo;
    }

    public int getServisNo() {
        return servisNo;
    }

    public void setServisNo(int servisNo) {
        this.servisNo = servisNo;
    }

    public String getSeriNo() {
        return seriNo;
    }

    public void setSeriNo(String seriNo) {
        this.seriNo = seriNo;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public double getUcret() {
        return ucret;
    }

    public void setUcret(double ucret) {
        this.ucret = ucret;
    }

    public double getStokUcret() {
        return stokUcret;
    }

    public void setStokUcret(double stokUcret) {
        this.stokUcret = stokUcret;
    }

    public double getMiktar() {
        return miktar;
    }

    public void setMiktar(double miktar) {
        this.miktar = miktar;
    }

    public String getKleim() {
        return kleim;
    }

    public void setKleim(String kleim) {
        this.kleim = kleim;
    }

    public String getDovizSimge() {
        return dovizSimge;
    }

    public void setDovizSimge(String dovizSimge) {
        this.dovizSimge = dovizSimge;
    }

    public String getDovizAdi() {
        return dovizAdi;
    }

    public void setDovizAdi(String dovizAdi) {
        this.dovizAdi = dovizAdi;
    }

    public List<UrunBirim> getUrunBirimList() {
        return urunBirimList;
    }

    /**
     * Stores the reference without copying it, so later changes the caller makes to the list show
     * through getUrunBirimList, and changes made through the getter show to the caller.
     */
    public void setUrunBirimList(List<UrunBirim> urunBirimList) {
        this.urunBirimList = urunBirimList;
    }

    public double getToplamKdv() {
        return toplamKdv;
    }

    public void setToplamKdv(double toplamKdv) {
        this.toplamKdv = toplamKdv;
    }

    public double getToplamTutar() {
        return toplamTutar;
    }

    public void setToplamTutar(double toplamTutar) {
        this.toplamTutar = toplamTutar;
    }
}
