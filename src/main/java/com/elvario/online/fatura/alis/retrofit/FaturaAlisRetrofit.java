/*
 * Declares the Retrofit endpoint that posts a purchase-invoice Filter as the request body and
 * returns the matching invoice list.
 */
package com.elvario.online.fatura.alis.retrofit;

import com.elvario.online.fatura.alis.models.FaturaAlisModel;
import com.elvario.online.fatura.alis.models.Filter;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaturaAlisRetrofit {
    @POST("fatura/alis/liste")
    Call<List<FaturaAlisModel>> liste(@Body Filter filter);
}
