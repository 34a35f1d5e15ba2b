/*
 * Carries four values, limit, sayfa, olcut and dr, as plain unchecked fields; unset ints stay 0
 * and olcut stays null.
 */
package com.elvario.online.fatura.satis.models;

public class Filter {

    private int limit;
    private int sayfa;
    private String olcut;
    private int dr;

    public int getLimit() {
        return limit;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new Filter().setLimit(20).setSayfa(2).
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
