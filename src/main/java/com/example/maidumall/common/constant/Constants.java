package com.example.maidumall.common.constant;

/**
 * 进程内共享的状态
 */
public class Constants {
    /** 用户是否已登录 (有 token) */
    public static boolean userToken = false;
    /** 支付后开红包是否已同意协议 (redbags/beforeLottery 返回的 agreement) */
    public static boolean OPEN_RED_TRUE = false;
}
