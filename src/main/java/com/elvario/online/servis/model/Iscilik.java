/*
 * A mutable record holder: each private field is read and written only through its own getter and
 * setter. Nothing is checked, computed or kept consistent between fields, and unset fields keep
 * Java's defaults of 0, 0.0 or null. The class-level DR_ numbers sit beside the fields as shared
 * values for callers to compare against.
 */
package com.elvario.online.servis.model;

public class Iscilik {
    private int id;
    /**
     * personel and depo are long, but their setters take int, so only values in the int range can
     * be stored through this class; the getters still return long.
     */
    private long personel;
    private int urunNo,kdv,servisNo ;
    private long depo;
    /**
     * miktar, ucret and stokUcret are stored independently; nothing here multiplies or reconciles
     * them.
     */
    private double miktar,ucret,stokUcret;
    private String urunAdi,aciklama,seriNo,urunKodu,kleim,dovizSimge,dovizAdi;

    /**
     * The DR_ values are static and not final, so every instance shares them and one assignment
     * anywhere changes them for all readers; the eleven values are distinct, ranging from 1 to 16.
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

    /**
     * Widens the int argument into the long field; a caller holding a long must cast first, and
     * that cast drops the high bits.
     */
    public void setPersonel(int personel) {
        this.personel = personel;
    }

    public int getUrunNo() {
        return urunNo;
    }

    public void setUrunNo(int urunNo) {
        this.urunNo = urunNo;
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
}
