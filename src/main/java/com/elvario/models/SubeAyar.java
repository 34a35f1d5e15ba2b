/*
 * Maps one row of the SQLite table named by TBSUBEAYAR to a Java object through the ActiveAndroid
 * library. Each String constant names a column. A matching private field carries an @Column
 * annotation with that name, so ActiveAndroid fills the field when it loads a row and reads it
 * back when the inherited save() writes the row. The public getters and setters touch only these
 * in-memory fields, and the setters return the same instance so calls can be chained. A change
 * reaches the database only when save() is called on the instance afterwards, so the expected
 * order is: load or create, then set, then save.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Şube tablosu ayarlarını içeren model sınıfı
 */
@Table(name = SubeAyar.TBSUBEAYAR, id = SubeAyar.ID)
public class SubeAyar extends Model {

    public static final String TBSUBEAYAR = "tbsubeayar";
    public static final String ID = "sa_id";
    public static final String SUBE = "sa_sube";
    public static final String ORTAK_FIYAT = "sa_ortak_fiyat";
    public static final String VARSAYILAN_FIYAT = "sa_varsayilan_fiyat";
    /**
     * The column names come in families per prefix, such as fatsat, fatal, irsat, iral, sipsat,
     * sipal, teksat and tekal. Each family has one _secim column and a varying number of _ayarN
     * columns: five for fatsat, irsat and teksat, four for fatal and sipsat, three for the others.
     */
    public static final String FATSAT_SECIM = "sa_fatsat_secim";
    public static final String FATSAT_AYAR1 = "sa_fatsat_ayar1";
    public static final String FATSAT_AYAR2 = "sa_fatsat_ayar2";
    public static final String FATSAT_AYAR3 = "sa_fatsat_ayar3";
    public static final String FATSAT_AYAR4 = "sa_fatsat_ayar4";
    public static final String FATSAT_AYAR5 = "sa_fatsat_ayar5";
    /**
     * Only the fatsat and teksat families have _kapak columns. In those two families the
     * _arkasayfa field is a String, while the other families' _arkasayfa fields, declared further
     * down, are int.
     */
    public static final String FATSAT_KAPAK = "sa_fatsat_kapak";
    public static final String FATSAT_ARKASAYFA = "sa_fatsat_arkasayfa";
    public static final String FATAL_SECIM = "sa_fatal_secim";
    public static final String FATAL_AYAR1 = "sa_fatal_ayar1";
    public static final String FATAL_AYAR2 = "sa_fatal_ayar2";
    public static final String FATAL_AYAR3 = "sa_fatal_ayar3";
    public static final String FATAL_AYAR4 = "sa_fatal_ayar4";
    public static final String IRSAT_SECIM = "sa_irsat_secim";
    public static final String IRSAT_AYAR1 = "sa_irsat_ayar1";
    public static final String IRSAT_AYAR2 = "sa_irsat_ayar2";
    public static final String IRSAT_AYAR3 = "sa_irsat_ayar3";
    public static final String IRSAT_AYAR4 = "sa_irsat_ayar4";
    public static final String IRSAT_AYAR5 = "sa_irsat_ayar5";
    public static final String IRAL_SECIM = "sa_iral_secim";
    public static final String IRAL_AYAR1 = "sa_iral_ayar1";
    public static final String IRAL_AYAR2 = "sa_iral_ayar2";
    public static final String IRAL_AYAR3 = "sa_iral_ayar3";
    public static final String SIPSAT_SECIM = "sa_sipsat_secim";
    public static final String SIPSAT_AYAR1 = "sa_sipsat_ayar1";
    public static final String SIPSAT_AYAR2 = "sa_sipsat_ayar2";
    public static final String SIPSAT_AYAR3 = "sa_sipsat_ayar3";
    public static final String SIPSAT_AYAR4 = "sa_sipsat_ayar4";
    public static final String SIPAL_SECIM = "sa_sipal_secim";
    public static final String SIPAL_AYAR1 = "sa_sipal_ayar1";
    public static final String SIPAL_AYAR2 = "sa_sipal_ayar2";
    public static final String SIPAL_AYAR3 = "sa_sipal_ayar3";
    public static final String TEKSAT_SECIM = "sa_teksat_secim";
    public static final String TEKSAT_AYAR1 = "sa_teksat_ayar1";
    public static final String TEKSAT_AYAR2 = "sa_teksat_ayar2";
    public static final String TEKSAT_AYAR3 = "sa_teksat_ayar3";
    public static final String TEKSAT_AYAR4 = "sa_teksat_ayar4";
    public static final String TEKSAT_AYAR5 = "sa_teksat_ayar5";
    public static final String TEKSAT_KAPAK = "sa_teksat_kapak";
    public static final String TEKSAT_ARKASAYFA = "sa_teksat_arkasayfa";
    public static final String TEKAL_SECIM = "sa_tekal_secim";
    public static final String TEKAL_AYAR1 = "sa_tekal_ayar1";
    public static final String TEKAL_AYAR2 = "sa_tekal_ayar2";
    public static final String TEKAL_AYAR3 = "sa_tekal_ayar3";
    /**
     * The _onsayfa and _arkasayfa names for fatal, irsat, iral, sipsat, sipal and tekal are
     * grouped here, separate from the rest of their families. fatsat and teksat have no _onsayfa
     * column at all.
     */
    public static final String FATAL_ONSAYFA = "sa_fatal_onsayfa";
    public static final String FATAL_ARKASAYFA = "sa_fatal_arkasayfa";
    public static final String IRSAT_ONSAYFA = "sa_irsat_onsayfa";
    public static final String IRSAT_ARKASAYFA = "sa_irsat_arkasayfa";
    public static final String IRAL_ONSAYFA = "sa_iral_onsayfa";
    public static final String IRAL_ARKASAYFA = "sa_iral_arkasayfa";
    public static final String SIPSAT_ONSAYFA = "sa_sipsat_onsayfa";
    public static final String SIPSAT_ARKASAYFA = "sa_sipsat_arkasayfa";
    public static final String SIPAL_ONSAYFA = "sa_sipal_onsayfa";
    public static final String SIPAL_ARKASAYFA = "sa_sipal_arkasayfa";
    public static final String TEKAL_ONSAYFA = "sa_tekal_onsayfa";
    public static final String TEKAL_ARKASAYFA = "sa_tekal_arkasayfa";
    /**
     * Only the teksat family has these two _isim columns, and no matching names exist for 1 to 3.
     */
    public static final String TEKSAT_ISIM4 = "sa_teksat_isim4";
    public static final String TEKSAT_ISIM5 = "sa_teksat_isim5";
    public static final String DHF_SECIM = "sa_dhf_secim";
    public static final String DHF_AYAR1 = "sa_dhf_ayar1";
    public static final String DHF_AYAR2 = "sa_dhf_ayar2";
    public static final String DHF_AYAR3 = "sa_dhf_ayar3";
    public static final String DTI_SECIM = "sa_dti_secim";
    public static final String DTI_AYAR1 = "sa_dti_ayar1";
    public static final String DTI_AYAR2 = "sa_dti_ayar2";
    public static final String DTI_AYAR3 = "sa_dti_ayar3";
    /**
     * From here on, several column names (aracservis, istakibi, arzkabul, arzirs, adisyon,
     * hesapfisi, muhasebefisi, basituretim and the id names) have no sa_ prefix. Code that builds
     * a column name by adding a prefix would miss them, so use the constants themselves.
     */
    public static final String ARACSERVIS_SECIM = "aracservis_secim";
    public static final String ARACSERVIS_AYAR1 = "aracservis_ayar1";
    public static final String ARACSERVIS_AYAR2 = "aracservis_ayar2";
    public static final String ARACSERVIS_AYAR3 = "aracservis_ayar3";
    /**
     * For istakibi, the _ayarN constants come before the _secim constant, unlike the other
     * families. The order has no effect because each field is tied to its column by name, not by
     * position.
     */
    public static final String ISTAKIBI_AYAR1 = "istakibi_ayar1";
    public static final String ISTAKIBI_AYAR2 = "istakibi_ayar2";
    public static final String ISTAKIBI_AYAR3 = "istakibi_ayar3";
    public static final String ISTAKIBI_SECIM = "istakibi_secim";
    public static final String DOKUNSAT_SECIM = "sa_dokunsat_secim";
    public static final String DOKUNSAT_AYAR1 = "sa_dokunsat_ayar1";
    public static final String DOKUNSAT_AYAR2 = "sa_dokunsat_ayar2";
    public static final String DOKUNSAT_AYAR3 = "sa_dokunsat_ayar3";
    public static final String ARZKABUL_SECIM = "arzkabul_secim";
    public static final String ARZKABUL_AYAR1 = "arzkabul_ayar1";
    public static final String ARZKABUL_AYAR2 = "arzkabul_ayar2";
    public static final String ARZKABUL_AYAR3 = "arzkabul_ayar3";
    public static final String ARZIRS_SECIM = "arzirs_secim";
    public static final String ARZIRS_AYAR1 = "arzirs_ayar1";
    public static final String ARZIRS_AYAR2 = "arzirs_ayar2";
    public static final String ARZIRS_AYAR3 = "arzirs_ayar3";
    /**
     * The adisyon and hesapfisi families each have only a single _ayar1 column next to their
     * _secim column.
     */
    public static final String ADISYON_SECIM = "adisyon_secim";
    public static final String ADISYON_AYAR1 = "adisyon_ayar1";
    public static final String HESAPFISI_SECIM = "hesapfisi_secim";
    public static final String HESAPFISI_AYAR1 = "hesapfisi_ayar1";
    public static final String MUHASEBEFISI_SECIM = "muhasebefisi_secim";
    public static final String MUHASEBEFISI_AYAR1 = "muhasebefisi_ayar1";
    public static final String MUHASEBEFISI_AYAR2 = "muhasebefisi_ayar2";
    public static final String MUHASEBEFISI_AYAR3 = "muhasebefisi_ayar3";
    /**
     * These four camelCase names are bound to double fields further down, the only floating-point
     * columns in this table.
     */
    public static final String IDDONEMBASIMAL = "idDonemBasiMal";
    public static final String IDDONEMSONUMAL = "idDonemSonuMal";
    public static final String IDDEVREDENKDV = "idDevredenKdv";
    public static final String IDDEVREDENMIKTAR = "idDevredenMiktar";
    /**
     * The basituretim constants are declared here, before the ajanda and doviz constants, but
     * their fields come last in the class. The mapping is by annotation name, so the two orders
     * need not match.
     */
    public static final String BASITURETIM_SECIM = "basituretim_secim";
    public static final String BASITURETIM_AYAR1 = "basituretim_ayar1";
    public static final String BASITURETIM_AYAR2 = "basituretim_ayar2";
    public static final String BASITURETIM_AYAR3 = "basituretim_ayar3";
    public static final String AJANDA_UYARI_PERSONEL = "sa_ajanda_uyari_personel";
    public static final String AJANDA_TASIT_UYARI_PERSONEL = "sa_ajanda_tasit_uyari_personel";
    public static final String FARKLI_SATIS_DOVIZ = "sa_farkli_satis_doviz";
    public static final String DOKUNMATIK_EKRAN_AYARLARI = "sa_dokunmatik_ekran_ayarlari";
    @Column(name = SUBE)
    private int sa_sube;
    @Column(name = ORTAK_FIYAT)
    private String sa_ortak_fiyat;
    @Column(name = VARSAYILAN_FIYAT)
    private String sa_varsayilan_fiyat;
    /**
     * The int _secim field opens each family. It is stored as-is with no range check, so any int
     * value, including 0 or a negative one, is saved unchanged.
     */
    @Column(name = FATSAT_SECIM)
    private int sa_fatsat_secim;
    /**
     * The five fatsat _ayarN strings are independent columns. Setting one does not clear or change
     * the others in this class.
     */
    @Column(name = FATSAT_AYAR1)
    private String sa_fatsat_ayar1;
    @Column(name = FATSAT_AYAR2)
    private String sa_fatsat_ayar2;
    @Column(name = FATSAT_AYAR3)
    private String sa_fatsat_ayar3;
    @Column(name = FATSAT_AYAR4)
    private String sa_fatsat_ayar4;
    @Column(name = FATSAT_AYAR5)
    private String sa_fatsat_ayar5;
    /**
     * The fatsat kapak and arkasayfa values are text columns. The similarly named fatal through
     * tekal page fields at the end of the family block are int, so values cannot be copied between
     * the two kinds without a conversion.
     */
    @Column(name = FATSAT_KAPAK)
    private String sa_fatsat_kapak;
    @Column(name = FATSAT_ARKASAYFA)
    private String sa_fatsat_arkasayfa;
    /**
     * The fatal family has four _ayarN strings. Its _onsayfa and _arkasayfa ints are declared
     * further down with the other page fields.
     */
    @Column(name = FATAL_SECIM)
    private int sa_fatal_secim;
    @Column(name = FATAL_AYAR1)
    private String sa_fatal_ayar1;
    @Column(name = FATAL_AYAR2)
    private String sa_fatal_ayar2;
    @Column(name = FATAL_AYAR3)
    private String sa_fatal_ayar3;
    @Column(name = FATAL_AYAR4)
    private String sa_fatal_ayar4;
    /**
     * The irsat family mirrors the fatsat layout with five _ayarN strings, but it has no kapak
     * field, and its page fields are ints declared later.
     */
    @Column(name = IRSAT_SECIM)
    private int sa_irsat_secim;
    @Column(name = IRSAT_AYAR1)
    private String sa_irsat_ayar1;
    @Column(name = IRSAT_AYAR2)
    private String sa_irsat_ayar2;
    @Column(name = IRSAT_AYAR3)
    private String sa_irsat_ayar3;
    @Column(name = IRSAT_AYAR4)
    private String sa_irsat_ayar4;
    @Column(name = IRSAT_AYAR5)
    private String sa_irsat_ayar5;
    /**
     * The iral family has only three _ayarN strings. Code that loops over families and assumes a
     * fixed count would read beyond its fields.
     */
    @Column(name = IRAL_SECIM)
    private int sa_iral_secim;
    @Column(name = IRAL_AYAR1)
    private String sa_iral_ayar1;
    @Column(name = IRAL_AYAR2)
    private String sa_iral_ayar2;
    @Column(name = IRAL_AYAR3)
    private String sa_iral_ayar3;
    /**
     * The sipsat family has four _ayarN strings, and sipal below has three.
     */
    @Column(name = SIPSAT_SECIM)
    private int sa_sipsat_secim;
    @Column(name = SIPSAT_AYAR1)
    private String sa_sipsat_ayar1;
    @Column(name = SIPSAT_AYAR2)
    private String sa_sipsat_ayar2;
    @Column(name = SIPSAT_AYAR3)
    private String sa_sipsat_ayar3;
    @Column(name = SIPSAT_AYAR4)
    private String sa_sipsat_ayar4;
    @Column(name = SIPAL_SECIM)
    private int sa_sipal_secim;
    @Column(name = SIPAL_AYAR1)
    private String sa_sipal_ayar1;
    @Column(name = SIPAL_AYAR2)
    private String sa_sipal_ayar2;
    @Column(name = SIPAL_AYAR3)
    private String sa_sipal_ayar3;
    /**
     * The teksat family is the only one besides fatsat with five _ayarN strings plus String kapak
     * and arkasayfa. Its extra _isim4 and _isim5 fields appear later.
     */
    @Column(name = TEKSAT_SECIM)
    private int sa_teksat_secim;
    @Column(name = TEKSAT_AYAR1)
    private String sa_teksat_ayar1;
    @Column(name = TEKSAT_AYAR2)
    private String sa_teksat_ayar2;
    @Column(name = TEKSAT_AYAR3)
    private String sa_teksat_ayar3;
    @Column(name = TEKSAT_AYAR4)
    private String sa_teksat_ayar4;
    @Column(name = TEKSAT_AYAR5)
    private String sa_teksat_ayar5;
    @Column(name = TEKSAT_KAPAK)
    private String sa_teksat_kapak;
    @Column(name = TEKSAT_ARKASAYFA)
    private String sa_teksat_arkasayfa;
    /**
     * The tekal family has three _ayarN strings. Its page fields are the last two ints in the page
     * block below.
     */
    @Column(name = TEKAL_SECIM)
    private int sa_tekal_secim;
    @Column(name = TEKAL_AYAR1)
    private String sa_tekal_ayar1;
    @Column(name = TEKAL_AYAR2)
    private String sa_tekal_ayar2;
    @Column(name = TEKAL_AYAR3)
    private String sa_tekal_ayar3;
    /**
     * Page fields for six families, all int, so an unset value reads as 0 on a fresh instance. The
     * setters store whatever int they are given.
     */
    @Column(name = FATAL_ONSAYFA)
    private int sa_fatal_onsayfa;
    @Column(name = FATAL_ARKASAYFA)
    private int sa_fatal_arkasayfa;
    @Column(name = IRSAT_ONSAYFA)
    private int sa_irsat_onsayfa;
    @Column(name = IRSAT_ARKASAYFA)
    private int sa_irsat_arkasayfa;
    @Column(name = IRAL_ONSAYFA)
    private int sa_iral_onsayfa;
    @Column(name = IRAL_ARKASAYFA)
    private int sa_iral_arkasayfa;
    @Column(name = SIPSAT_ONSAYFA)
    private int sa_sipsat_onsayfa;
    @Column(name = SIPSAT_ARKASAYFA)
    private int sa_sipsat_arkasayfa;
    @Column(name = SIPAL_ONSAYFA)
    private int sa_sipal_onsayfa;
    @Column(name = SIPAL_ARKASAYFA)
    private int sa_sipal_arkasayfa;
    @Column(name = TEKAL_ONSAYFA)
    private int sa_tekal_onsayfa;
    @Column(name = TEKAL_ARKASAYFA)
    private int sa_tekal_arkasayfa;
    /**
     * String fields used only by the teksat family, stored next to its _ayar4 and _ayar5 columns
     * but under separate names.
     */
    @Column(name = TEKSAT_ISIM4)
    private String sa_teksat_isim4;
    @Column(name = TEKSAT_ISIM5)
    private String sa_teksat_isim5;
    /**
     * From the dhf family down through dokunsat, each family follows the same shape: one int
     * _secim and three String _ayarN fields.
     */
    @Column(name = DHF_SECIM)
    private int sa_dhf_secim;
    @Column(name = DHF_AYAR1)
    private String sa_dhf_ayar1;
    @Column(name = DHF_AYAR2)
    private String sa_dhf_ayar2;
    @Column(name = DHF_AYAR3)
    private String sa_dhf_ayar3;
    @Column(name = DTI_SECIM)
    private int sa_dti_secim;
    @Column(name = DTI_AYAR1)
    private String sa_dti_ayar1;
    @Column(name = DTI_AYAR2)
    private String sa_dti_ayar2;
    @Column(name = DTI_AYAR3)
    private String sa_dti_ayar3;
    @Column(name = ARACSERVIS_SECIM)
    private int aracservis_secim;
    @Column(name = ARACSERVIS_AYAR1)
    private String aracservis_ayar1;
    @Column(name = ARACSERVIS_AYAR2)
    private String aracservis_ayar2;
    @Column(name = ARACSERVIS_AYAR3)
    private String aracservis_ayar3;
    /**
     * The istakibi fields are declared with the ayar fields before _secim, matching their
     * constants. The accessors below still list _secim first.
     */
    @Column(name = ISTAKIBI_AYAR1)
    private String istakibi_ayar1;
    @Column(name = ISTAKIBI_AYAR2)
    private String istakibi_ayar2;
    @Column(name = ISTAKIBI_AYAR3)
    private String istakibi_ayar3;
    @Column(name = ISTAKIBI_SECIM)
    private int istakibi_secim;
    @Column(name = DOKUNSAT_SECIM)
    private int sa_dokunsat_secim;
    @Column(name = DOKUNSAT_AYAR1)
    private String sa_dokunsat_ayar1;
    @Column(name = DOKUNSAT_AYAR2)
    private String sa_dokunsat_ayar2;
    @Column(name = DOKUNSAT_AYAR3)
    private String sa_dokunsat_ayar3;
    @Column(name = ARZKABUL_SECIM)
    private int arzkabul_secim;
    @Column(name = ARZKABUL_AYAR1)
    private String arzkabul_ayar1;
    @Column(name = ARZKABUL_AYAR2)
    private String arzkabul_ayar2;
    @Column(name = ARZKABUL_AYAR3)
    private String arzkabul_ayar3;
    @Column(name = ARZIRS_SECIM)
    private int arzirs_secim;
    @Column(name = ARZIRS_AYAR1)
    private String arzirs_ayar1;
    @Column(name = ARZIRS_AYAR2)
    private String arzirs_ayar2;
    @Column(name = ARZIRS_AYAR3)
    private String arzirs_ayar3;
    /**
     * The adisyon and hesapfisi families hold one setting string each next to their _secim int.
     */
    @Column(name = ADISYON_SECIM)
    private int adisyon_secim;
    @Column(name = ADISYON_AYAR1)
    private String adisyon_ayar1;
    @Column(name = HESAPFISI_SECIM)
    private int hesapfisi_secim;
    @Column(name = HESAPFISI_AYAR1)
    private String hesapfisi_ayar1;
    /**
     * The muhasebefisi family returns to the three-string layout used by most families.
     */
    @Column(name = MUHASEBEFISI_SECIM)
    private int muhasebefisi_secim;
    @Column(name = MUHASEBEFISI_AYAR1)
    private String muhasebefisi_ayar1;
    @Column(name = MUHASEBEFISI_AYAR2)
    private String muhasebefisi_ayar2;
    @Column(name = MUHASEBEFISI_AYAR3)
    private String muhasebefisi_ayar3;
    /**
     * ActiveAndroid stores double fields as floating-point values in SQLite. Amounts therefore
     * keep binary rounding: for example, 0.1 + 0.2 stored here reads back as 0.30000000000000004,
     * not 0.3. On a fresh instance each of these four starts at 0.0.
     */
    @Column(name = IDDONEMBASIMAL)
    private double idDonemBasiMal;
    @Column(name = IDDONEMSONUMAL)
    private double idDonemSonuMal;
    @Column(name = IDDEVREDENKDV)
    private double idDevredenKdv;
    @Column(name = IDDEVREDENMIKTAR)
    private double idDevredenMiktar;
    /**
     * These four String settings have no family prefix and no _secim partner. Null is a possible
     * value, both before the first set and when it is passed to a setter.
     */
    @Column(name = AJANDA_UYARI_PERSONEL)
    private String sa_ajanda_uyari_personel;
    @Column(name = AJANDA_TASIT_UYARI_PERSONEL)
    private String sa_ajanda_tasit_uyari_personel;
    @Column(name = FARKLI_SATIS_DOVIZ)
    private String sa_farkli_satis_doviz;
    @Column(name = DOKUNMATIK_EKRAN_AYARLARI)
    private String sa_dokunmatik_ekran_ayarlari;
    /**
     * The basituretim fields are declared last but follow the usual one int plus three strings
     * layout.
     */
    @Column(name = BASITURETIM_SECIM)
    private int basituretim_secim;
    @Column(name = BASITURETIM_AYAR1)
    private String basituretim_ayar1;
    @Column(name = BASITURETIM_AYAR2)
    private String basituretim_ayar2;
    @Column(name = BASITURETIM_AYAR3)
    private String basituretim_ayar3;

