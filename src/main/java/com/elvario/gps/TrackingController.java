/*
 * Coordinates tracking and upload: positions from the chosen provider are saved to the local
 * database, and a send loop reads the newest stored row, posts it through TrackingApi, deletes it
 * on success and then reads the next. A failed post schedules another read after RETRY_DELAY. An
 * empty table sets isWaiting, so the next saved position restarts the loop. Network changes
 * reported by NetworkManager restart the loop only on an offline-to-online transition. A partial
 * wake lock with a timeout is taken around each step so the device stays awake while the chain
 * runs.
 */
package com.elvario.gps;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import com.activeandroid.query.Select;
import com.elvario.kullanici.Kullanici;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;

/**
 * Konum takibini yapar. ve gönderme işlemini yapar.
 */
public class TrackingController implements PositionProvider.PositionListener, NetworkManager.NetworkHandler {
    private static final String TAG = "TrackingController";
    private static final int RETRY_DELAY = 30 * 1000;
    /**
     * Each acquire times out after two minutes, so a lock that is never explicitly released still
     * lets the CPU sleep after that time.
     */
    private static final int WAKE_LOCK_TIMEOUT = 120 * 1000;

    private Context context;
    private Handler handler;
    private PositionProvider positionProvider;//gps listener
    private PowerManager.WakeLock wakeLock;
    private NetworkManager networkManager;//network listener
    private boolean isOnline;
    private boolean isWaiting;//gönderilecek yeni konum bekleniyor mu

    private void lock() {
        wakeLock.acquire(WAKE_LOCK_TIMEOUT);
    }

    private void unlock() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public TrackingController(Context context) {
        this.context = context;
        handler = new Handler();

        // "mixed" and "google" pick their own providers; any other setting falls back to
        // SimplePositionProvider.
        if (Kullanici.getGpsProvider().equals("mixed")) {
            positionProvider = new MixedPositionProvider(context, this);
        } else if (Kullanici.getGpsProvider().equals("google")) {
            positionProvider = new GooglePositionProvider(context, this);
        } else {
            positionProvider = new SimplePositionProvider(context, this);
        }



        networkManager = new NetworkManager(context, this);
        isOnline = networkManager.isOnline();

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());

    }

    public void start() {
        // If the device is already online, stored positions start uploading before new fixes
        // arrive.
        if (isOnline) {
            read();
        }

        try {
            positionProvider.startUpdates();
        } catch (SecurityException e) {
            Log.w(TAG, e);
        }

        networkManager.start();
    }

    public void stop() {
        networkManager.stop();

        try {
            positionProvider.stopUpdates();
        } catch (SecurityException e) {
            Log.w(TAG, e);
        }

        // Drops any pending retry so that no read runs after stopping.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPositionUpdate(Position position) {
        if (Kullanici.getModulIzin(765) == 1) {
            if (position != null) {
                write(position);
            }
        }
    }

    @Override
    public void onNetworkUpdate(boolean isOnline) {
        // Only the false-to-true change triggers a read, so repeated online notifications do not
        // start parallel send chains.
        if (!this.isOnline && isOnline) {
            //offline to online
            read();
        }
        this.isOnline = isOnline;
    }

    private void log(String action, Position position) {
        String message = action;
        if (position != null) {
            message += " (id:" + position.getNo() + " time:" + position.getTime().getTime() / 1000 +
                    " lat:" + position.getLatitude() + " lon:" + position.getLongitude() + ")";
        }
        Log.d(TAG, message);
    }

    private void write(Position position) {
        log("write", position);
        lock();
        long id = position.save(); //pozisyonu sqlit3e ekle

        if (id > 0) { //pozisyon başarılı şekilde eklendi
            if (isOnline && isWaiting) {
                read();
                isWaiting = false;
            }
            unlock();
        }
    }

    private void read() {
        log("read", null);
        // Takes the newest row first (id DESC), so after an outage the latest position is uploaded
        // before older ones.
        Position position = new Select().from(Position.class).orderBy("id DESC").limit("1").executeSingle();
        if (position != null) {
            send(position);
        } else {
            isWaiting = true;
        }
        unlock();
    }




    private void delete(Position position) {
        log("delete", position);

        lock();
        position.delete();
        read();
        unlock();
    }

    private void send(Position position) {
        log("send", position);

        lock();

        TrackingApi trackingApi = RetrofitAPI.create(TrackingApi.class, context);
        new RetrofitAPI<Result>(trackingApi.save(position), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(Result result) {
                // Deleting triggers the next read, so the table drains one row per successful
                // request.
                delete(position);
                unlock();

            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                retry();
                unlock();
            }
        }).call();


    }

    private void retry() {
        log("retry", null);

        handler.postDelayed(() -> {
            if (isOnline) {
                read();
            }
        }, RETRY_DELAY);
    }
}
