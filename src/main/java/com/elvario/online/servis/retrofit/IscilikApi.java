/*
 * Retrofit declarations for Iscilik calls: a POST that lists entries for the id in the path, and a
 * GET on a fixed route.
 */
package com.elvario.online.servis.retrofit;

import com.elvario.online.servis.model.Iscilik;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface IscilikApi {
    @POST("servis/{id}/iscilikliste")
    Call<List<Iscilik>> iscilikListe(
            @Path("id") int id
    );

    /**
     * With encoded = true, Retrofit adds keys and values unescaped, so callers must percent-encode
     * them.
     */
    @GET("index.php?route=servisiscilik/sepetDuzelt&mobile=1")
    Call<Iscilik> sepetDuzelt(
            @QueryMap(encoded = true) Map<String, String> fields
    );
}
