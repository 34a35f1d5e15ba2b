/*
 * Holds one row of the list reply as private fields with getter and setter pairs, read by
 * AlisListFragment when it binds a row and starts a print. Getters mostly drop the st_, cr_ or cs_
 * prefix of the field they return, so getCariAdi returns cr_adi and getTarihy returns st_tarihy;
 * search by field name when tracing a value. Numeric fields stay 0 and strings stay null when
 * nothing sets them. No accessor checks or converts a value.
 */
package com.elvario.online.fatura.alis.models;

public class FaturaAlisModel {
    private String belge_ps_adi;
    /**
     * The list row shows cr_adi, not cr_unvan.
     */
    private String cr_unvan;
    private String cr_kod;
    private String cs_sube;
    /**
     * An int code kept apart from efd_mesaj; the list row shows the efd_mesaj text, not this code.
     */
    private int efd_durumkodu;
    /**
     * Passed to OnlineYazdirma as the record to print; stays 0 if never set.
     */
    private int st_id;
    private int st_muhkod;
    private int st_personelkull;
    private int st_yazdirma;
    private int stokDurum;
    private int stoksayisi;
    private String cr_adi;
    /**
     * Inserted into HTML for the row's status line, so markup characters in it are interpreted
     * rather than shown.
     */
    private String efd_mesaj;
    private String kr_simge;
    private String ps_adi;
    private String sb_adi;
    private String satinalmaci;
    private String st_aciklama;
    /**
     * Shown after st_seribelgeno as one series-plus-number text; when this is empty, the row hides
     * both.
     */
    private String st_belgeno;
    private String st_belgeturu;
    private String st_doviz;
    private String st_durum;
    private String st_efatura;
    private String st_gecis;
    private String st_gecisid;
    private String st_ozelkod;
    private String st_ozelkod2;
    private String st_ozelkod3;
    private String st_seribelgeno;
    /**
     * Kept as a String and shown verbatim; no date parsing happens here.
     */
    private String st_tarihy;
    /**
     * A double, so amounts carry binary floating-point rounding.
     */
    private double st_tutar;

    /**
     * Named getId though it returns st_id; this is the value the print action uses.
     */
    public int getId() {
        return st_id;
    }

    public void setId(int st_id) {
        this.st_id = st_id;
    }

    public String getSeribelgeno() {
        return st_seribelgeno;
    }

    public void setSeribelgeno(String st_seribelgeno) {
        this.st_seribelgeno = st_seribelgeno;
    }

    public String getBelgeno() {
        return st_belgeno;
    }

    public void setBelgeno(String st_belgeno) {
        this.st_belgeno = st_belgeno;
    }

    public double getTutar() {
        return st_tutar;
    }

    public void setTutar(double st_tutar) {
        this.st_tutar = st_tutar;
    }

    public String getBelgeturu() {
        return st_belgeturu;
    }

    public void setBelgeturu(String st_belgeturu) {
        this.st_belgeturu = st_belgeturu;
    }

    public String getOzelkod() {
        return st_ozelkod;
    }

    public void setOzelkod(String st_ozelkod) {
        this.st_ozelkod = st_ozelkod;
    }

    public String getOzelkod2() {
        return st_ozelkod2;
    }

    public void setOzelkod2(String st_ozelkod2) {
        this.st_ozelkod2 = st_ozelkod2;
    }

    public String getOzelkod3() {
        return st_ozelkod3;
    }

    public void setOzelkod3(String st_ozelkod3) {
        this.st_ozelkod3 = st_ozelkod3;
    }

    public String getDurum() {
        return st_durum;
    }

    public void setDurum(String st_durum) {
        this.st_durum = st_durum;
    }

    public String getGecis() {
        return st_gecis;
    }

    public void setGecis(String st_gecis) {
        this.st_gecis = st_gecis;
    }

    public String getGecisid() {
        return st_gecisid;
    }

    public void setGecisid(String st_gecisid) {
        this.st_gecisid = st_gecisid;
    }

