/*
 * Holds one sales invoice record as a flat mutable bean: header fields prefixed st_, account-party
 * fields (cr_, cs_), account-movement fields (bc_), integrator-status fields (efd_) and a few
 * loose values such as stokDurum, sepetToplam and iptalSatir. Each accessor only reads or writes
 * its own field. No method computes, converts or checks anything, so values stay exactly as the
 * caller set them, and unset fields keep Java defaults (0, 0.0 or null). Most header accessors
 * drop the st_ prefix while bc_ and efd_ accessors keep it, so bean-property names often differ
 * from field names. No call order is required.
 */
package com.elvario.online.fatura.satis.models;

/**
 * Declares no constructor, so only the implicit no-argument one exists and an instance is filled
 * through setters after creation. Fields are not volatile and no method is synchronized, so
 * sharing one instance across threads needs outside coordination.
 */
public class FaturaSatisModel {

    //Satis - Stokta Bilgi Kontrolü Bilgileri
    private int stokDurum;

    //Entegratör Fatura işlemleri
    private String efd_mesaj;
    /**
     * A plain int beside efd_entdurumkodu; the two are separate fields with separate accessor
     * pairs, and setting one leaves the other unchanged.
     */
    private int efd_durumkodu;
    /**
     * Defaults to 0 until setEfd_id is called, so reading this field alone cannot tell an unset
     * value from an explicit 0.
     */
    private int efd_id;
    /**
     * Grouped with the efd_ fields but carries no efd_ prefix; its accessors are getSb_adi and
     * setSb_adi.
     */
    private String sb_adi;
    private int efd_entdurumkodu;
    /**
     * Held as an int rather than a boolean, so any value the caller passes is stored, not only 0
     * or 1.
     */
    private int efd_iptal;
    private String efd_iptalaciklama;
    /**
     * Stored as given by setSepetToplam; it is not summed from st_tutar, st_caritutar or any other
     * amount here, so keeping it consistent with them is up to the caller.
     */
    private double sepetToplam;

    /**
     * Plain int with default 0, read and written only through getIptalSatir and setIptalSatir at
     * the end of the class.
     */
    private int iptalSatir;

    //Stoklar Tablosu Cariler tablosundan alanlar
    private String cr_kod;                      // Cari Kodu
    private String cr_adi;                      // Cari Adi
    private String cr_unvan;                    // Cari Unvani
    private String cr_adres;                    // Cari Adresi
    /**
     * String field, distinct from the int st_carisube below; getCariSube returns this one and
     * getCarisube returns the int, so the two getters differ only by letter case.
     */
    private String cs_sube;                     // Cari Sube
    private String ps_adi;                      // Stok Kart Adi Ad Soyad
    /**
     * Exposed as getId and setId rather than under an st_id name, so the bean property is id.
     */
    private int st_id;                          // Fatura ID
    /**
     * Date kept as a String; no format is parsed or enforced in this class.
     */
    private String irsat_tarih;
    /**
     * Separate from st_tarih: getTarihy and setTarihy reach this field, while getTarih and
     * setTarih reach st_tarih, and neither copies into the other.
     */
    private String st_tarihy;                    // Tarih
    /**
     * Stored, not computed: nothing here derives it from the date fields, so it holds whatever
     * setGecenSure last received.
     */
    private int gecenSure;
    /**
     * String read by getSatici; the int st_satici further down is a different field, read by
     * getSaticiId.
     */
    private String satici;
    /**
     * Independent of ps_adi; the two have separate accessor pairs and differ unless the caller
     * sets them equal.
     */
    private String belge_ps_adi;

