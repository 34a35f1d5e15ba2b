/*
 * Integer ids from 0 to 18 for bindable variables and properties;
 * DataBinderMapperImpl.InnerBrLookup maps each value back to the same field name, so changing a
 * number here means changing that table too.
 */
package com.elvario;

public class BR {
  /**
   * Zero is the id for _all, kept apart from the named ids, which run from 1 upward.
   */
  public static final int _all = 0;

  public static final int AracKMActivityNesnesi = 1;

  public static final int CariDetayActivityNesnesi = 2;

  public static final int CariKonumActivityNesnesi = 3;

  public static final int CariListeActivityNesnesi = 4;

  public static final int CariTahsilatActivityNesnesi = 5;

  public static final int CariZiyaretActivityNesnesi = 6;

  public static final int FirmaActivityNesnesi = 7;

  public static final int FiyatGosterActivityNesnesi = 8;

  public static final int LoginActivityNesnesi = 9;

  public static final int MainActivityNesnesi = 10;

  public static final int SatisDetayNesnesi = 11;

  public static final int VoiceActivityNesnesi = 12;

  public static final int cariAdi = 13;

  public static final int cariBakiye = 14;

  public static final int cariBakiyeDurum = 15;

  public static final int cariKodu = 16;

  public static final int enlemBoylam = 17;

  public static final int riskLimiti = 18;
}
