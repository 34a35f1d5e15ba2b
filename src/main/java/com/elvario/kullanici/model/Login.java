package com.elvario.kullanici.model;

/**
 * Reply of POST login. LoginActivity writes every field into the Session under the field's own
 * name (ints with putInt, booleans with putBoolean, the rest as strings), where Kullanici.init
 * reads them. So the JSON names are exactly the Session keys.
 */
public class Login {
    private String token;
    private String WebSocketToken;
    private int personel;
    private int sube;
    private String donem;
    private String defKur;
    private String defParaBirim;
    /**
     * Strings of 0/1 indexed by permission number.
     */
    private String personelizin;
    private String modulizin;
    private String resimLink;
    private int personeldepo;
    private int kasa;
    private int sube_sayi;
    private boolean sube_muh;
    private String fiyatOndalik;
    private String tutarOndalik;

    public String getToken() {
        return token;
    }

    public String getWebSocketToken() {
        return WebSocketToken;
    }

    public int getPersonel() {
        return personel;
    }

    public int getSube() {
        return sube;
    }

    public String getDonem() {
        return donem;
    }

    public String getDefKur() {
        return defKur;
    }

    public String getDefParaBirim() {
        return defParaBirim;
    }

    public String getPersonelizin() {
        return personelizin;
    }

    public String getModulizin() {
        return modulizin;
    }

    public String getResimLink() {
        return resimLink;
    }

    public int getPersoneldepo() {
        return personeldepo;
    }

    public int getKasa() {
        return kasa;
    }

    public int getSubeSayi() {
        return sube_sayi;
    }

    public boolean isSubeMuh() {
        return sube_muh;
    }

    public String getFiyatOndalik() {
        return fiyatOndalik;
    }

    public String getTutarOndalik() {
        return tutarOndalik;
    }
}
