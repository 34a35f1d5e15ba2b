/*
 * Parses an unsuccessful response's error body into an Error, using the converter of the shared
 * RetrofitAPI.retrofit, so one of RetrofitAPI's create methods must have run first.
 */
package com.elvario.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    public static Error parseError(Response<?> response) {
        Converter<ResponseBody, Error> converter =
                RetrofitAPI.retrofit.responseBodyConverter(Error.class, new Annotation[0]);

        Error error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // An unreadable body yields an empty Error instead of an exception.
            return new Error();
        }

        return error;
    }
}
