/*
 * A read-only view of one record made entirely of strings. The class declares getters but no
 * setters or constructor, so nothing in it assigns the fields, and each getter returns null unless
 * the private fields are filled from outside by reflection.
 */
package com.elvario.online.servis.model;

public class MakinaPark {
    /**
     * Every field is a String, the date-like ones included, so no date or number parsing or
     * validation happens here.
     */
    private String smp_no ,smp_carino ,smp_urno ,smp_urserino ,smp_alistarihi ,smp_alfatno ,smp_satistarihi;
    private String smp_satfatno ,smp_garantibastarih ,smp_garantisure , smp_garantibelgeno,smp_distributor ;
    private String smp_aciklama,smp_bayi,smp_sube,smp_uniq,smp_durum;
    private String smp_alistarihitr,smp_satistarihitr,smp_garantibastarihtr;

    /**
     * Getter names drop the smp_ prefix of their fields, so a tool that maps by field name sees
     * smp_no, while one that goes by getters sees no.
     */
    public String getNo() {
        return smp_no;
    }

    public String getCarino() {
        return smp_carino;
    }

    public String getUrno() {
        return smp_urno;
    }

    public String getUrserino() {
        return smp_urserino;
    }

    public String getAlistarihi() {
        return smp_alistarihi;
    }

    public String getAlfatno() {
        return smp_alfatno;
    }

    public String getSatistarihi() {
        return smp_satistarihi;
    }

    public String getSatfatno() {
        return smp_satfatno;
    }

    public String getGarantibastarih() {
        return smp_garantibastarih;
    }

    public String getGarantisure() {
        return smp_garantisure;
    }

    public String getGarantibelgeno() {
        return smp_garantibelgeno;
    }

    public String getDistributor() {
        return smp_distributor;
    }

    public String getAciklama() {
        return smp_aciklama;
    }

    public String getBayi() {
        return smp_bayi;
    }

    public String getSube() {
        return smp_sube;
    }

    public String getUniq() {
        return smp_uniq;
    }

    public String getDurum() {
        return smp_durum;
    }

    public String getAlistarihitr() {
        return smp_alistarihitr;
    }

    public String getSatistarihitr() {
        return smp_satistarihitr;
    }

    public String getGarantibastarihtr() {
        return smp_garantibastarihtr;
    }
}
