/*
 * Applies the active sales-side (sk_yer 'SATIS') pricing conditions from tbkosul to a sales quote,
 * which has a header row in tbteklif and basket rows in tbteksatsepet. kosulKontrolSepet visits
 * each basket row whose four discounts are all below 100. For each one, it has kosulKontrol fill
 * the inherited fields iskonto, sabitFiyat, kullFiyat and kosulKdv, writes price, discounts and
 * VAT to the row, then resets those fields. It finishes by calling kosulAltIskonto, which stores
 * on tk_altiskonto the sk_altiskonto of the first condition met by the VAT-inclusive basket total.
 * Nothing runs unless the inherited kosulkontrol flag is true.
 */
package com.elvario.kosul;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.elvario.doviz.Doviz;
import com.elvario.models.Teklif;
import com.elvario.models.Urun;

import java.util.List;

/**
 * State such as db, cache, session, iskonto, cariNo and belgeId, and helpers such as cariCursor,
 * equalsStok and iskontoFix, are inherited. The header is looked up by the absolute value of
 * belgeId, and the basket by belgeId as is.
 */
public class TeklifSatisKosul extends Kosul {

    public TeklifSatisKosul(Context context, long belge_id) {
        super(context, belge_id);
    }

    @Override
    public void kosulAltIskonto() {

        if (this.kosulkontrol == true) {

            Cursor cursor;
            Double tutar = 0.0D;

            String sql;

            int sube = this.session.getInt("sube", 0);

            // Each row adds price × (100 + VAT) / 100 × quantity; for example, price 50, VAT 8 and
            // quantity 2 add 50 × 1.08 × 2 = 108.
            sql = "SELECT SUM((tss_fiyat * ((100.0 + tss_kdv)/100.0)) * tss_adet) as Toplam FROM tbteksatsepet WHERE tss_satisno=" + this.belgeId;
            cursor = this.db.rawQuery(sql, null);
            if (cursor.moveToFirst())
                tutar = cursor.getDouble(cursor.getColumnIndex("Toplam"));
            cursor.close();

            String[] cr_ozelkod = new String[6];

            int odeme = 0;
            cursor = cariCursor(this.belgeId, "tbteklif", "tk_carino", "tk_id");
            if (cursor.moveToFirst()) {
                this.cariNo = cursor.getLong(cursor.getColumnIndex("cr_no"));
                cr_ozelkod = fillString(cursor, "cr_ozelkod", 6, 0);
                odeme = cursor.getInt(cursor.getColumnIndex("tk_odeme"));
            }
            cursor.close();

            // Only conditions with a nonzero sk_odeme, sk_altiskonto or sk_miktar are read, for
            // the session's branch or for branch 0 or NULL.
            sql = "SELECT * FROM tbkosul WHERE sk_durum='A' AND (sk_odeme<>0 OR sk_altiskonto<>0 OR sk_miktar<>0) AND sk_yer='SATIS' AND (sk_sube = " + sube + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
            Cursor cursor3 = this.cache.queryCache(sql, this.db);
            if (cursor3.moveToFirst()) {

                Double miktar;
                Double altIskontoMiktari = 0.0D;
                int kosul_odeme;
                boolean cariKosulTamami;
                boolean durum1;
                boolean durum2;
                boolean durum;

                do {
                    miktar = cursor3.getDouble(cursor3.getColumnIndex("sk_miktar"));
                    altIskontoMiktari = cursor3.getDouble(cursor3.getColumnIndex("sk_altiskonto"));
                    kosul_odeme = cursor3.getInt(cursor3.getColumnIndex("sk_odeme"));
                    cariKosulTamami = equalsCari(cursor3, this.cariNo, cr_ozelkod);
                    durum1 = equalsDate(cursor3.getString(cursor3.getColumnIndex("sk_bastarih")), cursor3.getString(cursor3.getColumnIndex("sk_sontarih")));
                    // An sk_odeme of 0 accepts any document payment type.
                    if (odeme == kosul_odeme || kosul_odeme == 0) {
                        durum2 = true;
                    } else {
                        durum2 = false;
                    }
                    // A positive sk_miktar is a minimum total: with a total of 108, a threshold of
                    // 100 passes and 150 fails. Zero passes when the payment matches, and a
                    // negative value never passes.
                    if ((tutar >= miktar && miktar > 0) || (durum2 == true && miktar == 0)) {
                        durum = true;
                    } else {
                        durum = false;
                    }
                    if (cariKosulTamami == true && durum == true && durum2 == true && durum1 == true) {
                        // Writing and then breaking keeps altIskontoMiktari, so the update after
                        // the loop repeats the same value.
                        this.db.execSQL("UPDATE tbteklif  SET tk_altiskonto=" + altIskontoMiktari + " WHERE tk_id=" + Math.abs(this.belgeId));
                        break;
                    } else {
                        // Zeroed so that a rejected last condition leaves 0 for the update after
                        // the loop.
                        altIskontoMiktari = 0.0D;
                    }
                } while (cursor3.moveToNext());

                this.db.execSQL("UPDATE tbteklif  SET tk_altiskonto=" + altIskontoMiktari + " WHERE tk_id=" + Math.abs(this.belgeId));
            }
        }
    }

