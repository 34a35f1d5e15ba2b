package com.elvario.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one form POST with OkHttp to Tools.getUrl plus "module/class[/method]", with the form
 * fields parameters and param_type and the session token as Authorization, the same shape as
 * Connect. The reply must be a JSON object.
 */
public class OkHttpConnect {
    private final Context mContext;
    private final OkHttpClient mClient;
    private String mUrl;
    private String mParameters;
    private String mParamType;

    public interface OnCallback {
        void onResponse(JSONObject response);

        void onError(IOException e);
    }

    /**
     * Timeouts in seconds: the read (and write) timeout first, then the connect timeout.
     */
    public OkHttpConnect(Context context, int readTimeout, int connectTimeout) {
        mContext = context;
        mUrl = Tools.getUrl(context);
        mClient = new OkHttpClient.Builder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(readTimeout, TimeUnit.SECONDS)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void setParams(String module, String _class, String method, String parameters, String paramType) {
        mUrl = Tools.getUrl(mContext) + module + "/" + _class;
        if (method != null) {
            mUrl += "/" + method;
        }
        mParameters = parameters;
        mParamType = paramType;
    }

    /**
     * The callback runs on OkHttp's worker thread. A non-2xx status or a reply that is not a JSON
     * object reaches onError.
     */
    public void callJsonAsync(final OnCallback callback, String tag) {
        FormBody.Builder form = new FormBody.Builder();
        if (mParameters != null) {
            form.add("parameters", mParameters);
        }
        if (mParamType != null) {
            form.add("param_type", mParamType);
        }

        String token = new Session(mContext).getString("token", "");
        Request request = new Request.Builder()
                .url(mUrl)
                .header("Authorization", token == null ? "" : token)
                .header("Accept", "application/json")
                .tag(tag)
                .post(form.build())
                .build();

        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        callback.onError(new IOException("Sunucu hatası: " + response.code()));
                        return;
                    }
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    callback.onError(e);
                    return;
                }

                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    callback.onError(new IOException("Gelen veri json formatında değil", e));
                    return;
                }
                callback.onResponse(json);
            }
        });
    }
}
