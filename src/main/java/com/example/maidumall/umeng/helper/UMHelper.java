/*
 * Wraps the Umeng SDK calls: preInit with the default channel, full init with a channel from the
 * caller plus the Weixin share keys, and push registration that only logs its outcome. Both init
 * paths use the same APP_KEY. Nothing here records whether init has run, so call order is left to
 * the caller.
 */
package com.example.maidumall.umeng.helper;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

/**
 * 友盟: 统计/推送初始化, 微信分享平台配置, 推送设备注册
 */
public class UMHelper {
    private static final String TAG = "UMHelper";
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String DEFAULT_CHANNEL = "Umeng";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /** 预初始化 (不采集数据), 同意隐私协议前也可调用 */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, DEFAULT_CHANNEL);
    }

    /** 正式初始化统计、推送, 并配置微信分享 */
    public static void init(Context context, String channel) {
        // The channel comes from the caller, whereas preInit always uses DEFAULT_CHANNEL.
        UMConfigure.init(context, APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PlatformConfig.setWeixin(WECHAT_APP_ID, WECHAT_APP_SECRET);
    }

    /** 注册推送, 成功后得到 deviceToken */
    public static void registerDeviceChannel(Context context) {
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The token is only logged, and nothing here keeps it.
                Log.i(TAG, "push register success, deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "push register failure: " + s + " " + s1);
            }
        });
    }
}
