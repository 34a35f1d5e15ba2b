/*
 * Runs the same rule evaluation as the tbsipal variant, but for rules with sk_yer 'SATIS' and for
 * the tbsipsat header and tbsipsatsepet basket, taking table and column names from TS constants.
 * kosulKontrol also carries a VAT rate from a matching rule's joined tbkdvdepartman row in
 * kosulKdv, and kosulKontrolSepet writes it to the row's sipsatsp_kdv. After every row is
 * re-priced, kosulKontrolSepet calls kosulAltIskonto. The footer discount is therefore chosen
 * against a total built from the updated prices and VAT rates.
 */
package com.elvario.kosul;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.elvario.database.TS;
import com.elvario.doviz.Doviz;
import com.elvario.models.SipSat;
import com.elvario.models.Urun;

import java.util.List;

/**
 * Rule checks for tbsipsat documents; state and matcher helpers are inherited.
 */
public class SiparisSatisKosul extends Kosul {

    public SiparisSatisKosul(Context context, long id) {
        super(context, id);
    }

    @Override
    public void kosulAltIskonto() {
        if (kosulkontrol) {
            int sub = session.getInt("sube", 0);
            // Total with VAT over the basket rows stored under belgeId with its sign, e.g. fiyat
            // 50, kdv 8, adet 10 adds 540.
            String sqlToplam = "SELECT SUM((" + TS.SIPSATSP_FIYAT + " * ((100.0 + " + TS.SIPSATSP_KDV + ")/100.0)) * " + TS.SIPSATSP_ADET + ") as Toplam FROM " + TS.TBSIPSATSEPET + " WHERE " + TS.SIPSATSP_SATISNO + "=" + belgeId;
            Cursor cr = db.rawQuery(sqlToplam, null);
            double toplam;
            if (cr.moveToFirst()) {
                toplam = cr.getDouble(cr.getColumnIndex("Toplam"));
            } else {
                toplam = 0;
            }
            cr.close();

            String[] cariOzelKod = new String[6];
            Cursor cariCursor = cariCursor(belgeId, "tbsipsat", "sipsat_carino", "sipsat_id");
            int odeme = 0;
            if (cariCursor.moveToFirst()) {
                cariNo = cariCursor.getLong(cariCursor.getColumnIndex("cr_no"));
                cariOzelKod = fillString(cariCursor, "cr_ozelkod", 6, 0);
                odeme = cariCursor.getInt(cariCursor.getColumnIndex(TS.SIPSAT_ODEME));
            }
            cariCursor.close();
            // Footer-discount candidates are active 'SATIS' rules that have a payment type,
            // discount or threshold set, for this branch or for any branch (0 or NULL).
            String sqlkosulStokCarial = "SELECT * FROM tbkosul WHERE sk_durum='A' AND (sk_odeme<>0 OR sk_altiskonto<>0 OR sk_miktar<>0) AND sk_yer='SATIS' AND (sk_sube = " + sub + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
            Cursor kosulCursor = cache.queryCache(sqlkosulStokCarial, db);
            if (kosulCursor.moveToFirst()) {
                double altiskonto;
                do {
                    double miktar = kosulCursor.getDouble(kosulCursor.getColumnIndex("sk_miktar"));
                    altiskonto = kosulCursor.getDouble(kosulCursor.getColumnIndex("sk_altiskonto"));
                    int kosulodeme = kosulCursor.getInt(kosulCursor.getColumnIndex("sk_odeme"));
                    boolean _cari = equalsCari(kosulCursor, cariNo, cariOzelKod);

                    boolean date = equalsDate(kosulCursor.getString(kosulCursor.getColumnIndex("sk_bastarih")), kosulCursor.getString(kosulCursor.getColumnIndex("sk_sontarih")));
                    // A rule with sk_odeme 0 accepts any payment type.
                    boolean muzodeme = (odeme == kosulodeme) || kosulodeme == 0;
                    // With miktar 500, a total of 540 qualifies. miktar 0 adds no limit because
                    // muzodeme is required anyway.
                    boolean _miktar = (toplam >= miktar && miktar > 0) || (muzodeme && miktar == 0);

                    // The first rule in sk_no order that matches customer, threshold, payment and
                    // date sets sipsat_altiskonto and ends the search.
                    if (_cari && _miktar && muzodeme && date) {
                        db.execSQL("UPDATE " + TS.TBSIPSAT + " " + " SET " + TS.SIPSAT_ALTISKONTO + "=" + altiskonto + " WHERE " + TS.SIPSAT_ID + "=" + Math.abs(belgeId));
                        break;
                    }
                    // Running out of rules clears the footer discount to 0.
                    if (!kosulCursor.moveToNext()) {
                        altiskonto = 0;
                        break;
                    }
                } while (true);
                // Repeats the write after either exit of the loop; an empty rule list leaves the
                // header unchanged.
                db.execSQL("UPDATE " + TS.TBSIPSAT + " " + " SET " + TS.SIPSAT_ALTISKONTO + "=" + altiskonto + " WHERE " + TS.SIPSAT_ID + "=" + Math.abs(belgeId));
            }
        }
    }

