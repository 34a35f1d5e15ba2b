/*
 * Retrofit endpoints: one POST fetches all AyarBody records, the other POSTs one AyarBody
 * returning Result.
 */
package com.elvario.kullanici.retrofit;

import com.elvario.kullanici.model.AyarBody;
import com.elvario.retrofit.Result;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AyarApi {

    @POST("ayar/al/tumunuAl")
    Call<List<AyarBody>> grafikListeAl();

    @POST("ayar/kaydet")
    Call<Result> kaydet(@Body AyarBody ayarBody);

}
