/*
 * Collects date and time pattern strings: dash-separated year-first forms and dot-separated
 * day-first forms, each with seconds, with minutes or date only, plus an hour-minute pattern.
 */
package com.elvario.utils;

public class DateStrings {

	public static String TRE_FULL = "yyyy-MM-dd HH:mm:ss";
	public static String TRE_DMY_HM = "yyyy-MM-dd HH:mm";
	public static String TRE_DMY = "yyyy-MM-dd";

	public static String DOT_FULL = "dd.MM.yyyy HH:mm:ss";
	public static String DOT_DMY_HM = "dd.MM.yyyy HH:mm";
	public static String DOT_DMY = "dd.MM.yyyy";

	public static String HM = "HH:mm";

	private String mDate;


}
