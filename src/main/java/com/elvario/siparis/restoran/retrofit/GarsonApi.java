/*
 * Retrofit interface for the waiter endpoints. GET calls go to index.php with a route parameter
 * and add the caller's map as query parameters, while POST calls put the id into the path. Each
 * method returns a Call that sends nothing until it is executed or enqueued.
 */
package com.elvario.siparis.restoran.retrofit;

import com.elvario.models.MasaYerlesim;
import com.elvario.retrofit.Result;
import com.elvario.siparis.restoran.model.MasaSiparis;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface GarsonApi {
    @GET("index.php?route=garson/kaydet")
    Call<Result> kaydet(@QueryMap Map<String, String> queries);
    @GET("index.php?route=garson/urunEkle")
    Call<MasaSiparis> urunEkle(@QueryMap Map<String, String> queries);
    @GET("index.php?route=garson/sepetDuzelt")
    Call<MasaSiparis> sepetDuzelt(@QueryMap Map<String, String> queries);
    @GET("index.php?route=garson/masaOlustur")
    Call<MasaSiparis> masaOlustur(@QueryMap Map<String, String> queries);
    /**
     * vazgec and iptal send no parameters of their own, only the route.
     */
    @GET("index.php?route=garson/vazgec")
    Call<Result> vazgec();
    @GET("index.php?route=garson/iptal")
    Call<Result> iptal();
    @GET("index.php?route=garson/yazdir")
    Call<Result> yazdir(@QueryMap Map<String, String> queries);
    @POST("garson/masalariAl/{id}")
    Call<List<MasaYerlesim>> masalariAl(@Path("id") int id);
    @POST("garson/garson/saticiDegistir/{id}")
    Call<Result> saticiDegistir(@Path("id") int id);
    @POST("garson/masaSec/{id}")
    Call<MasaSiparis> masaSec(@Path("id") long id);
}
