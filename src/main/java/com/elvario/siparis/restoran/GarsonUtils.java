/*
 * Shared keys and field codes for basket-edit requests: PARAM_ names are map keys, and N_ names
 * are values for PARAM_N that name which field changed.
 */
package com.elvario.siparis.restoran;

public interface GarsonUtils {
    String N_TUTAR = "9d";
    String N_ADET = "1d";
    String N_FIYAT = "2d";
    String N_BIRIM = "21d";
    String N_ODENMEZ = "49d";
    String N_ACIKLAMA = "36d";
    String N_IPTAL = "48d";
    String N_SIL = "19d";

    /**
     * GarsonAyrintiActivity puts PARAM_SPNO, PARAM_YDEGER, PARAM_N and PARAM_KEYCODE into every
     * edit it sends.
     */
    String PARAM_SPNO = "spno";
    String PARAM_N = "n";
    String PARAM_KEYCODE = "keycode";
    String PARAM_YDEGER = "ydeger";
    String PARAM_ADET = "adet";
    String PARAM_TUTAR = "tutar";
    String PARAM_BARKOD = "barkod";
    String PARAM_ACIKLAMA = "aciklama";
    String PARAM_BELGENO = "belgeno";
    String PARAM_BELGETURU = "belgeturu";
    String PARAM_DIZAYN = "dizaynno";
    String PARAM_YER = "yer";
    String PARAM_Q = "q";
}
