/*
 * Tracks live activities through lifecycle callbacks so code without a Context can find the front
 * screen and start activities from it. init must run first. It stores the Application as a
 * fallback context and registers callbacks that add activities in creation order, move a resumed
 * one to the end and drop destroyed ones.
 */
package com.example.maidumall.common.util.helper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

/**
 * 记录已打开的 Activity，供没有 Context 的地方取栈顶页面或打开页面。
 */
object AtyHelper {

    private val activities = ArrayList<Activity>()
    private var app: Application? = null

    fun init(application: Application) {
        app = application
        // blankj 的 ActivityUtils 也按栈顶页面打开页面: 交给它同一个 Application
        com.blankj.utilcode.util.Utils.init(application)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            // remove returns false for activities created before init, so those are never added to
            // the list.
            override fun onActivityResumed(activity: Activity) {
                // 回到前台的页面放到栈顶
                if (activities.remove(activity)) activities.add(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
    }

    /**
     * The last entry is the most recently resumed or created activity still alive.
     */
    fun getTopActivity(): Activity? = activities.lastOrNull()

    fun startActivity(cls: Class<*>) {
        startActivity(cls, null)
    }

    /** map 里的值作为 String extra 传给目标页面 */
    fun startActivity(cls: Class<*>, map: Map<String, String>?) {
        val top = getTopActivity()
        // Falls back to the Application when no activity is tracked, and does nothing if init has
        // not run.
        val context = top ?: app ?: return
        val intent = Intent(context, cls)
        map?.forEach { (k, v) -> intent.putExtra(k, v) }
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
