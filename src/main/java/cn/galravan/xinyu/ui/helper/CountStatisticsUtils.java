package cn.galravan.xinyu.ui.helper;

import android.content.Context;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.LocationPoi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * What the other version's 321 pages make of the data they show beyond CheckedItemHelper's names:
 * the places found near a location, the part of the day of a time.
 */
public class CountStatisticsUtils {

    private CountStatisticsUtils() {
    }

    /**
     * The places (LocationPage's rows): the uid, name and coordinates of each place found; a null
     * list gives none.
     */
    public static List<LocationPoi> convertPois(List<PoiInfo> pois) {
        // Always a new list and never null, so callers can add to it.
        List<LocationPoi> list = new ArrayList<>();
        if (pois == null) return list;
        for (PoiInfo poi : pois) {
            LocationPoi location = new LocationPoi();
            location.setmId(poi.uid);
            location.setmName(poi.name);
            // A place with no location keeps whatever coordinates a new LocationPoi has.
            if (poi.location != null) {
                location.setLatitude(poi.location.latitude);
                location.setLongitude(poi.location.longitude);
            }
            list.add(location);
        }
        return list;
    }

    /**
     * The part of the day of the time, as YMD_AMPMDialog offers them (three21_date_slot): 上午
     * before 11, 中午 before 14, 下午 before 18, else 晚上.
     */
    public static String formatDate(Context context, Date date) {
        // Calendar.getInstance uses the device's default time zone, so the slot follows local
        // time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // For example, 10:59 gives 0, 11:00 gives 1, 13:59 gives 1, 17:59 gives 2 and 18:00 gives
        // 3. The slot array must hold at least four entries.
        int slot = hour < 11 ? 0 : hour < 14 ? 1 : hour < 18 ? 2 : 3;
        return context.getResources().getStringArray(R.array.three21_date_slot)[slot];
    }
}
