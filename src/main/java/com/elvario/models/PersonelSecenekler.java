/*
 * Maps one row of the SQLite table tbpersonelsecenekler to an object through the ActiveAndroid
 * ORM, keyed by perscnk_id and holding a unique perscnk_psno. Public string constants hold the
 * table name and every column name, so the same literals feed both the @Column annotations and any
 * query text built elsewhere. Each stored value is a private field with a setter that returns the
 * same instance, so callers can chain setters and then call the inherited save(). ActiveAndroid
 * fills the fields by reflection when rows are loaded. Most values are text; some are int and two
 * are double.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The id attribute renames ActiveAndroid's primary key column from its default to perscnk_id. It
 * is written as a literal rather than as the ID constant below, so the two strings must be changed
 * together or queries using ID would name a column that does not exist.
 */
@Table(name = PersonelSecenekler.TBPERSONELSECENEKLER,id = "perscnk_id")
public class PersonelSecenekler extends Model {

    public final static String TBPERSONELSECENEKLER = "tbpersonelsecenekler";

    /**
     * Every column constant shares the perscnk_ prefix, and each is the exact SQL column name. For
     * example, PSNO + " = ?" yields "perscnk_psno = ?" in a where clause.
     */
    public final static String PERSATFATKDV = "perscnk_persatfatkdv";
    public final static String PDAYAZICITIPI= "perscnk_pdayazicitipi";
    public final static String MUH_FORMOTOKDV= "perscnk_muh_formotokdv";
    public final static String MUH_FORMOTOKDVDAHIL= "perscnk_muh_formotokdvdahil";
    public final static String TAKSITUYAR= "perscnk_taksituyar";
    public final static String MUHNOTDEFTERI= "perscnk_muhnotdefteri";  

    public final static String ID = "perscnk_id";
    /**
     * Backs the only column declared unique, so at most one row can carry a given psno value.
     */
    public final static String PSNO = "perscnk_psno";
    public final static String URUNLISTEKDV = "perscnk_urunlistekdv";

    public final static String BASLANGICGRAFIK = "perscnk_baslangicgrafik";
    public final static String FIYATLANDIRMAGOSTER = "perscnk_fiyatlandirmagoster";

    /**
     * These four names back int fields rather than text fields, so their columns are stored as
     * INTEGER.
     */
    public final static String ODEMESEKLI = "perscnk_odemesekli";
    public final static String ODEMESEKLIALIS = "perscnk_odemeseklialis";
    public final static String ODEMESEKLIRSAT = "perscnk_odemeseklirsat";
    public final static String ODEMESEKLIRAL = "perscnk_odemesekliral";

    public final static String MESAJMAILGONDER = "perscnk_mesajmailgonder";
   
    public final static String MUSTERICEKUYAR = "perscnk_mustericekuyar";
    public final static String KENDICEKUYAR = "perscnk_kendicekuyar";

    /**
     * Both of these back int fields. Unlike most settings here, they store whole numbers and not
     * text.
     */
    public final static String UYARKACGUNONCE = "perscnk_uyarkacgunonce";
    public final static String UYARKACGUNSONRA = "perscnk_uyarkacgunsonra";
    public final static String CSS = "perscnk_css";
    public final static String TEMAGOSTER = "perscnk_temagoster";
    public final static String FONT = "perscnk_font"; 
    public final static String BANNERGOSTER = "perscnk_bannergoster";

    /**
     * Backs text fields. Any size or type value is kept as a raw string and is not parsed or
     * checked in this class.
     */
    public final static String RAPORYAZIBOYUTU = "perscnk_raporyaziboyutu";
    public final static String RAPORYAZITIPI = "perscnk_raporyazitipi";
    public final static String RAPORCIKTISAYFA= "perscnk_raporciktisayfa";
    public final static String DIL= "perscnk_dil";

    public final static String POSKULLAN = "perscnk_poskullan";

    public final static String MUHFIS = "perscnk_muhfis";
    public final static String MUHFISTAB= "perscnk_muhfistab";
    public final static String MUHFISGEN= "perscnk_muhfisgen";

    /**
     * Each TOPLU constant without the ADET suffix is paired with one that has it. Both members of
     * each pair back String fields, so even the ADET values are stored as text.
     */
    public final static String TOPLUSTOK = "perscnk_toplustok";
    public final static String TOPLUCARI = "perscnk_toplucari";

    public final static String TOPLUSATISFATURA = "perscnk_toplusatisfatura";
    public final static String TOPLUSATISFATURAADET = "perscnk_toplusatisfaturaadet";

    public final static String TOPLUALISFATURA = "perscnk_toplualisfatura";
    public final static String TOPLUALISFATURAADET = "perscnk_toplualisfaturaadet";

    public final static String TOPLUSEVKIYAT = "perscnk_toplusevkiyat";
    public final static String TOPLUSEVKIYATADET = "perscnk_toplusevkiyatadet";
    public final static String TOPLUSEVKALMA = "perscnk_toplusevkalma";
    public final static String TOPLUSEVKALMAADET = "perscnk_toplusevkalmaadet";
    
    public final static String TOPLUREZSEVKIYAT = "perscnk_toplurezsevkiyat";
    public final static String TOPLUREZSEVKIYATADET = "perscnk_toplurezsevkiyatadet";
    public final static String TOPLUREZSEVKALMA = "perscnk_toplurezsevkalma";
    public final static String TOPLUREZSEVKALMAADET = "perscnk_toplurezsevkalmaadet";
  
    /**
     * Like the other switches in this class, this is stored as free text rather than as a boolean.
     * Readers must compare strings and treat null as "never set".
     */
    public final static String EGITIMMODU = "perscnk_egitimmodu";

