package com.example.maidumall.login.controller;

/**
 * 微信登录页，与 LoginActivity 相同 (绑定手机号成功后会关闭它)
 */
public class OtherLoginActivity extends LoginActivity {
}
