/*
 * Retrofit interface with one bodyless POST to login returning Login.
 */
package com.elvario.kullanici.retrofit;

import com.elvario.kullanici.model.Login;

import retrofit2.Call;
import retrofit2.http.POST;

public interface LoginApi {

    @POST("login")
    Call<Login> login();

}
