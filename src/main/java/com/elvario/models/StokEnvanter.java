package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elvario.database.TS;

/**
 * Stock on hand per product, filled by the data download. The primary key column is soen_id.
 * Stock changes made by documents are written straight with SQL (BelgeSepetModel.updateStokEnvanter).
 */
@Table(name = StokEnvanter.TBSTOKENVANTER, id = StokEnvanter.ID)
public class StokEnvanter extends Model {

    /**
     * Same columns as TS.FIELDS_TBSTOKENVANTER, which the download uses.
     */
    public static String[][] FIELDS = TS.FIELDS_TBSTOKENVANTER;

    public static final String TBSTOKENVANTER = TS.TBSTOKENVANTER;
    public static final String ID = TS.SOEN_ID;
    public static final String URUNNO = TS.SOEN_URUNNO;
    public static final String YER = TS.SOEN_YER;
    public static final String ADET = TS.SOEN_ADET;
    public static final String NO = TS.SOEN_NO;
    public static final String TARIH = TS.SOEN_TARIH;

    @Column(name = URUNNO, index = true)
    private int soen_urunno;
    @Column(name = YER)
    private String soen_yer;
    @Column(name = ADET)
    private double soen_adet;
    @Column(name = NO)
    private int soen_no;
    @Column(name = TARIH)
    private String soen_tarih;

    public StokEnvanter() {
        super();
    }

    public int getUrunno() {
        return soen_urunno;
    }

    public StokEnvanter setUrunno(int urunno) {
        soen_urunno = urunno;
        return this;
    }

    public String getYer() {
        return soen_yer;
    }

    public StokEnvanter setYer(String yer) {
        soen_yer = yer;
        return this;
    }

    public double getAdet() {
        return soen_adet;
    }
}
