/*
 * Flat mutable data holder that carries one record's values as private fields, with a getter and a
 * void setter per field and no other logic. The fields fall into prefix groups (irsat_, bc_, then
 * ps_, cr_, cs_, eid_, sb_ and a few unprefixed ones), and each setter writes only its own field,
 * so setting irsat_carino leaves bc_carino untouched. Accessor names follow no single pattern:
 * many drop the irsat_ prefix (getId reads irsat_id), others keep it (getIrsat_sofor), and the
 * eid_ group uses a lowercase geteid_/seteid_ form, so code that finds members by name must use
 * the exact names shown. Nothing is validated or converted on the way in or out.
 */
package com.elvario.online.irsaliye.satis.models;

/**
 * No constructor is declared, so the compiler-supplied no-arg constructor leaves every int at 0,
 * every double at 0.0, irsat_iptal at false and every String at null until a setter runs; a reader
 * cannot tell an unset number from a stored zero.
 */
public class IrsaliyeSatisModel {

    /**
     * Exposed as the property id through getId and setId rather than under its field name, so a
     * mapper that goes by accessor names sees id while one that reads fields sees irsat_id.
     */
    private int irsat_id;
    private String irsat_seribelgeno;
    private String irsat_belgeno;
    /**
     * Held as a plain String with no parsing or format check. Two accessor pairs reach it,
     * getTarih/setTarih and getIrsat_tarih/setIrsat_tarih, and both read and write this one field,
     * so whichever setter runs last decides the value.
     */
    private String irsat_tarih;
    private int irsat_carino;
    /**
     * Returned as an int by getCarisube, while the String cs_sube is returned by getCariSube, a
     * name that differs only in the case of one letter, so picking the wrong getter changes both
     * the value and its type.
     */
    private int irsat_carisube;
    /**
     * This and the other double amounts and rates are binary floating point, so a value such as
     * 0.1 is held only approximately and a sum of several can differ from the decimal result in
     * its last digits, for example 0.1 + 0.2 gives 0.30000000000000004; compare such values with a
     * tolerance.
     */
    private double irsat_tutar;
    private double irsat_kur;
    private String irsat_doviz;
    /**
     * Each amount here sits beside its own rate and String unit, yet the class never derives one
     * from another: setting irsat_tutar and irsat_kur leaves irsat_caritutar unchanged, so any
     * derived figure has to be set explicitly.
     */
    private double irsat_caritutar;
    private double irsat_carikur;
    private String irsat_caridoviz;
    private int irsat_opsiyon;
    private int irsat_personelkull;
    private int irsat_acikhesap;
    private int irsat_personel;
    private String irsat_belgeturu;
    private String irsat_eirsaliye;
    private String irsat_sablonkodu;
    private String irsat_gecis;
    private String irsat_gecisid;
    private int irsat_odeme;
    private String irsat_aciklama;
    private String irsat_aciklama1;
    private String irsat_aciklama2;
    private String irsat_aciklama3;
    private String irsat_aciklama4;
    private int irsat_muhkod;
    private String irsat_muhonay;
    private String irsat_durum;
    private String irsat_sevkiyat;
    /**
     * getSube reads only this int; bc_sube and cs_sube are separate fields with their own
     * accessors and are never updated from it.
     */
    private int irsat_sube;
    private double irsat_tevkifat;
    private int irsat_cariyetkili;
    /**
     * Reached through getSaticiId and setSaticiId, while getSatici and setSatici work on the
     * String field satici further down; neither pair touches the other's field.
     */
    private int irsat_satici;
    private int irsat_proje;
    private double irsat_navlun;
    private int irsat_masrafmerkezi;
    /**
     * This field and the four after it keep the irsat_ prefix in their accessor names, as in
     * getIrsat_nakliyearac, unlike most fields above, so under the JavaBeans naming rule their
     * property names carry the prefix too.
     */
    private String irsat_nakliyearac;
    private String irsat_sofor;
    private String irsat_tasiyici;
    private String irsat_gercekalici;
    private String irsat_gerceksatici;
    private int irsat_yazdirma;
    /**
     * A String like irsat_tarih but unlinked to it; neither is ever set from the other.
     */
    private String irsat_sonislemtarihi;
    private String irsat_uuid;
    /**
     * Six String slots, irsat_var through irsat_var5, each with its own getVar-style pair, no
     * checks, and null until set.
     */
    private String irsat_var;
    private String irsat_var1;
    private String irsat_var2;
    private String irsat_var3;
    private String irsat_var4;
    private String irsat_var5;
    /**
     * The only boolean field; its getter uses the is prefix, isIrsat_iptal, which the JavaBeans
     * rule accepts only for a primitive boolean. It is independent of eid_iptal, an int further
     * down, so a value set on one is not reflected in the other.
     */
    private boolean irsat_iptal;
    private String irsat_ozelkod;
    private String irsat_ozelkod2;
    private String irsat_ozelkod3;
    private double irsat_altiskonto;

