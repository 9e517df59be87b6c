/*
 * Sets up process-wide libraries once, when the app process creates its Application. A static
 * block registers default header and footer factories for every SmartRefreshLayout before any
 * layout is inflated. onCreate then stores the application and its context in static fields,
 * initializes MMKV, the activity helper and OkGo (with an OkHttp client carrying a logging
 * interceptor), and installs the crash screen. Setup of OpenInstall and the push and analytics
 * SDKs is gated twice: it runs only in the main process and only after the user has agreed to the
 * privacy agreement, and setOpenInstallStart is public and repeats both checks on each call.
 */
package com.example.maidumall;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.example.maidumall.Interceptor.MyLoggingInterceptor;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.pushMessage.model.MyPreferences;
import com.example.maidumall.umeng.helper.UMHelper;
import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import okhttp3.OkHttpClient;

public class GlobalApp extends Application {
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs each time a refresh layout without its own header asks for one, giving it
                // white as the primary color and black as the accent.
                layout.setPrimaryColorsId(R.color.white, android.R.color.black);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Used for any refresh layout that does not set its own footer.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(2);
            }
        });


    }

    /**
     * Both statics are set in onCreate and stay null before it runs, so getInstance and getContext
     * return null if called earlier.
     */
    private static GlobalApp mGlobalApp;
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mGlobalApp = this;
        mContext = this.getApplicationContext();
        // MMKV must be initialized before any code opens an MMKV instance, so this comes ahead of
        // the helpers and SDK setup below.
        MMKV.initialize(this);
        AtyHelper.INSTANCE.init(this);

        // The client is built once with the logging interceptor and handed to OkGo, so requests
        // sent through the global OkGo instance pass through MyLoggingInterceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new MyLoggingInterceptor());

        //初始化OkGo,可以在这里为okHttpClient配置其他参数(比如cookie,拦截器等)
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build());

       // Runs after OkGo is set up; it returns without doing anything outside the main process or
       // before privacy consent.
       setOpenInstallStart();

        CustomActivityOnCrash.install(this);
    }

    //初始化openInstall 和 初始化各类sdk
    public void setOpenInstallStart() {
        // Other processes of the app also create this Application; returning here keeps the SDKs
        // from being initialized once per process.
        boolean mainProcess = isMainProcess();
        if (!mainProcess) {
            return;
        }
        //当用户同意隐私协议时 才会进行初始化sdk
        boolean hasAgreePrivacyAgreement = MyPreferences.getInstance(this).hasAgreePrivacyAgreement();
        // Without consent nothing is initialized, and no state is kept to retry later, so consent
        // handling must call setOpenInstallStart again.
        if (!hasAgreePrivacyAgreement) {
            return;
        }

        initOpenInstall();
        initPushSDK();
    }

    /**
     * 初始化OpenInstall
     */
    private void initOpenInstall() {
        OpenInstall.preInit(this);

        Configuration configuration = new Configuration.Builder()
            .androidId(Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID))
            .serialNumber("")
            .build();

        // Clipboard reading is switched off before init, so the setting already holds when
        // OpenInstall starts.
        OpenInstall.clipBoardEnabled(false);
        OpenInstall.init(this, configuration);

        Log.d("OpenInstall", "getInstal日志 : clipBoardEnabled  = true");

    }


    /**
     * 初始化各类sdk
     */
    public void initPushSDK() {
        /**
         * setLogEnabled：设置是否打印sdk内部的日志，默认false，发布产品时需要去掉此行代码
         */
        UMConfigure.setLogEnabled(true);
        UMConfigure.setLogEnabled(true);
        // preInit runs before init, and the device channel is registered only after init has
        // completed.
        UMHelper.preInit(this);
        UMHelper.init(this, "ry");
        UMHelper.registerDeviceChannel(this);
    }

    //判断当前进程是否是主进程
    public boolean isMainProcess() {
        //获取当前进程的id
        int myPid = Process.myPid();
        //获取ActivityManager对象
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        //获取正在运行的进程集合
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        //循环遍历所有正在运行的进程，查看集合中是否有当前进程
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            //判断进程的id与当前进程id是否相等
            if (runningAppProcess.pid == myPid) {
                //返回包名是否与processName相等的结果值
                return getApplicationInfo().packageName.equals(runningAppProcess.processName);
            }
        }
        // If the current pid is not in the list, the process is treated as not main, so
        // setOpenInstallStart skips all SDK setup.
        return false;
    }


    /**
     * Synchronized, but it only reads the static field that onCreate writes.
     */
    public static synchronized GlobalApp getInstance() {
        return mGlobalApp;
    }

    /**
     * Instance method that returns the static application context, not this object.
     */
    public Context getContext() {
        return mContext;
    }

}
