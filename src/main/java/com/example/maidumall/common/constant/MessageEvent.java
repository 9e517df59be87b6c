package com.example.maidumall.common.constant;

/**
 * EventBus 消息: code 区分类型, data 为内容
 */
public class MessageEvent {
    /** 查看大图页选中 SKU, data 为所选 SKU 的 JSON */
    public static final int EVENT_MESSAGE_SELECT_SKU = 1001;

    private final int code;
    private final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
