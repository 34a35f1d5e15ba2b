package com.elvario.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Fixes from both the GPS receiver and the network provider, through LocationManager. Both feed
 * the same filter in updateLocation; isGps tells which provider gave the last fix.
 */
public class MixedPositionProvider extends PositionProvider implements LocationListener {

    private boolean mStarted = false;

    public MixedPositionProvider(Context context, PositionListener listener) {
        super(context, listener);
    }

    /**
     * updateLocation calls this after every fix, so the requests are made only once per start.
     * A provider the device lacks is skipped. Throws SecurityException without location
     * permission (TrackingController catches it).
     */
    @Override
    public void startUpdates() {
        if (mStarted || locationManager == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, requestInterval, 0, this, Looper.getMainLooper());
            }
        }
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
        isGps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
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
