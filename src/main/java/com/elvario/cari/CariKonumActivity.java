/*
 * Shows one customer's saved location on a map and, in edit mode, lets the user pick a new point
 * and send it to the server. The customer and the mode come in through the intent extras "cari"
 * and "type". Search, map taps, marker drags and GPS fixes all move the single marker created in
 * onMapReady, so these handlers all assume the map is ready first. kaydet reads the marker
 * position back into the customer, sends it through CariApi, and stores the record with save only
 * after the call succeeds. Typing in the search box also fetches address suggestions in the
 * background.
 */
package com.elvario.cari;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvario.R;
import com.elvario.cari.retrofit.CariApi;
import com.elvario.databinding.ActivityCariKonumBinding;
import com.elvario.models.Cari;
import com.elvario.retrofit.Error;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.views.WtSearchView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CariKonumActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private ActivityCariKonumBinding cariKonum;
    /**
     * Created in onMapReady; its position is the only source of the coordinates that kaydet sends.
     */
    private Marker mMarker;
    private Cari mCari;
    /**
     * Stays in edit mode when the intent carries no "type" extra; GORUNTULE skips installing the
     * tap, drag and my-location handlers.
     */
    private KonumType mKonumType = KonumType.DUZENLE;
    /**
     * Keeps the latest suggestion lookup so the next keystroke can cancel it before starting a new
     * one.
     */
    private GeocoderAsync mGeocoderAsync;
    private LocationManager mLocationManager;
    public enum KonumType {DUZENLE, GORUNTULE}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cariKonum = DataBindingUtil.setContentView(this,R.layout.activity_cari_konum);
        cariKonum.setCariKonumActivityNesnesi(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The serialized customer is used only for its number; the record is then reloaded
            // through Cari.load by that number, and its id is copied into cr_no.
            mCari = (Cari) bundle.getSerializable("cari");
            mCari = Cari.load(Cari.class, mCari.getNo());
            mCari.setCr_no(mCari.getId());
            KonumType konumType = (KonumType) bundle.get("type");
            if (konumType != null) {
                mKonumType = konumType;
            }
        }

        mLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        cariKonum.wtSearchView.getEditText().setOnKeyListener((v, keyCode, event) -> {

            // Key-down of Enter runs the search view's own enter handling, while key-up of any
            // other key may start a suggestion lookup.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                cariKonum.wtSearchView.onEnter();
            } else if (keyCode != KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String noktaVeyaAdres = cariKonum.wtSearchView.getEditText().getText().toString();

                // Text shorter than three characters starts no lookup; for example, typing "abc"
                // starts one on the third key-up, and each later key-up replaces it.
                if (!TextUtils.isEmpty(noktaVeyaAdres) && noktaVeyaAdres.length() >= 3) {
                    if (mGeocoderAsync != null) {
                        // Cancelling with AsyncTask means the older task's onPostExecute is not
                        // called, so stale suggestions never overwrite newer ones.
                        mGeocoderAsync.cancel(true);
                    }

                    mGeocoderAsync = new GeocoderAsync();
                    mGeocoderAsync.execute(noktaVeyaAdres);
                }
            }
            // Returning false leaves the key unconsumed, so the edit text still inserts the typed
            // character.
            return false;
        });

        cariKonum.wtSearchView.setQueryListener(new WtSearchView.QueryListener() {
            @Override
            public void onEnter(String query) {
                // Asks the geocoder for a single match; if it throws IOException the list stays
                // empty and the "not found" toast is shown.
                if (!TextUtils.isEmpty(query)) {
                    List<Address> addresses = new ArrayList<>();
                    Geocoder geocoder = new Geocoder(CariKonumActivity.this);
                    try {
                        addresses = geocoder.getFromLocationName(query, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (addresses.size() > 0) {
                        Address address = addresses.get(0);
                        LatLng position = new LatLng(address.getLatitude(), address.getLongitude());
                        mMap.animateCamera(CameraUpdateFactory.newLatLng(position));
                        // Only moves the marker; nothing is stored until kaydet is called.
                        mMarker.setPosition(position);
                    } else {
                        Toast.makeText(CariKonumActivity.this, "Konum bulunamadı", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onBack() { }
            @Override
            public void onFocus(boolean hasFocus) { }
        });
        // The search view's left button closes the screen without saving.
        cariKonum.wtSearchView.setLeftButtonListener(v -> finish());
    }

    /**
     * Places the marker at the stored location of the customer (or a default location)
     * and, in edit mode, lets the user move it by tapping the map or using the my-location button.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);

        float zoomLevel = 10;
        LatLng latLng = new LatLng(39.933008, 32.849968); // Ankara

        double latitude = mCari.getKoordinatenlem();
        double longitude = mCari.getKoordinatboylam();

        // A latitude of exactly 0 counts as no stored location, and longitude is not checked. For
        // example, 0.0 keeps the default point at zoom 10, while -12.5 uses the stored point at
        // zoom 16.
        if(Math.abs(latitude) > 0){
            latLng = new LatLng(latitude, longitude);
            zoomLevel = 16;
        }

        mMarker= mMap.addMarker(new MarkerOptions().position(latLng).title(mCari.getAdi()).draggable(false));

        if (mKonumType.equals(KonumType.DUZENLE)) {
            // A tap centres the camera on the tapped point and moves the marker there.
            mMap.setOnMapClickListener(point -> {
                mMap.animateCamera(CameraUpdateFactory.newLatLng(point));
                mMarker.setPosition(point);
            });

            mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {

                @Override
                public void onMarkerDragStart(Marker marker) {
                    // Stops GPS updates so later fixes cannot pull the marker away from where the
                    // user drags it.
                    mLocationManager.removeUpdates(mLocationListener);
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                    Log.d("System out", "onMarkerDragEnd...");
                    LatLng points = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    mMarker.setPosition(points);
                }

                @Override
                public void onMarkerDrag(Marker marker) {
                }
            });
            // The my-location layer and button are set up only when permission is already granted.
            if (checkPermission()) {
                mMap.setMyLocationEnabled(true);
                // Moves the marker to the map's current location at once, then starts GPS updates
                // that keep moving it. Returning false lets the map also do its default centering.
                mMap.setOnMyLocationButtonClickListener(() -> {
                    if (mMap != null) {
                        Location myLocation = mMap.getMyLocation();
                        if (null != myLocation) {
                            LatLng currentLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                            mMarker.setPosition(currentLatLng);
                        }
                    }
                    konumAl();
                    return false;
                });
            }
        }
        // Runs in both modes, after the handlers are installed.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    }

    /**
     * Returns whether fine or coarse location permission is granted.
     * The permissions are not requested here.
     */
    private boolean checkPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            Set<String> needed = new HashSet<>();

            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                needed.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                needed.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        // Unregisters the listener so fixes no longer reach the marker and map of a destroyed
        // screen.
        mLocationManager.removeUpdates(mLocationListener);
        super.onDestroy();
    }

    private void konumAl() {
        // A minimum time and distance of 0 deliver every GPS fix. Updates continue until a marker
        // drag starts or the screen is destroyed.
        if (checkPermission())  mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
    }

    /**
     * Each fix moves the marker and zooms the camera to level 16 around it.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mMarker.setPosition(latLng);
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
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

    public void yolTarifiAl() {
        // Locale.ENGLISH keeps a dot as the decimal separator; for example, 41.5 and 29.25 give
        // "geo:0,0?q=41.5,29.25(name)&z=11". It uses the customer's stored coordinates, not the
        // marker's current position.
        String geoUriString = String.format(Locale.ENGLISH, "geo:0,0?q=%s,%s(%s)&z=11", mCari.getKoordinatenlem(), mCari.getKoordinatboylam(), mCari.getAdi());
        Uri geoUri = Uri.parse(geoUriString);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, geoUri);
        startActivity(mapIntent);
    }

    /**
     * Reopens this same screen in edit mode with the current customer and closes this one, so
     * going back does not return to the view-only screen.
     */
    public void duzenle() {
        Intent intent = new Intent(CariKonumActivity.this, CariKonumActivity.class);
        intent.putExtra("cari", mCari);
        intent.putExtra("type", KonumType.DUZENLE);
        startActivity(intent);
        finish();
    }

    public void kaydet() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Sunucu");
        progressDialog.setMessage("Konum güncelleniyor.");

        double koordinatenlem = mMarker.getPosition().latitude;
        double koordinatboylam = mMarker.getPosition().longitude;

        // The customer object is changed before the request, so it holds the new coordinates even
        // when the call fails; it is written with save only in onComplete.
        mCari.setKoordinatenlem(koordinatenlem);
        mCari.setKoordinatboylam(koordinatboylam);

        CariApi api = RetrofitAPI.create(CariApi.class, getApplicationContext());

        new RetrofitAPI<Result>(api.konumGuncelle(mCari), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onComplete(Result result) {
                progressDialog.dismiss();
                mCari.save();
                finish();
            }

            @Override
            public void onError(Error result) {
                // The screen stays open on error, so the user can try saving again with the same
                // marker position.
                progressDialog.hide();
                Toast.makeText(CariKonumActivity.this, "Konum güncellenemedi!", Toast.LENGTH_SHORT).show();
            }
        }).call();
    }

    private boolean hasPermission(final String s) {
        // On API level 22 and lower, permissions are granted at install time, so this returns true
        // without checking.
        return Build.VERSION.SDK_INT <= 22 || checkSelfPermission(s) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Fetches up to ten address matches off the main thread and hands them to the search view as
     * suggestions.
     */
    private class GeocoderAsync extends AsyncTask<String, String, List<Address>> {

        @Override
        protected List<Address> doInBackground(String... noktaVeyaAdres) {
            List<Address> addresses = new ArrayList<>();
            Geocoder geocoder = new Geocoder(CariKonumActivity.this);
            try {
                addresses = geocoder.getFromLocationName(noktaVeyaAdres[0], 10);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return addresses;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(List<Address> addresses) {
            // An empty result leaves the search view's previous suggestions in place.
            if (addresses.size() > 0) {
                String[] adresList = new String[addresses.size()];
                for (int i = 0; i < addresses.size(); i++) {
                    String temp = "";
                    // Joins an address's lines with ", " and then removes the trailing two
                    // characters. For example, lines "A" and "B" give "A, B, ", which becomes "A,
                    // B". When the highest line index is -1, the loop does not run and the
                    // suggestion stays "".
                    for (int j = 0; j <= addresses.get(i).getMaxAddressLineIndex(); j++) {
                        temp = temp + addresses.get(i).getAddressLine(j) + ", ";
                    }

                    adresList[i] = temp.length() >= 2 ? temp.substring(0, temp.length() - 2) : temp;
                }
                cariKonum.wtSearchView.setAutoCompleteTexts(adresList);
            }
        }
    }
}
