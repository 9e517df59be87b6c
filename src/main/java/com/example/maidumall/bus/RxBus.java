/*
 * Keeps one process-wide list of listeners and delivers each posted object to all of them on the
 * main thread. A post from the main thread is dispatched immediately. A post from any other thread
 * is queued through a Handler on the main looper.
 */
package com.example.maidumall.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 进程内事件总线: post 的事件在主线程交给所有订阅者
 */
public class RxBus {

    public interface OnEventListener {
        void onEvent(Object event);
    }

    private static final RxBus INSTANCE = new RxBus();
    /**
     * The copy-on-write list lets a listener unregister during dispatch without breaking the loop.
     */
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void register(OnEventListener listener) {
        // Duplicates are skipped, so each listener receives an event only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(OnEventListener listener) {
        listeners.remove(listener);
    }

    public void post(Object event) {
        // On the main thread, delivery is synchronous and finishes before post returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            mainHandler.post(() -> dispatch(event));
        }
    }

    private void dispatch(Object event) {
        for (OnEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