    /**
     * Backs text columns. A caller needing a number must parse the string and handle null or
     * non-numeric content itself.
     */
    public final static String LISTEKAYITSAYI = "perscnk_listekayitsayi";
    public final static String SEPETLISTEKAYITSAYI = "perscnk_sepetlistekayitsayi";
    
    public final static String BELGEOTOKAPAT= "perscnk_belgeotokapat";
    
    public final static String HIZLIBELGEGIRISI= "perscnk_hizlibelgegirisi";
    public final static String HIZLIYANMENU= "perscnk_hizliyanmenu";
    
    /**
     * Both payment plan names back String fields, stored as TEXT.
     */
    public final static String  ODEMEPLANDOVIZ= "perscnk_odemeplandoviz";
    public final static String  ODEMEPLANGORUNUM= "perscnk_odemeplangorunum";
    
    /**
     * The ID_ group comes mostly in pairs: a base name and the same name with a trailing T. The
     * suffix is kept as a capital letter in the column text, for example "perscnk_id_trhT".
     */
    public final static String ID_SN= "perscnk_id_sn";
    public final static String ID_TRH= "perscnk_id_trh";
    public final static String ID_TRHT= "perscnk_id_trhT";
    
    /**
     * Same base and T pairing as above. The T member of every pair in this group backs a String
     * field.
     */
    public final static String ID_BEL= "perscnk_id_bel";
    public final static String ID_BELT= "perscnk_id_belT";
    public final static String ID_KODU_GIDER= "perscnk_id_kodu_gider";
    public final static String ID_KODU_GIDERT= "perscnk_id_kodu_giderT";
    
    public final static String ID_KODU_GELIR= "perscnk_id_kodu_gelir";
    public final static String ID_KODU_GELIRT= "perscnk_id_kodu_gelirT";
        
    public final static String ID_ACIK= "perscnk_id_acik";
    public final static String ID_ACIKT= "perscnk_id_acikT";    
        
    /**
     * ID_MIK and ID_TUT are the only names in this class that back double fields, while their T
     * partners back String fields. The two columns of a pair therefore have different SQL types
     * (REAL and TEXT).
     */
    public final static String ID_MIK= "perscnk_id_mik";
    public final static String ID_MIKT= "perscnk_id_mikT";
        
    public final static String ID_TUT= "perscnk_id_tut";
    public final static String ID_TUTT= "perscnk_id_tutT";
    
    /**
     * Unlike its neighbours, this name has no T partner.
     */
    public final static String ID_KDV= "perscnk_id_kdv";
    
    /**
     * The ID_H_ names form a separate group from the paired ID_ names above. All five back String
     * fields.
     */
    public final static String ID_H_HESAPKOD= "perscnk_id_h_hesapkod";
    public final static String ID_H_ACIKLAMA= "perscnk_id_h_aciklama";
    public final static String ID_H_BELGE= "perscnk_id_h_belge";
    public final static String ID_H_TARIH= "perscnk_id_h_tarih";
    public final static String ID_H_KAYDET= "perscnk_id_h_kaydet";
    
    public final static String KISISEL_ENVANTER= "perscnk_kisisel_envanter";
    
    /**
     * MUH_OTOKAYDET backs an int field while MUH_NAVCTRL backs a String field, even though they
     * are declared together.
     */
    public final static String MUH_OTOKAYDET="perscnk_muh_otokaydet";
    public final static String MUH_NAVCTRL="perscnk_muh_navctrl";
    
    /**
     * MUH_HPKAPAT backs an int field. The four MUH_OTOALT names after it back String fields.
     */
    public final static String MUH_HPKAPAT="perscnk_muh_hpkapat";
    public final static String MUH_OTOALTHP="perscnk_muh_otoalthp";
    public final static String MUH_OTOALTACIK="perscnk_muh_otoaltacik";
    public final static String MUH_OTOALTNO="perscnk_muh_otoaltno";
    public final static String MUH_OTOALTTARIH="perscnk_muh_otoalttarih";
    
    /**
     * Three related names, all backing String fields. Nothing in this class links their values to
     * one another.
     */
    public final static String MUH_HESAPKAPAT="perscnk_muh_hesapkapat";
    public final static String MUH_HESAPKAPATKODU="perscnk_muh_hesapkapatkodu";
    public final static String MUH_HESAPKAPATKODA="perscnk_muh_hesapkapatkoda";
    
    /**
     * Backs a String field like the other MUH_ names, apart from MUH_HPKAPAT and MUH_OTOKAYDET.
     */
    public final static String MUH_BELGENOKONTROL="perscnk_muh_belgenokontrol";
    
    /**
     * The last two column names. Each backs a String field declared at the end of the class.
     */
    public final static String WTKLAVYE="perscnk_wtklavye";
    public final static String KLAVYEAYAR="perscnk_klavyeayar";
    
        
    /**
     * unique = true adds a UNIQUE constraint on this column, so inserting a second row with an
     * existing psno breaks that constraint instead of creating a duplicate. Because the field is
     * an int, an instance whose setPsno was never called carries 0, and two such unsaved instances
     * would collide on save.
     */
    @Column(name = PersonelSecenekler.PSNO, unique = true)
    private  int perscnk_psno;
    /**
     * Returns this so calls can be chained. For example, new
     * PersonelSecenekler().setPsno(3).setDil(d).save() inserts one row with perscnk_psno = 3 and
     * the given text in perscnk_dil.
     */
    public PersonelSecenekler setPsno(int psno){perscnk_psno=psno; return this;}   
    /**
     * Returns the in-memory value. After a row is loaded it holds what ActiveAndroid read from
     * perscnk_psno; on a fresh instance it is 0.
     */
    public int getPsno(){return perscnk_psno;}
    
