/*
 * A mutable data holder with no logic of its own: each private field is read and written only
 * through plain accessors that return it or overwrite it, with no validation, conversion or
 * copying. The fields fall into groups by prefix (iral_, bc_, cr_ and cs_, eid_, and a few
 * unprefixed ones). Accessor names often differ from the field names, so callers must use the
 * exact spelling declared here. No constructor is declared, so a new instance starts with every
 * int and double at 0 and every String at null. Setters return void, so unlike Filter they cannot
 * be chained.
 */
package com.elvario.online.irsaliye.alis.models;

/**
 * Every field has exactly one getter and one setter, except iral_tarih, which has two pairs.
 * Equality and hashing come from Object, so two instances holding the same values are still
 * unequal under equals.
 */
public class IrsaliyeAlisModel {

    /**
     * Reached through getId and setId, not through an accessor carrying the iral_ name.
     */
    private int iral_id;
    private String iral_seribelgeno;
    private String iral_belgeno;
    /**
     * Shared by two accessor pairs, getTarih/setTarih and getiral_tarih/setiral_tarih. A value
     * written through either pair is returned by both getters.
     */
    private String iral_tarih;
    private int iral_carino;
    private int iral_carisube;
    /**
     * Amounts and rates in this class are plain doubles, so a decimal such as 0.1 is held as the
     * nearest binary double and is returned exactly as stored, with no rounding.
     */
    private double iral_tutar;
    private double iral_kur;
    private String iral_doviz;
    private double iral_caritutar;
    private double iral_carikur;
    private String iral_caridoviz;
    private String iral_ozelkod;
    private String iral_ozelkod2;
    private String iral_ozelkod3;
    private double iral_altiskonto;
    private int iral_opsiyon;
    private int iral_personelkull;
    private int iral_acikhesap;
    /**
     * Written by setPersonel, whose parameter is named opsiyon. The value still lands in this
     * field and not in iral_opsiyon.
     */
    private int iral_personel;
    private String iral_belgeturu;
    private String iral_eirsaliye;
    private String iral_earsiv;
    private String iral_sablonkodu;
    private String iral_gecis;
    private int iral_gecisid;
    private String iral_gecisseribelgeno;
    private String iral_gecisbelgeno;
    private int iral_odeme;
    private String iral_aciklama;
    private String iral_aciklama1;
    private String iral_aciklama2;
    private String iral_aciklama3;
    private String iral_aciklama4;
    private int iral_muhkod;
    private String iral_muhonay;
    private String iral_durum;
    private String iral_sevkiyat;
    private int iral_sube;
    private double iral_tevkifat;
    private int iral_kdvmuafiyeti;
    private int iral_cariyetkili;
    /**
     * This int is reached through getSaticiId and setSaticiId. It is a separate field from the
     * String satici, which has its own getSatici and setSatici, so setting one leaves the other
     * unchanged.
     */
    private int iral_satici;
    private double iral_gelirvergisistopaj;
    private int iral_proje;
    private double iral_navlun;
    private int iral_masrafmerkezi;
    private int iral_yazdirma;
    private String iral_sonislemtarihi;
    private String iral_uuid;
    private String iral_var;
    private String iral_var1;
    private String iral_var2;
    private String iral_var3;
    private String iral_var4;
    private String iral_var5;
    /**
     * Accessors for the bc_ fields keep the prefix in their names (getBc_no, setBc_no and so on),
     * unlike most iral_ accessors, which drop it.
     */
    private int bc_no;
    private int bc_carino;
    private int bc_carisube;
    private int bc_satisno;
    private double bc_tutarcari;
    private String bc_tutarcaribirim;
    private double bc_tutarcarikur;
    private double bc_tutarodeme;
    private String bc_tutarodemebirim;
    private double bc_tutarodemekur;
    private String bc_istarih;
    private String bc_vadetarih;
    private String bc_islem;
    private String bc_izahat;
    private String bc_aciklama;
    private int bc_personel;
    private String bc_belgeno;
    private int bc_sube;
    private int bc_muhkod;
    private String bc_muhonay;
    private int bc_proje;
    private int bc_temsilci;
    private String ps_adi;
    private String cr_kod;
    private String cr_adi;
    /**
     * Read by getCariUnvan but written by setCr_unvan. Code that pairs getters with setters by
     * matching names will not treat these two as one property.
     */
    private String cr_unvan;
    private String cr_adres;
    private String cs_sube;
    /**
     * A separate field from iral_tarih: getTarihy and setTarihy touch only this value, and the
     * iral_tarih accessors never read or write it.
     */
    private String iral_tarihy;
    private int gecenSure;
    private String satici;
    private String belge_ps_adi;
    private int stokDurum;
    /**
     * Three String fields declared on one line, all null until set. eid_mesaj is read by
     * getEid_mesaj but written by seteid_mesaj. The other eid_ accessors all use the lowercase
     * geteid_ and seteid_ form.
     */
    private String eid_mesaj,eid_iptalaciklama,sb_adi;
    /**
     * Five int fields declared on one line, all 0 until set. iptalSatir uses getIptalSatir and
     * setIptalSatir, while the four eid_ fields use geteid_ and seteid_.
     */
    private int eid_durumkodu,eid_id,eid_iptal,eid_entdurumkodu,iptalSatir;
    private double sepetToplam;

