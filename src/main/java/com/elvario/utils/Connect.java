/*
 * Sends POST requests through Volley to a server address from Tools.getUrl, and hands the result
 * either to a ConnectInterface callback or, while blocking, back as a return value. A caller uses
 * one setParams overload to append path segments and store a parameter map, may set a url
 * override, timeout or credentials, then calls requestStart or syncronRequest. The Authorization
 * header carries the session token, or, in requestStart only, a Basic value when both credentials
 * are set. An authentication failure opens TokenDialogActivity.
 */
package com.elvario.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class Connect {
    /**
     * Must be set before requestStart, because the network check and the Volley listeners call it
     * without a null test.
     */
    public ConnectInterface mConnectInterface = null;
    private HashMap<String, String> mSetParams = new HashMap<String, String>();
    private static Context mContext;
    private Connect mConnectInstance;
    public String mAuthUserName, mAuthPassowrd;
    /**
     * Base address from Tools.getUrl, grown in place by each setParams call, so a second call on
     * the same instance appends after the first.
     */
    private String URL;
    private String url = null;
    private boolean internetControl = true;
    private int timeout = 20000;
    public static String TIMEOUT_ERROR = "Timeout Error";
    public static String AUTH_ERROR = "Token hatası.";
    public static String CONNECT_ERROR = "İnternet bağlantınızı kontrol edin.";

    public Connect(Context context) {
        URL = com.elvario.utils.Tools.getUrl(context);
        mContext = context;
    }

    public Connect(Context context, ConnectInterface connectInterface) {
        URL = com.elvario.utils.Tools.getUrl(context);
        mContext = context;
        mConnectInterface = connectInterface;
    }

    /**
     * Appends controller/path and, if given, /requestType; for example controller user, path list
     * and requestType all add user/list/all. The parameter map is replaced only when parameters is
     * non-null, and parametersType is stored as given.
     */
    public void setParams(String controller, String path, String requestType, String parameters, String parametersType) {
        URL += controller + "/" + path;
        if (requestType != null)
            URL += "/" + requestType;

        if (parameters != null) {
            mSetParams = new HashMap<>();
            mSetParams.put("parameters", parameters);
            mSetParams.put("param_type", parametersType);
        }
    }

    public void setParams(String controller, String path, String requestType, JSONObject parameters) {
        if (controller != null && path != null) {
            URL += controller + "/" + path;
        } else {
            // With one of controller or path missing, only the other is appended, with no slash.
            if (controller == null)
                URL += path;
            else
                URL += controller;
        }

        if (requestType != null)
            URL += "/" + requestType;

        if (parameters != null) {
            mSetParams = new HashMap<>();
            mSetParams.put("parameters", parameters.toString());
            mSetParams.put("param_type", "json");
        }
    }

    public void setParams(String controller, JSONObject parameters) {
        URL += controller;

        if (parameters != null) {
            mSetParams = new HashMap<>();
            mSetParams.put("parameters", parameters.toString());
            mSetParams.put("param_type", "json");
        }
    }

    /**
     * Keeps the caller's own map object, so later changes by the caller are sent with the request.
     */
    public void setParams(HashMap<String, String> params) {
        this.mSetParams = params;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static boolean isNetworkAvailable(Context context) {

        // Relaxes the thread policy so the blocking host lookup below may run on the calling
        // thread, including the UI thread; the relaxed policy stays on that thread afterward.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Resolving the server's host name (from the server setting) is the availability check.
        // Any exception, including an unknown host, reports no network.
        try {
            InetAddress ia = InetAddress.getByName(Uri.parse(Tools.getUrl(context)).getHost());
            return !ia.equals("");
        } catch (Exception e) {
            return false;
        }
    }

    public void setInternetControl(boolean internetControl) {
        this.internetControl = internetControl;
    }

    public void requestStart() {
        PreferenceManager.getDefaultSharedPreferences(mContext);
        // Fails at once with CONNECT_ERROR, without queuing anything, when the server host cannot
        // be resolved.
        if (!isNetworkAvailable(mContext)) {
            mConnectInterface.onError(CONNECT_ERROR);
            return;
        }

        Session session = new Session(mContext);
        // A missing token gives an empty string, which is still sent when no basic credentials are
        // set.
        final String token = session.getString("token", "");

        CustomRequest jsonRequest = new CustomRequest(Request.Method.POST, url != null ? url : URL, mSetParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                mConnectInterface.onComplete(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // No HTTP response means no answer arrived: a TimeoutError maps to TIMEOUT_ERROR
                // and anything else to CONNECT_ERROR. Class checks use exact equality, so
                // subclasses take the generic branch.
                if (e.networkResponse == null) {
                    if (e.getClass().equals(TimeoutError.class)) {
                        mConnectInterface.onError(TIMEOUT_ERROR);
                    } else {
                        mConnectInterface.onError(CONNECT_ERROR);
                    }
                } else if (e.getClass().equals(AuthFailureError.class)) {
                    mConnectInterface.onError(AUTH_ERROR);
                    Intent TokenIntent = new Intent(mContext, TokenDialogActivity.class);
                    // Starting an activity from a context that may not be an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    TokenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(TokenIntent);
                } else {
                    mConnectInterface.onError(CONNECT_ERROR);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Both credentials must be non-empty for Basic auth; otherwise the token read when
                // the request was built is used.
                if (!TextUtils.isEmpty(mAuthUserName) && !TextUtils.isEmpty(mAuthPassowrd)) {
                    headers.put("Authorization", generateToken());
                } else {
                    headers.put("Authorization", token);
                }
                return headers;
            }
        };

        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));

        // The shared queue from MySingleton runs the request, and the callbacks arrive after this
        // method has returned.
        MySingleton.getInstance(mContext).addToRequestQueue(jsonRequest);
    }

    /**
     * Blocks until the request finishes and returns the JSON body, or null on interruption or
     * error. Volley delivers results on the main thread by default, so call this from a background
     * thread. It skips the network check and sends only the session token.
     */
    public JSONObject syncronRequest() {
        Session session = new Session(mContext);
        final String token = session.getString("token", "");

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        CustomRequest jsonRequest = new CustomRequest(Request.Method.POST, url != null ? url : URL, mSetParams, future, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Completing the future with the error makes get() throw ExecutionException
                // instead of waiting on.
                future.onErrorResponse(e);
                if (e.getClass().equals(AuthFailureError.class)) {
                    Intent TokenIntent = new Intent(mContext, TokenDialogActivity.class);
                    TokenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(TokenIntent);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", token);
                return headers;
            }
        };

        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));

        MySingleton.getInstance(mContext).addToRequestQueue(jsonRequest);

        JSONObject response = null;
        try {
            response = future.get(); // this will block
        } catch (InterruptedException e) {

        } catch (ExecutionException e) {
        }

        return response;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPassowrd(String mAuthPassowrd) {
        this.mAuthPassowrd = mAuthPassowrd;
    }

    public void setAuthUserName(String mAuthUserName) {
        this.mAuthUserName = mAuthUserName;
    }

    /**
     * Builds the Basic header value: user a and password b give a:b, which encodes to YTpi and so
     * to Basic YTpi. NO_WRAP keeps a line break out of the header.
     */
    private String generateToken() {
        String auth = mAuthUserName + ":" + mAuthPassowrd;
        byte[] authEncBytes = Base64.encode(auth.getBytes(), Base64.NO_WRAP);
        String authStringEnc = new String(authEncBytes);
        return "Basic " + authStringEnc;
    }

    public interface ConnectInterface {
        void onComplete(JSONObject response);

        void onError(String error);
    }
}
