/*
 * Serializable request payload that TransferApi.tabloAl posts to the transfer/tabloal endpoint,
 * carrying a cari number, a hizli flag, field and table names, and paging counters. It has no
 * logic, so every value except hizli stays at null or 0 until its setter is called.
 */
package com.elvario.transfer.model;

import java.io.Serializable;

public class TransferBody implements Serializable
{
	private int cariNo;
	/**
	 * Held as text rather than boolean; it starts as "FALSE", so a body whose setHizli is never
	 * called still carries that value instead of null.
	 */
	private String hizli = "FALSE";
	private String fields;
	private String table;
	private int sayfa;
	private int limit;
	private int toplam;
	private int position;
	private int saved;

	public int getCariNo()
	{
		return cariNo;
	}

	public void setCariNo(int cariNo)
	{
		this.cariNo = cariNo;
	}

	public String getHizli()
	{
		return hizli;
	}

	public void setHizli(String hizli)
	{
		this.hizli = hizli;
	}

	public String getFields()
	{
		return fields;
	}

	public void setFields(String fields)
	{
		this.fields = fields;
	}

	public String getTable()
	{
		return table;
	}

	public void setTable(String table)
	{
		this.table = table;
	}

	public int getSayfa()
	{
		return sayfa;
	}

	public void setSayfa(int sayfa)
	{
		this.sayfa = sayfa;
	}

	public int getLimit()
	{
		return limit;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}

	public int getToplam()
	{
		return toplam;
	}

	public void setToplam(int toplam)
	{
		this.toplam = toplam;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	public int getSaved()
	{
		return saved;
	}

	public void setSaved(int saved)
	{
		this.saved = saved;
	}
}
