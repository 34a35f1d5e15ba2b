/*
 * Reads credit card installment plans from the local ActiveAndroid SQLite database with one raw
 * query and maps each row into a Plan. Each plan carries the average commission of its
 * installments. getValue and toString both return the plan name.
 */
package com.elvario.cari.model;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;

import java.util.ArrayList;
import java.util.List;

public class Plan
{
	private int id;
	private String kod;
	private String ad;
	private double komisyon;

	public String getValue() {
		return ad;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public double getKomisyon() {
		return komisyon;
	}

	public void setKomisyon(double komisyon) {
		this.komisyon = komisyon;
	}

	@Override
	public String toString() {
		return ad;
	}

	/**
	 * Returns the plans whose date range contains date for the given card, plus the plan with id
	 * planId whatever its dates. An id of zero or less is bound as an empty string. The LEFT JOIN
	 * with COALESCE gives a plan without installments a commission of 0, and GROUP BY keeps one
	 * row per plan. No match yields an empty list, and the cursor is closed even if mapping
	 * throws.
	 */
	public static List<Plan> list(String date, int kartId, int planId)
	{
		String seciliPlan = planId > 0 ? String.valueOf(planId) : "";
		String seciliKart = kartId > 0 ? String.valueOf(kartId) : "";
		List<Plan> planList = new ArrayList<>();
		String query = "SELECT bkp_id, bkp_kod, bkp_adi, COALESCE(AVG(bkpt_komisyon),0) AS komisyon FROM tbbankakredikartiplan LEFT JOIN tbbankakredikartiplantaksit ON (bkp_id = bkpt_planid) WHERE ("+
				"? BETWEEN bkp_bastarih AND bkp_bittarih AND bkp_kartid=?)" +
				" OR "+
				" bkp_id=?"+
				" GROUP BY bkp_id"+
				" ORDER BY bkp_kod ASC";
		Cursor cursor = ActiveAndroid.getDatabase().rawQuery(query, new String[]{String.valueOf(date), seciliKart, seciliPlan});
		try
		{
			if(cursor.moveToFirst())
			{
				do
				{
					Plan plan = new Plan();
					plan.setId(cursor.getInt(cursor.getColumnIndex("bkp_id")));
					plan.setKod(cursor.getString(cursor.getColumnIndex("bkp_kod")));
					plan.setAd(cursor.getString(cursor.getColumnIndex("bkp_adi")));
					plan.setKomisyon(cursor.getDouble(cursor.getColumnIndex("komisyon")));
					planList.add(plan);
				}while (cursor.moveToNext());
			}
		}
		finally
		{
			cursor.close();
		}
		return planList;
	}
}
