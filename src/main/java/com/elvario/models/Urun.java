/*
 * Maps each product row of the tburun table to an ActiveAndroid model and loads products for the
 * current branch. The column-name constants are reused to build raw and framework SQL. Three
 * static loaders (a filtered, paged list, a barcode lookup and a lookup by number and unit)
 * replace the tax reference columns with subqueries, so those fields hold looked-up values rather
 * than the stored keys. Each instance lazily caches its stock inventory, its unit and its unit
 * list. All three caches are keyed by getNo, which prefers the framework id over ur_no.
 */
package com.elvario.models;

import android.text.TextUtils;
import android.util.Log;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.Filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The table id column is ur_no, so the framework's getId() reads and writes the same column as the
 * NO constant.
 */
@Table(name = Urun.TBURUN, id = Urun.NO)
public class Urun extends Model implements Serializable {
    public static final String TBURUN = "tburun";
    public static final String NO = "ur_no";
    public static final String KOD = "ur_kod";
    public static final String MUADILKOD = "ur_muadilkod";
    public static final String OZELKOD = "ur_ozelkod";
    public static final String OZELKOD2 = "ur_ozelkod2";
    public static final String OZELKOD3 = "ur_ozelkod3";
    public static final String OZELKOD4 = "ur_ozelkod4";
    public static final String OZELKOD5 = "ur_ozelkod5";
    public static final String OZELKOD6 = "ur_ozelkod6";
    public static final String ADI = "ur_adi";
    public static final String ADI2 = "ur_adi2";
    public static final String GRUP = "ur_grup";
    public static final String ALTGRUP = "ur_altgrup";
    public static final String MARKA = "ur_marka";
    public static final String MODEL = "ur_model";
    public static final String FIRMA = "ur_firma";
    public static final String DOVIZ = "ur_doviz";
    public static final String KDV = "ur_kdv";
    public static final String OTV = "ur_otv";
    public static final String OIV = "ur_oiv";
    public static final String SATISKDV = "ur_satiskdv";
    public static final String ACIKLAMA = "ur_aciklama";
    public static final String SERINOKAYDET = "ur_serinokaydet";
    public static final String RESIM = "ur_resim";
    public static final String RESIM2 = "ur_resim2";
    public static final String RESIM3 = "ur_resim3";
    public static final String RESIM4 = "ur_resim4";
    public static final String KAYITTAR = "ur_kayittar";
    public static final String KULLBIRIM = "ur_kullbirim";
    public static final String DEPO = "ur_depo";
    public static final String MASRAFMERKEZI = "ur_masrafmerkezi";
    public static final String DURUM = "ur_durum";
    public static final String TIPI = "ur_tipi";
    public static final String OZELLIK = "ur_ozellik";
    public static final String GARANTISURE = "ur_garantisure";
    public static final String MINSATISKARI = "ur_minsatiskari";
    public static final String PRIM = "ur_prim";
    public static final String OPSIYON = "ur_opsiyon";
    public static final String SIPSAAT_BASLAMA = "ur_sipsaat_baslama";
    public static final String SIPSAAT_BITIS = "ur_sipsaat_bitis";
    public static final String VAR1 = "ur_var1";
    public static final String VAR2 = "ur_var2";
    public static final String VAR3 = "ur_var3";
    public static final String SUBE = "ur_sube";



    /**
     * Not a mapped column; it holds the product number only for objects whose framework id is
     * unset.
     */
    private long ur_no;
    /**
     * A positive framework id wins; otherwise ur_no is returned. For example, an unsaved Urun
     * after setNo(42) has getId() null, so this returns 42.
     */
    public long getNo() { return (getId() != null && getId() > 0) ? getId() : ur_no; }
    public void setNo(long val) { ur_no = val; }

    /**
     * Shares the unique group "ur_kod" with ur_sube, so the pair (code, branch) must be unique and
     * a conflicting insert fails rather than replacing the row.
     */
    @Column(uniqueGroups = "ur_kod", onUniqueConflicts = {Column.ConflictAction.FAIL}, name = KOD)
    private String ur_kod;
    public Urun setKod(String val) { ur_kod = val; return this; }
    public String getKod() { return ur_kod; }