    /**
     * Every setter assigns the field and returns this. That lets callers chain updates, for
     * example new SubeAyar().setSube(2).setFatsat_secim(1).save(), where each call returns the
     * same object and only save() touches the database.
     */
    public SubeAyar setSube(int sa_sube) {
        this.sa_sube = sa_sube;
        return this;
    }

    /**
     * Every getter returns the field's current in-memory value with no conversion or default. A
     * value changed by a setter is visible here at once, even before save() has run.
     */
    public int getSube() {
        return sa_sube;
    }

    /**
     * The price setters store the String as given, including null or an empty string, with no
     * trimming.
     */
    public SubeAyar setOrtak_fiyat(String sa_ortak_fiyat) {
        this.sa_ortak_fiyat = sa_ortak_fiyat;
        return this;
    }

    public String getOrtak_fiyat() {
        return sa_ortak_fiyat;
    }

    public SubeAyar setVarsayilan_fiyat(String sa_varsayilan_fiyat) {
        this.sa_varsayilan_fiyat = sa_varsayilan_fiyat;
        return this;
    }

    public String getVarsayilan_fiyat() {
        return sa_varsayilan_fiyat;
    }

    /**
     * The fatsat selection is stored as a plain int. Callers that compare it against expected
     * values must handle 0, which is also the value of an unset field.
     */
    public SubeAyar setFatsat_secim(int sa_fatsat_secim) {
        this.sa_fatsat_secim = sa_fatsat_secim;
        return this;
    }

