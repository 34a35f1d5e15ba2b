package com.elvario.retrofit;


/**
 * Error body of a failed call, parsed by ErrorUtils. The fields stay non-public because the
 * Retrofit Gson skips public fields.
 */
public class Error {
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
