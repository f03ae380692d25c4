/*
 * Stand-in for the Baidu Map / Search / Location SDK (com.baidu.lbsyun), which no reachable
 * registry serves. Maps, location and search are not available here: the map view is blank, a
 * location request answers with a server error, a geocode search answers with a network error.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    private LatLng location;
    private int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }
}
