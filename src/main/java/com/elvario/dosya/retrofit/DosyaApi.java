/*
 * Retrofit interface that form-encodes a caller-supplied key-value map into one POST to
 * transfer/transfer/dosyaYolu and parses the reply as a list of DosyaModel.
 */
package com.elvario.dosya.retrofit;

import com.elvario.dosya.model.DosyaModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DosyaApi {
    @FormUrlEncoded
    @POST("transfer/transfer/dosyaYolu")
    Call<List<DosyaModel>> transferDosyaYolu(@FieldMap Map<String, String> data);
}
