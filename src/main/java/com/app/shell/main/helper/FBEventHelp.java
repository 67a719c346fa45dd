package com.app.shell.main.helper;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.webapp.shell.client.tool.WebViewUtil;

public class FBEventHelp {
    public static FBEventHelp instance;
    public WebView mWb;

    public static synchronized FBEventHelp getInstance() {
        if (instance == null) {
            instance = new FBEventHelp();
        }
        return instance;
    }

    public void bindWeb(WebView wb) {
        mWb = wb;
    }

    // 加入购物车
    public void fb_AddToCart() {
        mWb.post(() -> mWb.loadUrl("javascript:fb_AddToCart()"));
    }

    // 完成注册
    public void fb_CompleteRegistration() {
        mWb.post(() -> mWb.loadUrl("javascript:fb_CompleteRegistration()"));
    }

    // 已订阅
    public void fb_Subscribe() {
        mWb.post(() -> mWb.loadUrl("javascript:fb_Subscribe()"));
    }

    // 已购买
    public void fb_Purchase() {
        mWb.post(() -> mWb.loadUrl("javascript:fb_Purchase()"));
    }

    /**
     * 调用web端的fb_event
     *
     * @param str eventName
     */
    public void fb_event(String str) {
        mWb.post(() -> {
            String call = "fb_event('" + str + "');";
            mWb.evaluateJavascript(call, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        });
    }

    public void initFb(String pid, Activity activity) {
        ViewGroup vp = activity.findViewById(android.R.id.content);
        mWb = new WebView(activity);
        WebViewUtil.setSettings(mWb);
        mWb.loadUrl("https://events.example/");
        mWb.setWebChromeClient(new MyWebChromeClient());
        mWb.setWebViewClient(new MyWebViewClient());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWb.setLayoutParams(layoutParams);
        mWb.setVisibility(View.GONE);
        vp.addView(mWb);
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.e("webview日志:", consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e("onReceivedError:", error.getDescription() + " url:" + request.getUrl());
        }
    }
}
