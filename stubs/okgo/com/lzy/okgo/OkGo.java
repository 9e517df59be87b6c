// Small stand-in for OkGo 3.x (com.lzy.okgo), written from its callers; runs on OkHttp 3.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final HttpHeaders commonHeaders = new HttpHeaders();
    /**
     * This client uses OkHttp's own defaults, unlike the client the library builds with 60-second
     * timeouts.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** 每个进程启动时调用一次：从空的公共请求头开始，OkHttpClient 由调用方提供 */
    public OkGo init(Application app) {
        // The app argument is ignored and common headers are cleared, whereas the library's init
        // stores the app and keeps headers already added.
        commonHeaders.headersMap.clear();
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** 回调都投递到主线程 */
    public Handler getDelivery() {
        return delivery;
    }

    /** 公共请求头，每个请求都带上 */
    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    /** 取消所有未完成的请求（被取消的请求不再回调） */
    public void cancelAll() {
        okHttpClient.dispatcher().cancelAll();
    }

    /** 只取消用 tag 标记的请求 */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
