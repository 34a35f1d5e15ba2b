package com.elvario.gps;

import android.location.Location;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;
import java.util.Date;

/**
 * One accepted GPS fix, kept in tbkonum until TrackingController has sent it to tracking/save
 * (the body is the private fields: time in epoch milliseconds, latitude, longitude, speed in
 * km/h, battery in percent). Serializable because it also travels in the "networkStateChanged"
 * broadcast.
 */
@Table(name = Position.TBKONUM, id = Position.ID)
public class Position extends Model implements Serializable {

    public static final String TBKONUM = "tbkonum";
    public static final String ID = "id";
    public static final String TIME = "time";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String SPEED = "speed";
    public static final String BATTERY = "battery";

    @Column(name = TIME)
    private long time;
    @Column(name = LATITUDE)
    private double latitude;
    @Column(name = LONGITUDE)
    private double longitude;
    @Column(name = SPEED)
    private double speed;
    @Column(name = BATTERY)
    private double battery;

    public Position() {
        super();
    }

    /**
     * Copies the fix; speed is converted from m/s to km/h.
     */
    public Position fill(Location location, double battery) {
        this.time = location.getTime();
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.speed = location.getSpeed() * 3.6;
        this.battery = battery;
        return this;
    }

    /**
     * Row id, 0 while unsaved.
     */
    public long getNo() {
        return getId() != null ? getId() : 0;
    }

    public Date getTime() {
        return new Date(time);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getSpeed() {
        return speed;
    }

    public double getBattery() {
        return battery;
    }
}
