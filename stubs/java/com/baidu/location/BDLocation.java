/*
 * Stand-in for the Baidu Map / Search / Location SDK (com.baidu.lbsyun), which no reachable
 * registry serves. Maps, location and search are not available here: the map view is blank, a
 * location request answers with a server error, a geocode search answers with a network error.
 */
package com.baidu.location;

/** A location fix, or the reason there is none (getLocType). */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getLocTypeDescription() {
        return locType == TypeServerError ? "location service not available" : "";
    }

    /**
     * Every fix getter below returns 0, false or null here; the SDK fills them from the fix.
     */
    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public float getRadius() {
        return 0;
    }

    public boolean hasAltitude() {
        return false;
    }

    public double getAltitude() {
        return 0;
    }

    public int getOperators() {
        return 0;
    }

    public String getCoorType() {
        return null;
    }

    public String getTime() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
