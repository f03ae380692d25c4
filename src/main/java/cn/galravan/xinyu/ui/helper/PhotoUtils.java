package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.model.entity.element.mztj.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Addresses of the photos attached to a visit journal: as a list for the photo viewer, or comma
 * separated for the request.
 */
public class PhotoUtils {

    private PhotoUtils() {
    }

    /**
     * One address per photo, in list order.
     */
    public static ArrayList<String> extractImagePaths(List<Photo> photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.getUrl());
        }
        return paths;
    }

    /**
     * Photos with urls a, b, c give "a,b,c"; an empty list gives "".
     */
    public static String joinImagePaths(List<Photo> photos) {
        StringBuilder builder = new StringBuilder();
        int size = photos.size();
        for (int i = 0; i < size; i++) {
            builder.append(photos.get(i).getUrl());
            // No comma after the last address.
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }
}
