/*
 * Builds Retrofit service proxies and runs their calls through listener callbacks. Each static
 * create method reconfigures one shared OkHttpClient.Builder, then replaces the static retrofit
 * that ErrorUtils also uses, and stores the context used to open the token dialog. Because of
 * this, the most recent create call decides the timeouts, the Authorization header and the error
 * parsing for every caller. An instance wraps one Call and one listener: call() shows an optional
 * progress dialog, enqueues the call, and routes a success to onComplete and any failure to
 * onError.
 */
package com.elvario.retrofit;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.TokenDialogActivity;
import com.elvario.utils.Tools;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAPI<T> {
    /**
     * Shared by all create methods, so timeouts set by one call persist until the next create call
     * changes them.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    public static Retrofit retrofit;
    private Call<T> mCall;
    private OnCallListener<T> mOnCallListener;
    /**
     * Compared case-insensitively with the server's error message; a match opens
     * TokenDialogActivity.
     */
    public static String ERROR_TOKEN = "Token Hatası.";
    /**
     * Holds the context from the latest create call; call() uses it to start TokenDialogActivity.
     */
    private static Context mContext;
    private ProgressDialog mProgressDialog = null;
    /**
     * Fields with any of the listed modifiers are skipped, so public fields are neither written
     * nor read. Parsing is lenient, and null fields are still written as JSON nulls.
     */
    private static Gson sExposeGson = new GsonBuilder()
            .excludeFieldsWithModifiers(
                    Modifier.FINAL,
                    Modifier.TRANSIENT,
                    Modifier.STATIC,
                    Modifier.PUBLIC)
            .setLenient()
            .serializeNulls()
            .create();


    /**
     * Used when no progress dialog is needed; mProgressDialog stays null, and every dismiss step
     * is skipped.
     */
    public RetrofitAPI(Call<T> logs, OnCallListener<T> listener) {
        this.mCall = logs;
        this.mOnCallListener = listener;
    }

    public RetrofitAPI(Call<T> logs, OnCallListener<T> listener, ProgressDialog progressDialog) {
        this.mCall = logs;
        this.mOnCallListener = listener;
        this.mProgressDialog = progressDialog;
    }

    /**
     * onStart has an empty default and runs synchronously, before the request is enqueued.
     */
    public abstract static class OnCallListener<T> {
        public void onStart() {
        }

        public abstract void onComplete(T sonuc);

        public abstract void onError(Error sonuc);
    }

    /**
     * A Retrofit Call can be enqueued only once, so each instance's call() can run only once.
     */
    public void call() {
        if (mProgressDialog != null){
            mProgressDialog.show();
        }

        mOnCallListener.onStart();
        mCall.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    T data = response.body();
                    if (mProgressDialog != null){
                        mProgressDialog.dismiss();
                    }
                    // Retrofit gives a null body for 204 and 205 responses, and that null is
                    // passed on as it is.
                    mOnCallListener.onComplete(data);
                } else {
                    Error error;
                    try {
                        error = ErrorUtils.parseError(response);
                        // The token case still reaches onError below with the parsed error, after
                        // opening the dialog.
                        if (error != null && error.message() != null && error.message().equalsIgnoreCase(ERROR_TOKEN)) {
                            Intent intent = new Intent(mContext, TokenDialogActivity.class);
                            mContext.startActivity(intent);
                        }
                        else if (error == null) {
                            error = new Error();
                            error.setMessage("Veri alınırken hata oluştu. Lütfen bizimle iletişime geçiniz.");
                            error.setStatusCode(5001);
                        }
                    } catch (Exception e) {
                        error = new Error();
                        error.setMessage(response.raw().message());
                        error.setStatusCode(response.raw().code());
                    }
                    if (mProgressDialog != null){
                        mProgressDialog.dismiss();
                    }
                    mOnCallListener.onError(error);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network failures and cancellations are reported as status 500, with the
                // throwable's message appended.
                Error error = new Error();
                error.setStatusCode(500);
                error.setMessage("Hata Oluştu:" + t.getMessage());
                if (mProgressDialog != null){
                    mProgressDialog.dismiss();
                }
                mOnCallListener.onError(error);
            }
        });
    }

    /**
     * Builds a service that sends the stored user token as the Authorization header, with 2-minute
     * timeouts.
     */
    public static <T> T create(final Class<T> service, Context context) {
        mContext = context;
        String apiUrl = Tools.getUrl(context);

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(apiUrl)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(sExposeGson));

        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.writeTimeout(2, TimeUnit.MINUTES);

        // Clearing first keeps interceptors from piling up on the shared builder across create
        // calls.
        httpClient.interceptors().clear();
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            // The token is read on each request, so a token stored after create() is still used.
            String token = Kullanici.getToken();

            Request.Builder requestBuilder = original.newBuilder()
                    .header("Authorization", token)
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });

        OkHttpClient client = httpClient.build();
        retrofit = builder.client(client).build();

        return retrofit.create(service);
    }
    /**
     * Builds a service that authenticates with a basic-auth header made from "username@deviceId"
     * and the password.
     */
    public static <T> T createWithAuth(final Class<T> service, Context context,String username,String deviceId,String password) {
        mContext = context;
        String apiUrl = Tools.getUrl(context);

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(apiUrl)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(sExposeGson));

        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.writeTimeout(2, TimeUnit.MINUTES);

        httpClient.interceptors().clear();
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            // The header is regenerated on each request from the captured arguments.
            String basicAuth = Tools.basicAuthGenerate(username + "@" + deviceId,password);
            String basicAuth2 = basicAuth.trim();
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Authorization", basicAuth2)
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });

        OkHttpClient client = httpClient.build();
        retrofit = builder.client(client).build();

        return retrofit.create(service);
    }

    /**
     * Same as create, but all three timeouts use the given minutes. A later create call resets
     * them to 2 minutes, because the builder is shared.
     */
    public static <T> T createWithTimeout(final Class<T> service, Context context,int minutes) {
        mContext = context;
        String apiUrl = Tools.getUrl(context);

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(apiUrl)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(sExposeGson));

        httpClient.readTimeout(minutes, TimeUnit.MINUTES);
        httpClient.connectTimeout(minutes, TimeUnit.MINUTES);
        httpClient.writeTimeout(minutes, TimeUnit.MINUTES);

        httpClient.interceptors().clear();
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            String token = Kullanici.getToken();

            Request.Builder requestBuilder = original.newBuilder()
                    .header("Authorization", token)
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });

        OkHttpClient client = httpClient.build();
        retrofit = builder.client(client).build();

        return retrofit.create(service);
    }

}