    /**
     * Second group of fields, each exposed under its full bc_ name, as in getBc_no and setBc_no.
     * Several share a suffix with an irsat_ field (carino, carisube, personel, belgeno, sube,
     * muhkod, muhonay, proje, aciklama) yet are stored and set independently, so filling one group
     * leaves the matching fields of the other at their defaults.
     */
    private int bc_no;
    private int bc_carino;
    private int bc_carisube;
    private int bc_satisno;
    /**
     * The bc_ amounts form two triples, an amount, a String unit and a rate for tutarcari and
     * again for tutarodeme; the class holds them side by side and computes nothing from them, so a
     * zero rate or a null unit is stored as given.
     */
    private double bc_tutarcari;
    private String bc_tutarcaribirim;
    private double bc_tutarcarikur;
    private double bc_tutarodeme;
    private String bc_tutarodemebirim;
    private double bc_tutarodemekur;
    /**
     * Both bc_ dates are Strings with no parse or ordering check, so nothing here stops
     * bc_vadetarih from preceding bc_istarih or being empty.
     */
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

    /**
     * Separate from belge_ps_adi; getPs_adi and getBelge_ps_adi each read only their own field, so
     * both must be filled wherever both are read.
     */
    private String ps_adi;
    /**
     * The cr_ fields are reached through Cari-named accessors, getCariKod, getCariAdi,
     * getCariAdres and getCariUnvan, so their bean property names are cariKod and so on rather
     * than the field names; cs_sube likewise maps to cariSube.
     */
    private String cr_kod;
    private String cr_adi;
    private String cr_unvan;
    private String cr_adres;
    private String cs_sube;
    /**
     * A second date String beside irsat_tarih, reached by getTarihy and setTarihy; no accessor
     * derives it from irsat_tarih, so it stays null unless set itself.
     */
    private String irsat_tarihy;
    private String satici;

    private String belge_ps_adi;

    private int stokDurum;

    /**
     * eid_mesaj is read by getEid_mesaj but written by seteid_mesaj; the JavaBeans decapitalize
     * rule turns both Eid_mesaj and eid_mesaj into eid_mesaj, so the pair still forms one
     * property. The other eid_ accessors use the all-lowercase geteid_/seteid_ form, which gives
     * property names equal to the field names.
     */
    private String eid_mesaj;

    private int eid_id;
    private int eid_durumkodu;

    private String sb_adi;
    private int eid_entdurumkodu;

    private int eid_iptal;
    private String eid_iptalaciklama;

    /**
     * These last unprefixed fields use camelCase accessors; sepetToplam is stored exactly as
     * passed in and is never summed from the amount fields, and iptalSatir is an int kept apart
     * from both irsat_iptal and eid_iptal.
     */
    private int gecenSure;

    private double sepetToplam;

    private int iptalSatir;

    public int getId() {
        return irsat_id;
    }

    public void setId(int irsat_id) {
        this.irsat_id = irsat_id;
    }

    public String getSeribelgeno() {
        return irsat_seribelgeno;
    }

    public void setSeribelgeno(String seribelgeno) {
        this.irsat_seribelgeno = seribelgeno;
    }

