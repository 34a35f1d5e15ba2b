/*
 * A serializable pair of strings whose setters return the object so calls can chain, as in new
 * ServisIslemYer().setIsim(a).setNo(b).
 */
package com.elvario.online.servis.model;

import java.io.Serializable;

public class ServisIslemYer implements Serializable {
    private String serisyer_isim,serisyer_no;
    /**
     * ISIM and NO spell the exact private field names; both are static and not final.
     */
    public static String ISIM="serisyer_isim";
    public static String NO="serisyer_no";

    public ServisIslemYer setIsim(String isim)
    {
        this.serisyer_isim=isim;
        return this;
    }
    public String getIsim()
    {
        return serisyer_isim;
    }
    public ServisIslemYer setNo(String no)
    {
        this.serisyer_no=no;
        return this;
    }
    public String getNo()
    {
        return serisyer_no;
    }
}
