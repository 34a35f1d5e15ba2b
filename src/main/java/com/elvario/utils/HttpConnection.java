/*
 * Sends a form-encoded POST to a fixed endpoint, or to one set with setUrl, and parses the reply
 * body as JSON for a caller-supplied listener. A caller first fills the form with one of the
 * setParams overloads. It then either runs the task, which wraps a background request in a network
 * check and listener calls, or calls executeSync or executeSyncJA to block on the current thread
 * and get the parsed result back. setParams reads the saved token from Session and encrypts field
 * names and most values with MCrypt before hex-encoding them. Both paths go through htppClient,
 * which reports any I/O failure as the text "Timeout".
 */
package com.elvario.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.conn.ClientConnectionManager;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpConnection extends AsyncTask<String, String, String> {

    /**
     * Default endpoint, used whenever setUrl has not been given a non-null value.
     */
    private static String URL = "https://portal.example/android/";
    private List<NameValuePair> mSetParams;
    public ConnectInterface mConnectInterface = null;

    /**
     * Static and replaced by every constructor, so all instances share the application context of
     * the most recent one.
     */
    private static Context mContext;
    /**
     * In milliseconds, applied to both connecting and waiting for data; 20000 gives 20 seconds for
     * each.
     */
    private int timeout = 20000;
    private String url = null;

    public interface ConnectInterface {

        void onPreLoad();

        void onComplete(JSONObject jsonObject);

        void onError(String error);
    }

    public HttpConnection(Context context, ConnectInterface connectInterface) {
        mContext = context.getApplicationContext();
        mConnectInterface = connectInterface;
    }

    @Override
    protected String doInBackground(String... strings) {
        return htppClient();
    }

    @Override
    protected void onPreExecute() {
        // Without an active network the listener gets an error and the task is cancelled here.
        // AsyncTask then calls onCancelled instead of onPostExecute, so onComplete never fires.
        if (isNetworkAvailable(mContext)){
            mConnectInterface.onPreLoad();
        }else{
            mConnectInterface.onError("İnternet bağlantınızı kontrol edin.");
            cancel(true);
        }
    }

    @Override
    protected void onPostExecute(String jsonObject) {
        // An empty body calls no listener method at all.
        if (!TextUtils.isEmpty(jsonObject)) {
            // Any body equal to "Timeout", ignoring case, is reported as an error with that text,
            // including one sent by the server.
            if (jsonObject.equalsIgnoreCase("Timeout")) {
                mConnectInterface.onError(jsonObject);
                return;
            }
            JSONObject object = null;
            try {
                object = new JSONObject(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A body that is not a JSON object, such as a top-level JSON array, ends here with the
            // format error.
            if (object == null){
                mConnectInterface.onError("Gelen ver json formatında değil");
                return;
            }
            mConnectInterface.onComplete(object);
        }
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String htppClient() {
        // Runs before every request, so the HttpsURLConnection hostname verifier is installed
        // again each time.
        HttpsTrustManager.allowAllSSL(mContext);
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, timeout);
        HttpConnectionParams.setSoTimeout(params, timeout);

        // getHttpsClient rebuilds the client from the same connection manager and params, keeping
        // both timeouts; it returns null if that throws.
        HttpClient client = getHttpsClient(new DefaultHttpClient(params));
        HttpPost httpPost = new HttpPost(url == null ? URL : url);

        String result = "";
        try {
            // mSetParams must have been filled by a setParams call before this runs.
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(mSetParams, "UTF-8");
            httpPost.setEntity(entity);
            HttpResponse response = client.execute(httpPost);
            HttpEntity httpEntity = response.getEntity();
            result = EntityUtils.toString(httpEntity);
        } catch (IOException e) {
            Log.d("Errorrr", e.getMessage() == null ? "asd" : e.getMessage());
            // Every IOException, not only a timeout, becomes this marker, which onPostExecute
            // turns into an error.
            result = "Timeout";
        } finally {
            // The connection manager is shut down after each request, so a client is never reused.
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Runs on the caller's thread, with no network check and no onPreLoad. Returns null for an
     * empty body or one that does not parse as an object. The "Timeout" marker also fails to
     * parse, so it reaches onError with the format message rather than the marker text.
     */
    public JSONObject executeSync() {
        String jsonObject = htppClient();
        JSONObject object = null;
        if (!TextUtils.isEmpty(jsonObject)) {
            try {
                object = new JSONObject(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (object == null){
                mConnectInterface.onError("Gelen ver json formatında değil");
            }
        }
        return object;
    }

    /**
     * Same as executeSync, but expects a JSON array at the top level.
     */
    public JSONArray executeSyncJA() {
        String jsonObject = htppClient();
        JSONArray object = null;
        if (!TextUtils.isEmpty(jsonObject)) {
            try {
                object = new JSONArray(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (object == null){
                mConnectInterface.onError("Gelen ver json formatında değil");
            }
        }
        return object;
    }

    public static HttpClient getHttpsClient(HttpClient client) {
        try {
            ClientConnectionManager ccm = client.getConnectionManager();
            return new DefaultHttpClient(ccm, client.getParams());
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * Builds the form in this order: module, class, method, optional parameters, optional
     * param_type, token. Each field name and each value except parameters is encrypted and
     * hex-encoded, and a null module becomes "main". If any encryption throws, the fields not yet
     * reached stay empty strings, but every pair is still added with those empty names or values.
     */
    public void setParams(String module, String _class, String method, String parameters, String param_type) {

        Log.d("Params", String.valueOf(module));
        Log.d("Params", String.valueOf(_class));
        Log.d("Params", String.valueOf(method));
        Log.d("Params", String.valueOf(parameters));
        Log.d("Params", String.valueOf(param_type));

        if (module == null) {
            module = "main";
        }
        MCrypt mCrypt = new MCrypt();
        Session session = new Session(mContext);
        String module_value = "";
        String module_name = "";
        String class_value = "";
        String class_name = "";
        String method_value = "";
        String method_name = "";
        String params_name = "";
        String token_name = "";

        String param_type_value = "";
        String param_type_name = "";

        // Falls back to an empty string when no token is saved; the token pair is added in every
        // case.
        String token = session.getString("token", "");

        // Both the parameter names and their values are sent encrypted; "parameters" itself is sent as is
        try {
            module_value = MCrypt.bytesToHex(mCrypt.encrypt(module));
            module_name = MCrypt.bytesToHex(mCrypt.encrypt("module"));

            class_value = MCrypt.bytesToHex(mCrypt.encrypt(_class));
            class_name = MCrypt.bytesToHex(mCrypt.encrypt("class"));

            method_value = MCrypt.bytesToHex(mCrypt.encrypt(method));
            method_name = MCrypt.bytesToHex(mCrypt.encrypt("method"));

            if (parameters != null) {
                params_name = MCrypt.bytesToHex(mCrypt.encrypt("parameters"));
            }

            if (param_type != null) {
                param_type_value = MCrypt.bytesToHex(mCrypt.encrypt(param_type));
                param_type_name = MCrypt.bytesToHex(mCrypt.encrypt("param_type"));
            }

            if (token != null) {
                token = MCrypt.bytesToHex(mCrypt.encrypt(token));
                token_name = MCrypt.bytesToHex(mCrypt.encrypt("token"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        mSetParams = new ArrayList<>();
        mSetParams.add(new BasicNameValuePair(
                module_name, module_value));
        mSetParams.add(new BasicNameValuePair(
                class_name, class_value));
        mSetParams.add(new BasicNameValuePair(
                method_name, method_value));

        if (parameters != null) {
            mSetParams.add(new BasicNameValuePair(
                    params_name, parameters));
        }
        if (param_type != null) {
            mSetParams.add(new BasicNameValuePair(
                    param_type_name, param_type_value));
        }
        mSetParams.add(new BasicNameValuePair(
                token_name, token));
    }

    /**
     * Builds the same form as the other overload, but param_type is always sent, as the encrypted
     * text "json". The parameters object is sent as its plain JSON text. A null method still adds
     * a method pair, with an empty name and value.
     */
    public void setParams(String module, String _class, String method, JSONObject parameters) {

        if (module == null) {
            module = "main";
        }
        MCrypt mCrypt = new MCrypt();
        Session session = new Session(mContext);
        String module_value = "";
        String module_name = "";
        String class_value = "";
        String class_name = "";
        String method_value = "";
        String method_name = "";
        String params_name = "";
        String token_name = "";

        String param_type_value = "";
        String param_type_name = "";

        String token = session.getString("token", "");

        try {
            module_value = MCrypt.bytesToHex(mCrypt.encrypt(module));
            module_name = MCrypt.bytesToHex(mCrypt.encrypt("module"));

            class_value = MCrypt.bytesToHex(mCrypt.encrypt(_class));
            class_name = MCrypt.bytesToHex(mCrypt.encrypt("class"));

            if (method != null) {
                method_value = MCrypt.bytesToHex(mCrypt.encrypt(method));
                method_name = MCrypt.bytesToHex(mCrypt.encrypt("method"));
            }

            if (parameters != null) {
                params_name = MCrypt.bytesToHex(mCrypt.encrypt("parameters"));
            }

            param_type_value = MCrypt.bytesToHex(mCrypt.encrypt("json"));
            param_type_name = MCrypt.bytesToHex(mCrypt.encrypt("param_type"));


            if (token != null) {
                token = MCrypt.bytesToHex(mCrypt.encrypt(token));
                token_name = MCrypt.bytesToHex(mCrypt.encrypt("token"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        mSetParams = new ArrayList<>();
        mSetParams.add(new BasicNameValuePair(
                module_name, module_value));
        mSetParams.add(new BasicNameValuePair(
                class_name, class_value));
        mSetParams.add(new BasicNameValuePair(
                method_name, method_value));

        if (parameters != null) {
            mSetParams.add(new BasicNameValuePair(
                    params_name, parameters.toString()));
        }

        mSetParams.add(new BasicNameValuePair(
                param_type_name, param_type_value));

        mSetParams.add(new BasicNameValuePair(
                token_name, token));
    }

    /**
     * Returns true whenever an active network record exists; it does not test whether the network
     * is connected or can reach the server.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Replaces the form wholesale, with no encryption and no token added; the list must hold
     * NameValuePair items for the form entity.
     */
    public void setParams(ArrayList params) {
        this.mSetParams = params;
    }

    public void setUrl(String url) { this.url = url;}
}