    //Stoklar Tablosu Alanlar
    private String st_seribelgeno;              //Seri Belge No
    private String st_belgeno;                  //Belge No
    /**
     * Stored as a String with no parsing, so comparing or sorting by it follows character order
     * rather than calendar order unless the text itself is in a sortable form.
     */
    private String st_tarih;                    //Tarih
    private int st_carino;                      //Cari No
    private int st_carisube;                    //Cari Sube No
    /**
     * Amount fields are independent doubles: setting st_tutar or st_kur does not update
     * st_caritutar or st_carikur, and no currency conversion happens in this class.
     */
    private double st_tutar;                    //Tutar
    private double st_kur;                      //Kur
    private String st_doviz;                    //Doviz
    private double st_caritutar;                //Cari Tutar
    private double st_carikur;                  //Cari Kur
    private String st_caridoviz;                //Cari Doviz
    private String st_ozelkod;                  //Ozel Kod
    private String st_ozelkod2;                 //Ozel Kod
    private String st_ozelkod3;                 //Ozel Kod
    /**
     * No range is enforced, so any double, including a negative value or NaN, is stored as given.
     */
    private double st_altiskonto;               //Altiskonto
    private int st_opsiyon;                     //Opsiyon
    private int st_personelkull;                //Personel Kullanici
    private int st_acikhesap;                   //Acik Hesap
    private int st_personel;                    //Personel
    private String st_belgeturu;                //Belge Turu
    /**
     * Both this and st_earsiv are Strings, null until set; the class places no restriction on
     * their content.
     */
    private String st_efatura;                  //E-Fatura
    private String st_earsiv;                   //E-Arsiv
    private String st_sablonkodu;               //Sablon Kodu
    private String st_gecis;                    //Gecis
    /**
     * Paired by name with st_gecisseribelgeno and st_gecisbelgeno below, but nothing here keeps
     * the three in step; each has its own setter.
     */
    private int st_gecisid;                     //Gecis Id
    private String st_gecisseribelgeno;         //Gecis Seri Belge No
    private String st_gecisbelgeno;             //Gecis Belge No
    private int st_odeme;                       //Odeme
    /**
     * st_aciklama through st_aciklama4 are five unrelated Strings; nothing joins or splits text
     * across them.
     */
    private String st_aciklama;                 //Aciklama
    private String st_aciklama1;                //Aciklama1
    private String st_aciklama2;                //Aciklama2
    private String st_aciklama3;                //Aciklama3
    private String st_aciklama4;                //Aciklama4

    /**
     * The int st_muhkod and the String st_muhonay are set separately, and bc_muhkod and bc_muhonay
     * in the movement block are distinct fields that are not kept in step with these.
     */
    private int st_muhkod;                      //Muhasabe Kodu
    private String st_muhonay;                  //Muhasabe Onay
    private String st_durum;                    //Durum
    private String st_sevkiyat;                 //Sevkyiat
    private int st_sube;                        //Sube
    /**
     * A double with default 0.0; this class does not apply it to st_tutar or any other amount.
     */
    private double st_tevkifat;                 //Tevkifat
    private int st_kdvmuafiyeti;                //Kdv Muafiyeti
    private int st_cariyetkili;                 //Cari Yetkili
    private int st_satici;                      //Satici
    private double st_gelirvergisistopaj;       //Gelir Vergisi Stopaj
    private int st_proje;                       //Proje
    private double st_navlun;                   //Navlun
    private int st_masrafmerkezi;               //Masraf Merkezi
    private int st_yazdirma;                    //Yazdirma

    /**
     * A String like the other date fields; it changes only through setSonislemtarihi, not
     * automatically when other setters run.
     */
    private String st_sonislemtarihi;

    /**
     * A plain String, not java.util.UUID, so no format check occurs and any text, including an
     * empty one, is accepted.
     */
    private String st_uuid;
    /**
     * st_var through st_var5 are reached via getVar/setVar through getVar5/setVar5, dropping the
     * st_ prefix like most header accessors.
     */
    private String st_var;
    private String st_var1;
    private String st_var2;
    private String st_var3;
    private String st_var4;
    private String st_var5;



    //Cari Hareketler
    private int bc_no;                        //No
    /**
     * Movement block: unlike the header fields, these accessors keep the field name, e.g.
     * getBc_no, whose bean property is bc_no.
     */
    private int bc_carino;                    //CARI NO
    private int bc_carisube;                  //Cari sübe no
    private int bc_satisno;                   //Satis No
    /**
     * bc_tutarcari and bc_tutarodeme, with their unit and rate fields, are separate values; this
     * class does not convert one into the other, so amounts in different currencies are stored
     * side by side as given.
     */
    private double bc_tutarcari;              //Cari de geçen Tutar
    private String bc_tutarcaribirim;         //Belge Para Birimi
    private double bc_tutarcarikur;           //Cari Kur
    private double bc_tutarodeme;             //Odeme de geçen tuatar
    private String bc_tutarodemebirim;        //Dialogtaki Para Birimi
    private double bc_tutarodemekur;          //Odeme Kur
    /**
     * Both dates here are Strings with no parsing or comparison between them, so a due date
     * earlier than the transaction date is stored without complaint.
     */
    private String bc_istarih;                //İşlem tarihi
    private String bc_vadetarih;              //Vade Tarihi
    /**
     * A String field with no set of allowed values enforced here.
     */
    private String bc_islem;                  //Islem Tipi (Tahsilat-odeme)
    private String bc_izahat;                 //Cari izahat
    private String bc_aciklama;               //Aciklama
    private int bc_personel;                  //Personel Numarası
    /**
     * Separate from st_belgeno; nothing copies the header number into this field.
     */
    private String bc_belgeno;                //Fatura No
    private int bc_sube;                      //Hareket Sübesi
    private int bc_muhkod;                    //Muhasabe kodu
    private String bc_muhonay;                //Muhasabe Onayı
    private int bc_proje;                     //Proje
    /**
     * Last movement field; every bc_ field keeps its Java default until its own setter is called.
     */
    private int bc_temsilci;                  //Temsilci

