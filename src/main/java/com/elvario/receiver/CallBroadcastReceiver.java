package com.elvario.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver whose onReceive leaves every delivered broadcast unhandled.
 */
public class CallBroadcastReceiver extends BroadcastReceiver {
    private String number;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
