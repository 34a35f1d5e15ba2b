/*
 * Applies the rules in tbkosul whose sk_yer is 'ALIS' to one tbsipal header and its tbsipalsepet
 * basket rows. kosulKontrol checks every active rule against one product and collects the result
 * in inherited state: the iskonto list, sabitFiyat and kullFiyat. kosulKontrolSepet runs it for
 * each basket row, writes the resulting price and four discounts back, then resets that state
 * before the next row. kosulAltIskonto works on its own: it picks the first rule that the order
 * total qualifies for and stores that rule's footer discount on the header. Nothing runs unless
 * the inherited kosulkontrol flag is set.
 */
package com.elvario.kosul;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.elvario.doviz.Doviz;
import com.elvario.models.SipAl;
import com.elvario.models.Urun;

import java.util.List;

/**
 * Rule checks for the tbsipal and tbsipalsepet tables; db, cache, session, belgeId, cariNo and the
 * matcher helpers used here are inherited.
 */
public class SiparisAlisKosul extends Kosul {


    public SiparisAlisKosul(Context context, long id) {
        super(context, id);
    }

    @Override
    public void kosulAltIskonto() {
        if (kosulkontrol) {
            int sub = session.getInt("sube", 0);
            // Order total including VAT is each row's price times (100 + kdv)/100 times quantity,
            // e.g. fiyat 100, kdv 18, adet 2 adds 236; the aggregate still returns one row for an
            // empty basket.
            String sqlToplam = "SELECT SUM((sipalsp_fiyat * ((100.0 + sipalsp_kdv)/100.0)) * sipalsp_adet) as Toplam FROM tbsipalsepet WHERE sipalsp_satisno=" + belgeId;
            Cursor cr = db.rawQuery(sqlToplam, null);
            double toplam;
            if (cr.moveToFirst()) {
                toplam = cr.getDouble(cr.getColumnIndex("Toplam"));
            } else {
                toplam = 0;
            }
            cr.close();

            String[] cariOzelKod = new String[6];
            Cursor cariCursor = cariCursor(belgeId, "tbsipal", "sipal_carino", "sipal_id");
            int odeme = 0;
            if (cariCursor.moveToFirst()) {
                cariNo = cariCursor.getLong(cariCursor.getColumnIndex("cr_no"));
                cariOzelKod = fillString(cariCursor, "cr_ozelkod", 6, 0);
                odeme = cariCursor.getInt(cariCursor.getColumnIndex("sipal_odeme"));
            }
            cariCursor.close();
            // Only rules with a payment type, footer discount or threshold set are candidates.
            // Branch 0 or NULL means any branch, and sk_no order decides which rule wins.
            String sqlkosulStokCarial = "SELECT * FROM tbkosul WHERE sk_durum='A' AND (sk_odeme<>0 OR sk_altiskonto<>0 OR sk_miktar<>0) AND sk_yer='ALIS' AND (sk_sube = " + sub + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
            Cursor kosulCursor = cache.queryCache(sqlkosulStokCarial, db);
            if (kosulCursor.moveToFirst()) {
                double altiskonto;
                do {
                    double miktar = kosulCursor.getDouble(kosulCursor.getColumnIndex("sk_miktar"));
                    altiskonto = kosulCursor.getDouble(kosulCursor.getColumnIndex("sk_altiskonto"));
                    int kosulodeme = kosulCursor.getInt(kosulCursor.getColumnIndex("sk_odeme"));
                    boolean _cari = equalsCari(kosulCursor, cariNo, cariOzelKod);

                    boolean date = equalsDate(kosulCursor.getString(kosulCursor.getColumnIndex("sk_bastarih")), kosulCursor.getString(kosulCursor.getColumnIndex("sk_sontarih")));
                    // Payment type 0 on a rule matches any payment; otherwise it must equal the
                    // header's sipal_odeme.
                    boolean muzodeme = (odeme == kosulodeme) || kosulodeme == 0;
                    // With miktar 1000, a total of 1180 qualifies and 900 does not. miktar 0 adds
                    // no limit, because muzodeme is required below anyway, and a negative miktar
                    // never passes.
                    boolean _miktar = (toplam >= miktar && miktar > 0) || (muzodeme && miktar == 0);

                    // The first rule in sk_no order that matches is used, and later rules are not
                    // examined.
                    if (_cari && _miktar && muzodeme && date) {
                        db.execSQL("UPDATE tbsipal " + " SET sipal_altiskonto=" + altiskonto + " WHERE sipal_id=" + Math.abs(belgeId));
                        break;
                    }
                    // No rule qualified, so the footer discount is written as 0 rather than kept
                    // from an earlier run.
                    if (!kosulCursor.moveToNext()) {
                        altiskonto = 0;
                        break;
                    }
                } while (true);
                // Runs after either exit of the loop, so after a match the same value is written
                // again. If the rule query returns no rows, the header is left untouched.
                db.execSQL("UPDATE tbsipal " + " SET sipal_altiskonto=" + altiskonto + " WHERE sipal_id=" + Math.abs(belgeId));
            }
        }
    }

