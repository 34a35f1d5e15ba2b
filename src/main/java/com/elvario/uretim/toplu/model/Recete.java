package com.elvario.uretim.toplu.model;

import java.io.Serializable;

/**
 * A recipe a basket line can be produced with: {"id":int, "adi":String}. The spinner shows
 * toString(), the name.
 */
public class Recete implements Serializable {
    private int id;
    private String adi;

    public int getId() {
        return id;
    }

    public String getAdi() {
        return adi;
    }

    @Override
    public String toString() {
        return adi;
    }
}