    /**
     * String fields start as null and are written as SQL NULL unless a setter has stored a value
     * before save().
     */
    @Column(name = PersonelSecenekler.DIL)
    private  String perscnk_dil;
    public  PersonelSecenekler setDil(String dil){perscnk_dil=dil;return this;}
    public String getDil(){return perscnk_dil;}
    
    /**
     * The setter stores the reference as given, with no trimming, null check or validation. The
     * same holds for every setter in this class.
     */
    @Column(name = PersonelSecenekler.URUNLISTEKDV)
    private  String perscnk_urunlistekdv;
    public  PersonelSecenekler setUrunlistekdv(String urunlistekdv){perscnk_urunlistekdv=urunlistekdv;return this;}
    public String getUrunlistekdv(){return perscnk_urunlistekdv;}

    @Column(name = PersonelSecenekler.BASLANGICGRAFIK)
    private  String perscnk_baslangicgrafik;
    public  PersonelSecenekler setBaslangicgrafik(String baslangicgrafik){perscnk_baslangicgrafik=baslangicgrafik;return this;}
    public String getBaslangicgrafik(){return perscnk_baslangicgrafik;}

    @Column(name = PersonelSecenekler.FIYATLANDIRMAGOSTER)
    private  String perscnk_fiyatlandirmagoster;
    public  PersonelSecenekler setFiyatlandirmagoster(String fiyatlandirmagoster){perscnk_fiyatlandirmagoster=fiyatlandirmagoster;return this;}
    public String getFiyatlandirmagoster(){return perscnk_fiyatlandirmagoster;}

    /**
     * An int field defaults to 0, so a row saved without calling setOdemesekli stores 0 rather
     * than NULL. Callers cannot tell "chosen 0" from "never set".
     */
    @Column(name = PersonelSecenekler.ODEMESEKLI)
    private  int perscnk_odemesekli;
    /**
     * Only assigns the field. Nothing reaches the database until save() is called on the instance.
     */
    public  PersonelSecenekler setOdemesekli(int odemesekli){perscnk_odemesekli=odemesekli;return this;}
    public int getOdemesekli(){return perscnk_odemesekli;}

    @Column(name = PersonelSecenekler.ODEMESEKLIALIS)
    private  int perscnk_odemeseklialis;
    public  PersonelSecenekler setOdemeseklialis(int odemeseklialis){perscnk_odemeseklialis=odemeseklialis;return this;}
    public int getOdemeseklialis(){return perscnk_odemeseklialis;}

    @Column(name = PersonelSecenekler.ODEMESEKLIRSAT)
    private  int perscnk_odemeseklirsat;
    public  PersonelSecenekler setOdemeseklirsat(int odemeseklirsat){perscnk_odemeseklirsat=odemeseklirsat;return this;}
    public int getOdemeseklirsat(){return perscnk_odemeseklirsat;}

    @Column(name = PersonelSecenekler.ODEMESEKLIRAL)
    private  int perscnk_odemesekliral;
    public  PersonelSecenekler setOdemesekliral(int odemesekliral){perscnk_odemesekliral=odemesekliral;return this;}
    public int getOdemesekliral(){return perscnk_odemesekliral;}

    /**
     * Stored as text, so any flag-like meaning is decided by the code that reads it, not by this
     * class.
     */
    @Column(name = PersonelSecenekler.MESAJMAILGONDER)
    private  String perscnk_mesajmailgonder;
    public  PersonelSecenekler setMesajmailgonder(String mesajmailgonder){perscnk_mesajmailgonder=mesajmailgonder;return this;}
    public String getMesajmailgonder(){return perscnk_mesajmailgonder;}
    
    @Column(name = PersonelSecenekler.PERSATFATKDV)
    private  String perscnk_persatfatkdv;
    public  PersonelSecenekler setPersatfatkdv(String persatfatkdv){perscnk_persatfatkdv=persatfatkdv;return this;}
    public String getPersatfatkdv(){return perscnk_persatfatkdv;}
    
    @Column(name = PersonelSecenekler.PDAYAZICITIPI)
    private  String perscnk_pdayazicitipi;
    public  PersonelSecenekler setPdayazicitipi(String pdayazicitipi){perscnk_pdayazicitipi=pdayazicitipi;return this;}
    public String getPdayazicitipi(){return perscnk_pdayazicitipi;}
    
    /**
     * Pairs with the RAPORYAZITIPI field below. Both are free text and neither is checked against
     * the other.
     */
    @Column(name = PersonelSecenekler.RAPORYAZIBOYUTU)
    private  String perscnk_raporyaziboyutu;
    public  PersonelSecenekler setRaporyaziboyutu(String raporyaziboyutu){perscnk_raporyaziboyutu=raporyaziboyutu; return this;}
    public String getRaporyaziboyutu(){return perscnk_raporyaziboyutu;}
    
    @Column(name = PersonelSecenekler.RAPORYAZITIPI)
    private  String perscnk_raporyazitipi;
    public  PersonelSecenekler setRaporyazitipi(String raporyazitipi){perscnk_raporyazitipi=raporyazitipi;return this;}
    public String getRaporyazitipi(){return perscnk_raporyazitipi;}
    
    @Column(name = PersonelSecenekler.MUH_FORMOTOKDV)
    private  String perscnk_muh_formotokdv;
    public  PersonelSecenekler setMuh_formotokdv(String formotokdv){perscnk_muh_formotokdv=formotokdv;return this;}
    public String getMuh_formotokdv(){return perscnk_muh_formotokdv;}
        