    public int getFatsat_secim() {
        return sa_fatsat_secim;
    }

    /**
     * The _ayarN setters of every family only replace the one field they name. None of them checks
     * the value against the family's _secim.
     */
    public SubeAyar setFatsat_ayar1(String sa_fatsat_ayar1) {
        this.sa_fatsat_ayar1 = sa_fatsat_ayar1;
        return this;
    }

    public String getFatsat_ayar1() {
        return sa_fatsat_ayar1;
    }

    public SubeAyar setFatsat_ayar2(String sa_fatsat_ayar2) {
        this.sa_fatsat_ayar2 = sa_fatsat_ayar2;
        return this;
    }

    public String getFatsat_ayar2() {
        return sa_fatsat_ayar2;
    }

    public SubeAyar setFatsat_ayar3(String sa_fatsat_ayar3) {
        this.sa_fatsat_ayar3 = sa_fatsat_ayar3;
        return this;
    }

    public String getFatsat_ayar3() {
        return sa_fatsat_ayar3;
    }

    public SubeAyar setFatsat_ayar4(String sa_fatsat_ayar4) {
        this.sa_fatsat_ayar4 = sa_fatsat_ayar4;
        return this;
    }

    public String getFatsat_ayar4() {
        return sa_fatsat_ayar4;
    }

