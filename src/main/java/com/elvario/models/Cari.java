/*
 * Maps one customer record in the tbcari table to an ActiveAndroid model, with fluent setters for
 * saving and plain getters for reading. Three static methods read records back with raw SQL
 * instead of ActiveAndroid queries: list returns a filtered, sorted page, get loads one record
 * with one branch row, and getCariAdi returns just the name. list and get also fill fields that
 * are never saved: a summed balance from tbcaribakiye and branch data from tbcarisube. Which
 * balance rows are summed, and whether list filters by route day, depends on the Kullanici session
 * state when the query is built.
 */
package com.elvario.models;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The model id is mapped to the cr_no column, so the key ActiveAndroid assigns on save is the same
 * value that list and get read back into cr_no.
 */
@Table(name = Cari.TBCARI, id = Cari.NO)
public class Cari extends Model implements Serializable {

    /**
     * cr_kod and cr_sube (declared further down) both name the group cr_kod, so the code and
     * branch pair must be unique. Saving a second record with the same pair fails because the
     * conflict action is FAIL, while the same code under two different branches is allowed.
     */
    @Column(name = Cari.KOD, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = {Cari.KOD})
    private String cr_kod;
    @Column(name = Cari.OZELKOD)
    private String cr_ozelkod;
    @Column(name = Cari.OZELKOD2)
    private String cr_ozelkod2;
    @Column(name = Cari.OZELKOD3)
    private String cr_ozelkod3;
    @Column(name = Cari.OZELKOD4)
    private String cr_ozelkod4;
    @Column(name = Cari.OZELKOD5)
    private String cr_ozelkod5;
    @Column(name = Cari.OZELKOD6)
    private String cr_ozelkod6;
    @Column(name = Cari.ADI)
    private String cr_adi;
    @Column(name = Cari.ADRES)
    private String cr_adres;
    @Column(name = Cari.SEMT)
    private String cr_semt;
    @Column(name = Cari.IL)
    private String cr_il;
    @Column(name = Cari.ILCE)
    private String cr_ilce;
    @Column(name = Cari.ADRES2)
    private String cr_adres2;
    @Column(name = Cari.SEMT2)
    private String cr_semt2;
    @Column(name = Cari.IL2)
    private String cr_il2;
    @Column(name = Cari.ILCE2)
    private String cr_ilce2;
    @Column(name = Cari.ULKE2)
    private String cr_ulke2;
    @Column(name = Cari.POSTAKODU)
    private String cr_postakodu;
    @Column(name = Cari.TEL)
    private String cr_tel;
    @Column(name = Cari.FAX)
    private String cr_fax;
    @Column(name = Cari.EVTEL)
    private String cr_evtel;
    @Column(name = Cari.CEP)
    private String cr_cep;
    @Column(name = Cari.MAIL)
    private String cr_mail;
    @Column(name = Cari.WEB)
    private String cr_web;
    @Column(name = Cari.TCKIMLIK)
    private String cr_tckimlik;
    @Column(name = Cari.ULKE)
    private String cr_ulke;
    @Column(name = Cari.VERGIDAIRESI)
    private String cr_vergidairesi;
    @Column(name = Cari.VERGINO)
    private String cr_vergino;
    /**
     * Indexed, so lookups that filter on this column do not scan the whole table.
     */
    @Column(name = Cari.EFATURA, index = true)
    private String cr_efatura;
    @Column(name = Cari.EFATURASENARYOSU)
    private String cr_efaturasenaryosu;
    @Column(name = Cari.EARSIV)
    private String cr_earsiv;
    @Column(name = Cari.MERSISNO)
    private String cr_mersisno;
    @Column(name = Cari.TICARETSICILNO)
    private String cr_ticaretsicilno;
    @Column(name = Cari.TEL2)
    private String cr_tel2;
    @Column(name = Cari.CEP2)
    private String cr_cep2;
    @Column(name = Cari.BABAADI)
    private String cr_babaadi;
    @Column(name = Cari.SOSYALGUVENCENO)
    private String cr_sosyalguvenceno;
    @Column(name = Cari.DOVIZ)
    private String cr_doviz;
    /**
     * Discount value stored as a double; no range is enforced here.
     */
    @Column(name = Cari.ISKONTO)
    private double cr_iskonto;
    /**
     * Not annotated as a column, so it is never written by save. list and get copy the row's cr_no
     * into it, and getNo falls back to getId when it is still unset.
     */
    private long cr_no;
    /**
     * Computed balance, never saved. It is filled only by list and get from their COALESCE
     * subquery, so it is 0 on objects built any other way.
     */
    private double mBakiye;
    @Column(name = Cari.TURU)
    private String cr_turu;
    @Column(name = Cari.UNVAN)
    private String cr_unvan;
    @Column(name = Cari.GRUP)
    private int cr_grup;
    @Column(name = Cari.ALTGRUP)
    private String cr_altgrup;
    @Column(name = Cari.NOT)
    private String cr_not;
    @Column(name = Cari.KAYITTAR)
    private String cr_kayittar;
    @Column(name = Cari.PERSONEL)
    private int cr_personel;
    @Column(name = Cari.ODEMESEKLI)
    private int cr_odemesekli;
    @Column(name = Cari.OPSIYON)
    private int cr_opsiyon;
    @Column(name = Cari.OPSIYONAYSONU)
    private String cr_opsiyonaysonu;
    @Column(name = Cari.DEVREARALIGI)
    private int cr_devrearaligi;
    /**
     * Indexed, like cr_efatura, for filters on status.
     */
    @Column(name = Cari.DURUM, index = true)
    private String cr_durum;
    @Column(name = Cari.RISKLIMITI)
    private double cr_risklimiti;
    @Column(name = Cari.RISKLIMITI_KRITER)
    private int cr_risklimiti_kriter;
    @Column(name = Cari.RESIM)
    private String cr_resim;
    @Column(name = Cari.WEBSIFRE)
    private String cr_websifre;
    /**
     * Unique on its own, so two records with the same non-null web user name cannot both be saved;
     * SQLite still lets several rows hold NULL here.
     */
    @Column(name = Cari.WEBKULADI, unique = true)
    private String cr_webkuladi;
    /**
     * Starts as "" on new objects, but list and get overwrite it with the row value, which can be
     * NULL.
     */
    @Column(name = Cari.ISTIHBARAT)
    private String cr_istihbarat = "";
    /**
     * Second member of the cr_kod unique group declared on cr_kod.
     */
    @Column(name = Cari.SUBE, onUniqueConflicts = Column.ConflictAction.FAIL, uniqueGroups = {Cari.KOD})
    private int cr_sube;
    @Column(name = Cari.DOGUMTARIHI)
    private String cr_dogumtarihi;
    @Column(name = Cari.EVLILIKYILDONUMU)
    private String cr_evlilikyildonumu;
    @Column(name = Cari.BANKAHESAP)
    private String cr_bankahesap;
    @Column(name = Cari.TEMSILCI)
    private int cr_temsilci;
    @Column(name = Cari.RUTGUNU)
    private String cr_rutgunu;
    @Column(name = Cari.KOORDINATENLEM)
    private double cr_koordinatenlem;
    @Column(name = Cari.KOORDINATBOYLAM)
    private double cr_koordinatboylam;
    @Column(name = Cari.VAR1)
    private String cr_var1;
    @Column(name = Cari.VAR2)
    private String cr_var2;
    @Column(name = Cari.VAR3)
    private String cr_var3;
    /**
     * Branch name and branch row id from the tbcarisube join in list and get. Neither field is
     * saved, and both stay null or 0 on objects not loaded through those methods.
     */
    private String mCariSubeAdi;
    private int mCariSubeNo;

