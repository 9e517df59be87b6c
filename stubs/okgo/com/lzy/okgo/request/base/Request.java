// Small stand-in for OkGo 3.x (com.lzy.okgo), written from its callers.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/** 链式请求的公共部分；R 是具体的请求类型，链式方法都返回它 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, char value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R addUrlParams(String key, List<String> values) {
        params.putUrlParams(key, values);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** 标记请求，OkGo.cancelTag 按它取消 */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** 由子类按请求方式放入 url 和请求体 */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * 异步执行，回调在主线程；被 cancelAll 或 cancelTag 取消的请求不再回调。
     * The callback converts the body itself, so its type need not be T (one caller uses the
     * untyped OkGo.get(url)).
     */
    public void execute(Callback<?> callback) {
        enqueue(callback);
    }

    private <B> void enqueue(final Callback<B> callback) {
        // Each call goes out once, with no onStart delivered first, whereas the library calls
        // onStart before sending and by default retries a failed call up to three times.
        okhttp3.Request.Builder builder = generateRequest().tag(tag);
        HttpHeaders all = new HttpHeaders();
        all.put(OkGo.getInstance().getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> entry : all.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliver(callback, new Response<B>(null, e.toString(), false));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    B body = callback.convertResponse(response);
                    if (response.isSuccessful()) {
                        deliver(callback, new Response<>(body, response.message(), true));
                    } else {
                        String message = ("HTTP " + response.code() + " " + response.message()).trim();
                        deliver(callback, new Response<>(body, message, false));
                    }
                } catch (Throwable t) {
                    if (!call.isCanceled()) {
                        deliver(callback, new Response<B>(null, t.toString(), false));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <B> void deliver(final Callback<B> callback, final Response<B> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