    public SubeAyar setFatsat_ayar5(String sa_fatsat_ayar5) {
        this.sa_fatsat_ayar5 = sa_fatsat_ayar5;
        return this;
    }

    public String getFatsat_ayar5() {
        return sa_fatsat_ayar5;
    }

    /**
     * The kapak setter takes a String, unlike the int-based page setters further down. The caller
     * must pass text here.
     */
    public SubeAyar setFatsat_kapak(String sa_fatsat_kapak) {
        this.sa_fatsat_kapak = sa_fatsat_kapak;
        return this;
    }

    public String getFatsat_kapak() {
        return sa_fatsat_kapak;
    }

    public SubeAyar setFatsat_arkasayfa(String sa_fatsat_arkasayfa) {
        this.sa_fatsat_arkasayfa = sa_fatsat_arkasayfa;
        return this;
    }

    public String getFatsat_arkasayfa() {
        return sa_fatsat_arkasayfa;
    }

    /**
     * From here, each family's accessors repeat the same pattern for fatal, irsat, iral, sipsat,
     * sipal, teksat and tekal. Only the number of _ayarN pairs differs, following the field counts
     * above.
     */
    public SubeAyar setFatal_secim(int sa_fatal_secim) {
        this.sa_fatal_secim = sa_fatal_secim;
        return this;
    }

