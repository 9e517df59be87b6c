/*
 * Hosts an H5 page in a McWebView beneath a toolbar with back and share icons. The page URL comes
 * from the "rootUrl" intent extra; it is loaded once and is also the link passed to the share
 * popup. JavaScript is enabled, and H5CallBackAndroid is exposed under the name "android", so page
 * script can open goods screens. The scroll listener hides or shows the toolbar. Both the back
 * icon and the hardware back key walk WebView history before finishing, and onDestroy detaches and
 * destroys the WebView.
 */
package com.example.maidumall.webview

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.maidumall.R
import com.example.maidumall.base.BaseActivity
import com.example.maidumall.goods.view.SharePop
import com.example.maidumall.utils.DisplayUtil
import com.example.maidumall.utils.MyLogUtils
import com.example.maidumall.widget.McWebView
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class WebAc : BaseActivity() {

    private lateinit var ivShare: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var toobar: ConstraintLayout
    private lateinit var progress: ProgressBar
    /**
     * This is null when the "rootUrl" extra is absent; then nothing is loaded and the share popup
     * receives null.
     */
    private  var url: String? = null
    private lateinit var  mWebView: McWebView

    /**
     * initView must run before onClick and the listeners below, because they touch lateinit views
     * it assigns. Calling them earlier would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        onClick()
        setTitle()
        mWebView.setOnScrollChangeListener(object : McWebView.OnScrollChangeListener {
            override fun onPageEnd(l: Int, t: Int, oldl: Int, oldt: Int) {
                toobar.visibility = View.GONE
            }

            override fun onPageTop(l: Int, t: Int, oldl: Int, oldt: Int) {
                toobar.visibility = View.VISIBLE
            }

            // The check uses the previous offset oldt: a scroll from 250 to 260 hides the toolbar,
            // and a scroll from 150 to 160 shows it.
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                if (oldt > 200){
                    toobar.visibility = View.GONE
                }else{
                    toobar.visibility = View.VISIBLE
                }
            }
        })
        ivShare.setOnClickListener(View.OnClickListener {
            val pop = SharePop(mActivity)
            // Shares the current url with fixed title and description texts and the app's
            // share_icon image.
            pop.setSharePop(ivShare, url,
                "竟然是真的！\n来这儿购物，还能赚钱",
                "高品质，低价格！并可以提供情绪价值的购物平台！",
                UMImage(mActivity, R.mipmap.share_icon),
                object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {}
                override fun onResult(p0: SHARE_MEDIA?) {}
                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {}
                override fun onCancel(p0: SHARE_MEDIA?) {}
            })

        })

    }



    fun onClick(){
        // This follows the same rule as the KEYCODE_BACK branch of onKeyDown: go back in page
        // history first, and finish only when there is none.
        ivBack.setOnClickListener {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }
    }

    private fun initView() {
        mWebView = findViewById(R.id.webView)
        progress = findViewById(R.id.progress_bar)
        toobar = findViewById(R.id.toobar)
        ivBack = findViewById(R.id.iv_back)
        ivShare = findViewById(R.id.iv_share)
        tvTitle = findViewById(R.id.tv_title)
        //top Margin
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        var layoutParams = toobar.layoutParams as ConstraintLayout.LayoutParams
        // This moves the toolbar below the status bar, offset by the DisplayUtil.dip2px value for
        // 5f.
        layoutParams.topMargin = statusBarHeight + DisplayUtil.dip2px(this, 5f)
        toobar.setLayoutParams(layoutParams)
        initWebView()
    }

    fun setTitle(){
    }

    private fun initWebView() {
        url = intent.getStringExtra("rootUrl")
        MyLogUtils.Log_e("WebAc>>"+url)
        //供js调用的Android接口
        mWebView.addJavascriptInterface(H5CallBackAndroid(this),"android")
        val webSettings: WebSettings = mWebView.settings
        webSettings.domStorageEnabled = true //是否允许DOM存储
        webSettings.setSupportZoom(true) //是否支持屏幕缩放
        webSettings.useWideViewPort = true //是否使用宽视图端口
        webSettings.setJavaScriptEnabled(true) //是否支持JS
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // the URL to another app.
        mWebView.webViewClient = object : WebViewClient() {}
        mWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar stays visible while progress is below 100, hides at 100, and always
                // shows the latest value.
                if (newProgress == 100){ //加载完成
                    progress.visibility = View.GONE
                } else { //加载过程
                    progress.visibility = View.VISIBLE
                }
                progress.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        })

        url?.let { mWebView.loadUrl(it) }

    }

    protected override fun onDestroy() {
        // The WebView is removed from its parent before destroy. The cast assumes the parent is a
        // ViewGroup.
        mWebView.clearHistory()
        (mWebView.parent as ViewGroup).removeView(mWebView)
        mWebView.destroy()
        super.onDestroy()
    }

    override fun bindLayout(): Int {
        return R.layout.ac_webview
    }
    /**
     * The back key is always consumed here, either by going back in history or by finishing; other
     * keys fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            } else {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