    public double getBakiye() {
        return mBakiye;
    }

    public void setBakiye(double bakiye) {
        this.mBakiye = bakiye;
    }

    public String getCariSubeAdi() {
        return mCariSubeAdi;
    }

    public void setCariSubeAdi(String mCariSubeAdi) {
        this.mCariSubeAdi = mCariSubeAdi;
    }

    public int getCariSubeNo() {
        return mCariSubeNo;
    }

    public void setmCariSubeNo(int mCariSubeNo) {
        this.mCariSubeNo = mCariSubeNo;
    }

    /**
     * An object built by list or get carries the row's cr_no and returns it. An object that was
     * only saved through the model has cr_no 0, so the ActiveAndroid id is returned instead. Both
     * values come from the same column.
     */
    public long getNo() {
        if (cr_no <= 0) {
            return getId();
        }
        return cr_no;
    }

    public void setCr_no(long cr_no) {
        this.cr_no = cr_no;
    }

    /**
     * Every setter returns this so calls can be chained, e.g. new
     * Cari().setKod("A1").setAdi("X").setSube(2) before save.
     */
    public Cari setKod(String v) {
        this.cr_kod = v;
        return this;
    }

    public String getKod() {
        return this.cr_kod;
    }

    public Cari setOzelkod(String v) {
        this.cr_ozelkod = v;
        return this;
    }

