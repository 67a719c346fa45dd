/*
 * Drives ClientActivity under Robolectric with a MockWebServer as its backend. launch queues one
 * JSON reply, points the BaseRequestBodyNetworkApi singleton at the server and builds the
 * activity, so unpacking, bridge setup and the verify post all run before each test. stop clears
 * the singleton so that no later test inherits it. The tests then check the unpacked page, asset
 * copying, the JavaScript bridges, Facebook event forwarding and the recorded verify request.
 */
package com.webapp.shell.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.shell.main.core.CoreTool;
import com.app.shell.main.core.StartFileTool;
import com.app.shell.main.helper.AppsFlyerJsBridge;
import com.app.shell.main.helper.FBEventHelp;
import com.app.shell.main.net.BaseRequestBodyNetworkApi;
import com.appsflyer.AppsFlyerLib;
import com.webapp.shell.client.tool.AndroidJs;

import org.gartelix.playersudoka.game.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ClientActivityTest {
    private final MockWebServer server = new MockWebServer();
    private ClientActivity activity;
    private WebView webView;

    @Before
    public void launch() throws Exception {
        // The reply is queued before the activity is built because verifyPackage fires during
        // setup and consumes one response.
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.start();
        // Replaced before buildActivity, since onCreate's verifyPackage reads the singleton.
        BaseRequestBodyNetworkApi.instance = new BaseRequestBodyNetworkApi() {
            @Override
            public String getBaseUrl() {
                return server.url("/").toString();
            }
        };
        activity = Robolectric.buildActivity(ClientActivity.class).setup().get();
        webView = activity.findViewById(R.id.client_view);
    }

    @After
    public void stop() throws Exception {
        BaseRequestBodyNetworkApi.instance = null;
        server.shutdown();
    }

    @Test
    public void showsTheUnpackedBundledPage() throws Exception {
        // Reads the page from where extraction left it under the app files directory.
        String page = new String(Files.readAllBytes(new File(activity.getFilesDir(), "html/html/index.html").toPath()));
        assertTrue(page.contains("<h1>"));
        assertEquals(new CoreTool(activity).getCoreFile(), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void copyFileKeepsAnExistingZipButNotAFailedCopy() throws Exception {
        Context context = activity;
        File zip = new File(context.getFilesDir(), "html.zip");
        // First case: an existing html.zip must come out untouched, so copyFile skips the copy
        // when the target is already present.
        Files.write(zip.toPath(), "kept".getBytes());
        new StartFileTool(context, "lewnkvffkuxkomln.db", "html.zip", "key").copyFile();
        assertEquals("kept", new String(Files.readAllBytes(zip.toPath())));

        zip.delete();
        // Second case: an asset stream that fails once it is drained makes the copy break partway.
        AssetManager assets = mock(AssetManager.class);
        when(assets.open("lewnkvffkuxkomln.db")).thenReturn(new ByteArrayInputStream("part".getBytes()) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                // available() reaches zero after the four bytes of "part" are consumed, so the
                // next read throws instead of returning -1.
                if (available() == 0) {
                    throw new UncheckedIOException(new IOException("read failed"));
                }
                return super.read(b, off, len);
            }
        });
        Context broken = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        // The failed copy must not leave a partial html.zip, or the following copy with the real
        // assets would be skipped by the rule shown above.
        new StartFileTool(broken, "lewnkvffkuxkomln.db", "html.zip", "key").copyFile();
        new StartFileTool(context, "lewnkvffkuxkomln.db", "html.zip", "key").copyFile();
        try (InputStream asset = context.getAssets().open("lewnkvffkuxkomln.db")) {
            // The retried copy must match the real asset byte for byte.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(zip.toPath()));
        }
    }

    @Test
    public void androidAdjustEventLogsItsValues() {
        ((AndroidJs) shadowOf(webView).getJavascriptInterface("Android")).adjustEvent("buy", "{}", 2.5);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(AndroidJs.TAG).get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg.contains("buy") && item.msg.contains("{}") && item.msg.contains("2.5"));
    }

    @Test
    public void appsFlyerEventReachesTheSdk() {
        AppsFlyerJsBridge bridge = (AppsFlyerJsBridge) shadowOf(webView).getJavascriptInterface("AppsFlyer");
        AppsFlyerLib lib = mock(AppsFlyerLib.class);
        try (MockedStatic<AppsFlyerLib> sdk = mockStatic(AppsFlyerLib.class)) {
            sdk.when(AppsFlyerLib::getInstance).thenReturn(lib);
            // Neither malformed JSON nor JSON without event_type may reach logEvent.
            bridge.appsFlyerEvent("not json");
            bridge.appsFlyerEvent("{\"af_revenue\":\"1\"}");
            verify(lib, never()).logEvent(any(Context.class), anyString(), anyMap());
            bridge.appsFlyerEvent("{\"event_type\":\"af_purchase\",\"af_revenue\":\"9.99\",\"af_currency\":\"USD\"}");
            // event_type becomes the event name and is removed from the params, the other fields
            // pass through as strings, and the activity is the context.
            verify(lib).logEvent(eq(activity), eq("af_purchase"),
                    eq(Map.<String, Object>of("af_revenue", "9.99", "af_currency", "USD")));
        }
    }

    @Test
    public void fbEventsReachThePage() {
        FBEventHelp.getInstance().fb_Purchase();
        // FBEventHelp posts its calls to the main looper, so the queue is idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:fb_Purchase()", shadowOf(webView).getLastLoadedUrl());
        FBEventHelp.getInstance().fb_event("Lead");
        shadowOf(Looper.getMainLooper()).idle();
        // fb_Purchase goes through loadUrl with a javascript: URL, while fb_event uses
        // evaluateJavascript.
        assertEquals("fb_event('Lead');", shadowOf(webView).getLastEvaluatedJavascript());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // initFb adds a hidden, JavaScript-enabled WebView as the last child of the content view
        // and loads the events page in it.
        FBEventHelp.getInstance().initFb("1", activity);
        WebView events = (WebView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.GONE, events.getVisibility());
        assertTrue(events.getSettings().getJavaScriptEnabled());
        assertEquals("https://events.example/", shadowOf(events).getLastLoadedUrl());
    }

    @Test
    public void verifiesThePackage() throws Exception {
        // The post runs on an io thread, so the test waits up to ten seconds for it to arrive.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST /api/package/verify HTTP/1.1", request.getRequestLine());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals(activity.getPackageName(), body.getString("package_name"));
        // The version comes from the manifest versionName that Robolectric reports.
        assertEquals("1.0", body.getString("app_version"));
        assertTrue(body.has("network_status"));
        // All five arguments that verifyPackage passes as "-1" must be missing from the body,
        // because the interceptor drops that value.
        for (String left : new String[]{"ip", "google_channel_num", "af_channel_num", "google_ad_code", "auto_insert"}) {
            assertFalse(left, body.has(left));
        }
    }
}