    public int getFatal_secim() {
        return sa_fatal_secim;
    }

    public SubeAyar setFatal_ayar1(String sa_fatal_ayar1) {
        this.sa_fatal_ayar1 = sa_fatal_ayar1;
        return this;
    }

    public String getFatal_ayar1() {
        return sa_fatal_ayar1;
    }

    public SubeAyar setFatal_ayar2(String sa_fatal_ayar2) {
        this.sa_fatal_ayar2 = sa_fatal_ayar2;
        return this;
    }

    public String getFatal_ayar2() {
        return sa_fatal_ayar2;
    }

    public SubeAyar setFatal_ayar3(String sa_fatal_ayar3) {
        this.sa_fatal_ayar3 = sa_fatal_ayar3;
        return this;
    }

    public String getFatal_ayar3() {
        return sa_fatal_ayar3;
    }

    public SubeAyar setFatal_ayar4(String sa_fatal_ayar4) {
        this.sa_fatal_ayar4 = sa_fatal_ayar4;
        return this;
    }

    public String getFatal_ayar4() {
        return sa_fatal_ayar4;
    }

    public SubeAyar setIrsat_secim(int sa_irsat_secim) {
        this.sa_irsat_secim = sa_irsat_secim;
        return this;
    }

    public int getIrsat_secim() {
        return sa_irsat_secim;
    }

    /**
     * The irsat _ayar1 through _ayar5 setters do no validation. A null argument overwrites any
     * earlier value with null.
     */
    public SubeAyar setIrsat_ayar1(String sa_irsat_ayar1) {
        this.sa_irsat_ayar1 = sa_irsat_ayar1;
        return this;
    }

    public String getIrsat_ayar1() {
        return sa_irsat_ayar1;
    }

    public SubeAyar setIrsat_ayar2(String sa_irsat_ayar2) {
        this.sa_irsat_ayar2 = sa_irsat_ayar2;
        return this;
    }

    public String getIrsat_ayar2() {
        return sa_irsat_ayar2;
    }

    public SubeAyar setIrsat_ayar3(String sa_irsat_ayar3) {
        this.sa_irsat_ayar3 = sa_irsat_ayar3;
        return this;
    }

    public String getIrsat_ayar3() {
        return sa_irsat_ayar3;
    }

    public SubeAyar setIrsat_ayar4(String sa_irsat_ayar4) {
        this.sa_irsat_ayar4 = sa_irsat_ayar4;
        return this;
    }

    public String getIrsat_ayar4() {
        return sa_irsat_ayar4;
    }

    public SubeAyar setIrsat_ayar5(String sa_irsat_ayar5) {
        this.sa_irsat_ayar5 = sa_irsat_ayar5;
        return this;
    }

    public String getIrsat_ayar5() {
        return sa_irsat_ayar5;
    }

    public SubeAyar setIral_secim(int sa_iral_secim) {
        this.sa_iral_secim = sa_iral_secim;
        return this;
    }

    public int getIral_secim() {
        return sa_iral_secim;
    }

    /**
     * The iral family has only three _ayarN accessor pairs, matching its three columns.
     */
    public SubeAyar setIral_ayar1(String sa_iral_ayar1) {
        this.sa_iral_ayar1 = sa_iral_ayar1;
        return this;
    }

    public String getIral_ayar1() {
        return sa_iral_ayar1;
    }

    public SubeAyar setIral_ayar2(String sa_iral_ayar2) {
        this.sa_iral_ayar2 = sa_iral_ayar2;
        return this;
    }

    public String getIral_ayar2() {
        return sa_iral_ayar2;
    }

    public SubeAyar setIral_ayar3(String sa_iral_ayar3) {
        this.sa_iral_ayar3 = sa_iral_ayar3;
        return this;
    }

    public String getIral_ayar3() {
        return sa_iral_ayar3;
    }

    public SubeAyar setSipsat_secim(int sa_sipsat_secim) {
        this.sa_sipsat_secim = sa_sipsat_secim;
        return this;
    }

    public int getSipsat_secim() {
        return sa_sipsat_secim;
    }

    public SubeAyar setSipsat_ayar1(String sa_sipsat_ayar1) {
        this.sa_sipsat_ayar1 = sa_sipsat_ayar1;
        return this;
    }

    public String getSipsat_ayar1() {
        return sa_sipsat_ayar1;
    }

    public SubeAyar setSipsat_ayar2(String sa_sipsat_ayar2) {
        this.sa_sipsat_ayar2 = sa_sipsat_ayar2;
        return this;
    }

    public String getSipsat_ayar2() {
        return sa_sipsat_ayar2;
    }

    public SubeAyar setSipsat_ayar3(String sa_sipsat_ayar3) {
        this.sa_sipsat_ayar3 = sa_sipsat_ayar3;
        return this;
    }

    public String getSipsat_ayar3() {
        return sa_sipsat_ayar3;
    }

    public SubeAyar setSipsat_ayar4(String sa_sipsat_ayar4) {
        this.sa_sipsat_ayar4 = sa_sipsat_ayar4;
        return this;
    }

    public String getSipsat_ayar4() {
        return sa_sipsat_ayar4;
    }

    public SubeAyar setSipal_secim(int sa_sipal_secim) {
        this.sa_sipal_secim = sa_sipal_secim;
        return this;
    }

    public int getSipal_secim() {
        return sa_sipal_secim;
    }

    public SubeAyar setSipal_ayar1(String sa_sipal_ayar1) {
        this.sa_sipal_ayar1 = sa_sipal_ayar1;
        return this;
    }

    public String getSipal_ayar1() {
        return sa_sipal_ayar1;
    }

    public SubeAyar setSipal_ayar2(String sa_sipal_ayar2) {
        this.sa_sipal_ayar2 = sa_sipal_ayar2;
        return this;
    }

    public String getSipal_ayar2() {
        return sa_sipal_ayar2;
    }

    public SubeAyar setSipal_ayar3(String sa_sipal_ayar3) {
        this.sa_sipal_ayar3 = sa_sipal_ayar3;
        return this;
    }

    public String getSipal_ayar3() {
        return sa_sipal_ayar3;
    }

    public SubeAyar setTeksat_secim(int sa_teksat_secim) {
        this.sa_teksat_secim = sa_teksat_secim;
        return this;
    }

    public int getTeksat_secim() {
        return sa_teksat_secim;
    }

