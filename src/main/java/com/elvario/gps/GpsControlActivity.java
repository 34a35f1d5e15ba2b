/*
 * Diagnostic screen that shows live GPS values. It registers itself in a static field on creation,
 * so location code can find it through getInstance and push speed, distances and coordinates into
 * its text views. Every setter also appends a line to a running log view, so the log keeps growing
 * for the activity's lifetime.
 */
package com.elvario.gps;

import android.os.Bundle;
import android.widget.TextView;

import com.elvario.BaseActivity;
import com.elvario.R;

public class GpsControlActivity extends BaseActivity {
    private static GpsControlActivity mInstance;
    private TextView txtSpeed, txtDistance, txtMaxDistance, txtDefDistance, txtKonum;

    private TextView txtLog;
    public static GpsControlActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_control);
        txtKonum = (TextView) findViewById(R.id.txtKonum);
        txtSpeed = (TextView) findViewById(R.id.txtSpeed);
        txtDistance = (TextView) findViewById(R.id.txtDistance);
        txtDefDistance = (TextView) findViewById(R.id.txtDefDistance);
        txtMaxDistance = (TextView) findViewById(R.id.txtMaxDistance);


        txtLog = (TextView) findViewById(R.id.txtLog);


        mInstance = this;
    }

    @Override
    protected void onDestroy() {
        // Cleared only when this instance is the registered one, so destroying an older activity
        // after a newer one has registered does not drop the newer reference.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    public void setSpeed(double text) {
        // %s prints the double in Java's default text form, so a speed of 18 shows as "18.0 km/h".
        txtSpeed.setText(String.format("%s km/h", text));
        txtLog.append("SPEED: " + text + " km/h" + " \n");
    }

    public void setDistance(double text) {
        txtDistance.setText(String.format("%s metre", text));
        txtLog.append("DISTANCE: " + text + " metre" + " \n");
    }

    public void setMaxDistance(double text) {
        txtMaxDistance.setText(String.format("%s metre", text));
        txtLog.append("MAXDISTANCE: " + text + " metre" + " \n");
    }

    public void setDefDistance(double text) {
        txtDefDistance.setText(String.format("%s metre", text));
        txtLog.append("DEFDISTANCE: " + text + " metre" + " \n");
    }

    public void setKonum(double lat, double lng) {
        txtKonum.setText(lat + ", " + lng);
        txtLog.append("KONUM: " + lat + ", " + lng + " \n");
    }


    public void log(String log) {
        txtLog.append(log + "\n");
    }


}
