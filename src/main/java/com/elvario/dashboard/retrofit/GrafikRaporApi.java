/*
 * Retrofit interface declaring three POST report endpoints under raporlar/. Each sends a
 * GrafikBody as the request body. The first two return a single result object and the third a list
 * of SubeDagilimResult, each wrapped in a Call that the caller must execute or enqueue.
 */
package com.elvario.dashboard.retrofit;

import com.elvario.dashboard.models.GrafikBody;
import com.elvario.dashboard.models.SatisTahsilatResult;
import com.elvario.dashboard.models.SiparisTahsilatResult;
import com.elvario.dashboard.models.SubeDagilimResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GrafikRaporApi {
    @POST("raporlar/satisTahsilatRaporAl")
    Call<SatisTahsilatResult> satisTahsilatRaporAl(@Body GrafikBody body);
    @POST("raporlar/siparisTahsilatRaporAl")
    Call<SiparisTahsilatResult> siparisTahsilatRaporAl(@Body GrafikBody body);
    @POST("raporlar/subeDagilimRaporAl")
    Call<List<SubeDagilimResult>> subeDagilimRaporAl(@Body GrafikBody body);
}