    @Column(name = PersonelSecenekler.TAKSITUYAR)
    private  String perscnk_taksituyar;
    public  PersonelSecenekler setTaksituyar(String taksituyar){perscnk_taksituyar=taksituyar;return this;}
    public String getTaksituyar(){return perscnk_taksituyar;}
    
    @Column(name = PersonelSecenekler.MUSTERICEKUYAR)
    private  String perscnk_mustericekuyar;
    public  PersonelSecenekler setMustericekuyar(String mustericekuyar){perscnk_mustericekuyar=mustericekuyar;return this;}
    public String getMustericekuyar(){return perscnk_mustericekuyar;}
    
    @Column(name = PersonelSecenekler.KENDICEKUYAR)
    private  String perscnk_kendicekuyar;
    public  PersonelSecenekler setKendicekuyar(String kendicekuyar){perscnk_kendicekuyar=kendicekuyar;return this;}
    public String getKendicekuyar(){return perscnk_kendicekuyar;}
        
    /**
     * The int range is not limited here, so negative values are stored as given. Any bounds must
     * be enforced by the callers that set or read this count.
     */
    @Column(name = PersonelSecenekler.UYARKACGUNONCE)
    private  int perscnk_uyarkacgunonce;
    /**
     * Chained setter. For example, setUyarkacgunonce(5).setUyarkacgunsonra(2) leaves 5 and 2 in
     * the two INTEGER columns after save().
     */
    public  PersonelSecenekler setUyarkacgunonce(int uyarkacgunonce){perscnk_uyarkacgunonce=uyarkacgunonce;return this;}
    public int getUyarkacgunonce(){return perscnk_uyarkacgunonce;}
    
    @Column(name = PersonelSecenekler.UYARKACGUNSONRA)
    private  int perscnk_uyarkacgunsonra;
    public  PersonelSecenekler setUyarkacgunsonra(int uyarkacgunsonra){perscnk_uyarkacgunsonra=uyarkacgunsonra;return this;}
    public int getUyarkacgunsonra(){return perscnk_uyarkacgunsonra;}
    
    @Column(name = PersonelSecenekler.MUHNOTDEFTERI)
    private  String perscnk_muhnotdefteri;
    public  PersonelSecenekler setMuhnotdefteri(String muhnotdefteri){perscnk_muhnotdefteri=muhnotdefteri;return this;}
    public String getMuhnotdefteri(){return perscnk_muhnotdefteri;}
    
    /**
     * Holds whatever text the caller sets, of any length, in a TEXT column.
     */
    @Column(name = PersonelSecenekler.CSS)
    private  String perscnk_css;
    public  PersonelSecenekler setCss(String css){perscnk_css=css;return this;}
    public String getCss(){return perscnk_css;}
        
    @Column(name = PersonelSecenekler.TEMAGOSTER)
    private  String perscnk_temagoster;
    public  PersonelSecenekler setTemagoster(String temagoster){perscnk_temagoster=temagoster; return this;}
    public String getTemagoster(){return perscnk_temagoster;}
    
    @Column(name = PersonelSecenekler.FONT)
    private  String perscnk_font;
    public  PersonelSecenekler setFont(String font){perscnk_font=font;return this;}
    public String getFont(){return perscnk_font;}
        
    @Column(name = PersonelSecenekler.BANNERGOSTER)
    private  String perscnk_bannergoster;
    public  PersonelSecenekler setBannergoster(String bannergoster){perscnk_bannergoster=bannergoster; return this;}
    public String getBannergoster(){return perscnk_bannergoster;}
    
    
    /**
     * The setters for this MUH_OTOALT field and the three that follow take a parameter named oa.
     * Each one assigns it to its own field only.
     */
    @Column(name = PersonelSecenekler.MUH_OTOALTHP)
    private  String perscnk_muh_otoalthp;
    public  PersonelSecenekler setMuh_otoalthp(String oa){perscnk_muh_otoalthp=oa; return this;}
    public String getMuh_otoalthp(){return perscnk_muh_otoalthp;}
        
    @Column(name = PersonelSecenekler.MUH_OTOALTACIK)
    private  String perscnk_muh_otoaltacik;
    public  PersonelSecenekler setMuh_otoaltacik(String oa){perscnk_muh_otoaltacik=oa;return this;}
    public String getMuh_otoaltacik(){return perscnk_muh_otoaltacik;}
       
    /**
     * One of the int columns in this class, while the MUH_OTOALT fields around it are text.
     */
    @Column(name = PersonelSecenekler.MUH_HPKAPAT)
    private  int perscnk_muh_hpkapat;
    public  PersonelSecenekler setMuh_hpkapat(int hpkapat){perscnk_muh_hpkapat=hpkapat;return this;}
    public int getMuh_hpkapat(){return perscnk_muh_hpkapat;}    
    
    @Column(name = PersonelSecenekler.MUH_OTOALTNO)
    private  String perscnk_muh_otoaltno;
    public  PersonelSecenekler setMuh_otoaltno(String oa){perscnk_muh_otoaltno=oa;return this;}
    public String getMuh_otoaltno(){return perscnk_muh_otoaltno;}
        
    @Column(name = PersonelSecenekler.MUH_OTOALTTARIH)
    private  String perscnk_muh_otoalttarih;
    public  PersonelSecenekler setMuh_otoalttarih(String oa){perscnk_muh_otoalttarih=oa;return this;}
    public String getMuh_otoalttarih(){return perscnk_muh_otoalttarih;}
    
