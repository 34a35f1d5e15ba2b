/*
 * Mutable holder for three int values and one String, whose setters each return this instance so a
 * caller can set several values in one chained expression.
 */
package com.elvario.online.irsaliye.satis.models;

public class Filter {

    private int limit;
    private int sayfa;
    private String olcut;
    private int dr;

    /**
     * Leaves limit, sayfa and dr at 0 and olcut at null until a setter runs.
     */
    public Filter(){
    }

    public int getLimit() {
        return limit;
    }

    public Filter setLimit(int limit){
        this.limit = limit;
        return this;
    }

    public int getSayfa() {
        return sayfa;
    }

    public Filter setSayfa(final int sayfa){
        this.sayfa = sayfa;
        return this;
    }

    public String getOlcut() {
        return olcut;
    }

    public Filter setOlcut(final String olcut){
        this.olcut = olcut;
        return this;
    }

    public int getDr() {
        return dr;
    }
    public Filter setDr(final int dr){
        this.dr = dr;
        return this;
    }
}
