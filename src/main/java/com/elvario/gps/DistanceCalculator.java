/*
 * Great-circle distance between two latitude/longitude points given in degrees, computed with the
 * haversine formula.
 */
package com.elvario.gps;

public class DistanceCalculator {


    /**
     * İki enlem boylam arasındaki mesafeyi döner.
     *
     * @return Mesafe metre cinsinden
     */
    public static double distance(double fromLat, double fromLon, double toLat, double toLon) {
        // The radius is in kilometres, so d is in kilometres and the final multiply by 1000 gives
        // metres; one degree of latitude gives 6378.137 × π/180 ≈ 111.3 km ≈ 111319 m.
        double r = EQUATORIAL_EARTH_RADIUS;
        double dLat = (toLat - fromLat) * (Math.PI / 180);
        double dLon = (toLon - fromLon) * (Math.PI / 180);
        double lat1 = fromLat * (Math.PI / 180);
        double lat2 = toLat * (Math.PI / 180);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(lat1) * Math.cos(lat2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double d = r * c;
        return d * 1000;
    }

    private static final double EQUATORIAL_EARTH_RADIUS = 6378.1370D;
    private static final double DEG_TO_RAD = 0.017453292519943295D;
}