    @Column(name = MUADILKOD)
    private String ur_muadilkod;
    public Urun setMuadilkod(String val) { ur_muadilkod = val; return this; }
    public String getMuadilkod() { return ur_muadilkod; }

    @Column(name = OZELKOD)
    private String ur_ozelkod;
    public Urun setOzelkod(String val) { ur_ozelkod = val; return this; }
    public String getOzelkod() { return ur_ozelkod; }

    @Column(name = OZELKOD2)
    private String ur_ozelkod2;
    public Urun setOzelkod2(String val) { ur_ozelkod2 = val; return this; }
    public String getOzelkod2() { return ur_ozelkod2; }

    @Column(name = OZELKOD3)
    private String ur_ozelkod3;
    public Urun setOzelkod3(String val) { ur_ozelkod3 = val; return this; }
    public String getOzelkod3() { return ur_ozelkod3; }

    @Column(name = OZELKOD4)
    private String ur_ozelkod4;
    public Urun setOzelkod4(String val) { ur_ozelkod4 = val; return this; }
    public String getOzelkod4() { return ur_ozelkod4; }

    @Column(name = OZELKOD5)
    private String ur_ozelkod5;
    public Urun setOzelkod5(String val) { ur_ozelkod5 = val; return this; }
    public String getOzelkod5() { return ur_ozelkod5; }

    @Column(name = OZELKOD6)
    private String ur_ozelkod6;
    public Urun setOzelkod6(String val) { ur_ozelkod6 = val; return this; }
    public String getOzelkod6() { return ur_ozelkod6; }

    @Column(name = ADI)
    private String ur_adi;
    public Urun setAdi(String val) { ur_adi = val; return this; }
    public String getAdi() { return ur_adi; }

    @Column(name = ADI2)
    private String ur_adi2;
    public Urun setAdi2(String val) { ur_adi2 = val; return this; }
    public String getAdi2() { return ur_adi2; }

    @Column(name = GRUP)
    private int ur_grup;
    public Urun setGrup(int val) { ur_grup = val; return this; }
    public int getGrup() { return ur_grup; }

    @Column(name = ALTGRUP)
    private int ur_altgrup;
    public Urun setAltgrup(int val) { ur_altgrup = val; return this; }
    public int getAltgrup() { return ur_altgrup; }

    @Column(name = MARKA)
    private String ur_marka;
    public Urun setMarka(String val) { ur_marka = val; return this; }
    public String getMarka() { return ur_marka; }

    @Column(name = MODEL)
    private String ur_model;
    public Urun setModel(String val) { ur_model = val; return this; }
    public String getModel() { return ur_model; }

    @Column(name = FIRMA)
    private int ur_firma;
    public Urun setFirma(int val) { ur_firma = val; return this; }
    public int getFirma() { return ur_firma; }

    @Column(name = DOVIZ)
    private String ur_doviz;
    public Urun setDoviz(String val) { ur_doviz = val; return this; }
    public String getDoviz() { return ur_doviz; }

    @Column(name = KDV)
    private int ur_kdv;
    public Urun setKdv(int val) { ur_kdv = val; return this; }
    /**
     * With thisYil true, the stored value is used as a kd_no key into Kdv and that row's rate is
     * returned. With false, the stored value is returned unchanged. For rows from the static
     * loaders, that value is the kd_oran subquery result.
     */
    public double getKdv(boolean thisYil) { return thisYil ? ((Kdv)new Select().from(Kdv.class).where("kd_no="+ur_kdv).executeSingle()).getOran() : ur_kdv; }

    @Column(name = OTV)
    private double ur_otv;
    /**
     * Takes an int and widens it into the double field.
     */
    public Urun setOtv(int val) { ur_otv = val; return this; }
    /**
     * Same pattern as getKdv: the stored value serves as a kd_no key when thisYil is true, and the
     * OTV rate of the matching Kdv row is returned.
     */
    public double getOtv(boolean thisYil) {
        if (thisYil)
            return ((Kdv)new Select().from(Kdv.class).where("kd_no="+ur_otv).executeSingle()).getOtv();
        return ur_otv;
    }

