/*
 * Location source backed by Google Play services: startUpdates connects a GoogleApiClient, and
 * onConnected then asks the fused location client for updates using the request built in the
 * constructor. Each delivered fix goes through the inherited updateLocation filter. stopUpdates
 * removes the callback before it disconnects the client. The request's timing and accuracy come
 * from fields that the superclass constructor has already filled from user settings.
 */
package com.elvario.gps;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class GooglePositionProvider extends PositionProvider
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener {

    private GoogleApiClient mGoogleApiClient;
    private com.google.android.gms.location.LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;

    /**
     * Provides access to the Fused Location Provider API.
     */
    private final FusedLocationProviderClient mFusedLocationClient;

    public GooglePositionProvider(Context context, PositionListener listener) {
        super(context, listener);

        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // A single result can batch several fixes, so they are passed on one by one in delivery
        // order and the superclass filter compares each fix against the one before it.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    updateLocation(location);
                }
            }
        };

        mLocationRequest = new com.google.android.gms.location.LocationRequest();
        // Both intervals use requestInterval, which is 1000 ms when a distance or angle threshold
        // is set and the user's interval otherwise, so the provider is not allowed to deliver
        // faster than that.
        mLocationRequest.setInterval(requestInterval);
        mLocationRequest.setFastestInterval(requestInterval);
        if (gpsMode == GPS_MODE_HIGH) {
            mLocationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            mLocationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }
    }

    @Override
    public void startUpdates() {
        mGoogleApiClient.connect();
    }

    @Override
    public void stopUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // A null looper makes the callback run on the calling thread's looper.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
    }

    @Override
    public void onLocationChanged(Location location) {
        updateLocation(location);
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
}
