/*
 * Prefixes resource paths with the server endpoint stored under the "app_endpoint" preference,
 * using "" when it is unset, by passing both to RmsUrlBuilder.buildUrl. The list overload does
 * this for each element, in order, into a new list.
 */
package cn.galravan.xinyu.common.util;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源处理工具类.
 */

public class UriUtil {

    public static String addHostPrefix(String origin) {
        String header = App.getInstance().getPrefser()
                .get("app_endpoint", String.class, "");
        return RmsUrlBuilder.buildUrl(header, origin);
    }

    public static ArrayList<String> addHostPrefix(List<String> origin) {
        Prefser prefser = App.getInstance().getPrefser();

        ArrayList<String> strings = new ArrayList<>(origin.size());
        int size = origin.size();
        for (int i = 0; i < size; i++) {
            strings.add(RmsUrlBuilder.buildUrl(prefser.get("app_endpoint", String.class, ""), origin.get(i)));
        }
        return strings;
    }

}
