/*
 * Retrofit contract that posts a Filter to the purchase dispatch list endpoint and returns the
 * matching IrsaliyeAlisModel rows.
 */
package com.elvario.online.irsaliye.alis.retrofit;

import com.elvario.online.fatura.alis.models.Filter;
import com.elvario.online.irsaliye.alis.models.IrsaliyeAlisModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IrsaliyeAlisRetrofit {

    @POST("irsaliye/alis/liste")
    Call<List<IrsaliyeAlisModel>> liste(@Body Filter filter);
}