    /**
     * The teksat _ayar setters here cover the five numbered columns. The separate _isim4 and
     * _isim5 accessors follow after the page accessors.
     */
    public SubeAyar setTeksat_ayar1(String sa_teksat_ayar1) {
        this.sa_teksat_ayar1 = sa_teksat_ayar1;
        return this;
    }

    public String getTeksat_ayar1() {
        return sa_teksat_ayar1;
    }

    public SubeAyar setTeksat_ayar2(String sa_teksat_ayar2) {
        this.sa_teksat_ayar2 = sa_teksat_ayar2;
        return this;
    }

    public String getTeksat_ayar2() {
        return sa_teksat_ayar2;
    }

    public SubeAyar setTeksat_ayar3(String sa_teksat_ayar3) {
        this.sa_teksat_ayar3 = sa_teksat_ayar3;
        return this;
    }

    public String getTeksat_ayar3() {
        return sa_teksat_ayar3;
    }

    public SubeAyar setTeksat_ayar4(String sa_teksat_ayar4) {
        this.sa_teksat_ayar4 = sa_teksat_ayar4;
        return this;
    }

    public String getTeksat_ayar4() {
        return sa_teksat_ayar4;
    }

    public SubeAyar setTeksat_ayar5(String sa_teksat_ayar5) {
        this.sa_teksat_ayar5 = sa_teksat_ayar5;
        return this;
    }

    public String getTeksat_ayar5() {
        return sa_teksat_ayar5;
    }

    public SubeAyar setTeksat_kapak(String sa_teksat_kapak) {
        this.sa_teksat_kapak = sa_teksat_kapak;
        return this;
    }

    public String getTeksat_kapak() {
        return sa_teksat_kapak;
    }

    /**
     * The teksat arkasayfa accessor works with String, while setTekal_arkasayfa further down works
     * with int, even though the names look alike.
     */
    public SubeAyar setTeksat_arkasayfa(String sa_teksat_arkasayfa) {
        this.sa_teksat_arkasayfa = sa_teksat_arkasayfa;
        return this;
    }

    public String getTeksat_arkasayfa() {
        return sa_teksat_arkasayfa;
    }

    public SubeAyar setTekal_secim(int sa_tekal_secim) {
        this.sa_tekal_secim = sa_tekal_secim;
        return this;
    }

    public int getTekal_secim() {
        return sa_tekal_secim;
    }

    public SubeAyar setTekal_ayar1(String sa_tekal_ayar1) {
        this.sa_tekal_ayar1 = sa_tekal_ayar1;
        return this;
    }

    public String getTekal_ayar1() {
        return sa_tekal_ayar1;
    }

    public SubeAyar setTekal_ayar2(String sa_tekal_ayar2) {
        this.sa_tekal_ayar2 = sa_tekal_ayar2;
        return this;
    }

    public String getTekal_ayar2() {
        return sa_tekal_ayar2;
    }

    public SubeAyar setTekal_ayar3(String sa_tekal_ayar3) {
        this.sa_tekal_ayar3 = sa_tekal_ayar3;
        return this;
    }

    public String getTekal_ayar3() {
        return sa_tekal_ayar3;
    }

    /**
     * The page setters take int. A fresh instance returns 0 from each page getter until a value is
     * set or loaded.
     */
    public SubeAyar setFatal_onsayfa(int sa_fatal_onsayfa) {
        this.sa_fatal_onsayfa = sa_fatal_onsayfa;
        return this;
    }

    public int getFatal_onsayfa() {
        return sa_fatal_onsayfa;
    }

    public SubeAyar setFatal_arkasayfa(int sa_fatal_arkasayfa) {
        this.sa_fatal_arkasayfa = sa_fatal_arkasayfa;
        return this;
    }

    public int getFatal_arkasayfa() {
        return sa_fatal_arkasayfa;
    }

    public SubeAyar setIrsat_onsayfa(int sa_irsat_onsayfa) {
        this.sa_irsat_onsayfa = sa_irsat_onsayfa;
        return this;
    }

    public int getIrsat_onsayfa() {
        return sa_irsat_onsayfa;
    }

    public SubeAyar setIrsat_arkasayfa(int sa_irsat_arkasayfa) {
        this.sa_irsat_arkasayfa = sa_irsat_arkasayfa;
        return this;
    }

    public int getIrsat_arkasayfa() {
        return sa_irsat_arkasayfa;
    }

    public SubeAyar setIral_onsayfa(int sa_iral_onsayfa) {
        this.sa_iral_onsayfa = sa_iral_onsayfa;
        return this;
    }

    public int getIral_onsayfa() {
        return sa_iral_onsayfa;
    }

    public SubeAyar setIral_arkasayfa(int sa_iral_arkasayfa) {
        this.sa_iral_arkasayfa = sa_iral_arkasayfa;
        return this;
    }

    public int getIral_arkasayfa() {
        return sa_iral_arkasayfa;
    }

    public SubeAyar setSipsat_onsayfa(int sa_sipsat_onsayfa) {
        this.sa_sipsat_onsayfa = sa_sipsat_onsayfa;
        return this;
    }

    public int getSipsat_onsayfa() {
        return sa_sipsat_onsayfa;
    }

    public SubeAyar setSipsat_arkasayfa(int sa_sipsat_arkasayfa) {
        this.sa_sipsat_arkasayfa = sa_sipsat_arkasayfa;
        return this;
    }

    public int getSipsat_arkasayfa() {
        return sa_sipsat_arkasayfa;
    }

    public SubeAyar setSipal_onsayfa(int sa_sipal_onsayfa) {
        this.sa_sipal_onsayfa = sa_sipal_onsayfa;
        return this;
    }

    public int getSipal_onsayfa() {
        return sa_sipal_onsayfa;
    }

    public SubeAyar setSipal_arkasayfa(int sa_sipal_arkasayfa) {
        this.sa_sipal_arkasayfa = sa_sipal_arkasayfa;
        return this;
    }

    public int getSipal_arkasayfa() {
        return sa_sipal_arkasayfa;
    }

    /**
     * These are the last page accessors. tekal is the only one of its family group whose page
     * fields use both onsayfa and arkasayfa ints alongside its three _ayarN strings.
     */
    public SubeAyar setTekal_onsayfa(int sa_tekal_onsayfa) {
        this.sa_tekal_onsayfa = sa_tekal_onsayfa;
        return this;
    }

    public int getTekal_onsayfa() {
        return sa_tekal_onsayfa;
    }

    public SubeAyar setTekal_arkasayfa(int sa_tekal_arkasayfa) {
        this.sa_tekal_arkasayfa = sa_tekal_arkasayfa;
        return this;
    }

    public int getTekal_arkasayfa() {
        return sa_tekal_arkasayfa;
    }

    /**
     * The _isim accessors exist only for teksat, and store the String unchanged.
     */
    public SubeAyar setTeksat_isim4(String sa_teksat_isim4) {
        this.sa_teksat_isim4 = sa_teksat_isim4;
        return this;
    }

    public String getTeksat_isim4() {
        return sa_teksat_isim4;
    }

