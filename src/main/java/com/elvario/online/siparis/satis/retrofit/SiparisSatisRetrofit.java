package com.elvario.online.siparis.satis.retrofit;

import com.elvario.models.SipSatSepet;
import com.elvario.online.fatura.satis.models.Filter;
import com.elvario.online.siparis.satis.models.SiparisSatisModel;
import com.elvario.retrofit.Result;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Online sales orders. The order id goes into the URL path; the special code goes as a form
 * field because it may be empty (clearing the code).
 */
public interface SiparisSatisRetrofit {

    @POST("siparis/satis/liste")
    Call<List<SiparisSatisModel>> liste(@Body Filter filter);

    @POST("siparis/satis/{id}/sepet")
    Call<List<SipSatSepet>> sepetListe(@Path("id") int id);

    @FormUrlEncoded
    @POST("siparis/satis/{id}/ozelkod")
    Call<Result> ozelkodGuncelle(@Path("id") int id, @Field("ozelkod") String ozelKod);

    /**
     * odeme is "nakit", "kredikarti" or "veresiye".
     */
    @POST("siparis/satis/{id}/faturaDonus/{odeme}")
    Call<Result> faturaDonus(@Path("id") int id, @Path("odeme") String odeme);
}