    @Column(name = OIV)
    private int ur_oiv;
    public Urun setOiv(int val) { ur_oiv = val; return this; }
    /**
     * Looks up Kdv by kd_no with the stored value and returns its OIV value when thisYil is true;
     * otherwise returns the stored value.
     */
    public int getOiv(boolean thisYil) { return thisYil ? ((Kdv)new Select().from(Kdv.class).where("kd_no="+ur_oiv).executeSingle()).getOiv() : ur_oiv; }

    @Column(name = SATISKDV)
    private int ur_satiskdv;
    public Urun setSatisKdv(int val) { ur_satiskdv = val; return this; }
    /**
     * Keyed against KdvDepartman by kd_id, not kd_no, and returns that department's tax value when
     * thisYil is true.
     */
    public double getSatisKdv(boolean thisYil) { return thisYil ? ((KdvDepartman)new Select().from(KdvDepartman.class).where("kd_id="+ur_satiskdv).executeSingle()).getKdv() : ur_satiskdv; }



    @Column(name = ACIKLAMA)
    private String ur_aciklama;
    public Urun setAciklama(String val) { ur_aciklama = val; return this; }
    public String getAciklama() { return ur_aciklama; }

    @Column(name = SERINOKAYDET)
    private String ur_serinokaydet;
    public Urun setSerinokaydet(String val) { ur_serinokaydet = val; return this; }
    public String getSerinokaydet() { return ur_serinokaydet; }

    @Column(name = RESIM)
    private String ur_resim;
    public Urun setResim(String val) { ur_resim = val; return this; }
    /**
     * Index 1 to 4 picks the matching image column, and any other index falls back to the first
     * image. For example, 0 or 5 both return ur_resim.
     */
    public String getResim(int index){
        switch (index){
            case 1:
                return ur_resim;
            case 2:
                return ur_resim2;
            case 3:
                return ur_resim3;
            case 4:
                return ur_resim4;
            default:
                return ur_resim;
        }
    }
    public String getResim() { return ur_resim; }

    @Column(name = RESIM2)
    private String ur_resim2;
    public Urun setResim2(String val) { ur_resim2 = val; return this; }
    public String getResim2() { return ur_resim2; }

    @Column(name = RESIM3)
    private String ur_resim3;
    public Urun setResim3(String val) { ur_resim3 = val; return this; }
    public String getResim3() { return ur_resim3; }

    @Column(name = RESIM4)
    private String ur_resim4;
    public Urun setResim4(String val) { ur_resim4 = val; return this; }
    public String getResim4() { return ur_resim4; }

    @Column(name = KAYITTAR)
    private String ur_kayittar;
    public Urun setKayittar(String val) { ur_kayittar = val; return this; }
    public String getKayittar() { return ur_kayittar; }

    @Column(index = true, name = KULLBIRIM)
    private String ur_kullbirim;
    public Urun setKullbirim(String val) { ur_kullbirim = val; return this; }
    public String getKullbirim() { return ur_kullbirim; }

    /**
     * Shares the index group "ur_tipi" with ur_tipi, so the framework builds one composite index
     * over depot and type.
     */
    @Column(indexGroups = "ur_tipi", name = DEPO)
    private int ur_depo;
    public Urun setDepo(int val) { ur_depo = val; return this; }
    public int getDepo() { return ur_depo; }

    @Column(name = MASRAFMERKEZI)
    private int ur_masrafmerkezi;
    public Urun setMasrafmerkezi(int val) { ur_masrafmerkezi = val; return this; }
    public int getMasrafmerkezi() { return ur_masrafmerkezi; }

    @Column(index = true, name = DURUM)
    private String ur_durum;
    public Urun setDurum(String val) { ur_durum = val; return this; }
    public String getDurum() { return ur_durum; }

