/*
 * Retrofit declarations for Parca calls, shaped like IscilikApi: a POST listing entries by path id
 * and a GET on a fixed route.
 */
package com.elvario.online.servis.retrofit;

import com.elvario.online.servis.model.Parca;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ParcaApi {
    @POST("servis/{id}/parcaliste")
    Call<List<Parca>> parcaListe(@Path("id") int id);

    /**
     * Map entries are not escaped by Retrofit here, so callers must encode them.
     */
    @GET("index.php?route=servisparca/sepetDuzelt&mobile=1")
    Call<Parca> sepetDuzelt(
            @QueryMap(encoded = true) Map<String, String> fields
    );
}