    public SubeAyar setTeksat_isim5(String sa_teksat_isim5) {
        this.sa_teksat_isim5 = sa_teksat_isim5;
        return this;
    }

    public String getTeksat_isim5() {
        return sa_teksat_isim5;
    }

    /**
     * The dhf, dti, aracservis, istakibi, dokunsat, arzkabul and arzirs accessors all follow one
     * pattern. Each is an int _secim pair and three String _ayarN pairs, each set call returning
     * this.
     */
    public SubeAyar setDhf_secim(int sa_dhf_secim) {
        this.sa_dhf_secim = sa_dhf_secim;
        return this;
    }

    public int getDhf_secim() {
        return sa_dhf_secim;
    }

    public SubeAyar setDhf_ayar1(String sa_dhf_ayar1) {
        this.sa_dhf_ayar1 = sa_dhf_ayar1;
        return this;
    }

    public String getDhf_ayar1() {
        return sa_dhf_ayar1;
    }

    public SubeAyar setDhf_ayar2(String sa_dhf_ayar2) {
        this.sa_dhf_ayar2 = sa_dhf_ayar2;
        return this;
    }

    public String getDhf_ayar2() {
        return sa_dhf_ayar2;
    }

    public SubeAyar setDhf_ayar3(String sa_dhf_ayar3) {
        this.sa_dhf_ayar3 = sa_dhf_ayar3;
        return this;
    }

    public String getDhf_ayar3() {
        return sa_dhf_ayar3;
    }

    public SubeAyar setDti_secim(int sa_dti_secim) {
        this.sa_dti_secim = sa_dti_secim;
        return this;
    }

    public int getDti_secim() {
        return sa_dti_secim;
    }

    public SubeAyar setDti_ayar1(String sa_dti_ayar1) {
        this.sa_dti_ayar1 = sa_dti_ayar1;
        return this;
    }

    public String getDti_ayar1() {
        return sa_dti_ayar1;
    }

    public SubeAyar setDti_ayar2(String sa_dti_ayar2) {
        this.sa_dti_ayar2 = sa_dti_ayar2;
        return this;
    }

    public String getDti_ayar2() {
        return sa_dti_ayar2;
    }

    public SubeAyar setDti_ayar3(String sa_dti_ayar3) {
        this.sa_dti_ayar3 = sa_dti_ayar3;
        return this;
    }

    public String getDti_ayar3() {
        return sa_dti_ayar3;
    }

    /**
     * The aracservis accessors work with fields whose columns lack the sa_ prefix. The accessor
     * names drop prefixes throughout, so they do not show that difference.
     */
    public SubeAyar setAracservis_secim(int aracservis_secim) {
        this.aracservis_secim = aracservis_secim;
        return this;
    }

    public int getAracservis_secim() {
        return aracservis_secim;
    }

    public SubeAyar setAracservis_ayar1(String aracservis_ayar1) {
        this.aracservis_ayar1 = aracservis_ayar1;
        return this;
    }

    public String getAracservis_ayar1() {
        return aracservis_ayar1;
    }

    public SubeAyar setAracservis_ayar2(String aracservis_ayar2) {
        this.aracservis_ayar2 = aracservis_ayar2;
        return this;
    }

    public String getAracservis_ayar2() {
        return aracservis_ayar2;
    }

    public SubeAyar setAracservis_ayar3(String aracservis_ayar3) {
        this.aracservis_ayar3 = aracservis_ayar3;
        return this;
    }

    public String getAracservis_ayar3() {
        return aracservis_ayar3;
    }

    /**
     * For istakibi, the _secim accessor pair comes before the _ayarN pairs even though the fields
     * are declared the other way round.
     */
    public SubeAyar setIstakibi_secim(int istakibi_secim) {
        this.istakibi_secim = istakibi_secim;
        return this;
    }

    public int getIstakibi_secim() {
        return istakibi_secim;
    }

    public SubeAyar setIstakibi_ayar1(String istakibi_ayar1) {
        this.istakibi_ayar1 = istakibi_ayar1;
        return this;
    }

    public String getIstakibi_ayar1() {
        return istakibi_ayar1;
    }

    public SubeAyar setIstakibi_ayar2(String istakibi_ayar2) {
        this.istakibi_ayar2 = istakibi_ayar2;
        return this;
    }

    public String getIstakibi_ayar2() {
        return istakibi_ayar2;
    }

    public SubeAyar setIstakibi_ayar3(String istakibi_ayar3) {
        this.istakibi_ayar3 = istakibi_ayar3;
        return this;
    }

    public String getIstakibi_ayar3() {
        return istakibi_ayar3;
    }

    public SubeAyar setDokunsat_secim(int sa_dokunsat_secim) {
        this.sa_dokunsat_secim = sa_dokunsat_secim;
        return this;
    }

    public int getDokunsat_secim() {
        return sa_dokunsat_secim;
    }

    public SubeAyar setDokunsat_ayar1(String sa_dokunsat_ayar1) {
        this.sa_dokunsat_ayar1 = sa_dokunsat_ayar1;
        return this;
    }

    public String getDokunsat_ayar1() {
        return sa_dokunsat_ayar1;
    }

    public SubeAyar setDokunsat_ayar2(String sa_dokunsat_ayar2) {
        this.sa_dokunsat_ayar2 = sa_dokunsat_ayar2;
        return this;
    }

    public String getDokunsat_ayar2() {
        return sa_dokunsat_ayar2;
    }

    public SubeAyar setDokunsat_ayar3(String sa_dokunsat_ayar3) {
        this.sa_dokunsat_ayar3 = sa_dokunsat_ayar3;
        return this;
    }

    public String getDokunsat_ayar3() {
        return sa_dokunsat_ayar3;
    }

    public SubeAyar setArzkabul_secim(int arzkabul_secim) {
        this.arzkabul_secim = arzkabul_secim;
        return this;
    }

    public int getArzkabul_secim() {
        return arzkabul_secim;
    }

    public SubeAyar setArzkabul_ayar1(String arzkabul_ayar1) {
        this.arzkabul_ayar1 = arzkabul_ayar1;
        return this;
    }

    public String getArzkabul_ayar1() {
        return arzkabul_ayar1;
    }

    public SubeAyar setArzkabul_ayar2(String arzkabul_ayar2) {
        this.arzkabul_ayar2 = arzkabul_ayar2;
        return this;
    }

    public String getArzkabul_ayar2() {
        return arzkabul_ayar2;
    }

    public SubeAyar setArzkabul_ayar3(String arzkabul_ayar3) {
        this.arzkabul_ayar3 = arzkabul_ayar3;
        return this;
    }

    public String getArzkabul_ayar3() {
        return arzkabul_ayar3;
    }

    public SubeAyar setArzirs_secim(int arzirs_secim) {
        this.arzirs_secim = arzirs_secim;
        return this;
    }