    //Getter - Setter Metotlari
    public int getId() {
        return st_id;
    }

    /**
     * Overwrites st_id with no check; duplicates and 0 are accepted, so this class does not
     * guarantee unique ids.
     */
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

    public String getTarih() {
        return st_tarih;
    }

    public void setTarih(String st_tarih) {
        this.st_tarih = st_tarih;
    }

    /**
     * Returns the int st_carino; the String cr_kod, read by getCariKod, is a separate value.
     */
    public int getCarino() {
        return st_carino;
    }

    public void setCarino(int st_carino) {
        this.st_carino = st_carino;
    }

    /**
     * Returns the int st_carisube; compare getCariSube, which returns the String cs_sube.
     */
    public int getCarisube() {
        return st_carisube;
    }

    public void setCarisube(int st_carisube) {
        this.st_carisube = st_carisube;
    }

    public double getTutar() {
        return st_tutar;
    }

    public void setTutar(double st_tutar) {
        this.st_tutar = st_tutar;
    }

    public double getKur() {
        return st_kur;
    }

    public void setKur(double st_kur) {
        this.st_kur = st_kur;
    }

    public String getDoviz() {
        return st_doviz;
    }

    public void setDoviz(String st_doviz) {
        this.st_doviz = st_doviz;
    }

    public double getCaritutar() {
        return st_caritutar;
    }

    public void setCaritutar(double st_caritutar) {
        this.st_caritutar = st_caritutar;
    }

    public double getCarikur() {
        return st_carikur;
    }

    public void setCarikur(double st_carikur) {
        this.st_carikur = st_carikur;
    }

    public String getCaridoviz() {
        return st_caridoviz;
    }

