/*
 * Started service that hosts a TrackingController for its whole lifetime. The controller is
 * created and started once in onCreate and stopped in onDestroy. Repeated start commands only
 * return START_STICKY, so the system recreates the service after killing it.
 */
package com.elvario.gps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elvario.R;

/**
 * Konumu gönderme servisi
 */
public class TrackingService extends Service {

    private static final String TAG = "TrackingService";
    private TrackingController trackingController;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "service create");
        // From Android 8 a channel must exist before the notification can be posted, and running
        // in the foreground keeps the service from being stopped as a background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNEL_ID = "elvario_tracking_channel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Gps takip kanalı.", NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("Servisler çalışıyor")
                    .setSmallIcon(R.mipmap.giris_logo)
                    .build());
        }



        trackingController = new TrackingController(this);
        trackingController.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "service destroy");
        stopForeground(true);

        // Null only if onCreate did not get as far as creating the controller.
        if (trackingController != null) {
            trackingController.stop();
        }
    }
}
