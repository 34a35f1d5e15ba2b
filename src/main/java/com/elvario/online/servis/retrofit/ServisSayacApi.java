/*
 * Two Retrofit calls for Sayac data keyed by a path id: one lists entries, the other posts a
 * SayacBody and returns a Result.
 */
package com.elvario.online.servis.retrofit;

import com.elvario.online.servis.model.Sayac;
import com.elvario.online.servis.model.SayacBody;
import com.elvario.retrofit.Result;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ServisSayacApi {
    @POST("servissayacliste/{id}")
    Call<List<Sayac>> liste(
            @Path("id") int id
    );

    @POST("servissayackaydet/{id}")
    Call<Result> kaydet(@Path("id") int id, @Body SayacBody servisIslem);
}