    public void setCaridoviz(String st_caridoviz) {
        this.st_caridoviz = st_caridoviz;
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

    public double getAltiskonto() {
        return st_altiskonto;
    }

    public void setAltiskonto(double st_altiskonto) {
        this.st_altiskonto = st_altiskonto;
    }

    public int getOpsiyon() {
        return st_opsiyon;
    }

    public void setOpsiyon(int st_opsiyon) {
        this.st_opsiyon = st_opsiyon;
    }

    public int getPersonelkull() {
        return st_personelkull;
    }

    public void setPersonelkull(int st_personelkull) {
        this.st_personelkull = st_personelkull;
    }

    public int getAcikhesap() {
        return st_acikhesap;
    }

    public void setAcikhesap(int st_acikhesap) {
        this.st_acikhesap = st_acikhesap;
    }

    public int getPersonel() {
        return st_personel;
    }

    public void setPersonel(int st_personel) {
        this.st_personel = st_personel;
    }

    public String getBelgeturu() {
        return st_belgeturu;
    }

    public void setBelgeturu(String st_belgeturu) {
        this.st_belgeturu = st_belgeturu;
    }

    public String getEfatura() {
        return st_efatura;
    }

    public void setEfatura(String st_efatura) {
        this.st_efatura = st_efatura;
    }

    public String getEarsiv() {
        return st_earsiv;
    }

    public void setEarsiv(String st_earsiv) {
        this.st_earsiv = st_earsiv;
    }

    public String getSablonkodu() {
        return st_sablonkodu;
    }

    public void setSablonkodu(String st_sablonkodu) {
        this.st_sablonkodu = st_sablonkodu;
    }

    public String getGecis() {
        return st_gecis;
    }

    public void setGecis(String st_gecis) {
        this.st_gecis = st_gecis;
    }

    public int getGecisid() {
        return st_gecisid;
    }

    public void setGecisid(int st_gecisid) {
        this.st_gecisid = st_gecisid;
    }

    public String getGecisseribelgeno() {
        return st_gecisseribelgeno;
    }

    public void setGecisseribelgeno(String st_gecisseribelgeno) {
        this.st_gecisseribelgeno = st_gecisseribelgeno;
    }

    public String getGecisbelgeno() {
        return st_gecisbelgeno;
    }

    public void setGecisbelgeno(String st_gecisbelgeno) {
        this.st_gecisbelgeno = st_gecisbelgeno;
    }

    public int getOdeme() {
        return st_odeme;
    }

    public void setOdeme(int st_odeme) {
        this.st_odeme = st_odeme;
    }

    public String getAciklama() {
        return st_aciklama;
    }

    public void setAciklama(String st_aciklama) {
        this.st_aciklama = st_aciklama;
    }

    public String getAciklama1() {
        return st_aciklama1;
    }

    public void setAciklama1(String st_aciklama1) {
        this.st_aciklama1 = st_aciklama1;
    }

    public String getAciklama2() {
        return st_aciklama2;
    }

    public void setAciklama2(String st_aciklama2) {
        this.st_aciklama2 = st_aciklama2;
    }

    public String getAciklama3() {
        return st_aciklama3;
    }

    public void setAciklama3(String st_aciklama3) {
        this.st_aciklama3 = st_aciklama3;
    }

    public String getAciklama4() {
        return st_aciklama4;
    }

    public void setAciklama4(String st_aciklama4) {
        this.st_aciklama4 = st_aciklama4;
    }

    public int getMuhkod() {
        return st_muhkod;
    }

    public void setMuhkod(int st_muhkod) {
        this.st_muhkod = st_muhkod;
    }

    public String getMuhonay() {
        return st_muhonay;
    }

    public void setMuhonay(String st_muhonay) {
        this.st_muhonay = st_muhonay;
    }

    public String getDurum() {
        return st_durum;
    }

    public void setDurum(String st_durum) {
        this.st_durum = st_durum;
    }

    public String getSevkiyat() {
        return st_sevkiyat;
    }

    public void setSevkiyat(String st_sevkiyat) {
        this.st_sevkiyat = st_sevkiyat;
    }

    public int getSube() {
        return st_sube;
    }

    public void setSube(int st_sube) {
        this.st_sube = st_sube;
    }

    public double getTevkifat() {
        return st_tevkifat;
    }

    public void setTevkifat(double st_tevkifat) {
        this.st_tevkifat = st_tevkifat;
    }

    public int getKdvmuafiyeti() {
        return st_kdvmuafiyeti;
    }

    public void setKdvmuafiyeti(int st_kdvmuafiyeti) {
        this.st_kdvmuafiyeti = st_kdvmuafiyeti;
    }

    public int getCariyetkili() {
        return st_cariyetkili;
    }

    public void setCariyetkili(int st_cariyetkili) {
        this.st_cariyetkili = st_cariyetkili;
    }

    /**
     * Returns the int st_satici; the plain getSatici name belongs to the String satici field.
     */
    public int getSaticiId() {
        return st_satici;
    }

    public void setSaticiId(int st_satici) {
        this.st_satici = st_satici;
    }

    public double getGelirvergisistopaj() {
        return st_gelirvergisistopaj;
    }

    public void setGelirvergisistopaj(double st_gelirvergisistopaj) {
        this.st_gelirvergisistopaj = st_gelirvergisistopaj;
    }

    public int getProje() {
        return st_proje;
    }

    public void setProje(int st_proje) {
        this.st_proje = st_proje;
    }

    public double getNavlun() {
        return st_navlun;
    }

    public void setNavlun(double st_navlun) {
        this.st_navlun = st_navlun;
    }

    public int getMasrafmerkezi() {
        return st_masrafmerkezi;
    }

    public void setMasrafmerkezi(int st_masrafmerkezi) {
        this.st_masrafmerkezi = st_masrafmerkezi;
    }

    public int getYazdirma() {
        return st_yazdirma;
    }

    public void setYazdirma(int st_yazdirma) {
        this.st_yazdirma = st_yazdirma;
    }

    public String getSonislemtarihi() {
        return st_sonislemtarihi;
    }

    public void setSonislemtarihi(String st_sonislemtarihi) {
        this.st_sonislemtarihi = st_sonislemtarihi;
    }

    public String getUuid() {
        return st_uuid;
    }

    public void setUuid(String st_uuid) {
        this.st_uuid = st_uuid;
    }

    public String getVar() {
        return st_var;
    }

    public void setVar(String st_var) {
        this.st_var = st_var;
    }

    public String getVar1() {
        return st_var1;
    }

    public void setVar1(String st_var1) {
        this.st_var1 = st_var1;
    }

    public String getVar2() {
        return st_var2;
    }

    public void setVar2(String st_var2) {
        this.st_var2 = st_var2;
    }

    public String getVar3() {
        return st_var3;
    }

    public void setVar3(String st_var3) {
        this.st_var3 = st_var3;
    }

    public String getVar4() {
        return st_var4;
    }

    public void setVar4(String st_var4) {
        this.st_var4 = st_var4;
    }

    public String getVar5() {
        return st_var5;
    }

    public void setVar5(String st_var5) {
        this.st_var5 = st_var5;
    }

    /**
     * Returns bc_no as stored, so 0 means either unset or explicitly set to 0.
     */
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

    /**
     * Account-party accessors use a Cari prefix instead of the cr_ field names, so getCariKod maps
     * to the bean property cariKod.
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

    public String getCariUnvan() {
        return cr_unvan;
    }

    /**
     * Named setCr_unvan while its getter is getCariUnvan, so under JavaBeans naming they form two
     * properties, a read-only cariUnvan and a write-only cr_unvan; tools that bind by property
     * name see no writable cariUnvan.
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
     * Returns the String cs_sube, not the int returned by getCarisube.
     */
    public String getCariSube() {
        return cs_sube;
    }

    public void setCariSube(String cs_sube) {
        this.cs_sube = cs_sube;
    }

    /**
     * Returns st_tarihy, which is independent of st_tarih.
     */
    public String getTarihy() {
        return st_tarihy;
    }

    public void setTarihy(String st_tarihy) {
        this.st_tarihy = st_tarihy;
    }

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

    /**
     * Returns the String satici, not the int st_satici from getSaticiId.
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


    //Stok miktar durum Getter ve Setter

    public int getStokDurum() {
        return stokDurum;
    }

    /**
     * Stores any int; the class neither reads stock nor compares this value against a quantity.
     */
    public void setStokDurum(int stokDurum) {
        this.stokDurum = stokDurum;
    }

    /**
     * Returns null until setEfd_mesaj is called, as with every String field here.
     */
    public String getEfd_mesaj() {
        return efd_mesaj;
    }

    public void setEfd_mesaj(String efd_mesaj) {
        this.efd_mesaj = efd_mesaj;
    }

    public int getEfd_durumkodu() {
        return efd_durumkodu;
    }

    public void setEfd_durumkodu(int efd_durumkodu) {
        this.efd_durumkodu = efd_durumkodu;
    }

    public int getEfd_id() {
        return efd_id;
    }

    public void setEfd_id(int efd_id) {
        this.efd_id = efd_id;
    }

    public String getSb_adi() {
        return sb_adi;
    }

    public void setSb_adi(String sb_adi) {
        this.sb_adi = sb_adi;
    }

    public int getEfd_entdurumkodu() {
        return efd_entdurumkodu;
    }

    public void setEfd_entdurumkodu(int efd_entdurumkodu) {
        this.efd_entdurumkodu = efd_entdurumkodu;
    }

    public int getEfd_iptal() {
        return efd_iptal;
    }

    /**
     * Accepts any int and does not change efd_iptalaciklama or either status code.
     */
    public void setEfd_iptal(int efd_iptal) {
        this.efd_iptal = efd_iptal;
    }

    public String getEfd_iptalaciklama() {
        return efd_iptalaciklama;
    }

    public void setEfd_iptalaciklama(String efd_iptalaciklama) {
        this.efd_iptalaciklama = efd_iptalaciklama;
    }

    /**
     * Returns the stored total as set, with no recomputation from other fields.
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
     * Last mutator; like the others it replaces the field without checks and returns nothing,
     * unlike Filter's setters, which return this for chaining.
     */
    public void setIptalSatir(int iptalSatir) {
        this.iptalSatir = iptalSatir;
    }
}
