package com.elvario.retrofit;

/**
 * Generic server reply {"code":1,"message":"...","data":"..."}; code 1 is success. The fields
 * stay non-public because the Retrofit Gson skips public fields.
 */
public class Result {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