    /**
     * Collects the rule outcomes for product stokno into iskonto, sabitFiyat, kullFiyat and
     * kosulKdv without clearing them, which is why kosulKontrolSepet resets them for each row.
     * With update true, rules that carry an sk_miktar threshold are skipped.
     */
    @Override
    public void kosulKontrol(int stokno, boolean update) {
        if (kosulkontrol) {
            String[] cariOzelKod = new String[6];
            Cursor cariCursor = cariCursor(belgeId, "tbsipsat", "sipsat_carino", "sipsat_id");
            double cariiskonto = 0;
            int odeme = 0;
            int sub = session.getInt("sube", 0);

            if (cariCursor.moveToFirst()) {
                cariiskonto = cariCursor.getDouble(cariCursor.getColumnIndex("cr_iskonto"));
                cariNo = cariCursor.getLong(cariCursor.getColumnIndex("cr_no"));
                cariOzelKod = fillString(cariCursor, "cr_ozelkod", 6, 0);
                // The payment type comes from SipSat for the unsigned belgeId, and only when the
                // customer row was found. Otherwise odeme stays 0 and only rules with sk_odeme 0
                // pass.
                SipSat sipsat = SipSat.get(SipSat.class, (int) Math.abs(belgeId));
                odeme = sipsat.getOdeme();
            }
            cariCursor.close();

            String sqlstokCarial = "SELECT * FROM tburun WHERE ur_no=" + stokno;
            Cursor stokCursor = cache.queryCache(sqlstokCarial, db);

            // Six empty codes are used when the product row is absent, so equalsStok still gets a
            // full array.
            String[] stokOzelKod = {"", "", "", "", "", ""};
            if (stokCursor.moveToFirst()) {
                stokOzelKod = fillString(stokCursor, "ur_ozelkod", 6, 0);
            }

            // The LEFT JOIN keeps rules that have no VAT department; their kd columns come back
            // NULL.
            String sqlkosulStokCarial = "SELECT * FROM tbkosul LEFT JOIN tbkdvdepartman ON (kd_id = sk_kdv) WHERE sk_durum='A' AND sk_yer='SATIS' AND (sk_sube = " + sub + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
            Cursor kosulCursor = cache.queryCache(sqlkosulStokCarial, db);

            // A positive customer discount comes first in the list.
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
                    int depid = kosulCursor.getInt(kosulCursor.getColumnIndex("kd_id"));
                    int kdv = kosulCursor.getInt(kosulCursor.getColumnIndex("kd_kdv"));
                    boolean _cari = equalsCari(kosulCursor, cariNo, cariOzelKod);
                    boolean _stok = equalsStok(kosulCursor, stokno, stokOzelKod);

                    boolean muzodeme = (odeme == kosulodeme) || kosulodeme == 0;
                    boolean date = equalsDate(kosulCursor.getString(kosulCursor.getColumnIndex("sk_bastarih")), kosulCursor.getString(kosulCursor.getColumnIndex("sk_sontarih")));
                    // Non-update calls accept a rule on customer, product, date and payment;
                    // update calls also drop rules with sk_miktar above 0.
                    boolean kosul = (update) ? miktar > 0 ? false : (_stok && date && _cari && muzodeme) : (_cari && _stok && date && muzodeme);
                    if (kosul) {
                        // Only rules joined to a department with a positive kd_id set kosulKdv,
                        // and the last such match wins.
                        if (depid > 0) {
                            kosulKdv = kdv;
                        }
                        if (sabitfiyat > 0) {
                            sabitFiyat = sabitfiyat;
                        }
                        // Rules marked 'BOS' keep the earlier price-list name; other rules replace
                        // it.
                        if (!kullfiyat.equalsIgnoreCase("BOS")) {
                            kullFiyat = kullfiyat;
                        }
                        // Nonzero discount slots are appended in order after the customer
                        // discount.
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
            // kosulKontrolSepet reads entries 0 to 3 of the list after this.
            iskontoFix(iskonto);
        }
    }

    /**
     * For each basket row with every discount under 100, recomputes the rule results and writes
     * price, discounts and VAT back, then recomputes the footer discount.
     */
    @Override
    public void kosulKontrolSepet() {
        if (kosulkontrol) {
            // The header is found by the unsigned belgeId, and basket rows by belgeId with its
            // sign.
            String sql = "SELECT * FROM " + TS.TBSIPSAT + ", " + TS.TBSIPSATSEPET + " WHERE " + TS.SIPSATSP_ISKONTO + "<100 AND " + TS.SIPSATSP_ISKONTO2 + "<100 AND " + TS.SIPSATSP_ISKONTO3 + "<100 AND " + TS.SIPSATSP_ISKONTO4 + "<100 AND " + TS.SIPSAT_ID + "=" + Math.abs(belgeId) + " AND " + TS.SIPSATSP_SATISNO + "=" + belgeId;
            Cursor stokCursor = db.rawQuery(sql, null);
            if (stokCursor.moveToFirst()) {
                do {
                    int stokno = stokCursor.getInt(stokCursor.getColumnIndex(TS.SIPSATSP_URUNNO));
                    int sepetno = stokCursor.getInt(stokCursor.getColumnIndex(TS.SIPSATSP_NO));
                    kosulKontrol(stokno, true);
                    // iskonto aliases the shared list, so it has to be used before the clear()
                    // below.
                    List<Double> iskonto = this.iskonto;
                    String kullFiyat = this.kullFiyat;
                    double sabitFiyat = this.sabitFiyat;
                    Urun urun = Urun.get(stokno, stokCursor.getString(stokCursor.getColumnIndex(TS.SIPSATSP_BIRIM)));

                    if (!TextUtils.isEmpty(kullFiyat)) {
                        // 'SABİT' keeps the rule's fixed price; any other name fetches the unit's
                        // price for that list and the customer.
                        if (!kullFiyat.equalsIgnoreCase("SABİT")) {
                            sabitFiyat = urun.getBirim().getSatisFiyat(kullFiyat, cariNo);
                        }

                        String doviz = urun.getBirim().getSatisDoviz(kullFiyat);

                        if (TextUtils.isEmpty(doviz.trim())) {
                            doviz = urun.getDoviz();
                        }

                        // Example: a list price of 200 at a rate of 20 for sipsat_tarih, over a
                        // product-currency rate of 25 for a null date, becomes 160.
                        if (!doviz.equalsIgnoreCase(urun.getDoviz())) {
                            sabitFiyat = sabitFiyat * new Doviz(mContext).kurAl(doviz, stokCursor.getString(stokCursor.getColumnIndex(TS.SIPSAT_TARIH))) / new Doviz(mContext).kurAl(urun.getDoviz(), null);
                        }
                        // SET expressions see the row as it was before this update, so fiyat and
                        // tutar come from the prior urunfiyat and fiyat. The next statement
                        // restates them when the price changed.
                        db.execSQL("UPDATE " + TS.TBSIPSATSEPET + " SET sipsatsp_urunfiyat=" + sabitFiyat + ", sipsatsp_fiyat=sipsatsp_urunfiyat*sipsatsp_urunkur/" + stokCursor.getDouble(stokCursor.getColumnIndex(TS.SIPSAT_KUR)) + ", sipsatsp_tutar=sipsatsp_adet*sipsatsp_fiyat WHERE sipsatsp_no=" + sepetno);
                    } else {
                        // -1 flags that no price list applied and blocks the rewrite below.
                        sabitFiyat = -1;
                    }

                    // Compares against urunfiyat as read by the query. For example, price 40,
                    // urunkur 1, sipsat_kur 1 and adet 3 give fiyat 40 and tutar 120.
                    if (!TextUtils.isEmpty(kullFiyat) && sabitFiyat != -1 && sabitFiyat != stokCursor.getDouble(stokCursor.getColumnIndex(TS.SIPSATSP_URUNFIYAT))) {
                        db.execSQL("UPDATE " + TS.TBSIPSATSEPET + " SET sipsatsp_urunfiyat=" + sabitFiyat + ", sipsatsp_fiyat=" + sabitFiyat + "*sipsatsp_urunkur/" + stokCursor.getDouble(stokCursor.getColumnIndex(TS.SIPSAT_KUR)) + ", sipsatsp_tutar=sipsatsp_adet*" + sabitFiyat + "*sipsatsp_urunkur/" + stokCursor.getDouble(stokCursor.getColumnIndex(TS.SIPSAT_KUR)) + " WHERE sipsatsp_no=" + sepetno);
                    }
                    // Keeps the selection's <100 guard on all four discount columns.
                    String sql2 = "UPDATE " + TS.TBSIPSATSEPET + " SET " + TS.SIPSATSP_ISKONTO + "=" + iskonto.get(0) + ", " + TS.SIPSATSP_ISKONTO2 + "=" + iskonto.get(1) + ", " + TS.SIPSATSP_ISKONTO3 + "=" + iskonto.get(2) + ", " + TS.SIPSATSP_ISKONTO4 + "=" + iskonto.get(3) + " WHERE " + TS.SIPSATSP_ISKONTO + "<100 AND " + TS.SIPSATSP_ISKONTO2 + "<100 AND " + TS.SIPSATSP_ISKONTO3 + "<100 AND " + TS.SIPSATSP_ISKONTO4 + "<100 AND " + TS.SIPSATSP_NO + "=" + sepetno;
                    db.execSQL(sql2);
                    // -1 means no rule supplied a VAT rate, so sipsatsp_kdv keeps its value.
                    if (kosulKdv > -1) {
                        db.execSQL("UPDATE " + TS.TBSIPSATSEPET + " SET sipsatsp_kdv=" + kosulKdv + " WHERE " + TS.SIPSATSP_NO + "=" + sepetno);
                    }
                    // Resets all shared state, including kosulKdv to -1, before the next row.
                    this.iskonto.clear();
                    this.sabitFiyat = 0;
                    this.kullFiyat = null;
                    this.kosulKdv = -1;
                } while (stokCursor.moveToNext());
            }
            stokCursor.close();
            // Runs after all rows so that the footer-discount threshold sees the re-priced total.
            kosulAltIskonto();
        }
    }
}