    public String getBelgeno() {
        return irsat_belgeno;
    }

    public void setBelgeno(String belgeno) {
        this.irsat_belgeno = belgeno;
    }

    /**
     * Shares irsat_tarih with getIrsat_tarih, so both getters return the same String reference at
     * any moment.
     */
    public String getTarih() {
        return irsat_tarih;
    }

    public void setTarih(String tarih) {
        this.irsat_tarih = tarih;
    }

    public int getCarino() {
        return irsat_carino;
    }

    public void setCarino(int carino) {
        this.irsat_carino = carino;
    }

    public int getCarisube() {
        return irsat_carisube;
    }

    public void setCarisube(int carisube) {
        this.irsat_carisube = carisube;
    }

    public double getTutar() {
        return irsat_tutar;
    }

    public void setTutar(double tutar) {
        this.irsat_tutar = tutar;
    }

    public double getKur() {
        return irsat_kur;
    }

    public void setKur(double kur) {
        this.irsat_kur = kur;
    }

    public String getDoviz() {
        return irsat_doviz;
    }

    public void setDoviz(String doviz) {
        this.irsat_doviz = doviz;
    }

    public double getCaritutar() {
        return irsat_caritutar;
    }

    public void setCaritutar(double caritutar) {
        this.irsat_caritutar = caritutar;
    }

    public double getCarikur() {
        return irsat_carikur;
    }

    public void setCarikur(double carikur) {
        this.irsat_carikur = carikur;
    }

    public String getCaridoviz() {
        return irsat_caridoviz;
    }

    public void setCaridoviz(String caridoviz) {
        this.irsat_caridoviz = caridoviz;
    }

    public String getOzelkod() {
        return irsat_ozelkod;
    }

    public void setOzelkod(String ozelkod) {
        this.irsat_ozelkod = ozelkod;
    }

    public String getOzelkod2() {
        return irsat_ozelkod2;
    }

    public void setOzelkod2(String ozelkod2) {
        this.irsat_ozelkod2 = ozelkod2;
    }

    public String getOzelkod3() {
        return irsat_ozelkod3;
    }

    public void setOzelkod3(String ozelkod3) {
        this.irsat_ozelkod3 = ozelkod3;
    }

    public double getAltiskonto() {
        return irsat_altiskonto;
    }

    public void setAltiskonto(double altiskonto) {
        this.irsat_altiskonto = altiskonto;
    }

    public int getOpsiyon() {
        return irsat_opsiyon;
    }

    public void setOpsiyon(int opsiyon) {
        this.irsat_opsiyon = opsiyon;
    }

    public int getPersonelkull() {
        return irsat_personelkull;
    }

    public void setPersonelkull(int personelkull) {
        this.irsat_personelkull = personelkull;
    }

    public int getAcikhesap() {
        return irsat_acikhesap;
    }

    public void setAcikhesap(int acikhesap) {
        this.irsat_acikhesap = acikhesap;
    }

    public int getPersonel() {
        return irsat_personel;
    }

    public void setPersonel(int personel) {
        this.irsat_personel = personel;
    }

    public String getBelgeturu() {
        return irsat_belgeturu;
    }

    public void setBelgeturu(String belgeturu) {
        this.irsat_belgeturu = belgeturu;
    }

    /**
     * Because the two letters after get are both uppercase, the JavaBeans decapitalize rule keeps
     * the property name as EIrsaliye rather than lowering it to eIrsaliye.
     */
    public String getEIrsaliye() {
        return irsat_eirsaliye;
    }

    public void setEIrsaliye(String eirsaliye) {
        this.irsat_eirsaliye = eirsaliye;
    }

    public String getSablonkodu() {
        return irsat_sablonkodu;
    }

    public void setSablonkodu(String sablonkodu) {
        this.irsat_sablonkodu = sablonkodu;
    }

    public String getGecis() {
        return irsat_gecis;
    }

    public void setGecis(String gecis) {
        this.irsat_gecis = gecis;
    }