    @Column(indexGroups = "ur_tipi", name = TIPI)
    private String ur_tipi;
    public Urun setTipi(String val) { ur_tipi = val; return this; }
    public String getTipi() { return ur_tipi; }

    @Column(name = OZELLIK)
    private String ur_ozellik;
    public Urun setOzellik(String val) { ur_ozellik = val; return this; }
    public String getOzellik() { return ur_ozellik; }

    @Column(name = GARANTISURE)
    private int ur_garantisure;
    public Urun setGarantisure(int val) { ur_garantisure = val; return this; }
    public int getGarantisure() { return ur_garantisure; }

    @Column(name = MINSATISKARI)
    private double ur_minsatiskari;
    public Urun setMinsatiskari(double val) { ur_minsatiskari = val; return this; }
    public double getMinsatiskari() { return ur_minsatiskari; }

    @Column(name = PRIM)
    private double ur_prim;
    public Urun setPrim(double val) { ur_prim = val; return this; }
    public double getPrim() { return ur_prim; }

    @Column(name = OPSIYON)
    private int ur_opsiyon;
    public Urun setOpsiyon(int val) { ur_opsiyon = val; return this; }
    public int getOpsiyon() { return ur_opsiyon; }

    @Column(name = SIPSAAT_BASLAMA)
    private String ur_sipsaat_baslama;
    public Urun setSipsaat_baslama(String val) { ur_sipsaat_baslama = val; return this; }
    public String getSipsaat_baslama() { return ur_sipsaat_baslama; }

    @Column(name = SIPSAAT_BITIS)
    private String ur_sipsaat_bitis;
    public Urun setSipsaat_bitis(String val) { ur_sipsaat_bitis = val; return this; }
    public String getSipsaat_bitis() { return ur_sipsaat_bitis; }

    @Column(name = VAR1)
    private String ur_var1;
    public Urun setVar1(String val) { ur_var1 = val; return this; }
    public String getVar1() { return ur_var1; }

    @Column(name = VAR2)
    private String ur_var2;
    public Urun setVar2(String val) { ur_var2 = val; return this; }
    public String getVar2() { return ur_var2; }

    @Column(name = VAR3)
    private String ur_var3;
    public Urun setVar3(String val) { ur_var3 = val; return this; }
    public String getVar3() { return ur_var3; }

    @Column(uniqueGroups = "ur_kod", onUniqueConflicts = {Column.ConflictAction.FAIL}, name = SUBE)
    private int ur_sube;
    public Urun setSube(int val) { ur_sube = val; return this; }
    public int getSube() { return ur_sube; }

    /**
     * Cached inventory row, filled on the first stokEnvanter() call and cleared by get(long,
     * String).
     */
    private StokEnvanter envanter;

    /**
     * Queries the first StokEnvanter whose soen_urunno equals getNo() only while the cache is
     * empty. When no row exists, an unsaved placeholder with urunno 0 and yer "ANA" is cached
     * instead. The method therefore never returns null, and later calls do not requery even if an
     * inventory row is saved afterwards.
     */
    public StokEnvanter stokEnvanter(){
        if(envanter == null)
            envanter = new Select().from(StokEnvanter.class).where("soen_urunno = " + getNo()).executeSingle();
        if(envanter == null) {
            envanter = new StokEnvanter();
            envanter.setUrunno(0).setYer("ANA");
        }
        return envanter;
    }

    //region Birimler
    private UrunBirim mBirim;
    /**
     * Replaces the cached unit, so the next getBirim() returns it without querying.
     */
    public void setBirim(UrunBirim b){ mBirim = b; }
    /**
     * Returns the cached unit if there is one. Otherwise it queries the UrunBirim whose unit name
     * equals ur_kullbirim and whose product number is getNo(), restricted by
     * Kullanici.SubeFiyat(). A null result is cached as null, so it is queried again on the next
     * call.
     */
    public UrunBirim getBirim(){
        if(mBirim != null)
            return mBirim;
        mBirim = new Select().from(UrunBirim.class).and("bi_birim = ?", ur_kullbirim).and("bi_urno=" + getNo()).and(Kullanici.SubeFiyat()).executeSingle();
        return mBirim;
    }

