/*
 * Close-button click listener: if more than time ms have passed since the shared lastClickTime, it
 * records the tap, runs the popup's click callback and then dismisses the popup.
 */
package com.example.maidumall.popwindow

import android.view.View
import android.widget.Checkable

import com.example.maidumall.common.util.ext.lastClickTime

/**
 * 防快速点击
 */
class CarvePacketClickFast3(private val time: Long, private val clickView: View, private val popup: CarvePacketPopup) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || clickView is Checkable) {
            lastClickTime = currentTime
            popup.click.invoke()
            popup.dismiss()
        }
    }
}
