/*
 * Stand-in for the utility library (com.blankj:utilcode), whose served build names these members
 * otherwise: only the members that this app calls.
 */
package com.blankj.utilcode.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /** Whether the device is connected now. */
    public static boolean w() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** Tells the listener, on the main thread, each time the device connects or disconnects. */
    public static void b(OnNetworkStatusChangedListener listener) {
        Utils.getApp().registerReceiver(new BroadcastReceiver() {
            private boolean connected = w();

            @Override
            public void onReceive(Context context, Intent intent) {
                boolean now = w();
                if (now == connected) {
                    return;
                }
                connected = now;
                if (now) {
                    listener.onConnected(typeOf(activeNetwork()));
                } else {
                    listener.onDisconnected();
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    private static NetworkType typeOf(NetworkInfo info) {
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_UNKNOWN
    }

    public interface OnNetworkStatusChangedListener {
        void onConnected(NetworkType networkType);

        void onDisconnected();
    }
}
