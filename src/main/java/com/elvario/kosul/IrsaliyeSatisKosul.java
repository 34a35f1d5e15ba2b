/*
 * Applies the SATIS rows of tbkosul to one tbirsat document and its tbirsatsepet lines.
 * kosulKontrolSepet handles each line by calling kosulKontrol, which collects discounts, a price
 * list, a fixed price and a VAT rate into inherited fields. The line is updated from those fields,
 * and they are reset for the next product. kosulAltIskonto then totals the updated lines and picks
 * the bottom discount for the header. Nothing runs unless the inherited kosulkontrol flag is set.
 */
package com.elvario.kosul;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.elvario.doviz.Doviz;
import com.elvario.models.IrSat;
import com.elvario.models.Urun;

import java.util.List;

public class IrsaliyeSatisKosul extends Kosul {

	public IrsaliyeSatisKosul(Context c, long belgeno) {
		super(c, belgeno);
	}

	@Override
	public void kosulAltIskonto() 
	{
		if (kosulkontrol)
		{
			int sube = session.getInt("sube", 0);
			
			// Sums each line's price with VAT times quantity; for example, 50 at 8 percent for 3
			// units gives 50 * 1.08 * 3 = 162.
			String iSQL = "SELECT SUM((irsatsp_fiyat * ((100.0 + irsatsp_kdv)/100.0)) * irsatsp_adet) as Toplam "+
						  "FROM tbirsatsepet "+
						  "WHERE irsatsp_satisno="+belgeId;
			Cursor mCur = db.rawQuery(iSQL,null);
			
			double toplam= 0D;
			if (mCur.moveToFirst()) {  toplam= mCur.getDouble(mCur.getColumnIndex("Toplam")); }
			mCur.close();
			
			double kosulaltiskontotutar = 0;
			int kosulodeme = 0;
			String[] cariOzelKod = new String[6];
			
            // Reads the customer, its six special codes and the payment type from one row; with no
            // row, these keep their earlier or default values.
            Cursor cur = cariCursor(belgeId, "tbirsat", "irsat_carino", "irsat_id");
			if (cur.moveToFirst())
			{
				cariNo = cur.getLong(cur.getColumnIndex("cr_no"));
				cariOzelKod = fillString(cur, "cr_ozelkod", 6, 0);
				kosulodeme = cur.getInt(cur.getColumnIndex("irsat_odeme"));
			}
			cur.close();
			
			// Only conditions that set a payment type, a bottom discount or an amount limit are
			// candidates, taken in sk_no order.
			String sql = "SELECT * FROM tbkosul "+
					     "WHERE sk_durum='A' AND (sk_odeme<>0 OR sk_altiskonto<>0 OR sk_miktar<>0) AND sk_yer='SATIS' AND (sk_sube = "+sube+" OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC"; 	
			cur = cache.queryCache(sql, db);	  	
            
			if (cur.moveToFirst())
			{
				do {
					double kosulmiktar = cur.getDouble(cur.getColumnIndex("sk_miktar"));
					kosulaltiskontotutar = cur.getDouble(cur.getColumnIndex("sk_altiskonto"));
					int oustodeme = cur.getInt(cur.getColumnIndex("sk_odeme"));
					boolean cari = equalsCari(cur, cariNo, cariOzelKod);
					boolean tarih = equalsDate(cur.getString(cur.getColumnIndex("sk_bastarih")), cur.getString(cur.getColumnIndex("sk_sontarih")));
					// With an sk_miktar of 150 a total of 162 qualifies; with 200 it does not.
					boolean miktar = toplam >= kosulmiktar && kosulmiktar > 0;
					boolean odeme = kosulodeme == oustodeme || oustodeme == 0;
					
					// a matching payment condition without an amount limit always applies
					if (odeme && kosulmiktar==0) miktar = true;
					// Customer, amount, payment type and date range must all match; the first such
					// condition is stored and the search stops.
					if (cari && miktar && odeme && tarih) 
					{
						db.execSQL("UPDATE tbirsat "+
							   	   " SET irsat_altiskonto="+kosulaltiskontotutar+
							   	   " WHERE irsat_id="+Math.abs(belgeId));
						break;
					}
					else kosulaltiskontotutar = 0;		
				}while( cur.moveToNext() );

				// Repeats the stored value after a break. If no condition matched, the last pass
				// left 0, so the header's bottom discount is cleared. An empty condition list
				// skips this write.
				db.execSQL("UPDATE tbirsat "+
						   " SET irsat_altiskonto="+kosulaltiskontotutar+
						   " WHERE irsat_id="+Math.abs(belgeId));
			}
		}
	}

