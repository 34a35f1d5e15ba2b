/*
 * Retrofit interface declaring three POST endpoints on product resources. Each path placeholder is
 * filled from the matching @Path argument, so fiyatGoster(5, b) posts to urun/5/fiyatGoster/b, and
 * each Call runs only when it is executed or enqueued.
 */
package com.elvario.fiyatgoster.retrofit;

import com.elvario.fiyatgoster.model.FiyatBilgi;
import com.elvario.retrofit.Result;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FiyatGosterApi {
    /**
     * Fiyat gösterme servisi.
     */
    @POST("urun/{id}/fiyatGoster/{birim}")
    Call<FiyatBilgi> fiyatGoster(@Path("id") int id, @Path("birim") String Birim);


    @POST("urun/{id}/topluStokEkle")
    Call<Result> topluStokEkle(@Path("id") int id);


    @POST("urun/etiketyazdir/{dizaynNo}/{urunNo}/{birim}/{adet}")
    Call<Result> yazdir(@Path("dizaynNo")int dizaynNo, @Path("urunNo")int urunNo, @Path("birim")String urunBirim, @Path("adet")int adet);

}
