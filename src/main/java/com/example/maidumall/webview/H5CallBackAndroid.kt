/*
 * Lets script in a WebView open native goods screens. Each method builds an Intent carrying one
 * integer id and starts it through ActivityUtils: the detail screen gets the extra "extendId", and
 * the list screen gets "brandId". jsCallAndroid reads its id from a JSON string, while proList and
 * proDetail take the id directly.
 */
package com.example.maidumall.webview

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.ActivityUtils
import com.example.maidumall.goods.controller.GoodsDetailsActivity
import com.example.maidumall.goods.controller.GoodsListActivity
import com.google.gson.Gson

class H5CallBackAndroid(private val context: Context) {

    /**
     * extendId takes priority over brandId, and if neither is non-empty nothing is started. For
     * example, {"extendId":"12"} opens the detail screen with extendId 12. A non-numeric id makes
     * Integer.parseInt throw NumberFormatException.
     */
    @JavascriptInterface
    fun jsCallAndroid(param: String){
        val jsParam = Gson().fromJson(param, JsParam::class.java)
        if (!TextUtils.isEmpty(jsParam.extendId)) {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("extendId", Integer.parseInt(jsParam.extendId))
            ActivityUtils.startActivity(intent)
        }else if(!TextUtils.isEmpty(jsParam.brandId)){
            val intent = Intent(context, GoodsListActivity::class.java)
            intent.putExtra("brandId", Integer.parseInt(jsParam.brandId))
            ActivityUtils.startActivity(intent)
        }
    }


    /**
     * This uses the same "brandId" int extra as the JSON path, so the list screen sees both routes
     * alike.
     */
    @JavascriptInterface
    fun proList(param: Int){
        val intent = Intent(context, GoodsListActivity::class.java)
        intent.putExtra("brandId", param)
        ActivityUtils.startActivity(intent)
    }

    @JavascriptInterface
    fun proDetail(param: Int){
        val intent = Intent(context, GoodsDetailsActivity::class.java)
        intent.putExtra("extendId", param)
        ActivityUtils.startActivity(intent)
    }

}