	/**
	 * Accumulates rather than returns. The customer discount is added first, then the nonzero
	 * sk_iskonto values of every matching condition in sk_no order. sabitFiyat, kullFiyat and
	 * kosulKdv are overwritten by each later match. The fields are not reset here, so the caller
	 * must reset them between products.
	 */
	@Override
	public void kosulKontrol(int kontrolUrun, boolean all) 
	{
		if (kosulkontrol)
		{
			double cariiskonto = 0D;
			double kosulfiyat  = 0D;
			int kosulodeme = 0;
			String[] cariOzelKod = new String[6];
            
            Cursor cur = cariCursor(belgeId, "tbirsat", "irsat_carino", "irsat_id");
			if (cur.moveToFirst())
			{
				cariiskonto = cur.getDouble(cur.getColumnIndex("cr_iskonto"));
				cariNo = cur.getLong(cur.getColumnIndex("cr_no"));
				cariOzelKod = fillString(cur, "cr_ozelkod", 6, 0);
				// The payment type is taken from the IrSat model by the absolute document id.
				IrSat irSat = IrSat.get(IrSat.class, (int)Math.abs(belgeId)); 
				kosulodeme = irSat.getOdeme();
			}
			cur.close();
			
			String sql = "SELECT * FROM tburun"+
						 " WHERE ur_no="+kontrolUrun;
		    Cursor cururun = cache.queryCache(sql, db);
		    
		    String[] urunOzelKod = {"","","","","",""};
		    		    
		    if (cururun.moveToFirst())
			{
				urunOzelKod = fillString(cururun, "ur_ozelkod", 6, 0);
			}
		    
		    int sube_id = session.getInt("sube", 0); 
		    // All active SATIS conditions are read, with the referenced VAT rate joined in; the
		    // kdvid > 0 check below decides whether a rate was found.
		    sql = "SELECT * FROM tbkosul LEFT JOIN tbkdvdepartman ON (kd_id = sk_kdv) "+
		    	  " WHERE sk_durum='A' AND sk_yer='SATIS' AND (sk_sube = "+ sube_id +" OR sk_sube = 0 OR sk_sube IS NULL) ORDER BY sk_no ASC"; 	
		    cur = cache.queryCache(sql, db);		    	  	
		    
		    if (cariiskonto > 0) this.iskonto.add(cariiskonto);
			
			if (cur.moveToFirst())
			{
				do {
					boolean tsatir_uygun = false;
					
					double kosulmiktar = cur.getDouble(cur.getColumnIndex("sk_miktar"));
					kosulfiyat         = cur.getDouble(cur.getColumnIndex("sk_sabitfiyat"));
					String kosulkullfiyat = cur.getString(cur.getColumnIndex("sk_kullfiyat"));
					double[] kosuliskonto = fillDouble(cur, "sk_iskonto", 4, 0, null);
					int oustodeme = cur.getInt(cur.getColumnIndex("sk_odeme"));
					
					int kdvid = cur.getInt(cur.getColumnIndex("kd_id"));
					int kdv = cur.getInt(cur.getColumnIndex("kd_kdv"));
					
					boolean cari = equalsCari(cur, cariNo, cariOzelKod);
					boolean stok = equalsStok(cur, kontrolUrun, urunOzelKod);
					boolean odeme = kosulodeme == oustodeme || oustodeme == 0;
					boolean tarih = equalsDate(cur.getString(cur.getColumnIndex("sk_bastarih")), cur.getString(cur.getColumnIndex("sk_sontarih")));
					
					if(all)
					{
						// only conditions without an amount limit apply here
						if (!(kosulmiktar > 0) && stok && tarih && cari && odeme) tsatir_uygun = true; 	
					}
					else
					{
						// Here the amount limit is ignored entirely.
						if (cari && stok && tarih && odeme) tsatir_uygun = true; 	
					}
					
					if (tsatir_uygun) 
					{
						if (kdvid>0) this.kosulKdv = kdv;
						
						if (kosulfiyat > 0) this.sabitFiyat = kosulfiyat;
						if (!kosulkullfiyat.equalsIgnoreCase("BOS")) this.kullFiyat =  kosulkullfiyat;
						
						if (kosuliskonto[0] != 0) this.iskonto.add(kosuliskonto[0]);
						if (kosuliskonto[1] != 0) this.iskonto.add(kosuliskonto[1]);
						if (kosuliskonto[2] != 0) this.iskonto.add(kosuliskonto[2]);
						if (kosuliskonto[3] != 0) this.iskonto.add(kosuliskonto[3]);
					}
					
				}while( cur.moveToNext() );
			}
			
			this.iskontoFix(this.iskonto);
		}
	}

