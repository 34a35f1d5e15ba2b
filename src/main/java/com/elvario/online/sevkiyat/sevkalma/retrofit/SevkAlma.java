/*
 * Declares Retrofit calls on the sevkiyat/sevkalma endpoints: two form-encoded POSTs whose fields
 * come from a map, and POSTs that carry document, basket and quantity values in the URL path.
 * Replies are parsed into Sevkiyat lists, SevkiyatSepet lists or Result.
 */
package com.elvario.online.sevkiyat.sevkalma.retrofit;

import com.elvario.online.sevkiyat.model.Sevkiyat;
import com.elvario.online.sevkiyat.model.SevkiyatSepet;
import com.elvario.retrofit.Result;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SevkAlma {

    @FormUrlEncoded
    @POST("sevkiyat/sevkalma/liste")
    Call<List<Sevkiyat>> list(@FieldMap Map<String, String> values);

    @POST("sevkiyat/sevkalma/sepetListe/{id}")
    Call<List<SevkiyatSepet>> sepetListe(@Path("id") int kod);

    /**
     * The boolean is written into the path as true or false.
     */
    @POST("sevkiyat/sevkalma/tutarHesapla/{belgeno}/{request}")
    Call<Result> tutarHesapla(@Path("belgeno") int belgeNo, @Path("request") boolean stokAdet);

    @FormUrlEncoded
    @POST("sevkiyat/sevkalma/onay")
    Call<Result> onay(@FieldMap Map<String, String> values);

    /**
     * All three ints go into the URL path, so document 5, basket 2 and quantity 10 become
     * adetAl/5/2/10.
     */
    @POST("sevkiyat/sevkalma/adetAl/{belgeno}/{sp_no}/{adet}")
    Call<Result> adetAl(@Path("belgeno") int belgeNo, @Path("sp_no") int sepetNo, @Path("adet") int adet);

    @POST("sevkiyat/sevkalma/faturalastir/{belgeno}")
    Call<Result> faturalastir(@Path("belgeno") int belgeNo);

    @POST("sevkiyat/sevkalma/irsaliyelestir/{belgeno}")
    Call<Result> irsaliyelestir(@Path("belgeno") int belgeNo);

}