    /**
     * Never cached: each call queries again, ANDing the caller's raw condition onto the product
     * and branch-price filters.
     */
    public UrunBirim getBirim(String condition){
         return new Select().from(UrunBirim.class).and("bi_urno=" + getNo()).and(Kullanici.SubeFiyat()).and(condition).executeSingle();
    }

    //endregion

    public static List<Urun> getList(Filter filter) {
        // Each tax column is swapped for a correlated subquery aliased back to the same column
        // name, so the framework fills those fields with looked-up values. For example, a row with
        // ur_kdv 2 loads kd_oran from the tbkdv row whose kd_no is 2.
        String[] columns = new String[] {NO, KOD, MUADILKOD, OZELKOD, OZELKOD2, OZELKOD3, OZELKOD4, OZELKOD5, OZELKOD6, ADI, ADI2,
                GRUP, ALTGRUP, MARKA, MODEL, FIRMA, DOVIZ, "(SELECT kd_oran FROM tbkdv WHERE kd_no="+KDV+") as "+KDV, "(SELECT kd_kdv FROM tbkdvdepartman WHERE kd_id="+SATISKDV+") as "+SATISKDV,
                ACIKLAMA, SERINOKAYDET, RESIM, RESIM2, RESIM3, RESIM4, KAYITTAR, KULLBIRIM, DEPO,
                MASRAFMERKEZI, DURUM, TIPI, OZELLIK, GARANTISURE, MINSATISKARI, PRIM, OPSIYON, SIPSAAT_BASLAMA, SIPSAAT_BITIS,
                VAR1, VAR2, VAR3, SUBE,
                "(SELECT kd_otv FROM tbkdv WHERE kd_no="+OTV+") AS "+OTV, "(SELECT kd_oiv FROM tbkdv WHERE kd_no="+OIV+") AS "+OIV
        };

        // The base query is always restricted by the branch condition that Kullanici.sube builds
        // from the SUBE column.
        From sql = new Select(TextUtils.join(",", columns)).from(Urun.class).as(TBURUN)
                .where( Kullanici.sube(SUBE, 511));
        // An empty or null criterion adds no text filter, so every branch product passes this
        // step.
        if (!TextUtils.isEmpty(filter.getOlcut())) {
               // With a star, each commas-or-stars term adds its own where clause, and the
               // framework ANDs repeated where calls. So "vida*8mm" needs both "vida" and "8mm" to
               // appear in the name, second name, code or equivalent code. Empty pieces, as in
               // "a**b", are skipped.
               if (filter.getOlcut().contains("*")){
                   String[] filtImp = filter.getOlcut().replace("*",",").split(",");

                   for (String s : filtImp) {
                       if(!TextUtils.isEmpty(s)) {
                           String pattern = "%" + s + "%";
                           sql.where("("+ADI+" LIKE ? OR "+ADI2+" LIKE ? OR "+KOD+" LIKE ? OR "+MUADILKOD+" LIKE ?)", pattern, pattern, pattern, pattern);
                       }
                   }
               }else {
                   // A criterion without a star is matched whole against name, code and equivalent
                   // code. ADI2 is searched only in the star form.
                   String pattern = "%" + filter.getOlcut() + "%";
                   sql.where("("+ADI+" LIKE ? OR "+KOD+" LIKE ? OR "+MUADILKOD+" LIKE ?)", pattern, pattern, pattern);
               }
        }

        // Raw fragments from the filter are ANDed unchanged; empty entries are ignored.
        if (filter.getExtraSqlArray() != null && filter.getExtraSqlArray().length>0) {
            for (String extra : filter.getExtraSqlArray()) {
                    if(!TextUtils.isEmpty(extra))
                    sql.where(extra);
            }
        }

        // Ordering takes the column and direction the filter returns, with ADI and Filter.ASC
        // passed in to those calls.
        sql.orderBy(filter.getOrder(ADI) + " " + filter.getSort(Filter.ASC));

        // Pages count from zero. The offset is page times limit, so page 2 with limit 20 produces
        // "40, 20" and returns rows 41 to 60. A limit of zero or less returns every match.
        if (filter.getLimit()>0) {
            Log.d("**LIMIT**", filter.getPage() + ", " + filter.getLimit());
            sql.limit((filter.getPage() * filter.getLimit()) + ", " + filter.getLimit());
        }
        Log.d("SQL**", "getList: "+ sql.toSql());
        List<Urun> listUrun = sql.execute();
        List<Urun> liste = new ArrayList<>();
        // Açıksa yalnızca stokta olan ürünler listelenir
        boolean stokDurum = Kullanici.getPreferences().getBoolean("ua_stok_durum", false);

        // Every row loads and caches its inventory and unit, including rows the stock preference
        // then drops. When the preference is on, only rows whose inventory count is above zero are
        // kept. A product with no inventory row gets the placeholder and is left out.
        for (int i = 0; i < listUrun.size(); i++) {
            StokEnvanter env = listUrun.get(i).stokEnvanter();
            if(stokDurum) {
                if (env.getAdet() > 0)
                    liste.add(listUrun.get(i));
            }else liste.add(listUrun.get(i));

            //ÜrünBirim nesnelerini çalıştır
            listUrun.get(i).getBirim();

            // Copies the framework id into ur_no, so the number survives even where the id is not
            // used.
            listUrun.get(i).setNo(listUrun.get(i).getId());
        }

        return liste;
    }

