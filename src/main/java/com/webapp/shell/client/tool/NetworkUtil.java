/*
 * Classifies the device's active connection as a number from 0 to 5 (none, Wi-Fi, or a mobile
 * generation judged from the radio subtype and roaming state) and maps that number to a Chinese
 * display label. The label method calls the numeric one on every use, so both read live system
 * state and nothing is cached.
 */
package com.webapp.shell.client.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络的工具类
 */
@SuppressLint("MissingPermission")
public class NetworkUtil {
    //获取网络类型
    public  static int getAPNType(Context context) {
        int netType = 0;
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null result means no active connection, so 0 is returned.
        if (networkInfo == null) {
            return netType;
        } else {
            int nType = networkInfo.getType();
            // Any other connection type, such as Ethernet, leaves netType at 0 and is reported the
            // same as no network.
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                // Checks run in order: NR gives 5 and LTE gives 4 only when not roaming. UMTS,
                // HSDPA and non-roaming EVDO_0 give 3. Everything else gives 2, including roaming
                // LTE (it passes every not-equal test) and roaming EVDO_0.
                if (nSubType == TelephonyManager.NETWORK_TYPE_NR)
                    netType = 5;
                else if (nSubType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming())
                    netType = 4;
                else if (nSubType != TelephonyManager.NETWORK_TYPE_UMTS && nSubType != TelephonyManager.NETWORK_TYPE_HSDPA && (nSubType != TelephonyManager.NETWORK_TYPE_EVDO_0 || telephonyManager.isNetworkRoaming()))
                    netType = 2;
                else
                    netType = 3;
            }

            return netType;
        }
    }

    /**
     * 判断当前网络的类型
     */
      public static String getAPNTypeString(Context context) {
         String field ;
        // Values 0 to 5 match the codes set by getAPNType, and any other value also falls back to
        // the no-network label.
        switch (getAPNType(context)) {
            case 0:
                field = "没有网络";
                break;
            case 1:
                field = "WIFI网络";
                break;
            case 2:
                field = "2G网络";
                break;
            case 3:
                field = "3G网络";
                break;
            case 4:
                field = "4G网络";
                break;
            case 5:
                field = "5G网络";
                break;
       default:
           field = "没有网络";
           break;
        }

        return field;
    }


}
