/*
 * Retrofit interface with three POST endpoints: one sends a Cari to update its location and
 * returns a Result, and two post a CariHareket.Filter and return a movement list, one without an
 * id and one with the id placed in the URL path.
 */
package com.elvario.cari.retrofit;

import com.elvario.cari.model.CariHareket;
import com.elvario.models.Cari;
import com.elvario.retrofit.Result;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CariApi {
    @POST("cari/konum/guncelle")
    Call<Result> konumGuncelle(@Body Cari cari);

    @POST("cari/tumhareket")
    Call<List<CariHareket>> hareketListeTumu(@Body CariHareket.Filter filter);

    @POST("cari/{id}/hareket")
    Call<List<CariHareket>> hareketList(@Body CariHareket.Filter filter, @Path("id") long id);


}
