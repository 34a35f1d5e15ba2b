package com.elvario.online.siparis.satis.models;

/**
 * Body of the online sales order list: {"limit", "sayfa", "olcut", "dr"}, the same shape as the
 * invoice and waybill filters.
 */
public class Filter {

    private int limit;
    private int sayfa;
    private String olcut;
    private int dr;

    public int getLimit() {
        return limit;
    }

    /**
     * Setters return this so calls chain, e.g. new Filter().setLimit(25).setSayfa(0).
     */
    public Filter setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public int getSayfa() {
        return sayfa;
    }

    public Filter setSayfa(int sayfa) {
        this.sayfa = sayfa;
        return this;
    }

    public String getOlcut() {
        return olcut;
    }

    public Filter setOlcut(String olcut) {
        this.olcut = olcut;
        return this;
    }

    public int getDr() {
        return dr;
    }

    public Filter setDr(int dr) {
        this.dr = dr;
        return this;
    }
}
