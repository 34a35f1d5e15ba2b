/*
 * Shared base for location sources: the constructor reads tracking settings from Kullanici, and
 * subclasses feed each raw fix into updateLocation. That method decides whether a fix differs
 * enough from the last kept one to be kept. For each kept fix it stores the coordinates in the
 * session, builds a Position with the battery level, broadcasts it locally and hands it to the
 * listener. While GpsControlActivity is open, it also mirrors these values to that screen.
 */
package com.elvario.gps;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvario.kullanici.Kullanici;

public abstract class PositionProvider {
    protected static final String TAG = "PositionProvider";
    private static final int MINIMUM_INTERVAL = 1000;
    protected boolean isGps = false;

    protected int mSataliteCount = 0;




    public abstract void startUpdates();

    public abstract void stopUpdates();

    private final Context context;

    private final PositionListener listener;
    protected final LocationManager locationManager;

    protected final long interval;//İki gps ölçüm arası süre
    protected double distance;
    protected double angle;
    protected long requestInterval;//Gps ye yapılan isteme sıklığı


    private Location lastLocation;
    private long lastUpdateTime;
    protected String type;
    protected int gpsMode;
    protected static final int GPS_MODE_LOW
            = 0,
            GPS_MODE_HIGH
            = 1;

    public interface PositionListener {
        void onPositionUpdate(Position position);
    }

    public PositionProvider(Context context, PositionListener listener) {
        this.context = context;
        this.listener = listener;

        gpsMode = Kullanici.getGpsMode();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        interval = Kullanici.getGpsInterval() * 1000;
        type = Kullanici.getGpsProvider();
        distance = Kullanici.getGpsDistance();
        angle = Kullanici.getGpsAngle();
        // With a distance or angle threshold the source is polled every second so movement can be
        // checked often; otherwise it is polled at the accept interval itself, so a 30 s setting
        // gives 30000 ms.
        if (distance > 0 || angle > 0) {
            requestInterval = MINIMUM_INTERVAL;

        } else {
            requestInterval = interval;
        }


    }

    protected void updateLocation(Location location) {


        int s = 0;
        if (location != null) {
            // Converts metres per second to whole km/h; the cast happens before the integer
            // division, so 5 m/s gives 18000/1000 = 18 and 0.2 m/s gives 720/1000 = 0.
            s = (int) (location.getSpeed() * 3600.0f) / 1000;
        }

        if (GpsControlActivity.getInstance() != null) {

            GpsControlActivity.getInstance().setSpeed(s);


            if (location != null && lastLocation != null) {
                GpsControlActivity.getInstance().setDistance(DistanceCalculator.distance(location.getLatitude(), location.getLongitude(), lastLocation.getLatitude(), lastLocation.getLongitude()));
            }
        }

        // Example: with interval 30000 ms and distance 50 m, a fix 10 s after the last kept one is
        // kept only if it lies at least 50 m away or the bearing changed by at least angle; a fix
        // 30 s later is kept regardless.
        if (location != null // check if new location exists
                && (lastLocation == null // and it's either the very first location
                || location.getTime() - lastLocation.getTime() >= interval // or sufficient time passed
                || distance > 0 && location.distanceTo(lastLocation) >= distance // or sufficient measurable distance passed
                || angle > 0 && Math.abs(location.getBearing() - lastLocation.getBearing()) >= angle)) { // or sufficient angle change
            Log.i(TAG, "location new");
            lastUpdateTime = location.getTime();
            // the distance shown in GpsControlActivity is measured from the previous fix
            Location previous = lastLocation != null ? lastLocation : location;
            lastLocation = location;


            Kullanici.getSession().putString("lat", String.valueOf(location.getLatitude())).apply();
            Kullanici.getSession().putString("lng", String.valueOf(location.getLongitude())).apply();

            Position position = new Position().fill(location, getBatteryLevel(context));

            // The same string serves as both the broadcast action and the extra key, so receivers
            // must register for "networkStateChanged" and read that extra to get the Position.
            final Intent intent = new Intent("networkStateChanged");
            intent.putExtra("networkStateChanged", position);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            listener.onPositionUpdate(position);

            if (GpsControlActivity.getInstance() != null) {
                GpsControlActivity.getInstance().setDefDistance(distance);


                GpsControlActivity.getInstance().setDistance(DistanceCalculator.distance(location.getLatitude(), location.getLongitude(), previous.getLatitude(), previous.getLongitude()));


                float[] results = new float[1];
                Location.distanceBetween(location.getLatitude(),
                        location.getLongitude(), previous.getLatitude(),
                        previous.getLongitude(), results);


                GpsControlActivity.getInstance().log("***YENI*** : " + results[0]);
                GpsControlActivity.getInstance().setKonum(lastLocation.getLatitude(), lastLocation.getLongitude());

            }

        } else {
            //Ölçüm yok ya da eskimiş


            Log.i(TAG, location != null ? "location old" : "location null");
        }

        // Runs for kept and rejected fixes alike, so every call ends by asking the subclass to
        // start updates again.
        startUpdates();
    }

    public static double getBatteryLevel(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);

        // Percentage from level over scale, so 45 of 50 gives 90.0; the default scale of 1 avoids
        // division by zero when the extra is missing, giving 0.0.
        return (double) level * 100.0 / (double) scale;
    }

}
