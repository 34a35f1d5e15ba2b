/*
 * Applies the tbkosul rules for sales (sk_yer='SATIS') and the session branch to a sale. For one
 * product, kosulKontrol gathers the discounts, fixed price, price column and VAT of every matching
 * rule into the inherited fields. kosulKontrolSepet walks the basket rows, calls kosulKontrol for
 * each, writes the results to tbsepet and resets the fields before the next row. It then calls
 * kosulAltIskonto, which sets the sale-level discount from the VAT-inclusive basket total. Prices
 * in another currency are converted with Doviz rates.
 */
package com.elvario.kosul;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.elvario.doviz.Doviz;
import com.elvario.models.Satis;
import com.elvario.models.Urun;

import java.util.List;

/**
 * Ürünlerin belge içerisindeki durumunu etkileyen koşulların
 * uygulanması için gerekli metotları tutan sınıf.
 */

public class SatisKosul extends Kosul {
    public SatisKosul(Context context, long belgeid) {
        super(context, belgeid);
    }

    /**
     * Ürün sepete eklendikten sonra bir koşula uygun olması durumunda uygulanması gereken alt iskontoyu bu fonksiyon hesaplıyor
     */
    @Override
    public void kosulAltIskonto() {
        if (kosulkontrol == true) {
            String[] cariOzelKod = new String[6];
            double toplamTutar = 0d, altIskonto = 0d;
            int kosulOdeme, sube = session.getInt("sube", 0), odeme = 0;
            // Each row's price is multiplied by (100 + VAT)/100 and by quantity, then summed;
            // price 100, VAT 18 and quantity 2 give 236. Basket rows are matched by the signed
            // belgeId, while tbsatis is matched by its absolute value.
            String sorgu = "SELECT SUM((sp_fiyat * ((100.0 + sp_kdv)/100.0)) * sp_adet) as Toplam FROM tbsepet WHERE sp_satisno=" + belgeId;
            Cursor sepet = db.rawQuery(sorgu, null);
            if (sepet.moveToFirst())
                toplamTutar = sepet.getDouble(sepet.getColumnIndex("Toplam"));
            sepet.close();

            Cursor row = cariCursor(belgeId, "tbsatis", "st_carino", "st_id");
            if (row.moveToFirst()) {
                cariNo = row.getLong(row.getColumnIndex("cr_no"));
                cariOzelKod = fillString(row, "cr_ozelkod", 6, 0);
                odeme = row.getInt(row.getColumnIndex("st_odeme"));
            }
            row.close();
            // Only rules with a payment type, sub-discount or amount are candidates, and branch 0
            // or NULL means any branch.
            String sql = "SELECT * FROM tbkosul WHERE sk_durum='A' AND (sk_odeme<>0 OR sk_altiskonto<>0 OR sk_miktar<>0) AND sk_yer='SATIS' AND (sk_sube = " + sube + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
            Cursor sk = cache.queryCache(sql, db);
            if (sk.moveToFirst()) {
                boolean miktarBoolean, cariBoolean,
                        odemeBoolean, tarihBoolean;
                // Stops at the first rule in sk_no order that matches, so earlier rules take
                // precedence.
                while (true) {
                    double miktar = sk.getDouble(sk.getColumnIndex("sk_miktar"));
                    altIskonto = sk.getDouble(sk.getColumnIndex("sk_altiskonto"));
                    kosulOdeme = sk.getInt(sk.getColumnIndex("sk_odeme"));

                    cariBoolean = equalsCari(sk, cariNo, cariOzelKod);
                    tarihBoolean = equalsDate(sk.getString(sk.getColumnIndex("sk_bastarih")), sk.getString(sk.getColumnIndex("sk_sontarih")));
                    // A rule payment type of 0 matches any payment type on the sale.
                    miktarBoolean = odemeBoolean = (odeme == kosulOdeme || kosulOdeme == 0);
                    // A positive sk_miktar needs the total to reach it: 200 passes with 236 and
                    // fails with 150. An amount of 0 passes.
                    miktarBoolean = (toplamTutar >= miktar && miktar > 0) || (miktarBoolean && (miktar == 0));
                    if (cariBoolean && miktarBoolean && odemeBoolean && tarihBoolean) {
                        db.execSQL("UPDATE tbsatis  SET st_altiskonto=" + altIskonto + " WHERE st_id=" + Math.abs(belgeId));
                        break;
                    } else {
                        if (!sk.moveToNext()) {
                            // When no rule matches, the sub-discount becomes 0, which clears any
                            // earlier value on the sale.
                            altIskonto = 0;
                            break;
                        }
                    }
                }
                // Runs only when there is at least one candidate rule; with none, st_altiskonto is
                // left unchanged.
                db.execSQL("UPDATE tbsatis  SET st_altiskonto=" + altIskonto + " WHERE st_id=" + Math.abs(belgeId));
            }
        }
    }

