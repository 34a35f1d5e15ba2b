/*
 * Retrofit interface for the server endpoints under topluuretim/. It covers listing and creating
 * bulk production documents, changing a basket row's recipe or quantity, reading a basket and
 * adding a product. It also covers deleting, reverting, running production, deleting a row,
 * saving, and updating one field. Each method returns a Retrofit Call, which sends nothing until
 * it is executed or enqueued. @Path values are written into the URL, and @Body objects are turned
 * into the request body by the Retrofit instance's converter.
 */
package com.elvario.uretim.toplu.retrofit;

import com.elvario.retrofit.Result;
import com.elvario.uretim.toplu.model.UretimToplu;
import com.elvario.uretim.toplu.model.UretimTopluSepet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UretimTopluApi {

    @FormUrlEncoded
    @POST("topluuretim/liste")
    Call<List<UretimToplu>> list(@Field("filter") String filter);

    @POST("topluuretim/yeni")
    Call<UretimToplu> yeni();

    @POST("topluuretim/{id}/receteGuncelle/{receteno}")
    Call<UretimTopluSepet> receteGuncelle(@Body UretimToplu uretimToplu, @Path("id") int id, @Path("receteno") int receteno);

    /**
     * The double is written into the path as its string form, so 2.5 for id 7 gives
     * topluuretim/7/miktarGuncelle/2.5.
     */
    @POST("topluuretim/{id}/miktarGuncelle/{miktar}")
    Call<UretimTopluSepet> miktarGuncelle(@Body UretimToplu uretimToplu, @Path("id") int id, @Path("miktar") double miktar);

    @POST("topluuretim/{id}/sepet")
    Call<List<UretimTopluSepet>> sepet(@Path("id") int id);

    /**
     * The product number is a long, while the document id stays an int. Both the product number
     * and the quantity travel in the path, not in a body.
     */
    @POST("topluuretim/{id}/urunEkle/{urno}/{miktar}")
    Call<UretimTopluSepet> urunEkle(@Path("id") int id,@Path("urno") long urno, @Path("miktar") double miktar);

    @POST("topluuretim/{id}/sil")
    Call<Result> sil(@Path("id") int id);

    @POST("topluuretim/{id}/geriAl")
    Call<Result> geriAl(@Path("id") int id);

    @POST("topluuretim/{id}/uretimYap")
    Call<Result> uretimYap(@Path("id") int id);

    @POST("topluuretim/satirSil/{id}")
    Call<Result> satirSil(@Path("id") int id);

    @POST("topluuretim/kaydet")
    Call<Result> kaydet(@Body UretimToplu uretim);

    @POST("topluuretim/guncelle/{alan}")
    Call<Result> guncelle(@Body UretimToplu uretim,@Path("alan") String alan);

    /**
     * Declared as Call<String>, so the Retrofit instance needs a converter that can read a raw
     * String body.
     */
    @POST("topluuretim/urunList")
    Call<String> urunList();
}