    public int getArzirs_secim() {
        return arzirs_secim;
    }

    public SubeAyar setArzirs_ayar1(String arzirs_ayar1) {
        this.arzirs_ayar1 = arzirs_ayar1;
        return this;
    }

    public String getArzirs_ayar1() {
        return arzirs_ayar1;
    }

    public SubeAyar setArzirs_ayar2(String arzirs_ayar2) {
        this.arzirs_ayar2 = arzirs_ayar2;
        return this;
    }

    public String getArzirs_ayar2() {
        return arzirs_ayar2;
    }

    public SubeAyar setArzirs_ayar3(String arzirs_ayar3) {
        this.arzirs_ayar3 = arzirs_ayar3;
        return this;
    }

    public String getArzirs_ayar3() {
        return arzirs_ayar3;
    }

    /**
     * The adisyon and hesapfisi accessors cover a single _ayar1 each, and no _ayar2 or _ayar3
     * accessors exist for them.
     */
    public SubeAyar setAdisyon_secim(int adisyon_secim) {
        this.adisyon_secim = adisyon_secim;
        return this;
    }

    public int getAdisyon_secim() {
        return adisyon_secim;
    }

    public SubeAyar setAdisyon_ayar1(String adisyon_ayar1) {
        this.adisyon_ayar1 = adisyon_ayar1;
        return this;
    }

    public String getAdisyon_ayar1() {
        return adisyon_ayar1;
    }

    public SubeAyar setHesapfisi_secim(int hesapfisi_secim) {
        this.hesapfisi_secim = hesapfisi_secim;
        return this;
    }

    public int getHesapfisi_secim() {
        return hesapfisi_secim;
    }

    public SubeAyar setHesapfisi_ayar1(String hesapfisi_ayar1) {
        this.hesapfisi_ayar1 = hesapfisi_ayar1;
        return this;
    }

    public String getHesapfisi_ayar1() {
        return hesapfisi_ayar1;
    }

    public SubeAyar setMuhasebefisi_secim(int muhasebefisi_secim) {
        this.muhasebefisi_secim = muhasebefisi_secim;
        return this;
    }

    public int getMuhasebefisi_secim() {
        return muhasebefisi_secim;
    }

    public SubeAyar setMuhasebefisi_ayar1(String muhasebefisi_ayar1) {
        this.muhasebefisi_ayar1 = muhasebefisi_ayar1;
        return this;
    }

    public String getMuhasebefisi_ayar1() {
        return muhasebefisi_ayar1;
    }

    public SubeAyar setMuhasebefisi_ayar2(String muhasebefisi_ayar2) {
        this.muhasebefisi_ayar2 = muhasebefisi_ayar2;
        return this;
    }

    public String getMuhasebefisi_ayar2() {
        return muhasebefisi_ayar2;
    }

    public SubeAyar setMuhasebefisi_ayar3(String muhasebefisi_ayar3) {
        this.muhasebefisi_ayar3 = muhasebefisi_ayar3;
        return this;
    }

    public String getMuhasebefisi_ayar3() {
        return muhasebefisi_ayar3;
    }

    /**
     * The double setters store any double unchanged, including negative values. No rounding is
     * applied here, so any rounding of amounts is the caller's job.
     */
    public SubeAyar setIdDonemBasiMal(double idDonemBasiMal) {
        this.idDonemBasiMal = idDonemBasiMal;
        return this;
    }

    public double getIdDonemBasiMal() {
        return idDonemBasiMal;
    }

    public SubeAyar setIdDonemSonuMal(double idDonemSonuMal) {
        this.idDonemSonuMal = idDonemSonuMal;
        return this;
    }

    public double getIdDonemSonuMal() {
        return idDonemSonuMal;
    }

    public SubeAyar setIdDevredenKdv(double idDevredenKdv) {
        this.idDevredenKdv = idDevredenKdv;
        return this;
    }

    public double getIdDevredenKdv() {
        return idDevredenKdv;
    }

    public SubeAyar setIdDevredenMiktar(double idDevredenMiktar) {
        this.idDevredenMiktar = idDevredenMiktar;
        return this;
    }

    /**
     * Returns the stored double as-is. On a fresh instance that has not been loaded, the result is
     * 0.0.
     */
    public double getIdDevredenMiktar() {
        return idDevredenMiktar;
    }

    /**
     * The ajanda, doviz and dokunmatik setters take a String that may hold any text. This class
     * does not parse or split it.
     */
    public SubeAyar setAjanda_uyari_personel(String sa_ajanda_uyari_personel) {
        this.sa_ajanda_uyari_personel = sa_ajanda_uyari_personel;
        return this;
    }

    public String getAjanda_uyari_personel() {
        return sa_ajanda_uyari_personel;
    }

    public SubeAyar setAjanda_tasit_uyari_personel(String sa_ajanda_tasit_uyari_personel) {
        this.sa_ajanda_tasit_uyari_personel = sa_ajanda_tasit_uyari_personel;
        return this;
    }

    public String getAjanda_tasit_uyari_personel() {
        return sa_ajanda_tasit_uyari_personel;
    }

    public SubeAyar setFarkli_satis_doviz(String sa_farkli_satis_doviz) {
        this.sa_farkli_satis_doviz = sa_farkli_satis_doviz;
        return this;
    }

    public String getFarkli_satis_doviz() {
        return sa_farkli_satis_doviz;
    }

    public SubeAyar setDokunmatik_ekran_ayarlari(String sa_dokunmatik_ekran_ayarlari) {
        this.sa_dokunmatik_ekran_ayarlari = sa_dokunmatik_ekran_ayarlari;
        return this;
    }

    public String getDokunmatik_ekran_ayarlari() {
        return sa_dokunmatik_ekran_ayarlari;
    }

    /**
     * The basituretim accessors are the last family in the class and follow the one int plus three
     * String pattern.
     */
    public SubeAyar setBasituretim_secim(int basituretim_secim) {
        this.basituretim_secim = basituretim_secim;
        return this;
    }

    public int getBasituretim_secim() {
        return basituretim_secim;
    }

    public SubeAyar setBasituretim_ayar1(String basituretim_ayar1) {
        this.basituretim_ayar1 = basituretim_ayar1;
        return this;
    }

    public String getBasituretim_ayar1() {
        return basituretim_ayar1;
    }

    public SubeAyar setBasituretim_ayar2(String basituretim_ayar2) {
        this.basituretim_ayar2 = basituretim_ayar2;
        return this;
    }

    public String getBasituretim_ayar2() {
        return basituretim_ayar2;
    }

    public SubeAyar setBasituretim_ayar3(String basituretim_ayar3) {
        this.basituretim_ayar3 = basituretim_ayar3;
        return this;
    }

    /**
     * Returns the current in-memory value, which is null if the field was never set or was loaded
     * as null.
     */
    public String getBasituretim_ayar3() {
        return basituretim_ayar3;
    }
}
