/*
 * Reports connectivity changes to a NetworkHandler. start registers a callback for
 * internet-capable networks, and each availability or loss event posts a fresh isOnline check to
 * the main thread. stop unregisters the callback and drops queued reports, and start can then
 * register again.
 */
package com.elvario.gps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Watches connectivity and tells the handler, on the main thread, whether the device is online
 * after each change.
 */
public class NetworkManager {
    private static final String TAG = "NetworkManager";

    public interface NetworkHandler {
        void onNetworkUpdate(boolean isOnline);
    }

    private final ConnectivityManager connectivityManager;
    private final NetworkHandler handler;
    /**
     * Bound to the main looper, so onNetworkUpdate always runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback callback;

    public NetworkManager(Context context, NetworkHandler handler) {
        this.handler = handler;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public boolean isOnline() {
        // Returns false when the system service was unavailable at construction.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void start() {
        // A non-null callback means it is already registered, so repeated start calls do nothing.
        if (connectivityManager == null || callback != null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                bildir();
            }

            @Override
            public void onLost(Network network) {
                bildir();
            }
        };
        // Only networks with the internet capability trigger the callbacks.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        try {
            connectivityManager.registerNetworkCallback(request, callback);
        } catch (RuntimeException e) {
            // e.g. ACCESS_NETWORK_STATE missing: the online state then only comes from isOnline
            Log.w(TAG, e);
            // Cleared so a later start can try registering again.
            callback = null;
        }
    }

    /**
     * Works even if start never ran or registration failed. Removing pending messages stops
     * reports that were queued before this call.
     */
    public void stop() {
        if (connectivityManager != null && callback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (RuntimeException e) {
                Log.w(TAG, e);
            }
        }
        callback = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Callbacks arrive on a system thread; the state is read and reported on the main thread.
     */
    private void bildir() {
        // isOnline is evaluated when the runnable runs, not when the event arrived. An onLost can
        // therefore report true if another network is still active.
        mainHandler.post(() -> handler.onNetworkUpdate(isOnline()));
    }
}