    /**
     * Returns iral_id. It is 0 on an instance whose setId has not been called.
     */
    public int getId() {
        return iral_id;
    }

    public void setId(int id) {
        this.iral_id = id;
    }

    /**
     * String getters in this class return the stored reference, so they return null for any field
     * that was never set.
     */
    public String getSeribelgeno() {
        return iral_seribelgeno;
    }

    /**
     * Strings are immutable, so keeping the caller's reference means later code elsewhere cannot
     * change the stored value.
     */
    public void setSeribelgeno(String seribelgeno) {
        this.iral_seribelgeno = seribelgeno;
    }

    public String getBelgeno() {
        return iral_belgeno;
    }

    public void setBelgeno(String belgeno) {
        this.iral_belgeno = belgeno;
    }

    /**
     * Returns the same field as getiral_tarih, so the two getters always agree.
     */
    public String getTarih() {
        return iral_tarih;
    }

    /**
     * Overwrites iral_tarih, which also changes what getiral_tarih returns.
     */
    public void setTarih(String tarih) {
        this.iral_tarih = tarih;
    }

    public int getCarino() {
        return iral_carino;
    }

    public void setCarino(int carino) {
        this.iral_carino = carino;
    }

    public int getCarisube() {
        return iral_carisube;
    }

    public void setCarisube(int carisube) {
        this.iral_carisube = carisube;
    }

    /**
     * Returns iral_tutar unchanged. No conversion using iral_kur or iral_doviz happens here.
     */
    public double getTutar() {
        return iral_tutar;
    }

    public void setTutar(double tutar) {
        this.iral_tutar = tutar;
    }


    public double getKur() {
        return iral_kur;
    }

    public void setKur(double kur) {
        this.iral_kur = kur;
    }



    public String getDoviz() {
        return iral_doviz;
    }

    public void setDoviz(String doviz) {
        this.iral_doviz = doviz;
    }

    /**
     * iral_caritutar, iral_carikur and iral_caridoviz are independent fields. Setting one never
     * recomputes the others.
     */
    public double getCaritutar() {
        return iral_caritutar;
    }

    public void setCaritutar(double caritutar) {
        this.iral_caritutar = caritutar;
    }

    public double getCarikur() {
        return iral_carikur;
    }

    public void setCarikur(double carikur) {
        this.iral_carikur = carikur;
    }

    public String getCaridoviz() {
        return iral_caridoviz;
    }

    public void setCaridoviz(String caridoviz) {
        this.iral_caridoviz = caridoviz;
    }

    public String getOzelkod() {
        return iral_ozelkod;
    }

    public void setOzelkod(String ozelkod) {
        this.iral_ozelkod = ozelkod;
    }

    public String getOzelkod2() {
        return iral_ozelkod2;
    }

    public void setOzelkod2(String ozelkod2) {
        this.iral_ozelkod2 = ozelkod2;
    }

    public String getOzelkod3() {
        return iral_ozelkod3;
    }

    public void setOzelkod3(String ozelkod3) {
        this.iral_ozelkod3 = ozelkod3;
    }

    public double getAltiskonto() {
        return iral_altiskonto;
    }

    public void setAltiskonto(double altiskonto) {
        this.iral_altiskonto = altiskonto;
    }

    public int getOpsiyon() {
        return iral_opsiyon;
    }

