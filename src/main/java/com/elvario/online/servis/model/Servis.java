/*
 * A serializable holder for one record. It uses strings for text and date-like values, ints and
 * longs for numbers and ids, and two doubles for coordinates. Every field has a plain getter and
 * setter with no checks or derived values, and unset fields keep 0, 0.0 or null. The nested
 * DuzenleModu enum is declared here, but no member of the class uses it.
 */
package com.elvario.online.servis.model;

import java.io.Serializable;

public class Servis implements Serializable {
    /**
     * The date-like fields teslimTarih, formTarih and kayitTarih are Strings, so their format is
     * whatever the caller supplies; nothing here parses or compares them.
     */
    private String formNo,tur,cariAdi,tel,cep,urunAdi,seriNo,teslimTarih,formTarih,kayitTarih,ariza,cariKodu
            ,ekip,adres,semt,note,faturaYeri,belgeNo,cariSube;
    /**
     * no and se_no are separate fields with separate accessors; setting one never changes the
     * other.
     */
    private int durum,no,cariSubeId;
    private int se_no,fatura;
    /**
     * il, ilce, islemYeri and cariNo are long, while no, se_no, cariSubeId and urunNo are int, so
     * copying Serino's long urunNo into this class needs a cast.
     */
    private long il,ilce,islemYeri,cariNo;
    /**
     * cariEnlem and cariBoylam default to 0.0, which cannot be told apart from a coordinate
     * explicitly set to 0.0.
     */
    private double cariEnlem,cariBoylam;
    private int urunNo;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getBelgeNo() {
        return belgeNo;
    }

    public void setBelgeNo(String belgeNo) {
        this.belgeNo = belgeNo;
    }

    public int getUrunNo() {
        return urunNo;
    }

    public void setUrunNo(int urunNo) {
        this.urunNo = urunNo;
    }

    public int getCariSubeId() {
        return cariSubeId;
    }

    public void setCariSubeId(int cariSubeId) {
        this.cariSubeId = cariSubeId;
    }

    public String getCariSube() {
        return cariSube;
    }

    public void setCariSube(String cariSube) {
        this.cariSube = cariSube;
    }

    public String getCariAdi() {
        return cariAdi;
    }

    public void setCariAdi(String cariAdi) {
        this.cariAdi = cariAdi;
    }

    public String getCariKodu() {
        return cariKodu;
    }

    public void setCariKodu(String cariKodu) {
        this.cariKodu = cariKodu;
    }

    public String getSeriNo() {
        return seriNo;
    }

    public void setSeriNo(String seriNo) {
        this.seriNo = seriNo;
    }

    public String getAriza() {
        return ariza;
    }

    public void setAriza(String ariza) {
        this.ariza = ariza;
    }

    public String getAdres() {
        return adres;
    }

    public void setAdres(String adres) {
        this.adres = adres;
    }

    public long getIl() {
        return il;
    }

    public void setIl(long il) {
        this.il = il;
    }

    public long getIlce() {
        return ilce;
    }

    public void setIlce(long ilce) {
        this.ilce = ilce;
    }

    public String getSemt() {
        return semt;
    }

    public void setSemt(String semt) {
        this.semt = semt;
    }

    public String getUrunAdi() {
        return urunAdi;
    }

    public void setUrunAdi(String urunAdi) {
        this.urunAdi = urunAdi;
    }

    public String getTeslimTarih() {
        return teslimTarih;
    }

    public void setTeslimTarih(String teslimTarih) {
        this.teslimTarih = teslimTarih;
    }

    public String getFormTarih() {
        return formTarih;
    }

    public void setFormTarih(String formTarih) {
        this.formTarih = formTarih;
    }

    public String getKayitTarih() {
        return kayitTarih;
    }

    public void setKayitTarih(String kayitTarih) {
        this.kayitTarih = kayitTarih;
    }

    public int getDurum() {
        return durum;
    }

    public void setDurum(int durum) {
        this.durum = durum;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getEkip() {
        return ekip;
    }

    public void setEkip(String ekip) {
        this.ekip = ekip;
    }

    public String getTur() {
        return tur;
    }

    public void setTur(String tur) {
        this.tur = tur;
    }

    /**
     * Has three constants: AKTIF, PASIF and YENI. As a nested enum it is implicitly static and not
     * an instance field, so it adds nothing to a serialized Servis.
     */
    public enum DuzenleModu{AKTIF,PASIF,YENI}

    public long getIslemYeri() {
        return islemYeri;
    }

    public void setIslemYeri(long islemYeri) {
        this.islemYeri = islemYeri;
    }

    /**
     * Bean introspection derives the property name se_no from this getter, keeping the underscore.
     */
    public int getSe_no() {
        return se_no;
    }

    public void setSe_no(int se_no) {
        this.se_no = se_no;
    }

    public long getCariNo() {
        return cariNo;
    }

    public void setCariNo(long cariNo) {
        this.cariNo = cariNo;
    }

    public String getFaturaYeri() {
        return faturaYeri;
    }

    public void setFaturaYeri(String faturaYeri) {
        this.faturaYeri = faturaYeri;
    }

    /**
     * fatura is an int stored separately from the String faturaYeri; setting one never touches the
     * other.
     */
    public int getFatura() {
        return fatura;
    }

    public void setFatura(int fatura) {
        this.fatura = fatura;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public double getCariEnlem() {
        return cariEnlem;
    }

    public void setCariEnlem(double cariEnlem) {
        this.cariEnlem = cariEnlem;
    }

    public double getCariBoylam() {
        return cariBoylam;
    }

    public void setCariBoylam(double cariBoylam) {
        this.cariBoylam = cariBoylam;
    }
}
