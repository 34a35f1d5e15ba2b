package com.elvario.gps;

import com.elvario.retrofit.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends one Position per call. The stored row is deleted only after this call succeeds.
 */
public interface TrackingApi {
    @POST("tracking/save")
    Call<Result> save(@Body Position position);
}
