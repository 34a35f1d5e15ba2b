/*
 * ActiveAndroid model whose rows each pair an alan value with a tanim value; the setters return
 * the instance so calls can be chained before saving.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = AlanTanim.TBALANTANIM, id = AlanTanim.ID)
public class AlanTanim extends Model {

    public static final String TBALANTANIM = "tbalantanim";
    /**
     * Used as the id column name in place of ActiveAndroid's default id column.
     */
    public static final String ID = "at_id";
    public static final String ALAN = "at_alan";
    public static final String TANIM = "at_tanim";

    @Column(name = TANIM)  private String at_tanim;
    /**
     * Indexed to speed up queries that filter by alan.
     */
    @Column(name = ALAN, index = true)  private String at_alan;


    public AlanTanim setTanim(String at_tanim) {
        this.at_tanim = at_tanim;
        return this;
    }

    public String getTanim() {
        return at_tanim;
    }

    public AlanTanim setAlan(String at_alan) {
        this.at_alan = at_alan;
        return this;
    }

    public String getAlan() {
        return at_alan;
    }
}