    public String getGecisid() {
        return irsat_gecisid;
    }

    public void setGecisid(String gecisid) {
        this.irsat_gecisid = gecisid;
    }

    public int getOdeme() {
        return irsat_odeme;
    }

    public void setOdeme(int odeme) {
        this.irsat_odeme = odeme;
    }

    public String getAciklama() {
        return irsat_aciklama;
    }

    public void setAciklama(String aciklama) {
        this.irsat_aciklama = aciklama;
    }

    public String getAciklama1() {
        return irsat_aciklama1;
    }

    public void setAciklama1(String aciklama1) {
        this.irsat_aciklama1 = aciklama1;
    }

    public String getAciklama2() {
        return irsat_aciklama2;
    }

    public void setAciklama2(String aciklama2) {
        this.irsat_aciklama2 = aciklama2;
    }

    public String getAciklama3() {
        return irsat_aciklama3;
    }

    public void setAciklama3(String aciklama3) {
        this.irsat_aciklama3 = aciklama3;
    }

    public String getAciklama4() {
        return irsat_aciklama4;
    }

    public void setAciklama4(String aciklama4) {
        this.irsat_aciklama4 = aciklama4;
    }

    public int getMuhkod() {
        return irsat_muhkod;
    }

    public void setMuhkod(int muhkod) {
        this.irsat_muhkod = muhkod;
    }

    public String getMuhonay() {
        return irsat_muhonay;
    }

    public void setMuhonay(String muhonay) {
        this.irsat_muhonay = muhonay;
    }

    public String getDurum() {
        return irsat_durum;
    }

    public void setDurum(String durum) {
        this.irsat_durum = durum;
    }

    public String getSevkiyat() {
        return irsat_sevkiyat;
    }

    public void setSevkiyat(String sevkiyat) {
        this.irsat_sevkiyat = sevkiyat;
    }

    public int getSube() {
        return irsat_sube;
    }

    public void setSube(int sube) {
        this.irsat_sube = sube;
    }

    public double getTevkifat() {
        return irsat_tevkifat;
    }

    public void setTevkifat(double tevkifat) {
        this.irsat_tevkifat = tevkifat;
    }

    public int getCariyetkili() {
        return irsat_cariyetkili;
    }

    public void setCariyetkili(int cariyetkili) {
        this.irsat_cariyetkili = cariyetkili;
    }

    public int getSaticiId() {
        return irsat_satici;
    }

    public void setSaticiId(int saticiId) {
        this.irsat_satici = saticiId;
    }

    public int getProje() {
        return irsat_proje;
    }

    public void setProje(int proje) {
        this.irsat_proje = proje;
    }

    public double getNavlun() {
        return irsat_navlun;
    }

    public void setNavlun(double navlun) {
        this.irsat_navlun = navlun;
    }

    public int getMasrafmerkezi() {
        return irsat_masrafmerkezi;
    }

    public void setMasrafmerkezi(int masrafmerkezi) {
        this.irsat_masrafmerkezi = masrafmerkezi;
    }

    public String getIrsat_nakliyearac() {
        return irsat_nakliyearac;
    }

    public void setIrsat_nakliyearac(String irsat_nakliyearac) {
        this.irsat_nakliyearac = irsat_nakliyearac;
    }

    public String getIrsat_sofor() {
        return irsat_sofor;
    }

    public void setIrsat_sofor(String irsat_sofor) {
        this.irsat_sofor = irsat_sofor;
    }

    public String getIrsat_tasiyici() {
        return irsat_tasiyici;
    }

    public void setIrsat_tasiyici(String irsat_tasiyici) {
        this.irsat_tasiyici = irsat_tasiyici;
    }

    public String getIrsat_gercekalici() {
        return irsat_gercekalici;
    }

    public void setIrsat_gercekalici(String irsat_gercekalici) {
        this.irsat_gercekalici = irsat_gercekalici;
    }

    public String getIrsat_gerceksatici() {
        return irsat_gerceksatici;
    }

    public void setIrsat_gerceksatici(String irsat_gerceksatici) {
        this.irsat_gerceksatici = irsat_gerceksatici;
    }