    /**
     * Adds the outcome of every matching rule for product stokno to iskonto, sabitFiyat and
     * kullFiyat without clearing them first, so callers must reset them between products. With
     * update true, rules that carry a threshold (sk_miktar above 0) are ignored.
     */
    @Override
    public void kosulKontrol(int stokno, boolean update) {
        if (kosulkontrol) {
            String[] cariOzelKod = new String[6];
            Cursor cariCursor = cariCursor(belgeId, "tbsipal", "sipal_carino", "sipal_id");
            double cariiskonto = 0;
            int odeme = 0;
            int sub = session.getInt("sube", 0);

            if (cariCursor.moveToFirst()) {
                cariiskonto = cariCursor.getDouble(cariCursor.getColumnIndex("cr_iskonto"));
                cariNo = cariCursor.getLong(cariCursor.getColumnIndex("cr_no"));
                cariOzelKod = fillString(cariCursor, "cr_ozelkod", 6, 0);
                // The payment type is read from the SipAl model for the header id without
                // belgeId's sign, and only when the customer row was found.
                SipAl sipal = SipAl.get(SipAl.class, (int) Math.abs(belgeId));
                odeme = sipal.getOdeme();
            }
            cariCursor.close();

            String sqlstokCarial = "SELECT * FROM tburun WHERE ur_no=" + stokno;
            Cursor stokCursor = cache.queryCache(sqlstokCarial, db);

            // Six empty codes are used when the product row is missing, so equalsStok still
            // receives a full array.
            String[] stokOzelKod = {"", "", "", "", "", ""};
            if (stokCursor.moveToFirst()) {
                stokOzelKod = fillString(stokCursor, "ur_ozelkod", 6, 0);
            }

            String sqlkosulStokCarial = "SELECT * FROM tbkosul LEFT JOIN tbkdvdepartman ON (kd_id = sk_kdv) WHERE sk_durum='A' AND sk_yer='ALIS' AND (sk_sube = " + sub + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
            Cursor kosulCursor = db.rawQuery(sqlkosulStokCarial, null);

            // A positive customer discount is placed in the list before any rule discounts.
            if (cariiskonto > 0) {
                iskonto.add(cariiskonto);
            }

            if (kosulCursor.moveToFirst()) {
                do {
                    double miktar = kosulCursor.getDouble(kosulCursor.getColumnIndex("sk_miktar"));
                    double sabitfiyat = kosulCursor.getDouble(kosulCursor.getColumnIndex("sk_sabitfiyat"));
                    String kullfiyat = kosulCursor.getString(kosulCursor.getColumnIndex("sk_kullfiyat"));
                    double[] sk_iskonto = fillDouble(kosulCursor, "sk_iskonto", 4, 0, null);
                    int kosulodeme = kosulCursor.getInt(kosulCursor.getColumnIndex("sk_odeme"));
                    boolean _cari = equalsCari(kosulCursor, cariNo, cariOzelKod);
                    boolean _stok = equalsStok(kosulCursor, stokno, stokOzelKod);

                    boolean muzodeme = (odeme == kosulodeme) || kosulodeme == 0;
                    boolean date = equalsDate(kosulCursor.getString(kosulCursor.getColumnIndex("sk_bastarih")), kosulCursor.getString(kosulCursor.getColumnIndex("sk_sontarih")));
                    // Both branches require the same four matches; the update branch also rejects
                    // threshold rules.
                    boolean kosul = (update) ? miktar > 0 ? false : (_stok && date && _cari && muzodeme) : (_cari && _stok && date && muzodeme);
                    if (kosul) {
                        // Later matching rules overwrite sabitFiyat and kullFiyat, so the last
                        // match in sk_no order wins, while discounts from every match add up.
                        if (sabitfiyat > 0) {
                            sabitFiyat = sabitfiyat;
                        }
                        // 'BOS' in sk_kullfiyat keeps any earlier price-list name.
                        if (!kullfiyat.equalsIgnoreCase("BOS")) {
                            kullFiyat = kullfiyat;
                        }
                        // Zero slots are skipped, so nonzero discounts keep their order, e.g.
                        // customer 5 and a rule with 10,0,3,0 give 5,10,3.
                        if (sk_iskonto[0] != 0) {
                            iskonto.add(sk_iskonto[0]);
                        }
                        if (sk_iskonto[1] != 0) {
                            iskonto.add(sk_iskonto[1]);
                        }
                        if (sk_iskonto[2] != 0) {
                            iskonto.add(sk_iskonto[2]);
                        }
                        if (sk_iskonto[3] != 0) {
                            iskonto.add(sk_iskonto[3]);
                        }
                    }
                } while (kosulCursor.moveToNext());
            }
            kosulCursor.close();
            // kosulKontrolSepet later reads entries 0 to 3 of this list.
            iskontoFix(iskonto);
        }
    }

