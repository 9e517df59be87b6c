/*
 * Immutable event payload: the title is fixed in the constructor and only read afterwards.
 */
package com.example.maidumall.order.model;

/**
 * EventBus 事件: 订单状态有变化，updateTitle 说明要刷新的页面
 */
public class UpdateStatus {

    private final String updateTitle;

    public UpdateStatus(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }
}
