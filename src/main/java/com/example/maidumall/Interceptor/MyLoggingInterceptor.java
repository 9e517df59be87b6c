/*
 * Logs each request's line, headers and body before passing it on. Afterwards it logs the response
 * code, the elapsed time and the body, or the failure if the call throws.
 */
package com.example.maidumall.Interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * OkHttp 日志拦截器: 打印请求 (方法、地址、请求头、请求体) 和响应 (状态码、耗时、响应体)
 */
public class MyLoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";
    /**
     * Upper limit, 1 MiB, on how many response-body bytes are copied for logging.
     */
    private static final long MAX_BODY = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        sb.append('\n').append(request.headers());
        RequestBody body = request.body();
        if (body != null) {
            // The body is written into a separate buffer so its text can be logged.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append(buffer.readUtf8());
        }
        Log.d(TAG, sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Logged and then rethrown so the caller still gets the original exception.
            Log.d(TAG, "<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // peekBody copies at most MAX_BODY bytes, so the returned response's body is left for the
        // caller to read.
        Log.d(TAG, "<-- " + response.code() + ' ' + response.request().url() + " (" + tookMs + "ms)\n"
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