    @Column(name = PersonelSecenekler.MUH_HESAPKAPAT)
    private  String perscnk_muh_hesapkapat;
    public  PersonelSecenekler setMuh_hesapkapat(String oa){perscnk_muh_hesapkapat=oa;return this;}
    public String getMuh_hesapkapat(){return perscnk_muh_hesapkapat;}
    
    @Column(name = PersonelSecenekler.MUH_HESAPKAPATKODU)
    private  String perscnk_muh_hesapkapatkodu;
    public  PersonelSecenekler setMuh_hesapkapatkodu(String oa){perscnk_muh_hesapkapatkodu=oa;return this;}
    public String getMuh_hesapkapatkodu(){return perscnk_muh_hesapkapatkodu;}
    
    @Column(name = PersonelSecenekler.MUH_HESAPKAPATKODA)
    private  String perscnk_muh_hesapkapatkoda;
    public  PersonelSecenekler setMuh_hesapkapatkoda(String oa){perscnk_muh_hesapkapatkoda=oa;return this;}
    public String getMuh_hesapkapatkoda(){return perscnk_muh_hesapkapatkoda;}
    
    /**
     * A text column like its MUH_ neighbours. Callers must compare the string themselves, since no
     * boolean accessor exists.
     */
    @Column(name = PersonelSecenekler.MUH_BELGENOKONTROL)
    private  String perscnk_muh_belgenokontrol;
    public  PersonelSecenekler setMuh_belgenokontrol(String bk){perscnk_muh_belgenokontrol=bk;return this;}
    public String getMuh_belgenokontrol(){return perscnk_muh_belgenokontrol;}
    
    @Column(name = PersonelSecenekler.RAPORCIKTISAYFA)
    private  String perscnk_raporciktisayfa;
    public  PersonelSecenekler setRaporciktisayfa(String rc){perscnk_raporciktisayfa=rc;return this;}
    public String getRaporciktisayfa(){return perscnk_raporciktisayfa;}
    
    @Column(name = PersonelSecenekler.MUH_FORMOTOKDVDAHIL)
    private  String perscnk_muh_formotokdvdahil;
    public  PersonelSecenekler setMuh_formotokdvdahil(String oa){perscnk_muh_formotokdvdahil=oa;return this;}
    public String getMuh_formotokdvdahil(){return perscnk_muh_formotokdvdahil;}
    
    /**
     * The ID_ fields begin here and follow the declaration order of their constants. Each T field
     * sits right after its base field.
     */
    @Column(name = PersonelSecenekler.ID_SN)
    private  String perscnk_id_sn;
    public  PersonelSecenekler setId_sn(String id_sn){perscnk_id_sn=id_sn; return this;}
    public String getId_sn(){return perscnk_id_sn;}
    
    @Column(name = PersonelSecenekler.ID_TRH)
    private  String perscnk_id_trh;
    public  PersonelSecenekler setId_trh(String id_trh){perscnk_id_trh=id_trh;return this;}
    public String getId_trh(){return perscnk_id_trh;}
    
    /**
     * The field name keeps the capital T, and so does the column name perscnk_id_trhT.
     */
    @Column(name = PersonelSecenekler.ID_TRHT)
    private  String perscnk_id_trhT;
    public  PersonelSecenekler setId_trhT(String id_trht){perscnk_id_trhT=id_trht;return this;}
    public String getId_trhT(){return perscnk_id_trhT;}
    
    @Column(name = PersonelSecenekler.ID_BEL)
    private  String perscnk_id_bel;
    public  PersonelSecenekler setId_bel(String id_bel){perscnk_id_bel=id_bel;return this;}
    public String getId_bel(){return perscnk_id_bel;}
    
    @Column(name = PersonelSecenekler.ID_BELT)
    private  String perscnk_id_belT;
    public  PersonelSecenekler setId_belT(String id_belt){perscnk_id_belT=id_belt; return this;}
    public String getId_belT(){return perscnk_id_belT;}
   
    @Column(name = PersonelSecenekler.ID_KODU_GIDER)
    private  String perscnk_id_kodu_gider;
    public  PersonelSecenekler setId_kodu_gider(String id_kodu_gider){perscnk_id_kodu_gider=id_kodu_gider;return this;}
    public String getId_kodu_gider(){return perscnk_id_kodu_gider;}
    
    @Column(name = PersonelSecenekler.ID_KODU_GIDERT)
    private  String perscnk_id_kodu_giderT;
    public  PersonelSecenekler setId_kodu_giderT(String id_kodu_giderT){perscnk_id_kodu_giderT=id_kodu_giderT;return this;}
    public String getId_kodu_giderT(){return perscnk_id_kodu_giderT;}
    
    @Column(name = PersonelSecenekler.ID_KODU_GELIR)
    private  String perscnk_id_kodu_gelir;
    public  PersonelSecenekler setId_kodu_gelir(String id_kodu_gelir){perscnk_id_kodu_gelir=id_kodu_gelir;return this;}
    public String getId_kodu_gelir(){return perscnk_id_kodu_gelir;}
    
    @Column(name = PersonelSecenekler.ID_KODU_GELIRT)
    private  String perscnk_id_kodu_gelirT;
    public  PersonelSecenekler setId_kodu_gelirT(String id_kodu_gelirT){perscnk_id_kodu_gelirT=id_kodu_gelirT;return this;}
    public String getId_kodu_gelirT(){return perscnk_id_kodu_gelirT;}
    
    @Column(name = PersonelSecenekler.ID_ACIK)
    private  String perscnk_id_acik;
    public  PersonelSecenekler setId_acik(String id_acik){perscnk_id_acik=id_acik;return this;}
    public String getId_acik(){return perscnk_id_acik;}
    
