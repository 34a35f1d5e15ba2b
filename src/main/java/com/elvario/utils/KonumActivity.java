/*
 * Shows a map with one marker that starts at a fixed coordinate and, in edit mode, lets the user
 * move it. An optional intent extra "type" selects the mode. DUZENLE, the default, wires map taps
 * and marker drags, and, when location permission is held, the my-location button, which also
 * starts GPS updates that keep moving the marker. GORUNTULE hides the save button, shows the edit
 * button and leaves the map display-only. mMap and mMarker exist only after onMapReady, which the
 * map fragment calls after onCreate. The single mLocationListener is registered in konumAl and
 * removed when a drag starts and in onDestroy.
 */
package com.elvario.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvario.R;

import java.util.HashSet;
import java.util.Set;

public class KonumActivity extends FragmentActivity implements OnMapReadyCallback {
    public enum KonumType {
        DUZENLE,
        GORUNTULE
    }

    private KonumType mKonumType = KonumType.DUZENLE;

    private GoogleMap mMap;
    private Marker mMarker;
    private LocationManager mLocationManager;

    private Button btnDuzenle;
    private Button btnKaydet;
    private Button btnVazgec;

    private Geocoder mGeocoderAsync;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konum);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra must hold a KonumType (enums are Serializable) under the key "type", or
            // the cast throws; a missing bundle or key keeps the default mode.
            KonumType type = (KonumType) bundle.get("type");
            if (type != null) {
                mKonumType = type;
            }
        }

        btnDuzenle = findViewById(R.id.btnDuzenle);
        btnKaydet = findViewById(R.id.btnKaydet);
        btnVazgec = findViewById(R.id.btnVazgec);

        if (mKonumType.equals(KonumType.GORUNTULE)) {
            btnKaydet.setVisibility(View.GONE);
            btnDuzenle.setVisibility(View.VISIBLE);
        } else {
            btnDuzenle.setVisibility(View.GONE);
        }

        btnDuzenle.setOnClickListener(view -> Toast.makeText(this, "duzenle", Toast.LENGTH_SHORT).show());

        btnKaydet.setOnClickListener(view -> {
            kaydet();
        });

        btnVazgec.setOnClickListener(view -> {
            finish();
        });
    }

    private void kaydet() {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setTitle("Sunucu");
        progress.setMessage("Konum güncelleniyor.");

        double latitude = mMarker.getPosition().latitude;
        double longitude = mMarker.getPosition().longitude;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Fixed start point shared by the marker and the final camera move.
        LatLng konum = new LatLng(39.933008, 32.849968);

        mMarker = mMap.addMarker(new MarkerOptions()
                .position(konum)
                .title("Konum")
                .draggable(false));

        if (mKonumType.equals(KonumType.DUZENLE)) {
            // A tap moves the marker to the tapped point and pans there at the current zoom.
            mMap.setOnMapClickListener(latLng ->  {
                mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                mMarker.setPosition(latLng);
            });

            mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDragStart(Marker marker) {
                    // Stops GPS updates so onLocationChanged can no longer pull the marker away
                    // from where the user drags it.
                    mLocationManager.removeUpdates(mLocationListener);
                }

                @Override
                public void onMarkerDrag(Marker marker) {

                }

                @Override
                public void onMarkerDragEnd(Marker marker) {

                    Log.d("System out", "onMarkerDragEnd...");

                    LatLng dragPosition = new LatLng(
                            marker.getPosition().latitude,
                            marker.getPosition().longitude
                    );

                    mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));

                    mMarker.setPosition(dragPosition);
                }
            });

            // checkPermission is true when fine or coarse location is granted; without either, the
            // my-location layer and its button are not enabled.
            if (checkPermission()) {
                mMap.setMyLocationEnabled(true);
                // Jumps the marker to the map's last known fix, if there is one, then starts GPS
                // updates for later fixes. Returning false keeps the map's default behaviour of
                // moving the camera to the user's location.
                mMap.setOnMyLocationButtonClickListener(() -> {
                    if (mMap != null) {
                        Location location = mMap.getMyLocation();
                        if (location != null) {
                            LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                            mMarker.setPosition(myLocation);
                        }
                    }

                    konumAl();

                    return false;
                });
            }
        }

        // Runs in both modes after the listeners are set, placing the camera on the start point at
        // zoom 10 without animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(konum, 10));
    }

    /**
     * Each GPS fix moves the marker and zooms the camera in to 16. This same instance must be
     * passed to removeUpdates for the registration to be dropped.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LatLng user = new LatLng(location.getLatitude(), location.getLongitude());
            mMarker.setPosition(user);

            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(user, 16));
            }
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
    };

    /**
     * Asks for every GPS fix, with no minimum time or distance; the lint suppression relies on
     * checkPermission having passed.
     */
    @SuppressLint("MissingPermission")
    private void konumAl() {
        if (checkPermission()) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationManager != null) {
            // Unregisters the listener so GPS fixes stop arriving after the activity is gone.
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * Returns true when at least one of fine or coarse location is granted, and false otherwise.
     */
    private boolean checkPermission(){
        if (
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            Set<String> permissionsRequest = new HashSet<>();

            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionsRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissionsRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } else {
            return true;
        }

        return false;
    }

    private boolean hasPermission(String permission) {
        // Runtime permissions began with API 23, so on 22 and below install-time grants count as
        // held.
        if (Build.VERSION.SDK_INT <= 22)
            return true;
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
