package com.example.maidumall.common.util.ext

/**
 * 上一次有效点击的时间 (ms), 防快速点击共用
 */
var lastClickTime: Long = 0L