    @Column(name = PersonelSecenekler.ID_ACIKT)
    private  String perscnk_id_acikT;
    /**
     * The parameter is named id_acik even though the setter writes the T field. Only
     * perscnk_id_acikT changes.
     */
    public  PersonelSecenekler setId_acikT(String id_acik){perscnk_id_acikT=id_acik;return this;}
    public String getId_acikT(){return perscnk_id_acikT;}
    
    /**
     * Stored as REAL. The default is 0.0, so an unset value reads back as 0.0, not null.
     * Floating-point rounding applies, for example 0.1 + 0.2 stored here reads back as
     * 0.30000000000000004.
     */
    @Column(name = PersonelSecenekler.ID_MIK)
    private  double perscnk_id_mik;
    public  PersonelSecenekler setId_mik(double id_mik){perscnk_id_mik=id_mik;return this;}
    public double getId_mik(){return perscnk_id_mik;}
    
    /**
     * Although it shares a base name with the double field above, this one is text, and its
     * setter's parameter is named id_mik.
     */
    @Column(name = PersonelSecenekler.ID_MIKT)
    private  String perscnk_id_mikT;
    public  PersonelSecenekler setId_mikT(String id_mik){perscnk_id_mikT=id_mik;return this;}
    public String getId_mikT(){return perscnk_id_mikT;}
    
    /**
     * The second double column. As with id_mik, an unset value is saved as 0.0.
     */
    @Column(name = PersonelSecenekler.ID_TUT)
    private  double perscnk_id_tut;
    public  PersonelSecenekler setId_tut(double id_tut){perscnk_id_tut=id_tut;return this;}
    public double getId_tut(){return perscnk_id_tut;}
    
    @Column(name = PersonelSecenekler.ID_TUTT)
    private  String perscnk_id_tutT;
    /**
     * The parameter is named id_tut, but only the String field perscnk_id_tutT is assigned; the
     * double perscnk_id_tut stays as it was.
     */
    public  PersonelSecenekler setId_tutT(String id_tut){perscnk_id_tutT=id_tut;return this;}
    public String getId_tutT(){return perscnk_id_tutT;}
    
    /**
     * Text field with no T partner, matching its constant.
     */
    @Column(name = PersonelSecenekler.ID_KDV)
    private  String perscnk_id_kdv;
    public  PersonelSecenekler setId_kdv(String id_kdv){perscnk_id_kdv=id_kdv;return this;}
    public String getId_kdv(){return perscnk_id_kdv;}
    
    
    /**
     * The ID_H_ fields follow, all text, in the same order as their constants.
     */
    @Column(name = PersonelSecenekler.ID_H_HESAPKOD)
    private  String perscnk_id_h_hesapkod;
    public  PersonelSecenekler setId_h_hesapkod(String id_h_hesapkod){perscnk_id_h_hesapkod=id_h_hesapkod;return this;}
    public String getId_h_hesapkod(){return perscnk_id_h_hesapkod;}
    
    @Column(name = PersonelSecenekler.ID_H_ACIKLAMA)
    private  String perscnk_id_h_aciklama;
    public  PersonelSecenekler setId_h_aciklama(String id_h_aciklama){perscnk_id_h_aciklama=id_h_aciklama;return this;}
    public String getId_h_aciklama(){return perscnk_id_h_aciklama;}
    
    @Column(name = PersonelSecenekler.ID_H_BELGE)
    private  String perscnk_id_h_belge;
    public  PersonelSecenekler setId_h_belge(String id_h_belge){perscnk_id_h_belge=id_h_belge;return this;}
    public String getId_h_belge(){return perscnk_id_h_belge;}
    
    @Column(name = PersonelSecenekler.ID_H_TARIH)
    private  String perscnk_id_h_tarih;
    public  PersonelSecenekler setId_h_tarih(String id_h_tarih){perscnk_id_h_tarih=id_h_tarih;return this;}
    public String getId_h_tarih(){return perscnk_id_h_tarih;}
    
    @Column(name = PersonelSecenekler.ID_H_KAYDET)
    private  String perscnk_id_h_kaydet;
    public  PersonelSecenekler setId_h_kaydet(String id_h_kaydet){perscnk_id_h_kaydet=id_h_kaydet;return this;}
    public String getId_h_kaydet(){return perscnk_id_h_kaydet;}
    
    /**
     * The setter's parameter is named ke. It assigns the field only.
     */
    @Column(name = PersonelSecenekler.KISISEL_ENVANTER)
    private  String perscnk_kisisel_envanter;
    public  PersonelSecenekler setKisisel_envanter(String ke){perscnk_kisisel_envanter=ke;return this;}
    public String getKisisel_envanter(){return perscnk_kisisel_envanter;}
    
    /**
     * Int column. It defaults to 0 on a new instance until setMuh_otokaydet is called.
     */
    @Column(name = PersonelSecenekler.MUH_OTOKAYDET)
    private  int perscnk_muh_otokaydet;
    public  PersonelSecenekler setMuh_otokaydet(int otokaydet){perscnk_muh_otokaydet=otokaydet;return this;}
    public int getMuh_otokaydet(){return perscnk_muh_otokaydet;}
    