    public void setOpsiyon(int opsiyon) {
        this.iral_opsiyon = opsiyon;
    }


    /**
     * Like the other int getters, this returns 0 both when 0 was set and when nothing was set; the
     * class cannot tell the two apart.
     */
    public int getPersonelkull() {
        return iral_personelkull;
    }

    public void setPersonelkull(int personelkull) {
        this.iral_personelkull = personelkull;
    }

    public int getAcikhesap() {
        return iral_acikhesap;
    }

    public void setAcikhesap(int acikhesap) {
        this.iral_acikhesap = acikhesap;
    }

    public int getPersonel() {
        return iral_personel;
    }

    /**
     * The parameter name opsiyon does not matter; the argument is stored in iral_personel.
     */
    public void setPersonel(int opsiyon) {
        this.iral_personel = opsiyon;
    }

    public String getBelgeturu() {
        return iral_belgeturu;
    }

    public void setBelgeturu(String belgeturu) {
        this.iral_belgeturu = belgeturu;
    }

    /**
     * The accessor name spells the field iral_eirsaliye as EIrsaliye, with a capital I.
     */
    public String getEIrsaliye() {
        return iral_eirsaliye;
    }

    public void setEIrsaliye(String eirsaliye) {
        this.iral_eirsaliye = eirsaliye;
    }

    public String getEarsiv() {
        return iral_earsiv;
    }

    public void setEarsiv(String earsiv) {
        this.iral_earsiv = earsiv;
    }

    public String getSablonkodu() {
        return iral_sablonkodu;
    }

    public void setSablonkodu(String sablonkodu) {
        this.iral_sablonkodu = sablonkodu;
    }

    /**
     * iral_gecis, iral_gecisid, iral_gecisseribelgeno and iral_gecisbelgeno are stored
     * independently. Nothing here keeps them consistent with one another.
     */
    public String getGecis() {
        return iral_gecis;
    }

    public void setGecis(String gecis) {
        this.iral_gecis = gecis;
    }

    public int getGecisid() {
        return iral_gecisid;
    }

    public void setGecisid(int gecisid) {
        this.iral_gecisid = gecisid;
    }

    public String getGecisseribelgeno() {
        return iral_gecisseribelgeno;
    }

    public void setGecisseribelgeno(String gecisseribelgeno) {
        this.iral_gecisseribelgeno = gecisseribelgeno;
    }

    public String getGecisbelgeno() {
        return iral_gecisbelgeno;
    }

    public void setGecisbelgeno(String gecisbelgeno) {
        this.iral_gecisbelgeno = gecisbelgeno;
    }

    public int getOdeme() {
        return iral_odeme;
    }

    public void setOdeme(int odeme) {
        this.iral_odeme = odeme;
    }

    public String getAciklama() {
        return iral_aciklama;
    }

    public void setAciklama(String aciklama) {
        this.iral_aciklama = aciklama;
    }

    public String getAciklama1() {
        return iral_aciklama1;
    }

    public void setAciklama1(String aciklama1) {
        this.iral_aciklama1 = aciklama1;
    }

    public String getAciklama2() {
        return iral_aciklama2;
    }

    public void setAciklama2(String aciklama2) {
        this.iral_aciklama2 = aciklama2;
    }

    public String getAciklama3() {
        return iral_aciklama3;
    }

    public void setAciklama3(String aciklama3) {
        this.iral_aciklama3 = aciklama3;
    }

    public String getAciklama4() {
        return iral_aciklama4;
    }

    public void setAciklama4(String aciklama4) {
        this.iral_aciklama4 = aciklama4;
    }

    /**
     * iral_muhkod is an int while iral_muhonay is a String. The same pairing appears in bc_muhkod
     * and bc_muhonay.
     */
    public int getMuhkod() {
        return iral_muhkod;
    }

    public void setMuhkod(int muhkod) {
        this.iral_muhkod = muhkod;
    }

    public String getMuhonay() {
        return iral_muhonay;
    }

    public void setMuhonay(String muhonay) {
        this.iral_muhonay = muhonay;
    }

    public String getDurum() {
        return iral_durum;
    }

    public void setDurum(String durum) {
        this.iral_durum = durum;
    }

    public String getSevkiyat() {
        return iral_sevkiyat;
    }

