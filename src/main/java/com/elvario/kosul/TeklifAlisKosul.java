/*
 * Applies the active sales-side (sk_yer 'ALIS') pricing conditions from tbkosul to a purchase
 * quote, which has a header row in tbtekal and basket rows in tbtekalsepet. kosulKontrolSepet
 * drives the work. For each basket row whose four discounts are all below 100, it calls
 * kosulKontrol, which fills the inherited fields iskonto, sabitFiyat, kullFiyat and kosulKdv. It
 * then writes price, discounts and VAT back to the row and resets those fields for the next row.
 * Last, kosulAltIskonto totals the basket with VAT and stores one condition's sk_altiskonto on the
 * header. Every method does nothing unless the inherited kosulkontrol flag is true.
 */
package com.elvario.kosul;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.elvario.doviz.Doviz;
import com.elvario.models.TekAl;
import com.elvario.models.Urun;

import java.util.List;

/**
 * Fields such as session, db, cache, iskonto, cariNo and belgeId, and helpers such as cariCursor,
 * equalsCari and equalsDate, are inherited. Header rows are matched by the absolute value of
 * belgeId, while basket rows use belgeId unchanged.
 */
public class TeklifAlisKosul extends Kosul {

    public TeklifAlisKosul(Context context, long belge_id) {
        super(context, belge_id);
    }

    @Override
    public void kosulAltIskonto() {

        if (this.kosulkontrol == true) {

            Cursor cursor;
            Double tutar = 0.0D;

            String sql;

            int sube = this.session.getInt("sube", 0);

            // Each row adds price × (100 + VAT) / 100 × quantity; for example, price 10, VAT 18
            // and quantity 3 add 10 × 1.18 × 3 = 35.4.
            sql = "SELECT SUM((tekalsp_fiyat * ((100.0 + tekalsp_kdv)/100.0)) * tekalsp_adet) as Toplam FROM tbtekalsepet WHERE tekalsp_satisno=" + this.belgeId;
            cursor = this.db.rawQuery(sql, null);
            if (cursor.moveToFirst())
                tutar = cursor.getDouble(cursor.getColumnIndex("Toplam"));
            cursor.close();

            String[] cr_ozelkod = new String[6];

            int odeme = 0;
            cursor = cariCursor(this.belgeId, "tbtekal", "tekal_carino", "tekal_id");
            if (cursor.moveToFirst()) {
                this.cariNo = cursor.getLong(cursor.getColumnIndex("cr_no"));
                cr_ozelkod = fillString(cursor, "cr_ozelkod", 6, 0);
                odeme = cursor.getInt(cursor.getColumnIndex("tekal_odeme"));
            }
            cursor.close();

            // Only conditions with a nonzero sk_odeme, sk_altiskonto or sk_miktar are read, for
            // the session's branch or for no branch (0 or NULL).
            sql = "SELECT * FROM tbkosul WHERE sk_durum='A' AND (sk_odeme<>0 OR sk_altiskonto<>0 OR sk_miktar<>0) AND sk_yer='ALIS' AND (sk_sube = " + sube + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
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
                    // An sk_odeme of 0 matches any payment type on the document.
                    if (odeme == kosul_odeme || kosul_odeme == 0) {
                        durum2 = true;
                    } else {
                        durum2 = false;
                    }
                    // A positive sk_miktar is a minimum total: with a total of 35.4, a threshold
                    // of 50 fails and 30 passes. A zero threshold passes whenever the payment
                    // matches, and a negative one never passes.
                    if ((tutar >= miktar && miktar > 0) || (durum2 == true && miktar == 0)) {
                        durum = true;
                    } else {
                        durum = false;
                    }
                    if (cariKosulTamami == true && durum == true && durum2 == true && durum1 == true) {
                        // break keeps altIskontoMiktari at the matched value, so the update after
                        // the loop writes the same value again.
                        this.db.execSQL("UPDATE tbtekal  SET tekal_altiskonto=" + altIskontoMiktari + " WHERE tekal_id=" + Math.abs(this.belgeId));
                        break;
                    } else {
                        // Zeroed so that, when the last condition is rejected, the update after
                        // the loop writes 0 instead of that condition's discount.
                        altIskontoMiktari = 0.0D;
                    }
                } while (cursor3.moveToNext());

                this.db.execSQL("UPDATE tbtekal  SET tekal_altiskonto=" + altIskontoMiktari + " WHERE tekal_id=" + Math.abs(this.belgeId));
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

            cursor = cariCursor(this.belgeId, "tbtekal", "tekal_carino", "tekal_id");
            if (cursor.moveToFirst()) {
                cr_iskonto = cursor.getDouble(cursor.getColumnIndex("cr_iskonto"));
                this.cariNo = cursor.getLong(cursor.getColumnIndex("cr_no"));
                cr_ozelkod = fillString(cursor, "cr_ozelkod", 6, 0);
                // The payment type comes from the TekAl model loaded by the absolute document id,
                // not from the cursor as in kosulAltIskonto.
                TekAl belgeler = TekAl.get(TekAl.class, (int) Math.abs(this.belgeId));
                odeme = belgeler.getOdeme();
            }
            cursor.close();
            sql = "SELECT * FROM tburun WHERE ur_no=" + ur_no;
            Cursor urunCursor = this.cache.queryCache(sql, this.db);
            // If the product row is missing, ur_ozelkod stays six empty strings when passed to
            // equalsStok.
            if (urunCursor.moveToFirst()) {
                ur_ozelkod = fillString(urunCursor, "ur_ozelkod", 6, 0);
            }

            // Unlike in kosulAltIskonto, every active condition for the branch is read here. The
            // join to tbkdvdepartman supplies kd_kdv for the VAT override.
            sql = "SELECT * FROM tbkosul LEFT JOIN tbkdvdepartman ON (kd_id = sk_kdv)  WHERE sk_durum='A' AND sk_yer='ALIS' AND (sk_sube = " + sube + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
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
                    // kd_id comes from a LEFT JOIN, so only a condition whose VAT department row
                    // exists yields a positive id and can change kosulKdv.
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
                        // positive sk_miktar can still apply.
                        if (cariKosulTamami == true && stokKosulTamami == true && durum1 == true && durum == true) {
                            cariKosulTamami = true;
                        } else {
                            cariKosulTamami = false;
                        }
                    }

