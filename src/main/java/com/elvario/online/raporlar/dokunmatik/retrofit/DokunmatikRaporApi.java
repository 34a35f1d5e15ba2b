/*
 * Declares three Retrofit POST endpoints for touch-screen reports (sales, group summary and
 * product summary). Each sends the same two form fields and decodes the reply into its own model
 * type.
 */
package com.elvario.online.raporlar.dokunmatik.retrofit;

import com.google.gson.JsonObject;
import com.elvario.online.raporlar.dokunmatik.model.OzetRaporGrup;
import com.elvario.online.raporlar.dokunmatik.model.OzetRaporUrun;
import com.elvario.online.raporlar.dokunmatik.model.SatisRapor;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DokunmatikRaporApi {
    /**
     * All three take the same pair of fields; ServisActivity fills a pair with these names with
     * "json" and a JSON string.
     */
    @POST("raporlar/dokunmatik/satisRapor")
    @FormUrlEncoded
    public retrofit2.Call<SatisRapor>satisRapor(@Field("param_type") String paramType, @Field("parameters") JsonObject parameters);
    @POST("raporlar/dokunmatik/ozetRapor")
    @FormUrlEncoded
    public retrofit2.Call<OzetRaporGrup>ozetRaporGrup(@Field("param_type") String paramType, @Field("parameters") JsonObject parameters);
    @POST("raporlar/dokunmatik/ozetRaporUrun")
    @FormUrlEncoded
    public retrofit2.Call<OzetRaporUrun>ozetRaporUrun(@Field("param_type") String paramType, @Field("parameters") JsonObject parameters);
}