    @Override
    public void kosulKontrol(int ur_no, boolean ek_kontrol) {

        if (this.kosulkontrol == true) {

            Cursor cursor;
            double cr_iskonto = 0.0D;
            double                       miktar = 0.0D;
            double sk_sabitfiyat = 0.0D;
            double[] sis                        = {0.0D, 0.0D, 0.0D, 0.0D};

            int                          odeme                  = 0;
            int                          kosul_odeme            = 0;

            int                          sk_kdvid               = 0;
            int                          kd_kdv                 = 0;
            String sk_kullfiyat = "";

            boolean                      cariKosulTamami        = false;
            boolean                      stokKosulTamami        = false;
            boolean                      durum                  = false;
            boolean durum1                 = false;
            String[] ur_ozelkod = {"", "", "", "", "", ""};
            String[] cr_ozelkod = new String[6];

            String sql;

            int sube = this.session.getInt("sube", 0);

            cursor = cariCursor(this.belgeId, "tbteklif", "tk_carino", "tk_id");
            if (cursor.moveToFirst()) {
                cr_iskonto = cursor.getDouble(cursor.getColumnIndex("cr_iskonto"));
                this.cariNo = cursor.getLong(cursor.getColumnIndex("cr_no"));
                cr_ozelkod = fillString(cursor, "cr_ozelkod", 6, 0);
                // The payment type is read from the Teklif model loaded by the absolute id, not
                // from the cursor.
                Teklif belgeler = Teklif.get(Teklif.class, (int) Math.abs(this.belgeId));
                odeme = belgeler.getOdeme();
            }
            cursor.close();
            sql = "SELECT * FROM tburun WHERE ur_no=" + ur_no;
            Cursor urunCursor = this.cache.queryCache(sql, this.db);
            // With no product row, ur_ozelkod remains six empty strings when passed to equalsStok.
            if (urunCursor.moveToFirst()) {
                ur_ozelkod = fillString(urunCursor, "ur_ozelkod", 6, 0);
            }

            // All active sales conditions for the branch are read, left-joined to tbkdvdepartman
            // so kd_kdv can override the row's VAT.
            sql = "SELECT * FROM tbkosul LEFT JOIN tbkdvdepartman ON (kd_id = sk_kdv)  WHERE sk_durum='A' AND sk_yer='SATIS' AND (sk_sube = " + sube + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
            Cursor cursor3 = this.cache.queryCache(sql, this.db);
            if (cr_iskonto > 0) {
                this.iskonto.add(cr_iskonto);
            }

            if (cursor3.moveToFirst()) {
                do {
                    miktar = cursor3.getDouble(cursor3.getColumnIndex("sk_miktar"));
                    sk_sabitfiyat = cursor3.getDouble(cursor3.getColumnIndex("sk_sabitfiyat"));
                    sk_kullfiyat = cursor3.getString(cursor3.getColumnIndex("sk_kullfiyat"));
                    sis = fillDouble(cursor3, "sk_iskonto", 4, 0, null);
                    kosul_odeme = cursor3.getInt(cursor3.getColumnIndex("sk_odeme"));
                    // Only a condition whose joined VAT department row exists yields a positive
                    // kd_id and can set kosulKdv.
                    sk_kdvid = cursor3.getInt(cursor3.getColumnIndex("kd_id"));
                    kd_kdv = cursor3.getInt(cursor3.getColumnIndex("kd_kdv"));

                    cariKosulTamami = equalsCari(cursor3, this.cariNo, cr_ozelkod);
                    stokKosulTamami = equalsStok(cursor3, ur_no, ur_ozelkod);

                    if (odeme == kosul_odeme || kosul_odeme == 0) {
                        durum = true;
                    } else {
                        durum = false;
                    }
                    durum1 = equalsDate(cursor3.getString(cursor3.getColumnIndex("sk_bastarih")), cursor3.getString(cursor3.getColumnIndex("sk_sontarih")));

                    if (ek_kontrol) {
                        // only conditions without a quantity threshold apply here
                        if (stokKosulTamami == true && durum1 == true && !(miktar > 0) && cariKosulTamami == true && durum == true) {
                            cariKosulTamami = true;
                        } else {
                            cariKosulTamami = false;
                        }
                    } else {
                        // Without ek_kontrol the threshold is not checked, so a condition with a
                        // positive sk_miktar still counts.
                        if (cariKosulTamami == true && stokKosulTamami == true && durum1 == true && durum == true) {
                            cariKosulTamami = true;
                        } else {
                            cariKosulTamami = false;
                        }
                    }

                    // cariKosulTamami now means that every test passed for this condition.
                    if (cariKosulTamami == true) {
                        if (sk_kdvid > 0) {
                            this.kosulKdv = kd_kdv;
                        }
                        if (sk_sabitfiyat > 0) {
                            this.sabitFiyat = sk_sabitfiyat;
                        }
                        // 'BOS' keeps whatever kullFiyat an earlier match set.
                        if (!sk_kullfiyat.equalsIgnoreCase("BOS")) {
                            this.kullFiyat = sk_kullfiyat;
                        }
                        // Zero slots are not appended: with cr_iskonto 0 and a match giving 5, 0,
                        // 3, 0, the list is [5, 3] before iskontoFix.
                        if (sis[0] != 0) {
                            this.iskonto.add(sis[0]);
                        }
                        if (sis[1] != 0) {
                            this.iskonto.add(sis[1]);
                        }
                        if (sis[2] != 0) {
                            this.iskonto.add(sis[2]);
                        }
                        if (sis[3] != 0) {
                            this.iskonto.add(sis[3]);
                        }
                    }

                } while (cursor3.moveToNext());
            }
            this.iskontoFix(this.iskonto);

        }
    }