                    // cariKosulTamami now holds the combined verdict for this condition, not just
                    // the customer test.
                    if (cariKosulTamami == true) {
                        if (sk_kdvid > 0) {
                            this.kosulKdv = kd_kdv;
                        }
                        if (sk_sabitfiyat > 0) {
                            this.sabitFiyat = sk_sabitfiyat;
                        }
                        // 'BOS' leaves any kullFiyat set by an earlier match in place.
                        if (!sk_kullfiyat.equalsIgnoreCase("BOS")) {
                            this.kullFiyat = sk_kullfiyat;
                        }
                        // Zero slots are skipped: with cr_iskonto 5 and a match giving 10, 0, 0,
                        // 0, the list is [5, 10] before iskontoFix.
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

            // Rows with any discount of 100 or more are skipped here, and the discount update
            // below repeats that filter.
            sql = "SELECT * FROM tbtekal, tbtekalsepet WHERE tekalsp_iskonto<100 AND tekalsp_iskonto2<100 AND tekalsp_iskonto3<100 AND tekalsp_iskonto4<100 AND tekal_id=" + Math.abs(this.belgeId) + " AND tekalsp_satisno=" + this.belgeId;

            cursor = this.db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    urunno = cursor.getInt(cursor.getColumnIndex("tekalsp_urunno"));
                    sepetno = cursor.getInt(cursor.getColumnIndex("tekalsp_no"));

                    // With ek_kontrol true, a condition with a quantity threshold cannot change a
                    // single row.
                    kosulKontrol(urunno, true);

                    // iskontoTmp refers to the same list as this.iskonto, not a copy, so it must
                    // be read before the clear at the end of the loop.
                    List<Double> iskontoTmp = this.iskonto;
                    String sabitfiyatTMP = this.kullFiyat;
                    double sabitFiyat = this.sabitFiyat;

                    urun = Urun.get(urunno, cursor.getString(cursor.getColumnIndex("tekalsp_birim")));

                    // A null or empty kullFiyat means no matching condition chose a price source,
                    // so the row's price is left as it is.
                    if (!TextUtils.isEmpty(sabitfiyatTMP)) {

                        // 'SABİT' keeps the condition's sk_sabitfiyat; any other value names a
                        // price list that is looked up for this unit and customer.
                        if (!sabitfiyatTMP.equalsIgnoreCase("SABİT")) {
                            sabitFiyat = urun.getBirim().getSatisFiyat(sabitfiyatTMP, this.cariNo);
                        }

                        String doviz_tmp = urun.getBirim().getSatisDoviz(sabitfiyatTMP);
                        // A blank currency for the price list falls back to the product currency,
                        // which skips the conversion below.
                        if (TextUtils.isEmpty(doviz_tmp.trim())) {
                            doviz_tmp = urun.getDoviz();
                        }

                        if (!doviz_tmp.equalsIgnoreCase(urun.getDoviz())) {
                            // Converts the price into the product currency as BelgeSepetModel.insert does: its
                            // rate on the document date over the product currency's rate.
                            sabitFiyat = (sabitFiyat * new Doviz(this.mContext).kurAl(doviz_tmp, cursor.getString(cursor.getColumnIndex("tekal_tarih"))) / new Doviz(this.mContext).kurAl(urun.getDoviz(), null));
                        }
                        // Writes sabitFiyat as the unit price. tekalsp_fiyat and tekalsp_tutar are
                        // computed from the row as it stood before this statement, because SQL
                        // UPDATE expressions read the old column values.
                        str = "UPDATE tbtekalsepet SET tekalsp_urunfiyat=" + sabitFiyat + ", tekalsp_fiyat=tekalsp_urunfiyat*tekalsp_urunkur/" + cursor.getDouble(cursor.getColumnIndex("tekal_kur")) + ", tekalsp_tutar=tekalsp_adet*tekalsp_fiyat WHERE tekalsp_no=" + sepetno;
                        this.db.execSQL(str);
                    } else {
                        // -1 marks that no price was chosen, which blocks the next update.
                        sabitFiyat = -1;
                    }

                    if (!TextUtils.isEmpty(sabitfiyatTMP) && sabitFiyat != -1 && sabitFiyat != cursor.getDouble(cursor.getColumnIndex("tekalsp_urunfiyat"))) {
                        // Puts sabitFiyat into every column; for example, price 24, row rate 25
                        // and tekal_kur 30 give tekalsp_fiyat 24 × 25 / 30 = 20, and quantity 2
                        // gives a total of 40. This runs only when the new price differs from the
                        // unit price read before the first update.
                        str = "UPDATE tbtekalsepet SET tekalsp_urunfiyat=" + sabitFiyat + ", tekalsp_fiyat=" + sabitFiyat + "*tekalsp_urunkur/" + cursor.getDouble(cursor.getColumnIndex("tekal_kur")) + ", tekalsp_tutar=tekalsp_adet*" + sabitFiyat + "*tekalsp_urunkur/" + cursor.getDouble(cursor.getColumnIndex("tekal_kur")) + " WHERE tekalsp_no=" + sepetno;
                        this.db.execSQL(str);
                    }
                    // get(3) throws unless the list holds at least four entries at this point.
                    str = "UPDATE tbtekalsepet SET tekalsp_iskonto=" + iskontoTmp.get(0) + ", tekalsp_iskonto2=" + iskontoTmp.get(1) + ", tekalsp_iskonto3=" + iskontoTmp.get(2) + ", tekalsp_iskonto4=" + iskontoTmp.get(3) + " WHERE tekalsp_iskonto<100 AND tekalsp_iskonto2<100 AND tekalsp_iskonto3<100 AND tekalsp_iskonto4<100 AND tekalsp_no=" + sepetno;
                    this.db.execSQL(str);
                    // -1 means no matching condition had a VAT department, so the row keeps its
                    // rate.
                    if (this.kosulKdv > -1) {
                        str = "UPDATE tbtekalsepet SET tekalsp_kdv=" + this.kosulKdv + " WHERE tekalsp_no=" + sepetno;
                        this.db.execSQL(str);
                    }
                    // Clears what kosulKontrol appended or overwrote, because it only overwrites
                    // these fields on a match; without this reset, values would carry into the
                    // next row.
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