    public int getYazdirma() {
        return irsat_yazdirma;
    }

    public void setYazdirma(int yazdirma) {
        this.irsat_yazdirma = yazdirma;
    }

    public String getSonislemtarihi() {
        return irsat_sonislemtarihi;
    }

    public void setSonislemtarihi(String irsat_sonislemtarihi) {
        this.irsat_sonislemtarihi = irsat_sonislemtarihi;
    }

    public String getUuid() {
        return irsat_uuid;
    }

    public void setUuid(String irsat_uuid) {
        this.irsat_uuid = irsat_uuid;
    }

    public String getVar() {
        return irsat_var;
    }

    public void setVar(String irsat_var) {
        this.irsat_var = irsat_var;
    }

    public String getVar1() {
        return irsat_var1;
    }

    public void setVar1(String irsat_var1) {
        this.irsat_var1 = irsat_var1;
    }

    public String getVar2() {
        return irsat_var2;
    }

    public void setVar2(String irsat_var2) {
        this.irsat_var2 = irsat_var2;
    }

    public String getVar3() {
        return irsat_var3;
    }

    public void setVar3(String irsat_var3) {
        this.irsat_var3 = irsat_var3;
    }

    public String getVar4() {
        return irsat_var4;
    }

    public void setVar4(String irsat_var4) {
        this.irsat_var4 = irsat_var4;
    }

    public String getVar5() {
        return irsat_var5;
    }

    public void setVar5(String irsat_var5) {
        this.irsat_var5 = irsat_var5;
    }

    public boolean isIrsat_iptal() {
        return irsat_iptal;
    }

    public void setIrsat_iptal(boolean irsat_iptal) {
        this.irsat_iptal = irsat_iptal;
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

    /**
     * The only writer of cr_unvan, while its reader is getCariUnvan; under JavaBeans naming these
     * form two one-sided properties, cr_unvan with only a setter and cariUnvan with only a getter.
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

    public String getCariSube() {
        return cs_sube;
    }

    public void setCariSube(String cs_sube) {
        this.cs_sube = cs_sube;
    }

    public String getTarihy() {
        return irsat_tarihy;
    }

    public void setTarihy(String irsat_tarihy) {
        this.irsat_tarihy = irsat_tarihy;
    }

    /**
     * Second getter for irsat_tarih next to getTarih; a call to setTarih or setIrsat_tarih changes
     * what both return.
     */
    public String getIrsat_tarih() {
        return irsat_tarih;
    }

    public void setIrsat_tarih(String irsat_tarih) {
        this.irsat_tarih = irsat_tarih;
    }

    public int getGecenSure() {
        return gecenSure;
    }

    public void setGecenSure(int gecenSure) {
        this.gecenSure = gecenSure;
    }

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

    public int getStokDurum() {
        return stokDurum;
    }

    public void setStokDurum(int stokDurum) {
        this.stokDurum = stokDurum;
    }

    public String getEid_mesaj() {
        return eid_mesaj;
    }

    public void seteid_mesaj(String eid_mesaj) {
        this.eid_mesaj = eid_mesaj;
    }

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
     * A separate int from eid_durumkodu, changed only through seteid_entdurumkodu.
     */
    public int geteid_entdurumkodu() {
        return eid_entdurumkodu;
    }

    public void seteid_entdurumkodu(int eid_entdurumkodu) {
        this.eid_entdurumkodu = eid_entdurumkodu;
    }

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
     * Returns whatever setSepetToplam last stored, or 0.0 on a fresh instance; no total is
     * computed here.
     */
    public double getSepetToplam() {
        return sepetToplam;
    }

    public void setSepetToplam(double sepetToplam) {
        this.sepetToplam = sepetToplam;
    }

    public int getIptalSatir() {
        return iptalSatir;
    }

    /**
     * Accepts any int, negatives included; no range is enforced.
     */
    public void setIptalSatir(int iptalSatir) {
        this.iptalSatir = iptalSatir;
    }
}
