package com.elvario.utils;

import android.text.TextUtils;

public class Filter {
	
	public static String ASC = "ASC";
	public static String DESC = "DESC";
	
	private String mSort;
	private String mOrder;
	private String mOlcut;
	private int mPage = 0;
	private int mLimit = 100;
	private String mExtraSql;
	private String[] mExtraSqlArray;
	
	public Filter(){
		mOlcut = "";
	}
	
	/**
	 * Sıralama değerini belirsitir (ASC, DESC)
	 * @param sort
	 */
	public void setSort(String sort){
		if(sort.equalsIgnoreCase(ASC) || sort.equalsIgnoreCase(DESC)){
			mSort = sort;
		}else{
			mSort = DESC;
		}
	}
	
	/**
	 * Sıralama yönünü döndürür.
	 * @param default_sort Varsayılan değer. Hiç bir değer belirlenmemiş ise bu değer kullanılır.
	 * ASC veya DESC olarak belirlenebilir.
	 * @return sort
	 */
	public String getSort(String default_sort){
		return TextUtils.isEmpty(mSort) ? default_sort : mSort;
	}
	
	/**
	 * Hangi sütuna göre sıralanacağını belirler
	 * @param order
	 * @return
	 */
	public Filter setOrder(String order){
		mOrder = order;
		return this;
	}
	
	/**
	 * Hangi sütuna göre sıralanacağını döndürür
	 * @param default_olcut Hiç bir değer belirlenmemiş ise bu değer kullanılır.
	 * @return order_by
	 */
	public String getOrder(String default_olcut){
		return TextUtils.isEmpty(mOrder) ? default_olcut : mOrder;
	}
	
	public Filter setPage(int page){
		mPage = page;
		return this;
	}
	
	public int getPage(){
		return mPage;
	}
	
	/**
	 * Sql Limit değerini belirler
	 * @param limit
	 */
	public Filter setLimit(int limit){
		mLimit = limit;
		return this;
	}
	
	/**
	 * Sql Limite değerini döndürür
	 * @return
	 */
	public int getLimit(){
		return mLimit;
	}
	
	public Filter setOlcut(String olcut){
		this.mOlcut = olcut;
		return this;
	}
	
	public String getOlcut(){
		return mOlcut;
	}

	/**
	 * Extra sql döndürür.
	 * @return
	 */
	public String getExtraSql() {
		return mExtraSql;
	}

	/**
	 * Extra sql belirler.
	 * @param extraSql
	 */
	public Filter setExtraSql(String extraSql) {
		mExtraSql = extraSql;
		return this;
	}

	public String[] getExtraSqlArray() {
		return mExtraSqlArray;
	}

	public Filter setExtraSql(String[] extraSql){
		mExtraSqlArray = extraSql;
		return this;
	}
}
