/*
 * Applies the settings the bundled page needs; ClientActivity calls it before any URL is loaded.
 */
package com.webapp.shell.client.tool;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtil {
    // 页面所需的设置：JavaScript、DOM 存储、file:// 访问
    public static void setSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
    }
}
