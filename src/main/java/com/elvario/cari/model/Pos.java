/*
 * Builds the list of active POS entries from the local database, ordered by name, with the
 * ActiveAndroid query builder plus a raw cursor. getValue and toString both return the name.
 */
package com.elvario.cari.model;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Banka;

import java.util.ArrayList;
import java.util.List;

public class Pos
{
	private int id;
	private String ad;
	private String doviz;

	public String getValue() {
		return ad;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public String getDoviz() {
		return doviz;
	}

	public void setDoviz(String doviz) {
		this.doviz = doviz;
	}

	@Override
	public String toString() {
		return ad;
	}

	public static List<Pos> list()
	{
		List<Pos> posList = new ArrayList<>();
		// The as() string lists two more tables after the bank alias, so three tables are joined
		// through the where conditions. Only rows of kind 'pos' with status 'A' pass, and
		// Kullanici.sube adds a branch condition on bn_sube.
		String query = new Select("kk_no AS posid, kk_adi AS posad, bn_hesapturu AS doviz").from(Banka.class).as("tbbanka, tbbankaisim, tbbankakredikarti")
				.where("bn_bankano=bnisim_id AND bn_id=kk_bankaid AND kk_tur='pos' AND bn_durum='A'")
				.and(Kullanici.sube("bn_sube", 514))
				.orderBy("kk_adi ASC")
				.toSql();
		Cursor cursor = ActiveAndroid.getDatabase().rawQuery(query, null);
		try
		{
			if(cursor.moveToFirst())
			{
				do
				{
					Pos pos = new Pos();
					pos.setId(cursor.getInt(cursor.getColumnIndex("posid")));
					pos.setAd(cursor.getString(cursor.getColumnIndex("posad")));
					pos.setDoviz(cursor.getString(cursor.getColumnIndex("doviz")));
					posList.add(pos);
				}while (cursor.moveToNext());
			}
		}
		finally
		{
			// Closed in finally so the cursor is released even when reading a row throws.
			cursor.close();
		}
		return posList;
	}
}