    public void setSevkiyat(String sevkiyat) {
        this.iral_sevkiyat = sevkiyat;
    }

    public int getSube() {
        return iral_sube;
    }

    public void setSube(int sube) {
        this.iral_sube = sube;
    }

    public double getTevkifat() {
        return iral_tevkifat;
    }

    public void setTevkifat(double tevkifat) {
        this.iral_tevkifat = tevkifat;
    }

    public int getKdvmuafiyeti() {
        return iral_kdvmuafiyeti;
    }

    public void setKdvmuafiyeti(int kdvmuafiyeti) {
        this.iral_kdvmuafiyeti = kdvmuafiyeti;
    }

    public int getCariyetkili() {
        return iral_cariyetkili;
    }

    public void setCariyetkili(int cariyetkili) {
        this.iral_cariyetkili = cariyetkili;
    }

    /**
     * Returns the int iral_satici, not the String returned by getSatici.
     */
    public int getSaticiId() {
        return iral_satici;
    }

    /**
     * Writes only iral_satici; satici is untouched.
     */
    public void setSaticiId(int saticiid) {
        this.iral_satici = saticiid;
    }

    public double getGelirvergisistopaj() {
        return iral_gelirvergisistopaj;
    }

    public void setGelirvergisistopaj(double gelirvergisistopaj) {
        this.iral_gelirvergisistopaj = gelirvergisistopaj;
    }

    public int getProje() {
        return iral_proje;
    }

    public void setProje(int proje) {
        this.iral_proje = proje;
    }

    public double getNavlun() {
        return iral_navlun;
    }

    public void setNavlun(double navlun) {
        this.iral_navlun = navlun;
    }

    public int getMasrafmerkezi() {
        return iral_masrafmerkezi;
    }

    public void setMasrafmerkezi(int masrafmerkezi) {
        this.iral_masrafmerkezi = masrafmerkezi;
    }

    public int getYazdirma() {
        return iral_yazdirma;
    }

    public void setYazdirma(int yazdirma) {
        this.iral_yazdirma = yazdirma;
    }

    /**
     * Dates in this class are kept as Strings and are never parsed or formatted here, so whatever
     * text the caller sets is returned as is.
     */
    public String getSonislemtarihi() {
        return iral_sonislemtarihi;
    }

    /**
     * The parameter sonislemtarih is stored in iral_sonislemtarihi.
     */
    public void setSonislemtarihi(String sonislemtarih) {
        this.iral_sonislemtarihi = sonislemtarih;
    }

    public String getUuid() {
        return iral_uuid;
    }

    public void setUuid(String uuid) {
        this.iral_uuid = uuid;
    }

    /**
     * The six iral_var fields are plain Strings with matching getVar through getVar5 accessors.
     * Each is independent.
     */
    public String getVar() {
        return iral_var;
    }

    public void setVar(String var) {
        this.iral_var = var;
    }

    public String getVar1() {
        return iral_var1;
    }

    public void setVar1(String var1) {
        this.iral_var1 = var1;
    }

    public String getVar2() {
        return iral_var2;
    }

    public void setVar2(String var2) {
        this.iral_var2 = var2;
    }

    public String getVar3() {
        return iral_var3;
    }

    public void setVar3(String var3) {
        this.iral_var3 = var3;
    }

    public String getVar4() {
        return iral_var4;
    }

    public void setVar4(String var4) {
        this.iral_var4 = var4;
    }

    public String getVar5() {
        return iral_var5;
    }

    public void setVar5(String var5) {
        this.iral_var5 = var5;
    }

    public int getBc_no() {
        return bc_no;
    }

    public void setBc_no(int bc_no) {
        this.bc_no = bc_no;
    }

    public int getBc_carino() {
        return bc_carino;
    }

    public void setBc_carino(int bc_carino) {
        this.bc_carino = bc_carino;
    }

    public int getBc_carisube() {
        return bc_carisube;
    }

    public void setBc_carisube(int bc_carisube) {
        this.bc_carisube = bc_carisube;
    }

    public int getBc_satisno() {
        return bc_satisno;
    }

    public void setBc_satisno(int bc_satisno) {
        this.bc_satisno = bc_satisno;
    }

    /**
     * bc_tutarcari, bc_tutarcaribirim and bc_tutarcarikur are separate values. Setting the amount
     * does not convert it using the stored rate.
     */
    public double getBc_tutarcari() {
        return bc_tutarcari;
    }

