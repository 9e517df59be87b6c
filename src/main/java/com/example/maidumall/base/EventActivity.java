/*
 * Adds RxBus delivery to BaseActivity. A single listener, registered in onCreate, forwards each
 * posted bus MessageEvent to initEvent, which subclasses override, and ignores objects of any
 * other type. The listener is kept in a field so that the same object can be unregistered in
 * onDestroy.
 */
package com.example.maidumall.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.bus.RxBus;

/**
 * 接收 RxBus 消息的 Activity: 收到的 MessageEvent 交给 initEvent(MessageEvent)
 */
public abstract class EventActivity extends BaseActivity {

    private final RxBus.OnEventListener eventListener = event -> {
        if (event instanceof MessageEvent) {
            initEvent((MessageEvent) event);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.getDefault().register(eventListener);
    }

    public void initEvent(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(eventListener);
        super.onDestroy();
    }
}
