package com.elvario.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Fixes from both the GPS receiver and the network provider, through LocationManager. Both feed
 * the same filter in updateLocation; isGps tells which provider gave the last fix.
 */
public class MixedPositionProvider extends SimplePositionProvider {

    public MixedPositionProvider(Context context, PositionListener listener) {
        super(context, listener);
        isGps = false;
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
    public void onLocationChanged(Location location) {
        isGps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        updateLocation(location);
    }
}
