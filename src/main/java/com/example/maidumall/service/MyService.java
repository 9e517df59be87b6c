/*
 * Runs as a started, unbound service only while the flag stored under ConstantsCode.CheckSocket is
 * true.
 */
package com.example.maidumall.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.helper.MMKVHelper;

/**
 * 前台消息推送服务: 系统通知页打开开关时启动, 关闭时停止; 开关 (MMKV "CheckSocket") 关闭时不运行
 */
public class MyService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing flag reads as false, so the service stops at once and START_NOT_STICKY keeps
        // the system from restarting it. When the flag is on, START_STICKY asks the system to
        // recreate the service after it is killed.
        if (!MMKVHelper.INSTANCE.getBoolean(ConstantsCode.CheckSocket, false)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        Log.d(ConstantsCode.socket_tag, "MyService started");
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d(ConstantsCode.socket_tag, "MyService stopped");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