    public String getOzelkod() {
        return this.cr_ozelkod;
    }

    public Cari setOzelkod2(String v) {
        this.cr_ozelkod2 = v;
        return this;
    }

    public String getOzelkod2() {
        return this.cr_ozelkod2;
    }

    public Cari setOzelkod3(String v) {
        this.cr_ozelkod3 = v;
        return this;
    }

    public String getOzelkod3() {
        return this.cr_ozelkod3;
    }

    public Cari setOzelkod4(String v) {
        this.cr_ozelkod4 = v;
        return this;
    }

    public String getOzelkod4() {
        return this.cr_ozelkod4;
    }

    public Cari setOzelkod5(String v) {
        this.cr_ozelkod5 = v;
        return this;
    }

    public String getOzelkod5() {
        return this.cr_ozelkod5;
    }

    public Cari setOzelkod6(String v) {
        this.cr_ozelkod6 = v;
        return this;
    }

    public String getOzelkod6() {
        return this.cr_ozelkod6;
    }

    public Cari setAdi(String v) {
        this.cr_adi = v;
        return this;
    }

    public String getAdi() {
        return this.cr_adi;
    }

    public Cari setAdres(String v) {
        this.cr_adres = v;
        return this;
    }

    public String getAdres() {
        return this.cr_adres;
    }

    public Cari setIl(String v) {
        this.cr_il = v;
        return this;
    }

    public String getIl() {
        return this.cr_il;
    }

    public Cari setIlce(String v) {
        this.cr_ilce = v;
        return this;
    }

    public String getIlce() {
        return this.cr_ilce;
    }

    public Cari setSemt(String v) {
        this.cr_semt = v;
        return this;
    }

    public String getSemt() {
        return this.cr_semt;
    }

    public Cari setAdres2(String v) {
        this.cr_adres2 = v;
        return this;
    }

    public String getAdres2() {
        return this.cr_adres2;
    }

    public Cari setIl2(String v) {
        this.cr_il2 = v;
        return this;
    }

    public String getIl2() {
        return this.cr_il2;
    }

    public Cari setIlce2(String v) {
        this.cr_ilce2 = v;
        return this;
    }

    public String getIlce2() {
        return this.cr_ilce2;
    }

    public Cari setSemt2(String v) {
        this.cr_semt2 = v;
        return this;
    }

    public String getSemt2() {
        return this.cr_semt2;
    }

    public Cari setUlke2(String v) {
        this.cr_ulke2 = v;
        return this;
    }

    public String getUlke2() {
        return this.cr_ulke2;
    }

    public Cari setPostakodu(String v) {
        this.cr_postakodu = v;
        return this;
    }

    public String getPostakodu() {
        return this.cr_postakodu;
    }

    public Cari setTel(String v) {
        this.cr_tel = v;
        return this;
    }

    public String getTel() {
        return this.cr_tel;
    }

    public Cari setFax(String v) {
        this.cr_fax = v;
        return this;
    }

    public String getFax() {
        return this.cr_fax;
    }

    public Cari setTel2(String v) {
        this.cr_tel2 = v;
        return this;
    }

    public String getTel2() {
        return this.cr_tel2;
    }

    public Cari setEvtel(String v) {
        this.cr_evtel = v;
        return this;
    }

    public String getEvtel() {
        return this.cr_evtel;
    }

    public Cari setCep(String v) {
        this.cr_cep = v;
        return this;
    }

    public String getCep() {
        return this.cr_cep;
    }

    public Cari setCep2(String v) {
        this.cr_cep2 = v;
        return this;
    }

    public String getCep2() {
        return this.cr_cep2;
    }

    public Cari setMail(String v) {
        this.cr_mail = v;
        return this;
    }

    public String getMail() {
        return this.cr_mail;
    }

    public Cari setWeb(String v) {
        this.cr_web = v;
        return this;
    }

    public String getWeb() {
        return this.cr_web;
    }

    public Cari setTckimlik(String v) {
        this.cr_tckimlik = v;
        return this;
    }

    public String getTckimlik() {
        return this.cr_tckimlik;
    }

    public Cari setUlke(String v) {
        this.cr_ulke = v;
        return this;
    }

    public String getUlke() {
        return this.cr_ulke;
    }

    public Cari setVergidairesi(String v) {
        this.cr_vergidairesi = v;
        return this;
    }