    /**
     * Treats the filter's criterion as a barcode. It joins each product to its unit rows for the
     * current branch number. KULLBIRIM is aliased from bi_birim, so the returned product carries
     * the unit whose barcode matched, and getBirim() then resolves that unit.
     */
    public static Urun get(Filter filtre) {

        String[] columns = new String[] {NO, KOD, MUADILKOD, OZELKOD, OZELKOD2, OZELKOD3, OZELKOD4, OZELKOD5, OZELKOD6, ADI, ADI2,
                GRUP, ALTGRUP, MARKA, MODEL, FIRMA, DOVIZ, "(SELECT kd_oran FROM tbkdv WHERE kd_no="+KDV+") as "+KDV, "(SELECT kd_kdv FROM tbkdvdepartman WHERE kd_id="+SATISKDV+") as "+SATISKDV,
                ACIKLAMA, SERINOKAYDET, RESIM, RESIM2, RESIM3, RESIM4, KAYITTAR, "bi_birim as "+KULLBIRIM, DEPO,
                MASRAFMERKEZI, DURUM, TIPI, OZELLIK, GARANTISURE, MINSATISKARI, PRIM, OPSIYON, SIPSAAT_BASLAMA, SIPSAAT_BITIS,
                VAR1, VAR2, VAR3, SUBE,
                "(SELECT kd_otv FROM tbkdv WHERE kd_no="+OTV+") AS "+OTV, "(SELECT kd_oiv FROM tbkdv WHERE kd_no="+OIV+") AS "+OIV
        };


        // Despite its name, holds the current branch number as text for the bi_sube comparison.
        String limit = Kullanici.getSubeNo()+"";
        String cSube = Kullanici.sube(SUBE, 511);
        // Returns the first matching row, or null when the unit barcodes have no match. The
        // barcode is bound as a parameter, not concatenated.
        Urun urun = SQLiteUtils.rawQuerySingle(Urun.class, "SELECT " + TextUtils.join(",", columns) + " FROM tburun, tburunbirim WHERE bi_sube = " + limit + " AND "+cSube+" AND bi_urno=ur_no AND (bi_barkod = ?)", new String[]{String.valueOf(filtre.getOlcut())});

        // Barkod bulunamazsa muadil barkodlarda da aranır
        if (urun == null){
            // Second attempt only: a LEFT JOIN to the equivalent-barcode table on the same product
            // and unit lets either the unit barcode or an equivalent barcode match. The same
            // criterion is bound to both placeholders.
            String sql ="SELECT " + TextUtils.join(",", columns) + " FROM tburun, tburunbirim LEFT JOIN tburunmuadilbarkod ON ( mb_urno=bi_urno AND mb_birim=bi_birim )  WHERE bi_sube = " + Kullanici.getSubeNo() + " AND "+Kullanici.sube(SUBE, 511)+" AND bi_urno=ur_no AND (bi_barkod = ? OR mb_barkod = ?)";
            urun = SQLiteUtils.rawQuerySingle(Urun.class, sql, new String[]{String.valueOf(filtre.getOlcut()), String.valueOf(filtre.getOlcut())});
        }

        // Null when neither query matched; callers get null back unchanged.
        if (urun != null) {
            urun.setNo(urun.getId());
        }

        return urun;
    }