    /**
     * Re-prices each basket row through kosulKontrol(stokno, true). Rows with any discount of 100
     * or more are excluded both by the query and by the final discount update.
     */
    @Override
    public void kosulKontrolSepet() {
        if (kosulkontrol) {
            // The header is matched on the absolute value of belgeId, while basket rows use
            // belgeId with its sign.
            String sql = "SELECT * FROM tbsipal, tbsipalsepet WHERE sipalsp_iskonto<100 AND sipalsp_iskonto2<100 AND sipalsp_iskonto3<100 AND sipalsp_iskonto4<100 AND sipal_id=" + Math.abs(belgeId) + " AND sipalsp_satisno=" + belgeId;
            Cursor stokCursor = db.rawQuery(sql, null);
            if (stokCursor.moveToFirst()) {
                do {
                    int stokno = stokCursor.getInt(stokCursor.getColumnIndex("sipalsp_urunno"));
                    int sepetno = stokCursor.getInt(stokCursor.getColumnIndex("sipalsp_no"));
                    kosulKontrol(stokno, true);
                    // These locals alias the shared state, and iskonto is the same list object, so
                    // it has to be read before the clear() below.
                    List<Double> iskonto = this.iskonto;
                    String kullFiyat = this.kullFiyat;
                    double sabitFiyat = this.sabitFiyat;
                    Urun urun = Urun.get(stokno, stokCursor.getString(stokCursor.getColumnIndex("sipalsp_birim")));

                    if (!TextUtils.isEmpty(kullFiyat)) {
                        // With 'SABİT' the rule's own sabitFiyat is kept; any other name looks up
                        // that price list for the row's unit and the customer.
                        if (!kullFiyat.equalsIgnoreCase("SABİT")) {
                            sabitFiyat = urun.getBirim().getSatisFiyat(kullFiyat, cariNo);
                        }

                        String doviz = urun.getBirim().getSatisDoviz(kullFiyat);

                        // A price list with no currency of its own falls back to the product
                        // currency, so no conversion follows.
                        if (TextUtils.isEmpty(doviz.trim())) {
                            doviz = urun.getDoviz();
                        }

                        if (!doviz.equalsIgnoreCase(urun.getDoviz())) {
                            // Converts into the product currency: the rate at sipal_tarih over the product currency's
                            // rate for a null date, e.g. 100 × 30 / 32 = 93.75.
                            sabitFiyat = sabitFiyat * new Doviz(mContext).kurAl(doviz, stokCursor.getString(stokCursor.getColumnIndex("sipal_tarih"))) / new Doviz(mContext).kurAl(urun.getDoviz(), null);
                        }
                        // SQLite evaluates SET expressions on the row as it stood before this
                        // statement, so fiyat here comes from the previous urunfiyat and tutar
                        // from the previous fiyat. When the price changed, the next update
                        // restates both from the new price.
                        db.execSQL("UPDATE tbsipalsepet SET sipalsp_urunfiyat=" + sabitFiyat + ", sipalsp_fiyat=sipalsp_urunfiyat*sipalsp_urunkur/" + stokCursor.getDouble(stokCursor.getColumnIndex("sipal_kur")) + ", sipalsp_tutar=sipalsp_adet*sipalsp_fiyat WHERE sipalsp_no=" + sepetno);
                    } else {
                        // -1 marks that no price list applied, which skips the price rewrite
                        // below.
                        sabitFiyat = -1;
                    }

                    // Compares against urunfiyat as read before the update above. When they
                    // differ, all three columns are rewritten from the new price, e.g. price 50,
                    // urunkur 30, sipal_kur 1 gives fiyat 1500 and tutar adet × 1500.
                    if (!TextUtils.isEmpty(kullFiyat) && sabitFiyat != -1 && sabitFiyat != stokCursor.getDouble(stokCursor.getColumnIndex("sipalsp_urunfiyat"))) {
                        db.execSQL("UPDATE tbsipalsepet SET sipalsp_urunfiyat=" + sabitFiyat + ", sipalsp_fiyat=" + sabitFiyat + "*sipalsp_urunkur/" + stokCursor.getDouble(stokCursor.getColumnIndex("sipal_kur")) + ", sipalsp_tutar=sipalsp_adet*" + sabitFiyat + "*sipalsp_urunkur/" + stokCursor.getDouble(stokCursor.getColumnIndex("sipal_kur")) + " WHERE sipalsp_no=" + sepetno);
                    }
                    // Writes discount slots 0 to 3 from the list, keeping the same <100 guard as
                    // the selection.
                    String sql2 = "UPDATE tbsipalsepet SET sipalsp_iskonto=" + iskonto.get(0) + ", sipalsp_iskonto2=" + iskonto.get(1) + ", sipalsp_iskonto3=" + iskonto.get(2) + ", sipalsp_iskonto4=" + iskonto.get(3) + " WHERE sipalsp_iskonto<100 AND sipalsp_iskonto2<100 AND sipalsp_iskonto3<100 AND sipalsp_iskonto4<100 AND sipalsp_no=" + sepetno;
                    db.execSQL(sql2);
                    // Resets shared state so the next row's kosulKontrol starts from an empty list
                    // and no price choice.
                    this.iskonto.clear();
                    this.sabitFiyat = 0;
                    this.kullFiyat = null;
                } while (stokCursor.moveToNext());
            }
            stokCursor.close();
        }
    }
}
