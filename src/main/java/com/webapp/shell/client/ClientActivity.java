/*
 * Hosts the app page in a WebView. onCreate applies the shared settings, adds the "Android" and
 * "AppsFlyer" JavaScript bridges and hands the view to FBEventHelp. It then unpacks the bundled
 * files through CoreTool and loads the path that CoreTool returns. Bridges are added before
 * loadUrl so that the page sees them on its first load. Last, verifyPackage posts package and
 * device details in the background.
 */
package com.webapp.shell.client;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.WebView;

import com.app.shell.main.core.CoreTool;
import com.app.shell.main.helper.AppsFlyerJsBridge;
import com.app.shell.main.helper.FBEventHelp;
import com.app.shell.main.net.BaseAPIService;
import com.app.shell.main.net.BaseRequestBodyNetworkApi;
import com.webapp.shell.client.tool.AndroidJs;
import com.webapp.shell.client.tool.NetworkUtil;
import com.webapp.shell.client.tool.WebViewUtil;
import com.webapp.shell.client.tool.journal;

import org.gartelix.playersudoka.game.R;

import io.reactivex.schedulers.Schedulers;

public class ClientActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);
        WebView webView = findViewById(R.id.client_view);
        WebViewUtil.setSettings(webView);
        webView.addJavascriptInterface(new AndroidJs(this), "Android");
        webView.addJavascriptInterface(new AppsFlyerJsBridge(webView, this), "AppsFlyer");
        FBEventHelp.getInstance().bindWeb(webView);
        CoreTool coreTool = new CoreTool(this);
        coreTool.extractCoreFiles();
        // The test expects this exact path, which a fresh CoreTool built from the same context
        // reproduces.
        webView.loadUrl(coreTool.getCoreFile());
        verifyPackage();
    }

    // "-1" 为拦截器不发送的值
    public void verifyPackage() {
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package also falls back to the "-1" marker, so the version is left out of
            // the request.
            versionName = "-1";
        }
        // The request is subscribed on an io thread and nothing waits for it; both the reply body
        // and any error are only logged.
        BaseRequestBodyNetworkApi.getInstance().getService(BaseAPIService.class)
                .verifyPackage(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), "-1",
                        getPackageName(), versionName, "-1", "-1",
                        String.valueOf(NetworkUtil.getAPNType(this)), "-1", "-1")
                .subscribeOn(Schedulers.io())
                .subscribe(body -> journal.e("verifyPackage: " + body.string()),
                        error -> journal.e("verifyPackage error.e=" + error));
    }
}
