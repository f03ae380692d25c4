/*
 * Stand-in for the Baidu Map / Search / Location SDK (com.baidu.lbsyun), which no reachable
 * registry serves. Maps, location and search are not available here: the map view is blank, a
 * location request answers with a server error, a geocode search answers with a network error.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private final List<PoiInfo> poiList = new ArrayList<>();

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