    public void setBc_tutarcari(double bc_tutarcari) {
        this.bc_tutarcari = bc_tutarcari;
    }

    public String getBc_tutarcaribirim() {
        return bc_tutarcaribirim;
    }

    public void setBc_tutarcaribirim(String bc_tutarcaribirim) {
        this.bc_tutarcaribirim = bc_tutarcaribirim;
    }

    public double getBc_tutarcarikur() {
        return bc_tutarcarikur;
    }

    public void setBc_tutarcarikur(double bc_tutarcarikur) {
        this.bc_tutarcarikur = bc_tutarcarikur;
    }

    /**
     * The bc_tutarodeme group is independent of the bc_tutarcari group; neither is derived from
     * the other.
     */
    public double getBc_tutarodeme() {
        return bc_tutarodeme;
    }

    public void setBc_tutarodeme(double bc_tutarodeme) {
        this.bc_tutarodeme = bc_tutarodeme;
    }

    public String getBc_tutarodemebirim() {
        return bc_tutarodemebirim;
    }

    public void setBc_tutarodemebirim(String bc_tutarodemebirim) {
        this.bc_tutarodemebirim = bc_tutarodemebirim;
    }

    public double getBc_tutarodemekur() {
        return bc_tutarodemekur;
    }

    public void setBc_tutarodemekur(double bc_tutarodemekur) {
        this.bc_tutarodemekur = bc_tutarodemekur;
    }

    public String getBc_istarih() {
        return bc_istarih;
    }

    public void setBc_istarih(String bc_istarih) {
        this.bc_istarih = bc_istarih;
    }

    public String getBc_vadetarih() {
        return bc_vadetarih;
    }

    public void setBc_vadetarih(String bc_vadetarih) {
        this.bc_vadetarih = bc_vadetarih;
    }

    public String getBc_islem() {
        return bc_islem;
    }

    public void setBc_islem(String bc_islem) {
        this.bc_islem = bc_islem;
    }

    public String getBc_izahat() {
        return bc_izahat;
    }

    public void setBc_izahat(String bc_izahat) {
        this.bc_izahat = bc_izahat;
    }

    public String getBc_aciklama() {
        return bc_aciklama;
    }

    public void setBc_aciklama(String bc_aciklama) {
        this.bc_aciklama = bc_aciklama;
    }

    public int getBc_personel() {
        return bc_personel;
    }

    public void setBc_personel(int bc_personel) {
        this.bc_personel = bc_personel;
    }

    public String getBc_belgeno() {
        return bc_belgeno;
    }

    public void setBc_belgeno(String bc_belgeno) {
        this.bc_belgeno = bc_belgeno;
    }

    public int getBc_sube() {
        return bc_sube;
    }

    public void setBc_sube(int bc_sube) {
        this.bc_sube = bc_sube;
    }

    public int getBc_muhkod() {
        return bc_muhkod;
    }

    public void setBc_muhkod(int bc_muhkod) {
        this.bc_muhkod = bc_muhkod;
    }

    public String getBc_muhonay() {
        return bc_muhonay;
    }

    public void setBc_muhonay(String bc_muhonay) {
        this.bc_muhonay = bc_muhonay;
    }

    public int getBc_proje() {
        return bc_proje;
    }

    public void setBc_proje(int bc_proje) {
        this.bc_proje = bc_proje;
    }

    public int getBc_temsilci() {
        return bc_temsilci;
    }

    public void setBc_temsilci(int bc_temsilci) {
        this.bc_temsilci = bc_temsilci;
    }

    public String getPs_adi() {
        return ps_adi;
    }

    public void setPs_adi(String ps_adi) {
        this.ps_adi = ps_adi;
    }

    /**
     * The cr_ accessors use a Cari prefix instead of the field name, for example getCariKod for
     * cr_kod.
     */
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

    /**
     * Reads cr_unvan; the matching setter is setCr_unvan, not setCariUnvan.
     */
    public String getCariUnvan() {
        return cr_unvan;
    }

    /**
     * Named differently from its getter getCariUnvan, so it must be called by this exact name.
     */
    public void setCr_unvan(String cr_unvan) {
        this.cr_unvan = cr_unvan;
    }


    public String getCariAdres() {
        return cr_adres;
    }

