/*
 * Stand-in for the Baidu Map / Search / Location SDK (com.baidu.lbsyun), which no reachable
 * registry serves. Maps, location and search are not available here: the map view is blank, a
 * location request answers with a server error, a geocode search answers with a network error.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, status.target);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(null, target);
    }
}
