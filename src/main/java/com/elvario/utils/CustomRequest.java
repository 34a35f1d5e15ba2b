/*
 * Volley request that sends a map of form fields and hands the reply, parsed as JSON, to a
 * listener. Volley calls getParams to build the body, parseNetworkResponse on its network thread
 * to turn the bytes into a JSONObject or a ParseError, and deliverResponse on the main thread with
 * the parsed object.
 */
package com.elvario.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Form-encoded request whose reply is read as a JSON object. Headers come from an override of
 * getHeaders.
 */
public class CustomRequest extends Request<JSONObject> {
    private final Response.Listener<JSONObject> mListener;
    private final Map<String, String> mParams;

    public CustomRequest(int method, String url, Map<String, String> params,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        mParams = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes this map as the body for POST and PUT; a null map sends no body.
        return mParams;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, with UTF-8 when the header names
            // none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // An unknown charset, or a body that is not a JSON object, reaches the error listener
            // as a ParseError instead of the success listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // With no listener, a successful reply is dropped.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