    public String getVergidairesi() {
        return this.cr_vergidairesi;
    }

    public Cari setVergino(String v) {
        this.cr_vergino = v;
        return this;
    }

    public String getVergino() {
        return this.cr_vergino;
    }

    public Cari setEfatura(String v) {
        this.cr_efatura = v;
        return this;
    }

    public String getEfatura() {
        return this.cr_efatura;
    }

    public Cari setEfaturasenaryosu(String v) {
        this.cr_efaturasenaryosu = v;
        return this;
    }

    public String getEfaturasenaryosu() {
        return this.cr_efaturasenaryosu;
    }

    public Cari setEarsiv(String v) {
        this.cr_earsiv = v;
        return this;
    }

    public String getEarsiv() {
        return this.cr_earsiv;
    }

    public Cari setMersisno(String v) {
        this.cr_mersisno = v;
        return this;
    }

    public String getMersisno() {
        return this.cr_mersisno;
    }

    public Cari setTicaretsicilno(String v) {
        this.cr_ticaretsicilno = v;
        return this;
    }

    public String getTicaretsicilno() {
        return this.cr_ticaretsicilno;
    }

    public Cari setBabaadi(String v) {
        this.cr_babaadi = v;
        return this;
    }

    public String getBabaadi() {
        return this.cr_babaadi;
    }

    public Cari setSosyalguvenceno(String v) {
        this.cr_sosyalguvenceno = v;
        return this;
    }

    public String getSosyalguvenceno() {
        return this.cr_sosyalguvenceno;
    }

    public Cari setDoviz(String v) {
        this.cr_doviz = v;
        return this;
    }

    public String getDoviz() {
        return this.cr_doviz;
    }

    public Cari setIskonto(double v) {
        this.cr_iskonto = v;
        return this;
    }

    public double getIskonto() {
        return this.cr_iskonto;
    }

    public Cari setTuru(String v) {
        this.cr_turu = v;
        return this;
    }

    public String getTuru() {
        return this.cr_turu;
    }

    public Cari setUnvan(String v) {
        this.cr_unvan = v;
        return this;
    }

    public String getUnvan() {
        return this.cr_unvan;
    }

    public Cari setGrup(int v) {
        this.cr_grup = v;
        return this;
    }

    public int getGrup() {
        return this.cr_grup;
    }

    public Cari setAltgrup(String v) {
        this.cr_altgrup = v;
        return this;
    }

    public String getAltgrup() {
        return this.cr_altgrup;
    }

    public Cari setNot(String v) {
        this.cr_not = v;
        return this;
    }

    public String getNot() {
        return this.cr_not;
    }

    public Cari setKayittar(String v) {
        this.cr_kayittar = v;
        return this;
    }

    public String getKayittar() {
        return this.cr_kayittar;
    }

    public Cari setPersonel(int v) {
        this.cr_personel = v;
        return this;
    }

    public int getPersonel() {
        return this.cr_personel;
    }

    public Cari setOdemesekli(int v) {
        this.cr_odemesekli = v;
        return this;
    }

    public int getOdemesekli() {
        return this.cr_odemesekli;
    }

    public Cari setOpsiyon(int v) {
        this.cr_opsiyon = v;
        return this;
    }

    public int getOpsiyon() {
        return this.cr_opsiyon;
    }

    public Cari setOpsiyonaysonu(String v) {
        this.cr_opsiyonaysonu = v;
        return this;
    }

    public String getOpsiyonaysonu() {
        return this.cr_opsiyonaysonu;
    }

    public Cari setDevrearaligi(int v) {
        this.cr_devrearaligi = v;
        return this;
    }

    public int getDevrearaligi() {
        return this.cr_devrearaligi;
    }

    public Cari setDurum(String v) {
        this.cr_durum = v;
        return this;
    }

    public String getDurum() {
        return this.cr_durum;
    }

    public Cari setRisklimiti(double v) {
        this.cr_risklimiti = v;
        return this;
    }

    public double getRisklimiti() {
        return this.cr_risklimiti;
    }

    public Cari setRisklimiti_kriter(int v) {
        this.cr_risklimiti_kriter = v;
        return this;
    }

    public int getRisklimiti_kriter() {
        return this.cr_risklimiti_kriter;
    }

    public Cari setResim(String v) {
        this.cr_resim = v;
        return this;
    }

    public String getResim() {
        return this.cr_resim;
    }

    public Cari setWebsifre(String v) {
        this.cr_websifre = v;
        return this;
    }

