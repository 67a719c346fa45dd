/*
 * Gives web page script a callable bridge: once this object is registered as a JavaScript
 * interface on a WebView, script can call the annotated method, which only logs its arguments at
 * error level.
 */
package com.webapp.shell.client.tool;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class AndroidJs {
    public static final String TAG = "window.Android";
    public final Activity activity;

    public AndroidJs(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void adjustEvent(Object eventType,Object eventValues,Object price) {
        Log.e(TAG, "call: window.Android.eventTracker ==== "+eventType+"==="
                +"eventValues===" + eventValues+"===price ===" +price);
    }


}