    /**
     * Text column, unlike the int perscnk_muh_otokaydet declared just before it.
     */
    @Column(name = PersonelSecenekler.MUH_NAVCTRL)
    private  String perscnk_muh_navctrl;
    public  PersonelSecenekler setMuh_navctrl(String navctrl){perscnk_muh_navctrl=navctrl;return this;}
    public String getMuh_navctrl(){return perscnk_muh_navctrl;}

    
    /**
     * The TOPLU fields begin here. Each plain field is followed by its ADET partner, and all of
     * them are text.
     */
    @Column(name = PersonelSecenekler.TOPLUSTOK)
    private  String perscnk_toplustok;
    public  PersonelSecenekler setToplustok(String toplustok){perscnk_toplustok=toplustok;return this;}
    public String getToplustok(){return perscnk_toplustok;}

    @Column(name = PersonelSecenekler.TOPLUCARI)
    private  String perscnk_toplucari;
    public  PersonelSecenekler setToplucari(String toplucari){perscnk_toplucari=toplucari;return this;}
    public String getToplucari(){return perscnk_toplucari;}

    @Column(name = PersonelSecenekler.TOPLUSATISFATURA)
    private  String perscnk_toplusatisfatura;
    public  PersonelSecenekler setToplusatisfatura(String toplusatisfatura){perscnk_toplusatisfatura=toplusatisfatura;return this;}
    public String getToplusatisfatura(){return perscnk_toplusatisfatura;}

    /**
     * Even though ADET fields are paired with the fields above, they are stored as TEXT. Code
     * doing arithmetic must parse them and handle null.
     */
    @Column(name = PersonelSecenekler.TOPLUSATISFATURAADET)
    private  String perscnk_toplusatisfaturaadet;
    public  PersonelSecenekler setToplusatisfaturaadet(String toplusatisfaturaadet){perscnk_toplusatisfaturaadet=toplusatisfaturaadet;return this;}
    public String getToplusatisfaturaadet(){return perscnk_toplusatisfaturaadet;}

    @Column(name = PersonelSecenekler.TOPLUALISFATURA)
    private  String perscnk_toplualisfatura;
    public  PersonelSecenekler setToplualisfatura(String toplualisfatura){perscnk_toplualisfatura=toplualisfatura;return this;}
    public String getToplualisfatura(){return perscnk_toplualisfatura;}

    @Column(name = PersonelSecenekler.TOPLUALISFATURAADET)
    private  String perscnk_toplualisfaturaadet;
    public  PersonelSecenekler setToplualisfaturaadet(String toplualisfaturaadet){perscnk_toplualisfaturaadet=toplualisfaturaadet;return this;}
    public String getToplualisfaturaadet(){return perscnk_toplualisfaturaadet;}

    @Column(name = PersonelSecenekler.TOPLUSEVKIYAT)
    private  String perscnk_toplusevkiyat;
    public  PersonelSecenekler setToplusevkiyat(String toplusevkiyat){perscnk_toplusevkiyat=toplusevkiyat;return this;}
    public String getToplusevkiyat(){return perscnk_toplusevkiyat;}

    @Column(name = PersonelSecenekler.TOPLUSEVKIYATADET)
    private  String perscnk_toplusevkiyatadet;
    public  PersonelSecenekler setToplusevkiyatadet(String toplusevkiyatadet){perscnk_toplusevkiyatadet=toplusevkiyatadet;return this;}
    public String getToplusevkiyatadet(){return perscnk_toplusevkiyatadet;}

    @Column(name = PersonelSecenekler.TOPLUSEVKALMA)
    private  String perscnk_toplusevkalma;
    public  PersonelSecenekler setToplusevkalma(String toplusevkalma){perscnk_toplusevkalma=toplusevkalma;return this;}
    public String getToplusevkalma(){return perscnk_toplusevkalma;}

    @Column(name = PersonelSecenekler.TOPLUSEVKALMAADET)
    private  String perscnk_toplusevkalmaadet;
    public  PersonelSecenekler setToplusevkalmaadet(String toplusevkalmaadet){perscnk_toplusevkalmaadet=toplusevkalmaadet;return this;}
    public String getToplusevkalmaadet(){return perscnk_toplusevkalmaadet;}

    /**
     * The TOPLUREZ fields follow the same plain/ADET pattern as the TOPLUSEVK fields above, all
     * stored as text.
     */
    @Column(name = PersonelSecenekler.TOPLUREZSEVKIYAT)
    private  String perscnk_toplurezsevkiyat;
    public  PersonelSecenekler setToplurezsevkiyat(String toplurezsevkiyat){perscnk_toplurezsevkiyat=toplurezsevkiyat;return this;}
    public String getToplurezsevkiyat(){return perscnk_toplurezsevkiyat;}

    @Column(name = PersonelSecenekler.TOPLUREZSEVKIYATADET)
    private  String perscnk_toplurezsevkiyatadet;
    public  PersonelSecenekler setToplurezsevkiyatadet(String toplurezsevkiyatadet){perscnk_toplurezsevkiyatadet=toplurezsevkiyatadet;return this;}
    public String getToplurezsevkiyatadet(){return perscnk_toplurezsevkiyatadet;}

    @Column(name = PersonelSecenekler.TOPLUREZSEVKALMA)
    private  String perscnk_toplurezsevkalma;
    public  PersonelSecenekler setToplurezsevkalma(String toplurezsevkalma){perscnk_toplurezsevkalma=toplurezsevkalma;return this;}
    public String getToplurezsevkalma(){return perscnk_toplurezsevkalma;}

    @Column(name = PersonelSecenekler.TOPLUREZSEVKALMAADET)
    private  String perscnk_toplurezsevkalmaadet;
    public  PersonelSecenekler setToplurezsevkalmaadet(String toplurezsevkalmaadet){perscnk_toplurezsevkalmaadet=toplurezsevkalmaadet;return this;}
    public String getToplurezsevkalmaadet(){return perscnk_toplurezsevkalmaadet;}        
        