    public String getWebsifre() {
        return this.cr_websifre;
    }

    public Cari setWebkuladi(String v) {
        this.cr_webkuladi = v;
        return this;
    }

    public String getWebkuladi() {
        return this.cr_webkuladi;
    }

    public Cari setIstihbarat(String v) {
        this.cr_istihbarat = v;
        return this;
    }

    public String getIstihbarat() {
        return this.cr_istihbarat;
    }

    public Cari setSube(int v) {
        this.cr_sube = v;
        return this;
    }

    public int getSube() {
        return this.cr_sube;
    }

    public Cari setDogumtarihi(String v) {
        this.cr_dogumtarihi = v;
        return this;
    }

    public String getDogumtarihi() {
        return this.cr_dogumtarihi;
    }

    public Cari setEvlilikyildonumu(String v) {
        this.cr_evlilikyildonumu = v;
        return this;
    }

    public String getEvlilikyildonumu() {
        return this.cr_evlilikyildonumu;
    }

    public Cari setBankahesap(String v) {
        this.cr_bankahesap = v;
        return this;
    }

    public String getBankahesap() {
        return this.cr_bankahesap;
    }

    public Cari setTemsilci(int v) {
        this.cr_temsilci = v;
        return this;
    }

    public int getTemsilci() {
        return this.cr_temsilci;
    }

    public Cari setRutgunu(String v) {
        this.cr_rutgunu = v;
        return this;
    }

    public String getRutgunu() {
        return this.cr_rutgunu;
    }

    public Cari setKoordinatenlem(double v) {
        this.cr_koordinatenlem = v;
        return this;
    }

    public double getKoordinatenlem() {
        return this.cr_koordinatenlem;
    }

    public Cari setKoordinatboylam(double v) {
        this.cr_koordinatboylam = v;
        return this;
    }

    public double getKoordinatboylam() {
        return this.cr_koordinatboylam;
    }

    public Cari setVar1(String v) {
        this.cr_var1 = v;
        return this;
    }

    public String getVar1() {
        return this.cr_var1;
    }

    public Cari setVar2(String v) {
        this.cr_var2 = v;
        return this;
    }

    public String getVar2() {
        return this.cr_var2;
    }

    public Cari setVar3(String v) {
        this.cr_var3 = v;
        return this;
    }

    public String getVar3() {
        return this.cr_var3;
    }

