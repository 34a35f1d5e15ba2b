/*
 * Maps one row of the tbodemesekli table to an ActiveAndroid Model: calling save() on an instance
 * writes its annotated fields as columns, and queries return instances filled from those columns.
 * The public string constants hold the column names, and the @Column annotations use them so each
 * name is written once. Every setter stores its argument unchanged and returns the same object, so
 * callers can chain several setters and then call save(). No method validates, converts or rounds
 * a value.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The id attribute renames ActiveAndroid's primary key column to os_id, so no field is declared
 * for the key and it is read through getId(). The table name here is a literal equal to
 * TBODEMESEKLI, and the two must be changed together to stay equal.
 */
@Table(id= OdemeSekli.ID,name = "tbodemesekli")
public class OdemeSekli  extends Model {

    public static final String TBODEMESEKLI = "tbodemesekli";
    public static final String ID = "os_id";
    public static final String KODU = "os_kodu";
    public static final String ADI = "os_adi";
    public static final String ODEMESEKLI = "os_odemesekli";
    public static final String GUN = "os_gun";
    public static final String AY = "os_ay";
    public static final String YIL = "os_yil";
    public static final String ERKENODEMEFAIZ = "os_erkenodemefaiz";
    public static final String GECIKMEFAIZ = "os_gecikmefaiz";
    public static final String BANKA = "os_banka";
    public static final String PARABIRIM = "os_parabirim";
    public static final String DURUM = "os_durum";
    public static final String TAKSITSAYISI = "os_taksitsayisi";
    public static final String KARTKOMISYON = "os_kartkomisyon";
    public static final String KREDIKARTI = "os_kredikarti";
    public static final String MUSYANARTTIRMA = "os_musyanarttirma";
    public static final String MUSYANEKSILTME = "os_musyaneksiltme";
    public static final String LISTEDURUM = "os_listedurum";
    public static final String DIZAYNDURUM = "os_dizayndurum";

    @Column(name = KODU)
    private String os_kodu;

    @Column(name = ADI)
    private String os_adi;

    @Column(name = ODEMESEKLI)
    private String os_odemesekli;

    @Column(name = GUN)
    private String os_gun;

    @Column(name = AY)
    private String os_ay;

    @Column(name = YIL)
    private String os_yil;

    /**
     * The double and int fields below default to 0 when never set, and save() stores that 0 for
     * them. String fields left unset stay null and are stored as NULL.
     */
    @Column(name = ERKENODEMEFAIZ)
    private double os_erkenodemefaiz;

    @Column(name = GECIKMEFAIZ)
    private double os_gecikmefaiz;

    @Column(name = BANKA)
    private String os_banka;

    @Column(name = PARABIRIM)
    private String os_parabirim;

    @Column(name = DURUM)
    private String os_durum;

    /**
     * This field is an int, so the setter takes no fractions. A caller holding a double must cast
     * it, which drops the fractional part; for example, 2.9 becomes 2.
     */
    @Column(name = TAKSITSAYISI)
    private int os_taksitsayisi;

    @Column(name = KARTKOMISYON)
    private int os_kartkomisyon;

    @Column(name = KREDIKARTI)
    private String os_kredikarti;

    @Column(name = MUSYANARTTIRMA)
    private double os_musyanarttirma;

    @Column(name = MUSYANEKSILTME)
    private double os_musyaneksiltme;

    @Column(name = LISTEDURUM)
    private String os_listedurum;

    @Column(name = DIZAYNDURUM)
    private String os_dizayndurum;


    /**
     * Setters assign the value as given, with no null or range check, and return this. Getters
     * return the stored field, so on an unsaved object a getter returns whatever the setters left
     * there, or the field's default.
     */
    public OdemeSekli setKodu(String kodu) { this.os_kodu = kodu; return this;}
    public String getKodu() { return this.os_kodu; }
    public OdemeSekli setAdi(String adi) {this.os_adi = adi; return this;}
    public String getAdi() { return this.os_adi; }
    public OdemeSekli setOdemesekli(String odemesekli) {this.os_odemesekli = odemesekli; return this;}
    public String getOdemesekli() { return this.os_odemesekli; }
    public OdemeSekli setGun(String gun) { this.os_gun = gun; return this; }
    public String getGun() { return this.os_gun; }
    public OdemeSekli setAy(String ay) {this.os_ay = ay; return this;}
    public String getAy() { return this.os_ay; }
    public OdemeSekli setYil(String yil) { this.os_yil = yil; return this;}
    public String getYil() { return this.os_yil; }
    public OdemeSekli setErkenodemefaiz(double erkenodemefaiz) {this.os_erkenodemefaiz = erkenodemefaiz; return this;}
    public double getErkenodemefaiz() { return this.os_erkenodemefaiz; }
    public OdemeSekli setGecikmefaiz(double gecikmefaiz) {this.os_gecikmefaiz = gecikmefaiz; return this;}
    public double getGecikmefaiz() { return this.os_gecikmefaiz; }
    public OdemeSekli setBanka(String banka) {this.os_banka = banka; return this;}
    public String getBanka() { return this.os_banka; }
    public OdemeSekli setParabirim(String parabirim) { this.os_parabirim = parabirim;  return this; }
    public String getParabirim() { return this.os_parabirim; }
    public OdemeSekli setDurum(String durum) { this.os_durum = durum; return this; }
    public String getDurum() { return this.os_durum; }
    public OdemeSekli setTaksitsayisi(int taksitsayisi) {this.os_taksitsayisi = taksitsayisi;  return this;}
    public int getTaksitsayisi() { return  this.os_taksitsayisi; }
    public OdemeSekli setKartkomisyon(int kartkomisyon) {this.os_kartkomisyon = kartkomisyon;  return this;}
    public int getKartkomisyon() { return this.os_kartkomisyon; }
    public OdemeSekli setKredikarti(String kredikarti) {this.os_kredikarti = kredikarti; return this;}
    public String getKredikarti() { return this.os_kredikarti; }
    public OdemeSekli setMusyanarttirma(double musyanarttirma) { this.os_musyanarttirma = musyanarttirma; return this;}
    public double getMusyanarttirma() { return this.os_musyanarttirma; }
    public OdemeSekli setMusyaneksiltme(double musyaneksiltme) { this.os_musyaneksiltme = musyaneksiltme; return this;}
    public double getMusyaneksiltme() { return this.os_musyaneksiltme; }
    public OdemeSekli setListedurum(String listedurum) { this.os_listedurum = listedurum; return this;}
    public String getListedurum() { return this.os_listedurum; }
    public OdemeSekli setDizayndurum(String dizayndurum) { this.os_dizayndurum = dizayndurum; return this;}
    public String getDizayndurum() { return this.os_dizayndurum; }

}
