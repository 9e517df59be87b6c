package com.example.maidumall.mine.controller;

import com.example.maidumall.redBag.controller.RedBagListActivity;

/**
 * 我的红包: 即红包列表页 RedBagListActivity
 */
public class MyRedHistoryActivity extends RedBagListActivity {
}