    /**
     * Builds one SELECT whose shape depends on the filter and the session, runs it with three
     * bound search parameters, and maps only a subset of columns into fresh Cari objects. Fields
     * not read from the cursor keep their Java defaults. Because tbcari is LEFT JOINed to
     * tbcarisube on cr_no, a customer with several branch rows comes back once per branch row,
     * each copy with a different branch id and name, and a customer with none appears once with
     * the branch columns NULL.
     */
    static public List<Cari> list(Filter f) {
        // without permission 645 on a multi-branch setup, only the user's branch balance is summed
        String query = "SELECT " +
                "*, " +
                "(SELECT COALESCE(SUM(cb_bakiye * 1.0),0) " +
                "FROM tbcaribakiye " +
                "WHERE cb_crid = " + Cari.NO + " AND " +
                (Kullanici.getPersonelIzin(645) == 0
                        && Kullanici.getSubeSayisi() > 1
                        ? "cb_yer = 'SUBE' AND " +
                        "cb_yerid=" + Kullanici.getSubeNo()
                        : "cb_yer ='GENEL'") +
                ") as bakiye " +
                "FROM " + Cari.TBCARI + " " +
                "LEFT JOIN tbcarisube ON (" + Cari.NO + "=cs_crno) " +
                "WHERE (" + Cari.ADI + " LIKE ? " +
                "OR " + Cari.KOD + " LIKE ? " +
                "OR cs_sube LIKE ?)";
        // Wraps the search text in wildcards for substring matching, so "ab" becomes "%ab%" and
        // matches a name, code or branch name containing "ab". A null criterion becomes the
        // literal "%null%" through Java string concatenation.
        String olcut = "%" + f.getOlcut() + "%";

        // Added after the parenthesized OR group, so the extra condition narrows the search match
        // instead of being OR-ed into it.
        if (f.getExtraSql() != null) {
            query = query + " AND " + f.getExtraSql();
        }

        // When the session flag rutGunu is true, only customers whose route-day column contains
        // the string from Tools.dayOfWeek() are kept; with the flag absent the default false skips
        // this.
        if (Kullanici.getSession().getBoolean("rutGunu", false))
        {
            query = query + " AND " + Cari.RUTGUNU + " LIKE '%" + Tools.dayOfWeek() + "%'";
        }

        // The offset is page times limit, so pages count from 0: page 2 with limit 20 gives LIMIT
        // 40,20, which is rows 41 to 60. ORDER BY and the sort direction come from the filter,
        // with the name column and ascending as the defaults passed in.
        query = query + " ORDER BY " + f.getOrder(Cari.ADI) + " " + f.getSort(Filter.ASC) + " LIMIT " + (f.getPage() * f.getLimit()) + "," + f.getLimit();

        // The same wildcard value is bound three times, in the order of the three ? placeholders
        // for name, code and branch name. All other values are already concatenated into the SQL
        // text.
        Cursor c = ActiveAndroid.getDatabase().rawQuery(query, new String[]{olcut, olcut, olcut});

        List<Cari> caris = new ArrayList<>();
        try {
            // moveToFirst is false on an empty result, so no rows yields an empty list, never
            // null.
            if (c.moveToFirst()) {
                do {
                    Cari cari = new Cari();
                    // Columns are looked up by name on each row. The SELECT * plus the bakiye
                    // alias must keep every name read below, including cs_id and cs_sube from the
                    // joined table.
                    cari.cr_no = c.getInt(c.getColumnIndex(NO));
                    cari.cr_adi = c.getString(c.getColumnIndex(ADI));
                    cari.cr_kod = c.getString(c.getColumnIndex(KOD));
                    cari.cr_adres = c.getString(c.getColumnIndex(ADRES));
                    cari.cr_tel = c.getString(c.getColumnIndex(TEL));
                    cari.cr_mail = c.getString(c.getColumnIndex(MAIL));
                    cari.cr_vergidairesi = c.getString(c.getColumnIndex(VERGIDAIRESI));
                    cari.cr_vergino = c.getString(c.getColumnIndex(VERGINO));
                    cari.cr_cep = c.getString(c.getColumnIndex(CEP));
                    cari.cr_turu = c.getString(c.getColumnIndex(TURU));
                    cari.cr_grup = c.getInt(c.getColumnIndex(GRUP));
                    cari.cr_durum = c.getString(c.getColumnIndex(DURUM));
                    cari.cr_sube = c.getInt(c.getColumnIndex(SUBE));
                    cari.cr_doviz = c.getString(c.getColumnIndex(DOVIZ));
                    // These two come from the joined tbcarisube row and are NULL columns when no
                    // branch row matched.
                    cari.mCariSubeNo = c.getInt(c.getColumnIndex("cs_id"));
                    cari.mCariSubeAdi = c.getString(c.getColumnIndex("cs_sube"));
                    // COALESCE makes the balance 0 when no tbcaribakiye rows match. The
                    // multiplication by 1.0 makes SQLite sum as real numbers, so integer-stored
                    // balances still give a fractional total.
                    cari.mBakiye = c.getDouble(c.getColumnIndex("bakiye"));
                    cari.cr_odemesekli = c.getInt(c.getColumnIndex(ODEMESEKLI));
                    cari.cr_il = c.getString(c.getColumnIndex(IL));
                    cari.cr_ilce = c.getString(c.getColumnIndex(ILCE));
                    cari.cr_istihbarat = c.getString(c.getColumnIndex(ISTIHBARAT));
                    cari.cr_risklimiti = c.getDouble(c.getColumnIndex(RISKLIMITI));
                    cari.cr_koordinatboylam = c.getDouble(c.getColumnIndex(KOORDINATBOYLAM));
                    cari.cr_koordinatenlem = c.getDouble(c.getColumnIndex(KOORDINATENLEM));
                    cari.cr_temsilci = c.getInt(c.getColumnIndex(TEMSILCI));
                    caris.add(cari);
                } while (c.moveToNext());
            }
        } finally {
            // Closed in finally so the cursor is released even if a column read throws.
            c.close();
        }
        return caris;
    }