    @Override
    public void kosulKontrolSepet() {

        if (this.kosulkontrol == true) {

            Urun urun;
            long sepetno;
            int urunno;

            String str;
            Cursor cursor;
            String sql;

            // Rows with any discount of 100 or more are skipped, and the discount update below
            // repeats that filter.
            sql = "SELECT * FROM tbteklif, tbteksatsepet WHERE tss_iskonto<100 AND tss_iskonto2<100 AND tss_iskonto3<100 AND tss_iskonto4<100 AND tk_id=" + Math.abs(this.belgeId) + " AND tss_satisno=" + this.belgeId;

            cursor = this.db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    urunno = cursor.getInt(cursor.getColumnIndex("tss_urunno"));
                    sepetno = cursor.getInt(cursor.getColumnIndex("tss_no"));

                    // ek_kontrol true lets only conditions without a quantity threshold affect a
                    // single row.
                    kosulKontrol(urunno, true);

                    // This is the same list object as this.iskonto, so it is read before the clear
                    // at the end of the loop.
                    List<Double> iskontoTmp = this.iskonto;
                    String sabitfiyatTMP = this.kullFiyat;
                    double sabitFiyat = this.sabitFiyat;

                    urun = Urun.get(urunno, cursor.getString(cursor.getColumnIndex("tss_birim")));

                    // A null or empty kullFiyat means no price source was chosen, and the row's
                    // price stays as it is.
                    if (!TextUtils.isEmpty(sabitfiyatTMP)) {

                        // 'SABİT' keeps the condition's sk_sabitfiyat; any other text names a
                        // price list that is looked up for the unit and customer.
                        if (!sabitfiyatTMP.equalsIgnoreCase("SABİT")) {
                            sabitFiyat = urun.getBirim().getSatisFiyat(sabitfiyatTMP, this.cariNo);
                        }

                        String doviz_tmp = urun.getBirim().getSatisDoviz(sabitfiyatTMP);
                        // A blank price-list currency falls back to the product currency, which
                        // skips the conversion.
                        if (TextUtils.isEmpty(doviz_tmp.trim())) {
                            doviz_tmp = urun.getDoviz();
                        }

                        if (!doviz_tmp.equalsIgnoreCase(urun.getDoviz())) {
                            // Example: price 20, price-list currency rate 30 on the document date, product currency
                            // rate 25 without a date gives 20 * 30 / 25 = 24.
                            sabitFiyat = (sabitFiyat * new Doviz(this.mContext).kurAl(doviz_tmp, cursor.getString(cursor.getColumnIndex("tk_tarih"))) / new Doviz(this.mContext).kurAl(urun.getDoviz(), null));
                        }
                        // Sets tss_urunfiyat to sabitFiyat. The other two columns are computed
                        // from the row's values before this statement, since SQL UPDATE
                        // expressions read old column values.
                        str = "UPDATE tbteksatsepet SET tss_urunfiyat=" + sabitFiyat + ", tss_fiyat=tss_urunfiyat*tss_urunkur/" + cursor.getDouble(cursor.getColumnIndex("tk_kur")) + ", tss_tutar=tss_adet*tss_fiyat WHERE tss_no=" + sepetno;
                        this.db.execSQL(str);
                    } else {
                        // -1 marks that no price was chosen, which disables the next update.
                        sabitFiyat = -1;
                    }

                    if (!TextUtils.isEmpty(sabitfiyatTMP) && sabitFiyat != -1 && sabitFiyat != cursor.getDouble(cursor.getColumnIndex("tss_urunfiyat"))) {
                        // Uses sabitFiyat directly in all three columns; for example, price 20,
                        // row rate 3 and tk_kur 2 give tss_fiyat 20 × 3 / 2 = 30, and quantity 4
                        // gives a total of 120. This runs only when the price differs from the
                        // unit price read before the first update.
                        str = "UPDATE tbteksatsepet SET tss_urunfiyat=" + sabitFiyat + ", tss_fiyat=" + sabitFiyat + "*tss_urunkur/" + cursor.getDouble(cursor.getColumnIndex("tk_kur")) + ", tss_tutar=tss_adet*" + sabitFiyat + "*tss_urunkur/" + cursor.getDouble(cursor.getColumnIndex("tk_kur")) + " WHERE tss_no=" + sepetno;
                        this.db.execSQL(str);
                    }
                    // get(3) throws unless the list has at least four entries at this point.
                    str = "UPDATE tbteksatsepet SET tss_iskonto=" + iskontoTmp.get(0) + ", tss_iskonto2=" + iskontoTmp.get(1) + ", tss_iskonto3=" + iskontoTmp.get(2) + ", tss_iskonto4=" + iskontoTmp.get(3) + " WHERE tss_iskonto<100 AND tss_iskonto2<100 AND tss_iskonto3<100 AND tss_iskonto4<100 AND tss_no=" + sepetno;
                    this.db.execSQL(str);
                    // -1 means no matching condition carried a VAT department, so tss_kdv is
                    // unchanged.
                    if (this.kosulKdv > -1) {
                        str = "UPDATE tbteksatsepet SET tss_kdv=" + this.kosulKdv + " WHERE tss_no=" + sepetno;
                        this.db.execSQL(str);
                    }
                    // Resets the fields kosulKontrol appends to or overwrites only on a match;
                    // without this reset, one row's discounts and price would carry into the next.
                    this.iskonto.clear();
                    this.sabitFiyat = 0.0D;
                    this.kullFiyat = null;
                    this.kosulKdv = -1;
                } while (cursor.moveToNext());
            }
            cursor.close();
            this.kosulAltIskonto();
        }
    }
}
