/*
 * Carries the list request's limit, page, criterion and dr values; each setter returns this so a
 * Filter can be built in one chained expression, as AlisListFragment does.
 */
package com.elvario.online.fatura.alis.models;

public class Filter{
    private int limit;
    /**
     * AlisListFragment sends 0 here for the first page.
     */
    private int sayfa;
    private String olcut;
    private int dr;

    public int getLimit() {
        return limit;
    }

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
