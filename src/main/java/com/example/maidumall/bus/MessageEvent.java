/*
 * Immutable pair of an event code and a typed payload. It is passed to RxBus.post and read by
 * EventActivity subclasses.
 */
package com.example.maidumall.bus;

/**
 * RxBus 消息: eventCode 区分类型, data 为内容
 */
public class MessageEvent<T> {
    private final int eventCode;
    private final T data;

    public MessageEvent(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
