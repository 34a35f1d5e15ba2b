/*
 * Holds paging and filtering settings as a mutable object. Each setter stores its argument
 * unchecked and returns this, so calls can be chained, for example new
 * Filter().setLimit(20).setSayfa(1).setOlcut(x).
 */
package com.elvario.online.irsaliye.alis.models;

public class Filter {

    private int limit,sayfa;
    private String olcut;
    /**
     * Set to 0 explicitly; limit and sayfa also start at 0 as int defaults, and olcut starts at
     * null until a setter runs.
     */
    private int dr=0;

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
