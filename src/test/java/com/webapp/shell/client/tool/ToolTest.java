/*
 * Exercises NetworkUtil and journal on Robolectric. The network test swaps the active network
 * through the ConnectivityManager shadow and reads the result back as text and as a code. The
 * logging test checks journal's tag and its global on/off switch.
 */
package com.webapp.shell.client.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ToolTest {

    @Test
    public void networkTypeAsCodeAndText() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // A null active network maps to the no-network label.
        assertEquals("没有网络", NetworkUtil.getAPNTypeString(context));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("WIFI网络", NetworkUtil.getAPNTypeString(context));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        // A connected mobile network of LTE type is reported as code 4.
        assertEquals(4, NetworkUtil.getAPNType(context));
    }

    @Test
    public void journalTagsTheCallerAndCanBeSwitchedOff() {
        journal.w("on");
        // The tag starts with the calling class's qualified name followed by a dot, so journal
        // derives it from the caller.
        assertTrue(ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).tag.startsWith(ToolTest.class.getName() + "."));
        // setIsOutput is shared state, so it is switched back on right after use so that later
        // tests still log.
        journal.setIsOutput(false);
        int before = ShadowLog.getLogs().size();
        journal.w("off");
        journal.setIsOutput(true);
        // With output off, the log count must not grow.
        assertEquals(before, ShadowLog.getLogs().size());
    }
}
