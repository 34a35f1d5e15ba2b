/*
 * Holds one account movement row as the movement list displays it, mostly as preformatted strings,
 * plus the nested Filter that carries the page number and page size sent with each list request.
 * The class has no logic beyond its getters and setters.
 */
package com.elvario.cari.model;

public class CariHareket
{
	private String tur;
	private String cariAdi;
	private String tutar;
	private int belgeNo;
	private String subeAdi;
	/**
	 * When null, the list leaves the row without a click menu.
	 */
	private String belgeTuru;
	private int dizayn;
	/**
	 * Sent to the web view screen with a semicolon appended when the user chooses to open the
	 * document.
	 */
	private String function;
	private String tarih;
	/**
	 * The list upper-cases izahat, so it must be non-null for a row to bind; a null cariSube just
	 * omits the branch suffix on that row.
	 */
	private String izahat = null, cariSube = null;
	/**
	 * Holds the debit amount as text; the list treats the exact value "-1" as meaning the row is a
	 * credit shown through alacak.
	 */
	private String borc;
	private String alacak;
	private String bakiye;
	private String borcSimge;
	private int sube;
	private String paraBirimi;

	public String getParaBirimi() {
		return paraBirimi;
	}

	public void setParaBirimi(String paraBirimi) {
		this.paraBirimi = paraBirimi;
	}

	public String getTur() {
		return tur;
	}

	public void setTur(String tur) {
		this.tur = tur;
	}

	public String getCariAdi() {
		return cariAdi;
	}

	public void setCariAdi(String cariAdi) {
		this.cariAdi = cariAdi;
	}

	public String getTutar() {
		return tutar;
	}

	public void setTutar(String tutar) {
		this.tutar = tutar;
	}

	public String getBelgeTuru() {
		return belgeTuru;
	}

	public void setBelgeTuru(String belgeTuru) {
		this.belgeTuru = belgeTuru;
	}

	public int getDizayn() {
		return dizayn;
	}

	public void setDizayn(int dizayn) {
		this.dizayn = dizayn;
	}

	public int getBelgeNo() {
		return belgeNo;
	}

	public void setBelgeNo(int belgeNo) {
		this.belgeNo = belgeNo;
	}

	public String getSubeAdi() {
		return subeAdi;
	}

	public void setSubeAdi(String subeAdi) {
		this.subeAdi = subeAdi;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getTarih() {
		return tarih;
	}

	public void setTarih(String tarih) {
		this.tarih = tarih;
	}

	public String getIzahat() {
		return izahat;
	}

	public void setIzahat(String izahat) {
		this.izahat = izahat;
	}

	public String getBorc() {
		return borc;
	}

	public void setBorc(String borc) {
		this.borc = borc;
	}

	public String getAlacak() {
		return alacak;
	}

	public void setAlacak(String alacak) {
		this.alacak = alacak;
	}

	public String getBakiye() {
		return bakiye;
	}

	public void setBakiye(String bakiye) {
		this.bakiye = bakiye;
	}

	public String getBorcSimge() {
		return borcSimge;
	}

	public void setBorcSimge(String borcSimge) {
		this.borcSimge = borcSimge;
	}

	public String getCariSube() {
		return cariSube;
	}

	public void setCariSube(String cariSube) {
		this.cariSube = cariSube;
	}

	public int getSube() {
		return sube;
	}

	public void setSube(int sube) {
		this.sube = sube;
	}

	/**
	 * Setters return the same Filter so page and size can be chained in one expression; limit
	 * starts at 25 when not set.
	 */
	public static class Filter
	{
		private int sayfa;
		private int limit =25;

		public int getSayfa() {
			return sayfa;
		}

		public Filter setSayfa(int sayfa) {
			this.sayfa = sayfa;
			return this;
		}

		public int getLimit() {
			return limit;
		}

		public Filter setLimit(int limit) {
			this.limit = limit;
			return this;
		}
	}
}