    /**
     * Loads the record whose cr_no equals kod, which is the row id, not the cr_kod code column.
     * The balance subquery is the same one list uses, so it follows the same permission and
     * branch-count rule. The join attaches the tbcarisube row whose cs_id equals sube and does not
     * compare that row's owner column with this record.
     */
    static public Cari get(int kod, int sube) {
        String query;
        query =
                "SELECT " +
                        "*, " +
                        "(SELECT COALESCE(SUM(cb_bakiye * 1.0),0) " +
                        "FROM tbcaribakiye " +
                        "WHERE cb_crid = " + Cari.NO + " AND " +
                        (Kullanici.getPersonelIzin(645) == 0
                                && Kullanici.getSubeSayisi() > 1
                                ? "cb_yer = 'SUBE' AND " +
                                "cb_yerid=" + Kullanici.getSubeNo()
                                : "cb_yer ='GENEL'") +
                        ") as bakiye " +
                        "FROM " + Cari.TBCARI + " " +
                        "LEFT JOIN tbcarisube ON (" + sube + "=cs_id) " +
                        "WHERE " + Cari.NO + "=" + kod;

        // With a positive branch id the row is kept only if that branch row exists. If it does
        // not, nothing matches and the caller gets an empty Cari. With 0 or less, the record is
        // returned with whatever the join found.
        if (sube > 0)
        {
            query += " AND cs_id = " + sube;
        }

        // Only the first row of the result is read below, so this order decides which row wins if
        // the join yields more than one.
        query = query + " ORDER BY " + Cari.ADI + " ASC";

        // Created before the query and returned even when nothing matched. A miss therefore looks
        // like an object with default fields (cr_no 0, strings null), not a null return.
        Cari cari = new Cari();

        // No bound arguments: kod and sube are ints already placed in the SQL text.
        Cursor c = ActiveAndroid.getDatabase().rawQuery(query, null);
        try {
            if (c.moveToFirst()) {
                cari.cr_no = c.getInt(c.getColumnIndex(NO));
                cari.cr_adi = c.getString(c.getColumnIndex(ADI));
                cari.cr_kod = c.getString(c.getColumnIndex(KOD));
                cari.cr_adres = c.getString(c.getColumnIndex(ADRES));
                cari.cr_tel = c.getString(c.getColumnIndex(TEL));
                cari.cr_mail = c.getString(c.getColumnIndex(MAIL));
                cari.cr_vergidairesi = c.getString(c.getColumnIndex(VERGIDAIRESI));
                cari.cr_vergino = c.getString(c.getColumnIndex(VERGINO));
                cari.cr_cep = c.getString(c.getColumnIndex(CEP));
                cari.cr_turu = c.getString(c.getColumnIndex(TURU));
                cari.cr_grup = c.getInt(c.getColumnIndex(GRUP));
                cari.cr_durum = c.getString(c.getColumnIndex(DURUM));
                cari.cr_sube = c.getInt(c.getColumnIndex(SUBE));
                cari.cr_doviz = c.getString(c.getColumnIndex(DOVIZ));
                cari.mCariSubeNo = c.getInt(c.getColumnIndex("cs_id"));
                cari.mCariSubeAdi = c.getString(c.getColumnIndex("cs_sube"));
                cari.mBakiye = c.getDouble(c.getColumnIndex("bakiye"));
                cari.cr_odemesekli = c.getInt(c.getColumnIndex(ODEMESEKLI));
                cari.cr_il = c.getString(c.getColumnIndex(IL));
                cari.cr_ilce = c.getString(c.getColumnIndex(ILCE));
                cari.cr_istihbarat = c.getString(c.getColumnIndex(ISTIHBARAT));
                cari.cr_risklimiti = c.getDouble(c.getColumnIndex(RISKLIMITI));
                cari.cr_koordinatboylam = c.getDouble(c.getColumnIndex(KOORDINATBOYLAM));
                cari.cr_koordinatenlem = c.getDouble(c.getColumnIndex(KOORDINATENLEM));
                cari.cr_temsilci = c.getInt(c.getColumnIndex(TEMSILCI));
            }
        } finally {
            c.close();
        }
        return cari;
    }

    /**
     * Returns only the name for the row whose cr_no equals kod, or null when no such row exists or
     * the name column is NULL. The temporary Cari only holds the value between the cursor read and
     * the return.
     */
    static public String getCariAdi(int kod) {
        String query;
        query = "SELECT * FROM " + Cari.TBCARI + " WHERE " + Cari.NO + "=" + kod;

        query = query + " ORDER BY " + Cari.ADI + " ASC";

        Cari cari = new Cari();

        Cursor c = ActiveAndroid.getDatabase().rawQuery(query, null);
        try {
            if (c.moveToFirst()) {
                cari.cr_adi = c.getString(c.getColumnIndex(ADI));
            }
        } finally {
            c.close();
        }
        return cari.cr_adi;
    }

