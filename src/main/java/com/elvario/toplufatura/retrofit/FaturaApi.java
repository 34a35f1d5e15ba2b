/*
 * Retrofit endpoints for bulk invoice headers: a form-encoded paged list, creation for a type
 * code, and save, mode change and delete addressed by document id in the path.
 */
package com.elvario.toplufatura.retrofit;

import com.elvario.retrofit.Result;
import com.elvario.toplufatura.model.TopluFatura;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FaturaApi {
    @FormUrlEncoded
    @POST("toplufatura/liste")
    Call<List<TopluFatura>> list(@FieldMap Map<String, String> parameters);

    @POST("toplufatura/yeni/{tur}")
    Call<TopluFatura> yeni(@Path("tur") String tur);

    @POST("toplufatura/{id}/kaydet")
    Call<Result> kaydet(@Path("id") int id);

    /**
     * Retrofit turns the mode enum into a path segment through its string form, by default the
     * constant name such as AKTIF.
     */
    @POST("toplufatura/{id}/duzenle/{mod}")
    Call<Result> duzenle(@Path("id") int id, @Path("mod") TopluFatura.DuzenleModu mod);

    @POST("toplufatura/{id}/sil")
    Call<Result> sil(@Path("id") int id);
}
