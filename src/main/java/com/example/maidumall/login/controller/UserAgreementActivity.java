/*
 * Shows a web page whose address comes from the "Url" extra, with JavaScript and DOM storage
 * enabled. A chrome client drives the progress bar and sets the title bar to the page title.
 * Without a Url extra nothing loads. On destroy the WebView is detached from its parent before it
 * is destroyed.
 */
package com.example.maidumall.login.controller;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 协议、活动等网页，地址为 "Url"，标题取网页标题
 */
public class UserAgreementActivity extends BaseActivity {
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
        back.setOnClickListener(v -> finish());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hidden only at exactly 100; any lower value, including a new load starting at 0,
                // shows the bar again.
                progress.setVisibility(newProgress == 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                progress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String t) {
                title.setText(t);
            }
        });
        String url = getIntent().getStringExtra("Url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        // By this point the view has been removed from its parent; super.onDestroy runs last.
        webView.destroy();
        super.onDestroy();
    }
}
