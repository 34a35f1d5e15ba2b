/*
 * Declares the Retrofit calls for sales invoices: one POST sends a Filter body and returns a list
 * of FaturaSatisModel, and two POSTs put an integer id into the path and return a Result.
 */
package com.elvario.online.fatura.satis.retrofit;

import com.elvario.online.fatura.satis.models.FaturaSatisModel;
import com.elvario.online.fatura.satis.models.Filter;
import com.elvario.retrofit.Result;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FaturaSatisRetrofit {

    @POST("fatura/satis/liste")
    Call<List<FaturaSatisModel>> liste(@Body Filter filter);

    @POST("efatura/gonder/{id}")
    Call<Result> eFaturaGonder(@Path(value = "id") int id);

    @POST("earsiv/gonder/{id}")
    Call<Result> eArsivGonder(@Path(value = "id") int id);

}