    /**
     * Satış yapılmadan önce sepette ürünü varsa ürüne uygun kosul varmı onu kontrol ediyor.
     */
    @Override
    public void kosulKontrol(int stokNo, boolean miktarKoruma) {
        // Results build up in the inherited fields and are not reset here. Callers must clear them
        // between products, as kosulKontrolSepet does.
        if (kosulkontrol == true) {
            double miktar = 0.0, sabitFiyat, cariIskonto = 0.0, kdvOrani;
            String[] cariOzelKod = new String[6], stokOzelKod;

            int kosulOdeme, kdvDepartman, odeme = 0, sube = session.getInt("sube", 0);
            boolean cariBoolean, stokBoolean, tarihBoolean, odemeBoolean, miktarBoolean;
            String kullSatis;

            Cursor row = cariCursor(belgeId, "tbsatis", "st_carino", "st_id");
            if (row.moveToFirst()) {
                cariIskonto = row.getDouble(row.getColumnIndex("cr_iskonto"));
                cariNo = row.getLong(row.getColumnIndex("cr_no"));
                cariOzelKod = fillString(row, "cr_ozelkod", 6, 0);
                // The payment type comes from the Satis model, keyed by the absolute document id.
                odeme = Satis.get(Satis.class, (int)Math.abs(belgeId)).getOdeme();
            }
            row.close();

            String stokozlkodsql = "SELECT * FROM tburun WHERE ur_no=" + stokNo;
            Cursor rows = cache.queryCache(stokozlkodsql,db);
            // Six empty codes are used when the product is not found, so equalsStok has a value
            // for every slot.
            stokOzelKod = new String[]{"", "", "", "", "", ""};
            if (rows.moveToFirst()) {
                stokOzelKod = fillString(rows, "ur_ozelkod", 6, 0);
            }

            String sql = "SELECT * FROM tbkosul LEFT JOIN tbkdvdepartman ON (kd_id = sk_kdv) WHERE sk_durum='A' AND sk_yer='SATIS' AND (sk_sube = " + sube + " OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC";
            Cursor sk = cache.queryCache(sql, db);
            // The customer's own discount goes first in the list, ahead of rule discounts.
            if (cariIskonto > 0) {
                iskonto.add(cariIskonto);
            }
            if (sk.moveToFirst()) {

                // Every matching rule is applied, not only the first. VAT, fixed price and price
                // column are overwritten, so the last match in sk_no order wins. Nonzero discounts
                // are appended in order.
                do {
                    miktar = sk.getDouble(sk.getColumnIndex("sk_miktar"));
                    sabitFiyat = sk.getDouble(sk.getColumnIndex("sk_sabitfiyat"));
                    kullSatis = sk.getString(sk.getColumnIndex("sk_kullfiyat"));

                    // This local array shadows the field, so the field is reached as this.iskonto
                    // below.
                    double[] iskonto = fillDouble(sk, "sk_iskonto", 4, 0, null);

                    kosulOdeme = sk.getInt(sk.getColumnIndex("sk_odeme"));
                    kdvDepartman = sk.getInt(sk.getColumnIndex("kd_id"));
                    kdvOrani = sk.getInt(sk.getColumnIndex("kd_kdv"));
                    cariBoolean = equalsCari(sk, cariNo, cariOzelKod);
                    stokBoolean = equalsStok(sk, stokNo, stokOzelKod);
                    miktarBoolean = odemeBoolean = (odeme == kosulOdeme || kosulOdeme == 0);
                    tarihBoolean = equalsDate(sk.getString(sk.getColumnIndex("sk_bastarih")), sk.getString(sk.getColumnIndex("sk_sontarih")));

                    // With miktarKoruma set, rules with an amount threshold (sk_miktar > 0) are
                    // skipped.
                    boolean ayarlaniyor = miktarKoruma ? (!(miktar > 0)) && stokBoolean && tarihBoolean && cariBoolean && odemeBoolean :
                            cariBoolean && stokBoolean && tarihBoolean && odemeBoolean;
                    if (ayarlaniyor) {
                        // Only a positive kd_id applies its kd_kdv rate, which is read as an int.
                        if (kdvDepartman > 0) {
                            kosulKdv = kdvOrani;
                        }
                        if (sabitFiyat > 0) {
                            this.sabitFiyat = sabitFiyat;
                        }
                        // The value "BOS" means no price column and leaves kullFiyat unchanged.
                        if (!kullSatis.equalsIgnoreCase("BOS")) this.kullFiyat = kullSatis;
                        if (iskonto[0] != 0) {
                            this.iskonto.add(iskonto[0]);
                        }
                        if (iskonto[1] != 0) {
                            this.iskonto.add(iskonto[1]);
                        }
                        if (iskonto[2] != 0) {
                            this.iskonto.add(iskonto[2]);
                        }
                        if (iskonto[3] != 0) {
                            this.iskonto.add(iskonto[3]);
                        }
                    }
                } while (sk.moveToNext());
            }

            // Pads the list so indexes 0 to 3 can always be read.
            iskontoFix(this.iskonto);
        }
    }