    /**
     * The three MUHFIS fields are independent text columns, and setting one does not touch the
     * others.
     */
    @Column(name = PersonelSecenekler.MUHFIS)
    private  String perscnk_muhfis;
    public  PersonelSecenekler setMuhfis(String muhfis){perscnk_muhfis=muhfis;return this;}
    public String getMuhfis(){return perscnk_muhfis;}

    @Column(name = PersonelSecenekler.MUHFISTAB)
    private  String perscnk_muhfistab;
    public  PersonelSecenekler setMuhfistab(String muhfistab){perscnk_muhfistab=muhfistab;return this;}
    public String getMuhfistab(){return perscnk_muhfistab;}
    
    @Column(name = PersonelSecenekler.MUHFISGEN)
    private  String perscnk_muhfisgen;
    public  PersonelSecenekler setMuhfisgen(String muhfisgen){perscnk_muhfisgen=muhfisgen;return this;}
    public String getMuhfisgen(){return perscnk_muhfisgen;}

        
    /**
     * The setter's parameter is named kullan and is stored unchanged.
     */
    @Column(name = PersonelSecenekler.POSKULLAN)
    private  String perscnk_poskullan;
    public  PersonelSecenekler setPoskullan(String kullan){perscnk_poskullan=kullan;return this;}
    public String getPoskullan(){return perscnk_poskullan;}
     
    
    /**
     * A count held as text. Parsing "25" gives 25, but null or non-digit content would make
     * Integer.parseInt throw, so readers must guard it.
     */
    @Column(name = PersonelSecenekler.LISTEKAYITSAYI)
    private  String perscnk_listekayitsayi;
    public  PersonelSecenekler setListekayitsayi(String kayit){perscnk_listekayitsayi=kayit; return this;}
    public String getListekayitsayi(){return perscnk_listekayitsayi;}
    
        
    /**
     * Same handling as perscnk_listekayitsayi. The two are separate columns and nothing keeps them
     * in step.
     */
    @Column(name = PersonelSecenekler.SEPETLISTEKAYITSAYI)
    private  String  perscnk_sepetlistekayitsayi;
    public  PersonelSecenekler setSepetlistekayitsayi(String kayit){perscnk_sepetlistekayitsayi=kayit; return this;}
    public String getSepetlistekayitsayi(){return perscnk_sepetlistekayitsayi;}
    
    
    @Column(name = PersonelSecenekler.BELGEOTOKAPAT)
    private  String perscnk_belgeotokapat;
    public  PersonelSecenekler setBelgeotokapat(String belgeotokapat){perscnk_belgeotokapat=belgeotokapat;return this;}
    public String getBelgeotokapat(){return perscnk_belgeotokapat;}
    
        
    @Column(name = PersonelSecenekler.HIZLIBELGEGIRISI)
    private  String perscnk_hizlibelgegirisi;
    public  PersonelSecenekler setHizlibelgegirisi(String hizlibelgegirisi){perscnk_hizlibelgegirisi=hizlibelgegirisi;return this;}
    public String getHizlibelgegirisi(){return perscnk_hizlibelgegirisi;}
    
        
    /**
     * The two ODEMEPLAN fields are independent text columns.
     */
    @Column(name = PersonelSecenekler.ODEMEPLANDOVIZ)
    private  String perscnk_odemeplandoviz;
    public  PersonelSecenekler setOdemeplandoviz(String odemeplandoviz){perscnk_odemeplandoviz=odemeplandoviz; return this;}
    public String getOdemeplandoviz(){return perscnk_odemeplandoviz;}
        
    
    @Column(name = PersonelSecenekler.ODEMEPLANGORUNUM)
    private  String perscnk_odemeplangorunum;
    public  PersonelSecenekler setOdemeplangorunum(String odemeplangorunum){perscnk_odemeplangorunum=odemeplangorunum;return this;}
    public String getOdemeplangorunum(){return perscnk_odemeplangorunum;}
    

    /**
     * Text rather than boolean, so any on/off test is a string comparison done by the caller, with
     * null for "never set".
     */
    @Column(name = PersonelSecenekler.EGITIMMODU)
    private  String perscnk_egitimmodu;
    public  PersonelSecenekler setEgitimmodu(String egitimmodu){perscnk_egitimmodu=egitimmodu;return this;}
    public String getEgitimmodu(){return perscnk_egitimmodu;}


    @Column(name = PersonelSecenekler.HIZLIYANMENU)
    private  String perscnk_hizliyanmenu;
    public  PersonelSecenekler setHizliyanmenu(String hizliyanmenu){perscnk_hizliyanmenu=hizliyanmenu; return this;}
    public String getHizliyanmenu(){return perscnk_hizliyanmenu;}
    
    /**
     * The last two columns in the class. Adding, renaming or retyping any column after the table
     * already exists on a device calls for an ActiveAndroid schema migration, because existing
     * tables keep their old columns.
     */
    @Column(name = PersonelSecenekler.WTKLAVYE)
    private  String perscnk_wtklavye;
    public  PersonelSecenekler setWtklavye(String wtklavye){perscnk_wtklavye=wtklavye; return this;}
    public String getWtklavye(){return perscnk_wtklavye;}

    
    @Column(name = PersonelSecenekler.KLAVYEAYAR)
    private  String perscnk_klavyeayar;
    /**
     * Like every setter here, it returns this for chaining and writes nothing until save() is
     * called.
     */
    public  PersonelSecenekler setKlavyeayar(String klavyeayar){perscnk_klavyeayar=klavyeayar; return this;}
    public String getKlavyeayar(){return perscnk_klavyeayar;}

}
