/*
 * Has the same four members as OzetRaporGrup: a Sonuc code, a GrupSatis row array, a
 * GrupSatisToplam and a Kasa. Because the two types are separate, code that handles one does not
 * accept the other, even though their shapes are identical.
 */
package com.elvario.online.raporlar.dokunmatik.model;

public class OzetRaporUrun {
    private int Sonuc;
    private GrupSatis[] grupsatis;
    private GrupSatisToplam grupsatistoplam;
    private Kasa kasa;

    public int getSonuc() {
        return Sonuc;
    }

    public void setSonuc(int sonuc) {
        Sonuc = sonuc;
    }

    public GrupSatis[] getGrupsatis() {
        return grupsatis;
    }

    public void setGrupsatis(GrupSatis[] grupsatis) {
        this.grupsatis = grupsatis;
    }

    public GrupSatisToplam getGrupsatistoplam() {
        return grupsatistoplam;
    }

    public void setGrupsatistoplam(GrupSatisToplam grupsatistoplam) {
        this.grupsatistoplam = grupsatistoplam;
    }

    public Kasa getKasa() {
        return kasa;
    }

    public void setKasa(Kasa kasa) {
        this.kasa = kasa;
    }
}
