/*
 * Holds a summary as two nested float groups: Normal with satislar and tahsilatlar totals, and
 * Detay with eight separate amounts. Both nested types are plain getter and setter holders with no
 * checks. An unset float reads as 0. GrafikSecenek derives KEY_TAHSILATLAR_SATISLAR from this
 * class's simple name.
 */
package com.elvario.dashboard.models;

public class SatisTahsilatResult {

    /**
     * Null until setNormal is called, so a caller of getNormal().getSatislar() must handle that
     * case; the same applies to detay.
     */
    private Normal normal;
    private Detay detay;

    public Normal getNormal() {
        return normal;
    }

    public void setNormal(Normal normal) {
        this.normal = normal;
    }

    public Detay getDetay() {
        return detay;
    }

    public void setDetay(Detay detay) {
        this.detay = detay;
    }

    /**
     * Static nested class, so its instances need no enclosing SatisTahsilatResult.
     */
    public static class Normal {
        private float satislar;
        private float tahsilatlar;

        public float getSatislar() {
            return satislar;
        }

        public void setSatislar(float satislar) {
            this.satislar = satislar;
        }

        public float getTahsilatlar() {
            return tahsilatlar;
        }

        public void setTahsilatlar(float tahsilatlar) {
            this.tahsilatlar = tahsilatlar;
        }

    }

    /**
     * Fields fatura through dekont are independent, and no code here requires them to add up to
     * the Normal totals.
     */
    public static class Detay {
        private float fatura;
        private float irsaliye;
        private float nakit;
        private float krediKarti;
        private float cek;
        private float senet;
        private float taksit;
        private float dekont;

        public float getFatura() {
            return fatura;
        }

        public void setFatura(float fatura) {
            this.fatura = fatura;
        }

        public float getIrsaliye() {
            return irsaliye;
        }

        public void setIrsaliye(float irsaliye) {
            this.irsaliye = irsaliye;
        }

        public float getNakit() {
            return nakit;
        }

        public void setNakit(float nakit) {
            this.nakit = nakit;
        }

        public float getKrediKarti() {
            return krediKarti;
        }

        public void setKrediKarti(float krediKarti) {
            this.krediKarti = krediKarti;
        }

        public float getCek() {
            return cek;
        }

        public void setCek(float cek) {
            this.cek = cek;
        }

        public float getSenet() {
            return senet;
        }

        public void setSenet(float senet) {
            this.senet = senet;
        }

        public float getTaksit() {
            return taksit;
        }

        public void setTaksit(float taksit) {
            this.taksit = taksit;
        }

        public float getDekont() {
            return dekont;
        }

        public void setDekont(float dekont) {
            this.dekont = dekont;
        }
    }
}
