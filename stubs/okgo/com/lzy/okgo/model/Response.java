// Small stand-in for OkGo 3.x (com.lzy.okgo), written from its callers.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final String message;
    private final boolean successful;

    public Response(T body, String message, boolean successful) {
        this.body = body;
        this.message = message;
        this.successful = successful;
    }

    /** 响应体；网络失败时为 null */
    public T body() {
        return body;
    }

    /** HTTP 状态说明，网络失败时是异常信息 */
    public String message() {
        return message;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
