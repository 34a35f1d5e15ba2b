package com.elvario.models;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.List;

/**
 * One line of a stock count (tbstoksayimsepet): the counted quantity of a product unit against
 * the stock on hand. The primary key column is sys_no. sys_sayimno holds the StokSayim id.
 */
@Table(name = StokSayimSepet.TBSTOKSAYIMSEPET, id = StokSayimSepet.NO)
public class StokSayimSepet extends Model {

    public static final String TBSTOKSAYIMSEPET = "tbstoksayimsepet";
    public static final String NO = "sys_no";
    public static final String SAYIMNO = "sys_sayimno";
    public static final String URUNNO = "sys_urunno";
    public static final String BIRIM = "sys_birim";
    public static final String SAYMIKTAR = "sys_saymiktar";
    public static final String MEVMIKTAR = "sys_mevmiktar";
    public static final String URFIYAT = "sys_urfiyat";

    @Column(name = SAYIMNO, index = true)
    private int sys_sayimno;
    @Column(name = URUNNO, index = true)
    private int sys_urunno;
    @Column(name = BIRIM)
    private String sys_birim;
    @Column(name = SAYMIKTAR)
    private double sys_saymiktar;
    @Column(name = MEVMIKTAR)
    private double sys_mevmiktar;
    @Column(name = URFIYAT)
    private double sys_urfiyat;

    /**
     * Not columns and not serialized. list and update set the count on every row they return.
     */
    private transient StokSayim mStokSayim;
    private transient Urun mUrun;

    public StokSayimSepet() {
        super();
    }

    public StokSayimSepet setStokSayim(StokSayim stokSayim) {
        mStokSayim = stokSayim;
        return this;
    }

    public StokSayim getStokSayim() {
        return mStokSayim;
    }

    /**
     * Loaded once by product number and cached.
     */
    public Urun getUrun() {
        if (mUrun == null) {
            mUrun = Urun.load(Urun.class, sys_urunno);
        }
        return mUrun;
    }

    public int getUrunno() {
        return sys_urunno;
    }

    public String getBirim() {
        return sys_birim;
    }

    /**
     * Counted quantity.
     */
    public double getSaymiktar() {
        return sys_saymiktar;
    }

    /**
     * Stock on hand when the line was added or last refreshed.
     */
    public double getMevmiktar() {
        return sys_mevmiktar;
    }

    public double getUrfiyat() {
        return sys_urfiyat;
    }

    /**
     * Adds the product to the count set with setStokSayim and returns the row id. When the count
     * already has a line for this product and unit, its counted quantity grows by miktar and
     * that line's id is returned. The price is fiyat when given, else the unit's cost.
     */
    public long insert(Urun urun, double miktar, Double fiyat) {
        UrunBirim birim = urun.getBirim();
        String birimAdi = birim != null ? birim.getBirim() : urun.getKullbirim();

        StokSayimSepet sepet = new Select()
                .from(StokSayimSepet.class)
                .where(SAYIMNO + "=" + mStokSayim.getId())
                .and(URUNNO + "=" + urun.getNo())
                .and(BIRIM + "= ?", birimAdi)
                .executeSingle();
        if (sepet != null) {
            sepet.setStokSayim(mStokSayim).updateSayilan(sepet.getSaymiktar() + miktar);
            return sepet.getId();
        }

        sys_sayimno = mStokSayim.getId().intValue();
        sys_urunno = (int) urun.getNo();
        sys_birim = birimAdi;
        sys_saymiktar = miktar;
        sys_mevmiktar = urun.stokEnvanter().getAdet();
        sys_urfiyat = fiyat != null ? fiyat : (birim != null ? birim.getMaaliyet() : 0);
        Long id = save();
        return id != null ? id : -1;
    }

    /**
     * Sets the counted quantity, stores it and returns this row.
     */
    public StokSayimSepet updateSayilan(double miktar) {
        sys_saymiktar = miktar;
        new Update(StokSayimSepet.class).set(SAYMIKTAR + "=" + sys_saymiktar).where(NO + "=" + getId()).execute();
        return this;
    }

    /**
     * Lines of the count in the order they were added.
     */
    public static List<StokSayimSepet> list(StokSayim stokSayim) {
        List<StokSayimSepet> liste = new Select()
                .from(StokSayimSepet.class)
                .where(SAYIMNO + "=" + stokSayim.getId())
                .orderBy(NO + " ASC")
                .execute();
        for (StokSayimSepet sepet : liste) {
            sepet.setStokSayim(stokSayim);
        }
        return liste;
    }

    /**
     * Refreshes the stock on hand of every line from tbstokenvanter (0 when the product has no
     * stock row), then lists the lines.
     */
    public static List<StokSayimSepet> update(StokSayim stokSayim) {
        ActiveAndroid.getDatabase().execSQL("UPDATE " + TBSTOKSAYIMSEPET + " SET " + MEVMIKTAR + " = COALESCE(("
                        + "SELECT " + StokEnvanter.ADET + " FROM " + StokEnvanter.TBSTOKENVANTER
                        + " WHERE " + StokEnvanter.URUNNO + " = " + URUNNO + " LIMIT 1), 0)"
                        + " WHERE " + SAYIMNO + " = ?",
                new Object[]{stokSayim.getId()});
        return list(stokSayim);
    }
}
