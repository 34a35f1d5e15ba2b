/*
 * Declares the Retrofit endpoints for sales delivery notes. Two POST calls send a Filter as the
 * request body and return lists. The other two send only path values for a record id and return a
 * Result.
 */
package com.elvario.online.irsaliye.satis.retrofit;

import com.elvario.models.Arac;
import com.elvario.online.fatura.satis.models.Filter;
import com.elvario.online.irsaliye.satis.models.IrsaliyeSatisModel;
import com.elvario.retrofit.Result;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IrsaliyeSatisRetrofit {

    @POST("irsaliye/irsatis/liste")
    Call<List<IrsaliyeSatisModel>> liste(@Body Filter params);

    @POST("irsaliye/irsatAracdetay/aracDetay")
    Call<List<Arac>> aracDetay(@Body Filter params);

    @POST("eirsaliye/gonder/{id}")
    Call<Result> eIrsaliyeGonder(@Path("id") int id);

    /**
     * Each argument fills its matching {} path segment, so the plate text travels URL-encoded
     * inside the path rather than in a body.
     */
    @POST("eirsaliye/guncelle/{id}/{aracplaka}/{gerceksatici}/{gercekalici}/{sofor}/{tasiyici}")
    Call<Result> eIrsaliyeGuncelle(@Path("id") int id, @Path("aracplaka") String aracplaka, @Path("gerceksatici") int gerceksatici, @Path("gercekalici") int gercekalici, @Path("sofor") int sofor, @Path("tasiyici") int tasiyici);

}