    /**
     * Table and column names used by both the annotations above and the raw SQL in list, get and
     * getCariAdi. Changing one changes the schema and every query at once, so it must match the
     * existing database columns.
     */
    static public final String TBCARI = "tbcari";
    /**
     * Primary key column; the same name is passed as the id in the Table annotation and used in
     * the balance subquery and the branch join.
     */
    static public final String NO = "cr_no";
    static public final String KOD = "cr_kod";
    static public final String OZELKOD = "cr_ozelkod";
    static public final String OZELKOD2 = "cr_ozelkod2";
    static public final String OZELKOD3 = "cr_ozelkod3";
    static public final String OZELKOD4 = "cr_ozelkod4";
    static public final String OZELKOD5 = "cr_ozelkod5";
    static public final String OZELKOD6 = "cr_ozelkod6";
    static public final String ADI = "cr_adi";
    static public final String ADRES = "cr_adres";
    static public final String SEMT = "cr_semt";
    static public final String IL = "cr_il";
    static public final String ILCE = "cr_ilce";
    static public final String ADRES2 = "cr_adres2";
    static public final String IL2 = "cr_il2";
    static public final String ILCE2 = "cr_ilce2";
    static public final String SEMT2 = "cr_semt2";
    static public final String ULKE2 = "cr_ulke2";
    static public final String POSTAKODU = "cr_postakodu";
    static public final String TEL = "cr_tel";
    static public final String FAX = "cr_fax";
    static public final String TEL2 = "cr_tel2";
    static public final String EVTEL = "cr_evtel";
    static public final String CEP = "cr_cep";
    static public final String CEP2 = "cr_cep2";
    static public final String MAIL = "cr_mail";
    static public final String WEB = "cr_web";
    static public final String TCKIMLIK = "cr_tckimlik";
    static public final String ULKE = "cr_ulke";
    static public final String VERGIDAIRESI = "cr_vergidairesi";
    static public final String VERGINO = "cr_vergino";
    static public final String EFATURA = "cr_efatura";
    static public final String EFATURASENARYOSU = "cr_efaturasenaryosu";
    static public final String EARSIV = "cr_earsiv";
    static public final String MERSISNO = "cr_mersisno";
    static public final String TICARETSICILNO = "cr_ticaretsicilno";
    static public final String BABAADI = "cr_babaadi";
    static public final String SOSYALGUVENCENO = "cr_sosyalguvenceno";
    static public final String DOVIZ = "cr_doviz";
    static public final String ISKONTO = "cr_iskonto";
    static public final String TURU = "cr_turu";
    static public final String UNVAN = "cr_unvan";
    static public final String GRUP = "cr_grup";
    static public final String ALTGRUP = "cr_altgrup";
    static public final String NOT = "cr_not";
    static public final String KAYITTAR = "cr_kayittar";
    static public final String PERSONEL = "cr_personel";
    static public final String ODEMESEKLI = "cr_odemesekli";
    static public final String OPSIYON = "cr_opsiyon";
    static public final String OPSIYONAYSONU = "cr_opsiyonaysonu";
    static public final String DEVREARALIGI = "cr_devrearaligi";
    static public final String DURUM = "cr_durum";
    static public final String RISKLIMITI = "cr_risklimiti";
    static public final String RISKLIMITI_KRITER = "cr_risklimiti_kriter";
    static public final String RESIM = "cr_resim";
    static public final String WEBSIFRE = "cr_websifre";
    static public final String WEBKULADI = "cr_webkuladi";
    static public final String ISTIHBARAT = "cr_istihbarat";
    /**
     * Shares the uniqueness group with cr_kod, so the code and branch pair is the unique key.
     */
    static public final String SUBE = "cr_sube";
    static public final String DOGUMTARIHI = "cr_dogumtarihi";
    static public final String EVLILIKYILDONUMU = "cr_evlilikyildonumu";
    static public final String BANKAHESAP = "cr_bankahesap";
    static public final String TEMSILCI = "cr_temsilci";
    /**
     * list matches this column with a LIKE on the day string when the rutGunu session flag is set,
     * so the stored value must contain that string for the record to appear.
     */
    static public final String RUTGUNU = "cr_rutgunu";
    static public final String KOORDINATENLEM = "cr_koordinatenlem";
    static public final String KOORDINATBOYLAM = "cr_koordinatboylam";
    static public final String VAR1 = "cr_var1";
    static public final String VAR2 = "cr_var2";
    static public final String VAR3 = "cr_var3";
}
