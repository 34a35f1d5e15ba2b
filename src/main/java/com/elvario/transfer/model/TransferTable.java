/*
 * Response type of TransferApi.tabloAl, holding rows as a Gson JsonArray together with toplam,
 * sayfa and position counters and an sql string. It has no logic beyond its accessors.
 */
package com.elvario.transfer.model;

import com.google.gson.JsonArray;

public class TransferTable
{
	/**
	 * Rows stay untyped JSON, so each reader picks values out of the elements itself; the field is
	 * null until set.
	 */
	private JsonArray table;
	private int toplam;
	private int sayfa;
	private int position;
	private String sql;


	public JsonArray getTable()
	{
		return table;
	}

	public void setTable(JsonArray table)
	{
		this.table = table;
	}

	public int getToplam()
	{
		return toplam;
	}

	public void setToplam(int toplam)
	{
		this.toplam = toplam;
	}

	public int getSayfa()
	{
		return sayfa;
	}

	public void setSayfa(int sayfa)
	{
		this.sayfa = sayfa;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	public String getSql()
	{
		return sql;
	}

	public void setSql(String sql)
	{
		this.sql = sql;
	}
	
	
}
