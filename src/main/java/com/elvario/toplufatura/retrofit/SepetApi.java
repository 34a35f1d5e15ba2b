/*
 * Retrofit endpoints for the basket lines of one bulk invoice, addressed by its id in the path:
 * list with a filter, add a customer, a product or everything, spread or update document numbers,
 * and update sales, returns or collections.
 */
package com.elvario.toplufatura.retrofit;

import com.elvario.retrofit.Result;
import com.elvario.toplufatura.model.TopluFaturaSepet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SepetApi {
    @FormUrlEncoded
    @POST("toplufatura/{id}/sepet")
    Call<List<TopluFaturaSepet>> list(@Path("id") int id, @Field("filter") String filter);

    @FormUrlEncoded
    @POST("toplufatura/{id}/cariEkle")
    Call<Result> cariEkle(@Path("id")int id, @Field("cariNo") long cariNo, @Field("cariSube") int cariSube);

    /**
     * The form keys sent are crno and urno, not the Java parameter names, so the server must read
     * those keys.
     */
    @FormUrlEncoded
    @POST("toplufatura/{id}/urunEkle")
    Call<Result> urunEkle(@Path("id") int id, @Field("crno") long cariNo, @Field("urno") long urunNo, @Field("birim") String birim);

    @POST("toplufatura/{id}/tumunuekle")
    Call<Result> tumunuEkle(@Path("id") int id);

    @POST("toplufatura/{id}/belgeNoYay")
    Call<List<TopluFaturaSepet>> belgeNoYay(@Path("id") int id);

    /**
     * Each of the four update calls posts the whole line as JSON and gets back the line as the
     * server recalculated it.
     */
    @POST("toplufatura/{id}/belgeNoGuncelle")
    Call<TopluFaturaSepet> belgeNoGuncelle(@Path("id") int id, @Body TopluFaturaSepet cariUrun);

    @POST("toplufatura/{id}/satisGuncelle")
    Call<TopluFaturaSepet> satisGuncelle(@Path("id") int id, @Body TopluFaturaSepet cariUrun);

    @POST("toplufatura/{id}/iadeGuncelle")
    Call<TopluFaturaSepet> iadeGuncelle(@Path("id") int id, @Body TopluFaturaSepet cariUrun);

    @POST("toplufatura/{id}/tahsilatGuncelle")
    Call<TopluFaturaSepet> tahsilatGuncelle(@Path("id") int id, @Body TopluFaturaSepet cariUrun);

    /**
     * This delete has no document id in the path; the posted line alone identifies what to remove.
     */
    @POST("toplufatura/satirsil")
    Call<Result> sil(@Body TopluFaturaSepet cariUrun);

}
