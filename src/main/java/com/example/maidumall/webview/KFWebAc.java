/*
 * Shows a web page in a WebView under a title bar, taking the title and the address from the
 * "title" and "rootUrl" intent extras. The back key walks the WebView's history before it leaves
 * the screen. onDestroy detaches the WebView and destroys it.
 */
package com.example.maidumall.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 商家客服网页: 标题为商家名，加载客服地址 rootUrl
 */
public class KFWebAc extends BaseActivity {
    private WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.ac_kf_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView back = findViewById(R.id.kf_back);
        TextView title = findViewById(R.id.kf_title);
        ProgressBar progress = findViewById(R.id.kf_progress_bar);
        webView = findViewById(R.id.kf_webView);
        title.setText(getIntent().getStringExtra("title"));
        back.setOnClickListener(v -> finish());
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on so pages that rely on scripts and localStorage
        // work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides once loading reaches 100 and shows again when a new load reports
                // lower progress.
                progress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progress.setProgress(newProgress);
            }
        });
        String url = getIntent().getStringExtra("rootUrl");
        // Without a rootUrl the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when there is history; otherwise the normal back handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
