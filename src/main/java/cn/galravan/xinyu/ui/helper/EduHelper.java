/*
 * Builds loop-view banners from courses and converts colon-separated time strings into seconds.
 * Each course becomes one banner carrying its cover image with a host prefix, its id and its name.
 * Every other slot holds an empty string.
 */
package cn.galravan.xinyu.ui.helper;

import android.util.Log;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.loopview.internal.LoopData;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Course;

import java.util.ArrayList;
import java.util.List;

public class EduHelper {


    public static void showAdLoopZone(AdLoopView mAdLoopView, List<Course> courses) {
        if (courses != null) {
            LoopData data = new LoopData();
            data.items = new ArrayList<>(courses.size());
            for (Course course : courses) {
                LoopData.ItemData itemData = data.new ItemData(
                        UriUtils.addHostPrefix(course.getCover()),
                        "", "", "", course.getId(), "", course.getName());
                data.items.add(itemData);
            }

            mAdLoopView.refreshData(data);
            mAdLoopView.startAutoLoop();
        }
    }

    /**
     * Returns the seconds as a string, and "0" for null or empty input. With more than one colon
     * it reads hours:minutes:seconds, for example "02:10:34" gives 2*3600 + 10*60 + 34 = "7234".
     * Otherwise it reads minutes:seconds, for example "05:30" gives "330". A part that is not
     * numeric makes Integer.parseInt throw NumberFormatException.
     */
    public static String parseTime2Second(String timeStr) {
        // "02:10:34"
        if (!StringUtils.isEmpty(timeStr)) {
            int count = 0;
            int index = -1;
            // Each pass looks for the next colon after the last one found. Once none remain the
            // test fails, so each colon is counted once even though the loop runs length times.
            for (int i = 0; i < timeStr.length(); i++) {
                if (timeStr.indexOf(":", index + 1) != -1) {
                    index = timeStr.indexOf(":", index + 1);
                    count++;
                }
            }
            Log.e(": 的个数", String.valueOf(count));

            String[] my;
            // With three or more colons, only the first three fields are read and the rest are
            // ignored.
            if (count > 1) {
                my = timeStr.split(":");
                int sPart = Integer.parseInt(my[0]) * 3600;
                int minPart = Integer.parseInt(my[1]) * 60;
                int s = Integer.parseInt(my[2]);
                return String.valueOf(sPart + minPart + s);
            } else {
                my = timeStr.split(":");
                int minPart = Integer.parseInt(my[0]) * 60;
                int s = Integer.parseInt(my[1]);
                return String.valueOf(minPart + s);
            }
        } else {
            return String.valueOf(0);
        }
    }
}
