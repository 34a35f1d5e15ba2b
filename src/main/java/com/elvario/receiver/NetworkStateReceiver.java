/*
 * Relays system connectivity changes inside the app. On each broadcast it checks the active
 * network and sends a LocalBroadcastManager broadcast with the action
 * "com.elvario.NetworkStateChange", carrying a boolean connected flag under the same key.
 */
package com.elvario.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NetworkStateReceiver extends BroadcastReceiver {
    private static final String TAG = NetworkStateReceiver.class.getSimpleName();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.i(TAG, "Network connectivity change");
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        // When there is no active network, getActiveNetworkInfo returns null, and that case counts
        // as disconnected.
        boolean isConnected = networkInfo != null&& networkInfo.isConnected();

        Intent localIntent = new Intent("com.elvario.NetworkStateChange");
        localIntent.putExtra("com.elvario.NetworkStateChange", isConnected);
        LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
    }
}
