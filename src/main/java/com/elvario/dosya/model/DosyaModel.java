/*
 * Plain holder for one path string, built with a Context, returned as list elements by the
 * dosyaYolu endpoint.
 */
package com.elvario.dosya.model;

import android.content.Context;

public class DosyaModel {

    private String dy_yol;
    Context mContext;

    public DosyaModel(Context context) {
        this.mContext = context;
    }

    public String getDy_yol() {
        return dy_yol;
    }

    public void setDy_yol(String dy_yol) {
        this.dy_yol = dy_yol;
    }
}
