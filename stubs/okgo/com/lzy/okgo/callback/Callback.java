// Small stand-in for OkGo 3.x (com.lzy.okgo), written from its callers.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** 回调都在主线程执行；onFinish 在 onSuccess 或 onError 之后 */
public interface Callback<T> {
    /** 子线程中把响应体转换成 T */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
