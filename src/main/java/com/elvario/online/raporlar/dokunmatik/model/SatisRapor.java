/*
 * Describes the sales report result that SatisRaporActivity formats. It holds a Sonuc code and two
 * Satislar sections, satislar and iadeler, which share one shape: an Urunler array plus a Total.
 * Total keeps per-rate amounts as JsonObject maps, which the activity walks through entrySet. All
 * three nested types are non-static inner classes, so each instance belongs to an enclosing
 * SatisRapor object.
 */
package com.elvario.online.raporlar.dokunmatik.model;

import com.google.gson.JsonObject;

public class SatisRapor {
    private int Sonuc;
    private Satislar satislar;
    private Satislar iadeler;

    public int getSonuc() {
        return Sonuc;
    }

    public void setSonuc(int sonuc) {
        Sonuc = sonuc;
    }

    public Satislar getSatislar() {
        return satislar;
    }

    public void setSatislar(Satislar satislar) {
        this.satislar = satislar;
    }

    public Satislar getIadeler() {
        return iadeler;
    }

    public void setIadeler(Satislar iadeler) {
        this.iadeler = iadeler;
    }

    /**
     * Shared by both sales and returns. The activity reads urunler and total without null checks
     * once the section itself is non-null.
     */
    public class Satislar{
        private Urunler[] urunler;
        private Total total;

        public Urunler[] getUrunler() {
            return urunler;
        }

        public void setUrunler(Urunler[] urunler) {
            this.urunler = urunler;
        }

        public Total getTotal() {
            return total;
        }

        public void setTotal(Total total) {
            this.total = total;
        }
    }

  /**
   * Totals for one section. getMiktar, getTutar and getTutarkdv read the fields tmiktar, ttutar
   * and ttutarkdv, so the accessor names differ from the stored names.
   */
  public class Total{

      private double tmiktar;
      private double ttutar;
      private double ttutarkdv;
      private double kdvtop;
      private double otvtop;
      private double geneltoplam;
      /**
       * otvoran is a JsonObject of keyed values. Nothing in the activity reads it.
       */
      private JsonObject otvoran;
      /**
       * kdvtutar maps a rate string to an amount, and each value is read with getAsDouble. The
       * activity skips the "0" key and prints one "%<key> Kdv Tutar:" line for each other key.
       */
      private JsonObject kdvtutar;

      public JsonObject getKdvtutar() {
          return kdvtutar;
      }

      public void setKdvtutar(JsonObject kdvtutar) {
          this.kdvtutar = kdvtutar;
      }

      public JsonObject getOtvoran() {
          return otvoran;
      }

      public void setOtvoran(JsonObject otvoran) {
          this.otvoran = otvoran;
      }

      public double getMiktar() {
          return tmiktar;
      }

      public void setMiktar(double tmiktar) {
          this.tmiktar = tmiktar;
      }

      public double getTutar() {
          return ttutar;
      }

      public void setTutar(double ttutar) {
          this.ttutar = ttutar;
      }

      public double getTutarkdv() {
          return ttutarkdv;
      }

      public void setTutarkdv(double ttutarkdv) {
          this.ttutarkdv = ttutarkdv;
      }

      public double getKdvtop() {
          return kdvtop;
      }

      public void setKdvtop(double kdvtop) {
          this.kdvtop = kdvtop;
      }

      public double getOtvtop() {
          return otvtop;
      }

      public void setOtvtop(double otvtop) {
          this.otvtop = otvtop;
      }

      /**
       * geneltoplam is printed on the "Genel Toplam:" line of each section.
       */
      public double getGeneltoplam() {
          return geneltoplam;
      }

      public void setGeneltoplam(double geneltoplam) {
          this.geneltoplam = geneltoplam;
      }
  }

    /**
     * One product line. getUrunNo, getUrunAdi, getUrunDoviz and getProjeAd read ur_no, ur_adi,
     * ur_doviz and prj_ad.
     */
    public class Urunler{
        private int ur_no;
        /**
         * ur_adi is read with length() in the activity, so a null name there throws.
         */
        private String ur_adi;
        private String tarih;
        private String raporDoviz;
        /**
         * ur_doviz is printed at column 32 of the product row, while the section totals always
         * print "TL".
         */
        private String ur_doviz;
        /**
         * miktar is a double, but the activity prints it cast to int, so 3.5 shows as 3.
         */
        private double miktar;
        private double tutar;
        private double kdv;
        private double kdvtutar;
        private double raporKur;
        private double satiskdv;
        private String prj_ad;

        public double getRaporKur() {
            return raporKur;
        }

        public void setRaporKur(double raporKur) {
            this.raporKur = raporKur;
        }

        public double getSatiskdv() {
            return satiskdv;
        }

        public void setSatiskdv(double satiskdv) {
            this.satiskdv = satiskdv;
        }

        public int getUrunNo() {
            return ur_no;
        }

        public void setUrunNo(int ur_no) {
            this.ur_no = ur_no;
        }

        public String getUrunAdi() {
            return ur_adi;
        }

        public void setUrunAdi(String ur_adi) {
            this.ur_adi = ur_adi;
        }

        public String getTarih() {
            return tarih;
        }

        public void setTarih(String tarih) {
            this.tarih = tarih;
        }

        public String getRaporDoviz() {
            return raporDoviz;
        }

        public void setRaporDoviz(String raporDoviz) {
            this.raporDoviz = raporDoviz;
        }

        public String getUrunDoviz() {
            return ur_doviz;
        }

        public void setUrunDoviz(String ur_doviz) {
            this.ur_doviz = ur_doviz;
        }

        public double getMiktar() {
            return miktar;
        }

        public void setMiktar(double miktar) {
            this.miktar = miktar;
        }

        public double getTutar() {
            return tutar;
        }

        public void setTutar(double tutar) {
            this.tutar = tutar;
        }

        public double getKdv() {
            return kdv;
        }

        public void setKdv(double kdv) {
            this.kdv = kdv;
        }

        public double getKdvtutar() {
            return kdvtutar;
        }

        public void setKdvtutar(double kdvtutar) {
            this.kdvtutar = kdvtutar;
        }

        public String getProjeAd() {
            return prj_ad;
        }

        public void setProjeAd(String prj_ad) {
            this.prj_ad = prj_ad;
        }
    }
}
