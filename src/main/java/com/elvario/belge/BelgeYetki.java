/*
 * Holds permission codes as public static, non-final ints that any code can reassign. The first
 * seven are given 1 to 7; the rest have no initializer and so read 0 until some code assigns them.
 */
package com.elvario.belge;

public class BelgeYetki {
    public static int YETKI_SIL            =1;
    public static int YETKI_YAZDIR         =2;
    public static int  YETKI_IPTAL       =3;
    public static int  YETKI_VAZGEC      =4;
    public static int  YETKI_KAYDET      =5;
    public static int  YETKI_GERIAL      =6;
    public static int  YETKI_URUNEKLE     =7;
    public static int  YETKI_ISKONTO;
    public static int  YETKI_MIKTAR;
    public static int  YETKI_BIRIM;
    public static int  YETKI_FIYAT;
    public static int  YETKI_TUTAR;
    public static int  YETKI_KDV;
    public static int  YETKI_DUZENLE;
    public static int YETKI_KALEM_SIL;
    public static int YETKI_KALEM_SIL2;
}