    public String getAciklama() {
        return st_aciklama;
    }

    public void setAciklama(String st_aciklama) {
        this.st_aciklama = st_aciklama;
    }

    public int getMuhkod() {
        return st_muhkod;
    }

    public void setMuhkod(int st_muhkod) {
        this.st_muhkod = st_muhkod;
    }

    public int getYazdirma() {
        return st_yazdirma;
    }

    public void setYazdirma(int st_yazdirma) {
        this.st_yazdirma = st_yazdirma;
    }

    /**
     * Keeps the field's own name with its underscore, unlike most getters here, and returns
     * ps_adi, not belge_ps_adi.
     */
    public String getPs_adi() {
        return ps_adi;
    }

    public void setPs_adi(String ps_adi) {
        this.ps_adi = ps_adi;
    }

    public String getDoviz() {
        return st_doviz;
    }

    public void setDoviz(String st_doviz) {
        this.st_doviz = st_doviz;
    }

    public String getEfatura() {
        return st_efatura;
    }

    public void setEfatura(String st_efatura) {
        this.st_efatura = st_efatura;
    }

    public String getCariKod() {
        return cr_kod;
    }

    public void setCariKod(String cr_kod) {
        this.cr_kod = cr_kod;
    }

    public String getCariAdi() {
        return cr_adi;
    }

    public void setCariAdi(String cr_adi) {
        this.cr_adi = cr_adi;
    }

    public String getCariUnvan() {
        return cr_unvan;
    }

    public void setCariUnvan(String cr_unvan) {
        this.cr_unvan = cr_unvan;
    }

    /**
     * A non-empty value is appended in parentheses after the name in the list row; null or empty
     * adds nothing.
     */
    public String getCariSube() {
        return cs_sube;
    }

    public void setCariSube(String cs_sube) {
        this.cs_sube = cs_sube;
    }

    public String getKr_simge() {
        return kr_simge;
    }

    public void setKr_simge(String kr_simge) {
        this.kr_simge = kr_simge;
    }

    /**
     * Returns the raw string the row shows in its date and time view.
     */
    public String getTarihy() {
        return st_tarihy;
    }

    public void setTarihy(String st_tarihy) {
        this.st_tarihy = st_tarihy;
    }

    public int getStoksayisi() {
        return stoksayisi;
    }

    public void setStoksayisi(int stoksayisi) {
        this.stoksayisi = stoksayisi;
    }

    public String getSatinalmaci() {
        return satinalmaci;
    }

    public void setSatinalmaci(String satinalmaci) {
        this.satinalmaci = satinalmaci;
    }

    /**
     * stokDurum and stoksayisi have no st_ prefix, and their getters keep the field names.
     */
    public int getStokDurum() {
        return stokDurum;
    }

    public void setStokDurum(int stokDurum) {
        this.stokDurum = stokDurum;
    }

    public int getPersonelkull() {
        return st_personelkull;
    }

    public void setPersonelkull(int st_personelkull) {
        this.st_personelkull = st_personelkull;
    }

    /**
     * Returns belge_ps_adi, a field separate from ps_adi, so the two can differ.
     */
    public String getBelge_ps_adi() {
        return belge_ps_adi;
    }

    public void setBelge_ps_adi(String belge_ps_adi) {
        this.belge_ps_adi = belge_ps_adi;
    }

    /**
     * Formatted with %s, so a null value appears in the row as the text null.
     */
    public String getEfd_mesaj() {
        return efd_mesaj;
    }

    public void setEfd_mesaj(String efd_mesaj) {
        this.efd_mesaj = efd_mesaj;
    }

    public String getSb_adi() {
        return sb_adi;
    }

    public void setSb_adi(String sb_adi) {
        this.sb_adi = sb_adi;
    }

    public int getEfd_durumkodu() {
        return efd_durumkodu;
    }

    public void setEfd_durumkodu(int efd_durumkodu) {
        this.efd_durumkodu = efd_durumkodu;
    }

}
