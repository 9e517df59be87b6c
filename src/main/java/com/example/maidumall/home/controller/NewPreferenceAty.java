package com.example.maidumall.home.controller;

/**
 * 旧首页的新人专享入口，与 NewPreferenceAty2 相同
 */
public class NewPreferenceAty extends NewPreferenceAty2 {
}
