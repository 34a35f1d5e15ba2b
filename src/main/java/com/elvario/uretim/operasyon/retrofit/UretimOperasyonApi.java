/*
 * Declares the Retrofit endpoints for production operations. The list query posts a form field
 * named "filter". The two update calls send an UretimOperasyon as the JSON body with its id in the
 * path. The print call carries its four arguments only as path segments.
 */
package com.elvario.uretim.operasyon.retrofit;

import com.elvario.retrofit.Result;
import com.elvario.uretim.operasyon.model.UretimOperasyon;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UretimOperasyonApi {

    @FormUrlEncoded
    @POST("erp/workOrderUserOperations")
    Call<List<UretimOperasyon>> list(@Field("filter") String filter);

    /**
     * The int argument named materialId fills the {id} segment of the path.
     */
    @POST("uretim/erp/workOrderUserOperationUpdate/{id}")
    Call<Result> workOrderUserOperationUpdate(@Body UretimOperasyon edit, @Path("id") int materialId);

    @POST("uretim/erp/workOrderUserItemUpdate/{id}")
    Call<Result> workOrderUserItemUpdate(@Body UretimOperasyon edit, @Path("id") int materialId);


    /**
     * erpieoAd is a String placed into the path, so Retrofit path-encodes its text.
     */
    @POST("uretim/erp/workOrderPrnPrint/{dizaynNo}/{erpieoId}/{erpieoAd}/{adet}")
    Call<Result> workOrderPrnPrint(@Path("dizaynNo") int dizaynNo,@Path("erpieoId") int erpieoId,@Path("erpieoAd") String erpieoAd,@Path("adet") int adet);


}
