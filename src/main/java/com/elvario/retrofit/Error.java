package com.elvario.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call, parsed by ErrorUtils. The fields stay non-public because the
 * Retrofit Gson skips public fields. The server may name the code "status" or "statusCode".
 */
public class Error {
    @SerializedName(value = "status", alternate = {"statusCode"})
    private int status;
    private String message;

    public Error() {
    }

    public String message() {
        return message;
    }

    public int status() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int status) {
        this.status = status;
    }
}
