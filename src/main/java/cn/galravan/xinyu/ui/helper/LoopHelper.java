/*
 * Turns course lists into carousel data for an AdLoopView and converts "h:m:s" or "m:s" time
 * strings into a count of whole seconds, returned as a decimal string.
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

/**
 * describe 广告帮助类
 */
public class LoopHelper {

    /**
     * describe 设置轮播数据
     */
    public static void setCourseLoopData(AdLoopView adLoopView, List<Course> courseData) {
        // Unlike the home page ad loop, only the cover image, the course id and the course name
        // are filled; the other four fields are empty strings.
        if (courseData != null) {
            LoopData loopData = new LoopData();
            loopData.items = new ArrayList<>(courseData.size());

            for (Course course : courseData) {
                LoopData.LoopItem item = loopData.new LoopItem(
                        UriUtils.addHostPrefix(course.getCover()),
                        "",
                        "",
                        "",
                        course.getId(),
                        "",
                        course.getName());
                loopData.items.add(item);
            }
            adLoopView.setLoopData(loopData);
            adLoopView.startAutoLoop();
        }
    }

    /**
     * Empty input gives "0". Otherwise the colons are counted, and more than one means hours,
     * minutes and seconds: "01:02:03" gives 3600 + 120 + 3 = "3723". Fewer means minutes and
     * seconds: "05:30" gives 300 + 30 = "330". Each part must parse as an int, and the input needs
     * at least one colon, or time[1] is out of range.
     */
    public static String convertTimeToSeconds(String times) {
        //第一步先判断是否有为空的传参,如果为空的话，默认为0
        String longTime;
        if (!StringUtils.isEmpty(times)) {
            //如果time都有参数的话就判断位数
            //统计":"的个数
            int j = -1, numbers = 0;
            for (int k = 0; k < times.length(); k++) {
                // Each hit moves j to the colon just found, so the next search starts after it and
                // every colon is counted once. The loop runs once per character, which is enough
                // passes to reach every colon.
                if (times.indexOf(":", j + 1) != -1) {
                    ++j;
                    j = times.indexOf(":", j);
                    numbers++;
                }
            }
            Log.e(": 的个数", String.valueOf(numbers));
            if (numbers > 1) {//时分秒,以:分割
                String[] time = times.split(":");
                int hour = Integer.parseInt(time[0]);
                int min = Integer.parseInt(time[1]);
                int seconds = Integer.parseInt(time[2]);
                longTime = Integer.toString(hour * 3600 + min * 60 + seconds);
            } else { //分秒，以:分割
                String[] time = times.split(":");
                int min = Integer.parseInt(time[0]);
                int seconds = Integer.parseInt(time[1]);
                longTime = Integer.toString(min * 60 + seconds);
            }
        } else { //空的话默认为0
            longTime = String.valueOf(0);
        }
        return longTime;
    }
}
