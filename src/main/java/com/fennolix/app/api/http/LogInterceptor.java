/*
 * Passes each request on unchanged, reads the whole response body into a string, and returns a
 * copy of the response rebuilt around that string with the original media type. Any IOException
 * from the call or the read is printed and rethrown.
 */
package com.fennolix.app.api.http;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor{

    public Context context;

    public LogInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        MediaType mediaType = response.body().contentType();
        String content = null;
        try {
            // If reading fails, the stack trace is printed and the error is passed on.
            content = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        if (response.body() != null) {
            // The rebuild is needed because string() reads the original body fully and closes it,
            // so without a fresh body the caller would receive one that cannot be read again.
            ResponseBody body = ResponseBody.create(mediaType, content);
            response = response.newBuilder().body(body).build();
        }
        return response;

    }
}
