/*
 * Maps rows of tbgrup, keyed by gr_id, to an ActiveAndroid model with gr_adi, gr_diagram,
 * gr_parent_id and other columns, plus an unpersisted number used while the row has no database
 * id. getValue and getNo return the row id once it exists and the manually set number before that,
 * while toString returns the gr_adi value.
 */
package com.elvario.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "tbgrup", id = "gr_id")
public class Grup extends Model {

	public final static String  TBGRUP = "tbgrup",
								ID = "gr_id",
								ADI = "gr_adi",
								DIAGRAM = "gr_diagram",
								PARENT_ID = "gr_parent_id",
								SIRA = "gr_sira",
								IZAHAT = "gr_izahat",
								ALTURUNVAR = "gr_alturunvar",
								RENK = "gr_renk";

	@Column(name = ADI)
	private String gr_adi;

	@Column(name = DIAGRAM, index = true)
	private String gr_diagram;

	@Column(name = PARENT_ID, index = true)
	private int gr_parent_id;

	@Column(name = SIRA, index = true)
	private int gr_sira;

	@Column(name = IZAHAT, index = true)
	private String gr_izahat;

	@Column(name = ALTURUNVAR, index = true)
	private int gr_alturunvar;

	@Column(name = RENK)
	private String gr_renk;

	/**
	 * Not annotated, so it is never saved or loaded; it only matters while getId() is null.
	 */
	private long no;

	public long getValue() {
		return getNo();
	}

	/**
	 * Returns gr_adi unchanged, which is null for a group whose gr_adi was never set.
	 */
	public String toString() {
		return gr_adi;
	}

	public Grup() {
		super();
	}

    /**
     * Prefers the database id: an unsaved group given setNo(7) returns 7, and once saved with id
     * 12 it returns 12 even though no is still 7.
     */
    public long getNo() {
        return (getId() != null) ? getId() : no;
    }

	public void setNo(long no) {
		this.no = no;
	}

    public Grup setAdi(String adi) {
        this.gr_adi = adi;
        return this;
    }

    public String getAdi() {
        return gr_adi;
    }

    public Grup setDiagram(String diagram) {
        this.gr_diagram = diagram;
        return this;
    }

    public String getDiagram() {
        return gr_diagram;
    }

    public Grup setParent_id(int parent_id) {
        this.gr_parent_id = parent_id;
        return this;
    }

    public int getParent_id() {
        return gr_parent_id;
    }

    public Grup setSira(int sira) {
        this.gr_sira = sira;
        return this;
    }

    public int getSira() {
        return gr_sira;
    }

    public Grup setIzahat(String izahat) {
        this.gr_izahat = izahat;
        return this;
    }

    public String getIzahat() {
        return gr_izahat;
    }

    public Grup setAlturunvar(int alturunvar) {
        this.gr_alturunvar = alturunvar;
        return this;
    }

    public int getAlturunvar() {
        return gr_alturunvar;
    }

    public Grup setRenk(String renk) {
        this.gr_renk = renk;
        return this;
    }

    public String getRenk() {
        return gr_renk;
    }
}
