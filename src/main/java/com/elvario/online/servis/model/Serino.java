/*
 * A serializable holder for one record of strings and numeric ids, read and written through plain
 * accessors with no checks. Every field is a String or a primitive, so default Java serialization
 * can write the whole object.
 */
package com.elvario.online.servis.model;

import java.io.Serializable;

public class Serino implements Serializable {
    private String serino, islemYeri, cariAdi, cariAdres, cariSube, urunAdi, urunKodu;
    /**
     * cariIl and cariIlce are reached through getIl/setIl and getIlce/setIlce, so bean-based tools
     * see the properties il and ilce, not the field names.
     */
    private long cariNo, cariIl, cariIlce, cariSubeNo,urunNo;
    /**
     * serinoId is an int, while the other numeric ids in this class are long.
     */
    private int serinoId;

    public String getSerino() {
        return serino;
    }

    public void setSerino(String serino) {
        this.serino = serino;
    }

    public String getIslemYeri() {
        return islemYeri;
    }

    public void setIslemYeri(String islemYeri) {
        this.islemYeri = islemYeri;
    }

    public long getCariNo() {
        return cariNo;
    }

    public void setCariNo(long cariNo) {
        this.cariNo = cariNo;
    }

    public String getCariAdi() {
        return cariAdi;
    }

    public void setCariAdi(String cariAdi) {
        this.cariAdi = cariAdi;
    }

    public long getIl() {
        return cariIl;
    }

    /**
     * Writes to cariIl; no setCariIl exists, so this is the only way to set that field.
     */
    public void setIl(long cariIl) {
        this.cariIl = cariIl;
    }

    public long getIlce() {
        return cariIlce;
    }

    public void setIlce(long cariIlce) {
        this.cariIlce = cariIlce;
    }

    public String getCariAdres() {
        return cariAdres;
    }

    public void setCariAdres(String cariAdres) {
        this.cariAdres = cariAdres;
    }

    public String getCariSube() {
        return cariSube;
    }

    public void setCariSube(String cariSube) {
        this.cariSube = cariSube;
    }

    public long getCariSubeNo() {
        return cariSubeNo;
    }

    public void setCariSubeNo(long cariSubeNo) {
        this.cariSubeNo = cariSubeNo;
    }

    public int getSerinoId() {
        return serinoId;
    }

    public void setSerinoId(int serinoId) {
        this.serinoId = serinoId;
    }

    public String getUrunAdi() {
        return urunAdi;
    }

    public void setUrunAdi(String urunAdi) {
        this.urunAdi = urunAdi;
    }

    public String getUrunKodu() {
        return urunKodu;
    }

    public void setUrunKodu(String urunKodu) {
        this.urunKodu = urunKodu;
    }

    public long getUrunNo() {
        return urunNo;
    }

    public void setUrunNo(long urunNo) {
        this.urunNo = urunNo;
    }
}
