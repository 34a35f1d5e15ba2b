/*
 * Retrofit endpoints for messages, each returning a Call that makes no request until it is
 * executed or enqueued.
 */
package com.elvario.mesaj.retrofit;

import com.elvario.models.Mesaj;
import com.elvario.retrofit.Result;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MesajApi {
    // Fetch messages, filtered by the given form fields
    @FormUrlEncoded
    @POST("liste")
    Call<List<Mesaj>> liste(@FieldMap Map<String, String> data);

    /**
     * Sends the message serialized as the request body.
     */
    @POST("mesaj/mesaj/mesajGonder")
    Call<Result> mesajGonder(@Body Mesaj mesaj);

    /**
     * The id fills the {id} path segment.
     */
    @POST("mesaj/{id}/okundu")
    Call<Result> mesajOkundu(@Path("id") long id);
}
