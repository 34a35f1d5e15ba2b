/*
 * Retrofit endpoint that posts a log record by putting all four values into the URL path, so the
 * request carries no body.
 */
package com.elvario.log.retrofit;

import com.elvario.retrofit.Result;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LogApi
{
    @POST("webposs/log/transferLogStatus/{data}/{personelId}/{depoNo}/{sube}")
    Call<Result> transferLogStatus(@Path("data") String data, @Path("personelId") int personelId, @Path("depoNo") int depoNo, @Path("sube") int sube);
}