    /**
     * Sepetteki ürünlere kosul fonksiyonu uygular
     */
    @Override
    public void kosulKontrolSepet() {
        if (kosulkontrol == true) {
        double sabitFiyat;
        // Rows with any discount of 100 or more are left out of this whole pass.
        String kullSatis, sorgu = "SELECT * FROM tbsatis, tbsepet WHERE sp_iskonto<100 AND sp_iskonto2<100 AND sp_iskonto3<100 AND sp_iskonto4<100 AND st_id=" + Math.abs(belgeId) + " AND sp_satisno=" + belgeId;
        Cursor sepet = db.rawQuery(sorgu, null);

        if (sepet.moveToFirst()) {
            do {
                int urunNo = sepet.getInt(sepet.getColumnIndex("sp_urunno")),
                        sepetNo = sepet.getInt(sepet.getColumnIndex("sp_no"));
                kosulKontrol(urunNo,true);
                // This is the field itself, not a copy, so its values must be written before the
                // clear below.
                List<Double> iskonto = this.iskonto;

                kullSatis = this.kullFiyat;

                sabitFiyat = this.sabitFiyat;

                Urun urun = Urun.get(urunNo, sepet.getString(sepet.getColumnIndex("sp_birim")));
                // The price changes only when a rule set a price column. "SABİT" keeps the rule's
                // fixed price; any other column is looked up for this customer. With no column,
                // sabitFiyat becomes -1 and prices stay as they are.
                if(!TextUtils.isEmpty(kullSatis)) {
                    if (!kullSatis.equalsIgnoreCase("SABİT")) {
                        sabitFiyat = urun.getBirim().getSatisFiyat(kullSatis, cariNo);
                    }
                    String doviz = urun.getBirim().getSatisDoviz(kullSatis);
                    // Falls back to the product's currency when the price column has none.
                    if (TextUtils.isEmpty(doviz.trim())) doviz = urun.getDoviz();
                    // Only a currency different from the product's is converted: price times its kurAl at
                    // st_tarih, divided by the product currency's kurAl with a null date.
                    if (!doviz.equalsIgnoreCase(urun.getDoviz())) {
                        sabitFiyat = (sabitFiyat * (new Doviz(mContext).kurAl(doviz, sepet.getString(sepet.getColumnIndex("st_tarih"))))) / (new Doviz(mContext).kurAl(urun.getDoviz(), null));
                    }
                    // SQLite evaluates the right-hand side against the row as it was before this
                    // UPDATE. So sp_fiyat still uses the old sp_urunfiyat, and sp_tutar uses the
                    // old sp_fiyat.
                    db.execSQL("UPDATE tbsepet SET sp_urunfiyat=" + sabitFiyat + ", sp_fiyat=sp_urunfiyat*sp_urunkur/" + sepet.getDouble(sepet.getColumnIndex("st_kur")) + ", sp_tutar=sp_adet*sp_fiyat WHERE sp_no=" + sepetNo);
                }
                else sabitFiyat = -1;

                // Writes the new price literally when it differs from the sp_urunfiyat the cursor
                // read. Example: price 10 to 12, with sp_urunkur 1, st_kur 1 and 3 units. The
                // first update leaves sp_fiyat 10, then this sets sp_fiyat 12 and sp_tutar 36.
                if (!TextUtils.isEmpty(kullSatis) && sabitFiyat != -1 && sabitFiyat != sepet.getDouble(sepet.getColumnIndex("sp_urunfiyat"))) {
                    db.execSQL("UPDATE tbsepet SET sp_urunfiyat=" + sabitFiyat + ", sp_fiyat=" + sabitFiyat + "*sp_urunkur/" + sepet.getDouble(sepet.getColumnIndex("st_kur")) + ", sp_tutar=sp_adet*" + sabitFiyat + "*sp_urunkur/" + sepet.getDouble(sepet.getColumnIndex("st_kur")) + " WHERE sp_no=" + sepetNo);
                }
                // Only the first four discounts are stored, under the same below-100 guard as the
                // basket query.
                db.execSQL("UPDATE tbsepet SET sp_iskonto=" + iskonto.get(0) + ", sp_iskonto2=" + iskonto.get(1) + ", sp_iskonto3=" + iskonto.get(2) + ", sp_iskonto4=" + iskonto.get(3) + " WHERE sp_iskonto<100 AND sp_iskonto2<100 AND sp_iskonto3<100 AND sp_iskonto4<100 AND sp_no=" + sepetNo);
                // -1.0 means no matching rule carried a VAT department.
                if (kosulKdv > -1.0) {
                    db.execSQL("UPDATE tbsepet SET sp_kdv=" + kosulKdv + " WHERE sp_no=" + sepetNo);
                }
                // kosulKontrol appends discounts and overwrites the other fields only on a match.
                // Without this reset, values would carry over to the next product.
                this.iskonto.clear();
                this.sabitFiyat = 0.0;
                kosulKdv = -1.0;
                kullFiyat = null;
            } while (sepet.moveToNext());
        }
        sepet.close();
        // Runs after every row is updated, so the sale-level total uses the new prices and VAT.
        kosulAltIskonto();
      }
    }
}
