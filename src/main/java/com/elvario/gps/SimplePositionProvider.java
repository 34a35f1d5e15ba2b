package com.elvario.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Fixes from the GPS receiver only, through LocationManager.
 */
public class SimplePositionProvider extends PositionProvider implements LocationListener {

    protected boolean mStarted = false;

    public SimplePositionProvider(Context context, PositionListener listener) {
        super(context, listener);
        isGps = true;
    }

    /**
     * updateLocation calls this after every fix, so the request is made only once per start.
     * Throws SecurityException without location permission (TrackingController catches it).
     */
    @Override
    public void startUpdates() {
        if (mStarted || locationManager == null) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, requestInterval, 0, this, Looper.getMainLooper());
        mStarted = true;
    }

    @Override
    public void stopUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        mStarted = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        updateLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
