package com.calletor.snaptb;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class con {

    /**
     * True when the system reports an active network that is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, which counts as offline, as does a network still
        // connecting.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