    public void setCariAdres(String cr_adres) {
        this.cr_adres = cr_adres;
    }

    /**
     * Returns cs_sube as a String, unlike the int fields iral_sube, iral_carisube and bc_sube.
     */
    public String getCariSube() {
        return cs_sube;
    }

    public void setCariSube(String cs_sube) {
        this.cs_sube = cs_sube;
    }

    /**
     * Returns iral_tarihy only; it never falls back to iral_tarih when this field is null.
     */
    public String getTarihy() {
        return iral_tarihy;
    }

    public void setTarihy(String iral_tarihy) {
        this.iral_tarihy = iral_tarihy;
    }

    /**
     * A second getter for iral_tarih, returning exactly what getTarih returns.
     */
    public String getiral_tarih() {
        return iral_tarih;
    }

    /**
     * A second setter for iral_tarih. Calling it after setTarih replaces that value, and the
     * reverse also holds.
     */
    public void setiral_tarih(String iral_tarih) {
        this.iral_tarih = iral_tarih;
    }

    public int getGecenSure() {
        return gecenSure;
    }

    public void setGecenSure(int gecenSure) {
        this.gecenSure = gecenSure;
    }

    /**
     * Returns the String satici, which is independent of the int returned by getSaticiId.
     */
    public String getSatici() {
        return satici;
    }

    public void setSatici(String satici) {
        this.satici = satici;
    }

    public String getBelge_ps_adi() {
        return belge_ps_adi;
    }

    public void setBelge_ps_adi(String belge_ps_adi) {
        this.belge_ps_adi = belge_ps_adi;
    }

    /**
     * stokDurum is an int holding only what was last set. It is not computed from any other field.
     */
    public int getStokDurum() {
        return stokDurum;
    }

    public void setStokDurum(int stokDurum) {
        this.stokDurum = stokDurum;
    }

    /**
     * The getter capitalises Eid while the setter seteid_mesaj does not, so callers must use each
     * name as spelled.
     */
    public String getEid_mesaj() {
        return eid_mesaj;
    }

    /**
     * Lowercase seteid_ form, unlike its getter getEid_mesaj.
     */
    public void seteid_mesaj(String eid_mesaj) {
        this.eid_mesaj = eid_mesaj;
    }

    /**
     * This and the other geteid_ getters start with a lowercase field name after get, so they must
     * be called by this exact spelling.
     */
    public int geteid_durumkodu() {
        return eid_durumkodu;
    }

    public void seteid_durumkodu(int eid_durumkodu) {
        this.eid_durumkodu = eid_durumkodu;
    }

    public int geteid_id() {
        return eid_id;
    }

    public void seteid_id(int eid_id) {
        this.eid_id = eid_id;
    }


    public String getSb_adi() {
        return sb_adi;
    }

    public void setSb_adi(String sb_adi) {
        this.sb_adi = sb_adi;
    }

    /**
     * Returns eid_entdurumkodu, which is stored separately from eid_durumkodu; setting one never
     * changes the other.
     */
    public int geteid_entdurumkodu() {
        return eid_entdurumkodu;
    }

    public void seteid_entdurumkodu(int eid_entdurumkodu) {
        this.eid_entdurumkodu = eid_entdurumkodu;
    }

    /**
     * Returns the int eid_iptal. The related text is held separately in eid_iptalaciklama and is
     * not tied to this value.
     */
    public int geteid_iptal() {
        return eid_iptal;
    }

    public void seteid_iptal(int eid_iptal) {
        this.eid_iptal = eid_iptal;
    }

    public String geteid_iptalaciklama() {
        return eid_iptalaciklama;
    }

    public void seteid_iptalaciklama(String eid_iptalaciklama) {
        this.eid_iptalaciklama = eid_iptalaciklama;
    }

    /**
     * Returns sepetToplam as last set. It is not summed from iral_tutar or any other amount field
     * here.
     */
    public double getSepetToplam() {
        return sepetToplam;
    }

    public void setSepetToplam(double sepetToplam) {
        this.sepetToplam = sepetToplam;
    }

    /**
     * Returns iptalSatir, which is 0 until setIptalSatir is called.
     */
    public int getIptalSatir() {
        return iptalSatir;
    }

    public void setIptalSatir(int iptalSatir) {
        this.iptalSatir = iptalSatir;
    }



}
