/*
 * Retrofit declarations for the shipment dispatch endpoints. They list documents and their
 * baskets, convert a document by number to a waybill, invoice or depot record, set a basket
 * quantity, approve baskets and calculate totals.
 */
package com.elvario.online.sevkiyat.sevketme.retrofit;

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

public interface SevkEtme {

    /**
     * The filter map is sent as form-encoded fields.
     */
    @POST("sevkiyat/sevketme/liste")
    @FormUrlEncoded
    Call<List<Sevkiyat>> list(@FieldMap Map<String,String> filter);

    @POST("sevkiyat/sevketme/sepetListe/{id}")
    Call<List<SevkiyatSepet>> sepetListe(@Path("id") int disiplinSira);

    @POST("sevkiyat/sevketme/irsaliyelestir/{belgeno}")
    Call<Result> irsaliyelestir(@Path("belgeno") int belgeno);

    @POST("sevkiyat/sevketme/faturalastir/{belgeno}")
    Call<Result> faturalastir(@Path("belgeno") int belgeno);

    @POST("sevkiyat/sevketme/depolastir/{belgeno}")
    Call<Result> depolastir(@Path("belgeno") int belgeno);

    /**
     * All three values go into the path: belgeno 100, sp_no 5 and adet 3 post to
     * sevkiyat/sevketme/adetAl/100/5/3.
     */
    @POST("sevkiyat/sevketme/adetAl/{belgeno}/{sp_no}/{adet}")
    Call<Result> adetAl(@Path("belgeno") int belgeno,@Path("sp_no") int sp_no,@Path("adet") int adet);

    /**
     * Baskets to approve are sent as form fields built from the map.
     */
    @FormUrlEncoded
    @POST("sevkiyat/sevketme/onay")
    Call<Result> onay(@FieldMap Map<String,String> sepetler);

    /**
     * The boolean is written into the path as "true" or "false".
     */
    @POST("sevkiyat/sevketme/tutarHesapla/{belgeno}/{request}")
    Call<Result> tutarHesapla(@Path("belgeno") int belgeno,@Path("request") boolean request);
}