    /**
     * Loads one product in the requested unit. Its tax fields hold the subquery values, as in
     * getList.
     */
    public static Urun get(long ur_no, String bi_birim) {
        String[] columns = new String[]{NO, KOD, MUADILKOD, OZELKOD, OZELKOD2, OZELKOD3, OZELKOD4, OZELKOD5, OZELKOD6, ADI, ADI2,
                GRUP, ALTGRUP, MARKA, MODEL, FIRMA, DOVIZ, "(SELECT kd_oran FROM tbkdv WHERE kd_no=" + KDV + ") as " + KDV, "(SELECT kd_kdv FROM tbkdvdepartman WHERE kd_id=" + SATISKDV + ") as " + SATISKDV,
                ACIKLAMA, SERINOKAYDET, RESIM, RESIM2, RESIM3, RESIM4, KAYITTAR, "bi_birim as " + KULLBIRIM, DEPO,
                MASRAFMERKEZI, DURUM, TIPI, OZELLIK, GARANTISURE, MINSATISKARI, PRIM, OPSIYON, SIPSAAT_BASLAMA, SIPSAAT_BITIS,
                VAR1, VAR2, VAR3, SUBE,
                "(SELECT kd_otv FROM tbkdv WHERE kd_no=" + OTV + ") AS " + OTV, "(SELECT kd_oiv FROM tbkdv WHERE kd_no=" + OIV + ") AS " + OIV
        };
        // Passing "tburun, tburunbirim" as the alias makes the FROM clause join both tables. The
        // unit name is bound as a parameter, and the product number and branch-price condition
        // narrow the join to that unit.
        Urun urun = new Select(TextUtils.join(",", columns)).from(Urun.class).as("tburun, tburunbirim").and("bi_urno = ur_no AND ? = bi_birim", String.valueOf(bi_birim)).and("ur_no = " + ur_no).where(Kullanici.SubeFiyat()).executeSingle();

        //Önbellekteki birim, birim listesi ve envanter sıfırlanır
        if (urun != null){
            // Clearing the three caches forces the next stokEnvanter, getBirim and
            // getUrunBirimList calls to query again for this product.
            urun.mBirim = null;
            urun.birimList =null;
            urun.envanter = null;
            // Overwrites the unit with the requested one, so getBirim() resolves the unit row
            // asked for by the caller.
            urun.ur_kullbirim = bi_birim;
            urun.setNo(urun.getId());
        }

        return urun;
    }

    /**
     * One cache shared by both getUrunBirimList overloads.
     */
    private List<UrunBirim> birimList;
    /**
     * Queries all branch-priced units of this product once, then returns the cached list.
     */
    public List<UrunBirim> getUrunBirimList(){
        if(birimList == null){
            birimList = new Select().from(UrunBirim.class).and(Kullanici.SubeFiyat()).and("bi_urno=" + getNo()).execute();
        }
        return birimList;
    }

    /**
     * The condition applies only when the cache is empty. If the other overload ran first, its
     * unfiltered list is returned and the condition is ignored. The reverse is also true: a
     * filtered list cached here is what the no-argument overload later returns.
     */
    public List<UrunBirim> getUrunBirimList(String condition){
        if(birimList == null){
            birimList = new Select().from(UrunBirim.class).and(Kullanici.SubeFiyat()).and(condition).and("bi_urno=" + getNo()).execute();
        }
        return birimList;
    }

}
