package com.app.shell.main.helper;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppsFlyerJsBridge {
    public Activity activity;
    public WebView webView;

    public AppsFlyerJsBridge(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * 设置afEvent的bridge供js调用
     *
     * @param jsonData jsonData
     */
    @JavascriptInterface
    public void appsFlyerEvent(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            Map<String, Object> eventValues = new HashMap<>();
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                if ("event_type".equals(key)) continue;
                Object value = jsonObject.get(key);
                eventValues.put(key, value);
            }
            String event_type = jsonObject.getString("event_type");
            AppsFlyerLib.getInstance().logEvent(activity, event_type, eventValues);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