	/**
	 * Line updates come first because kosulAltIskonto totals the lines as they stand afterwards.
	 */
	@Override
	public void kosulKontrolSepet()
	{
		if (kosulkontrol)
		{
	        // A line with any of its four discounts at 100 or above is excluded here and again in
	        // the discount update.
	        String sql = "SELECT * FROM tbirsat, tbirsatsepet"+
     			  		 " WHERE irsatsp_iskonto<100 AND irsatsp_iskonto2<100 AND irsatsp_iskonto3<100 AND irsatsp_iskonto4<100 AND irsat_id="+Math.abs(belgeId)+" AND irsatsp_satisno="+belgeId;
					
            Cursor rs = db.rawQuery(sql,null);
	  	    
			if (rs.moveToFirst())
			{
				do {
					int urunNo    = rs.getInt(rs.getColumnIndex("irsatsp_urunno"));
					int satır_id  = rs.getInt(rs.getColumnIndex("irsatsp_no"));	
					this.kosulKontrol(urunNo,true);
					
					List<Double> iskonto = this.iskonto;
					String kullFiyat = this.kullFiyat;
					double sabitFiyat = this.sabitFiyat;
					
		            Urun urun = Urun.get(urunNo, rs.getString(rs.getColumnIndex("irsatsp_birim")));
					
					if(!TextUtils.isEmpty(kullFiyat))
					{
						// SABİT keeps the condition's fixed price; any other price list looks up
						// the unit's price for this customer.
						if(!kullFiyat.equalsIgnoreCase("SABİT"))
							sabitFiyat = urun.getBirim().getSatisFiyat(kullFiyat, cariNo);
						
						String doviz = urun.getBirim().getSatisDoviz(kullFiyat);
						
						// No currency on the price list means the product currency, so no
						// conversion follows.
						if(TextUtils.isEmpty(doviz.trim()))
							doviz = urun.getDoviz();
						
						if(!doviz.equalsIgnoreCase(urun.getDoviz()))
						{
							double kuruz = sabitFiyat;
							
							// Converts into the product currency: the rate on the document date over the product
							// currency's current rate. For example, 10 * 30 / 32 = 9.375.
							sabitFiyat	= kuruz * 
											new Doviz(mContext).kurAl(doviz, rs.getString(rs.getColumnIndex("irsat_tarih"))) / 
											new Doviz(mContext).kurAl(urun.getDoviz(), null);
						}
						
						// irsatsp_urunkur over irsat_kur moves the price into document currency,
						// for example 10 * 30 / 1 = 300. Because UPDATE evaluates its expressions
						// on the pre-update row, irsatsp_fiyat and irsatsp_tutar are computed from
						// the previous price here.
						String usql = "UPDATE tbirsatsepet SET irsatsp_urunfiyat="+sabitFiyat+", irsatsp_fiyat=irsatsp_urunfiyat*irsatsp_urunkur/"+rs.getDouble(rs.getColumnIndex("irsat_kur"))+", irsatsp_tutar=irsatsp_adet*irsatsp_fiyat"+
								   " WHERE irsatsp_no="+satır_id;
						db.execSQL(usql);
					}
					else
						sabitFiyat = -1;
					
					// If the price changed from the value read with the line, the columns are
					// rewritten from sabitFiyat itself. Lines without a price list carry -1 and
					// are skipped.
					if (!TextUtils.isEmpty(kullFiyat) && sabitFiyat != -1 && (sabitFiyat != rs.getDouble(rs.getColumnIndex("irsatsp_urunfiyat"))))
					{
						String usql = "UPDATE tbirsatsepet SET irsatsp_urunfiyat="+sabitFiyat+", irsatsp_fiyat="+sabitFiyat+"*irsatsp_urunkur/"+rs.getDouble(rs.getColumnIndex("irsat_kur"))+", irsatsp_tutar=irsatsp_adet*"+sabitFiyat+"*irsatsp_urunkur/"+rs.getDouble(rs.getColumnIndex("irsat_kur"))+
								   " WHERE irsatsp_no="+satır_id;
						db.execSQL(usql);
					}
					
					// Discounts are written by position from the list built by kosulKontrol, with
					// the customer discount first when there is one.
					String usql = "UPDATE tbirsatsepet"+
								   " SET irsatsp_iskonto="+iskonto.get(0)+", irsatsp_iskonto2="+iskonto.get(1)+", irsatsp_iskonto3="+iskonto.get(2)+", irsatsp_iskonto4="+iskonto.get(3)+
								   " WHERE irsatsp_iskonto<100 AND irsatsp_iskonto2<100 AND irsatsp_iskonto3<100 AND irsatsp_iskonto4<100 AND irsatsp_no="+satır_id;
					db.execSQL(usql);
					
					// A negative kosulKdv means no matching condition named a VAT rate, so the
					// line keeps its own.
					if(this.kosulKdv > -1)
						db.execSQL("UPDATE tbirsatsepet SET irsatsp_kdv="+this.kosulKdv+" WHERE irsatsp_no="+satır_id);
				
					//reset
					this.iskonto.clear(); this.sabitFiyat = 0; this.kullFiyat = null; this.kosulKdv= -1;
					
				}while( rs.moveToNext() );
					
			}
			
			rs.close();
			
			this.kosulAltIskonto();
		}
	}
}
