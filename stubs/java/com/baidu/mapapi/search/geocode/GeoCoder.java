/*
 * Stand-in for the Baidu Map / Search / Location SDK (com.baidu.lbsyun), which no reachable
 * registry serves. Maps, location and search are not available here: the map view is blank, a
 * location request answers with a server error, a geocode search answers with a network error.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** The search service is not available: the listener gets a result with NETWORK_ERROR, on the main thread. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        // The option is never read, unlike Baidu's GeoCoder, which searches near its location.
        handler.post(() -> {
            if (listener != null) {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
