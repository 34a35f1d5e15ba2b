/*
 * Plain data holder for a user entry with two string fields, plus a nested Retrofit interface
 * whose list() POSTs to kullanici/session/getDemos and returns these entries.
 */
package com.elvario.kullanici;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;

public class DemoUser {
    private String kullaniciAdi;
    private String personelAdi;

    public DemoUser(String kullaniciAdi, String personelAdi) {
        this.kullaniciAdi = kullaniciAdi;
        this.personelAdi = personelAdi;
    }

    public String getKullaniciAdi() {
        return kullaniciAdi;
    }

    public void setKullaniciAdi(String kullaniciAdi) {
        this.kullaniciAdi = kullaniciAdi;
    }

    public String getPersonelAdi() {
        return personelAdi;
    }

    public void setPersonelAdi(String personelAdi) {
        this.personelAdi = personelAdi;
    }

    /**
     * getValue and toString both return personelAdi, so any code that shows this object as text
     * shows that field.
     */
    public String getValue() {
        return personelAdi;
    }

    @Override
    public String toString() {
        return personelAdi;
    }

    public interface DemoApi {
        @POST("kullanici/session/getDemos")
        Call<List<DemoUser>> list();
    }
}
