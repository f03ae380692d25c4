/*
 * Loads a Banner with the first image URL of each activity, starts it, and routes a tap to one of
 * two navigator pages based on a stored user-type property. The tap handler casts context to
 * Three21MainPage, so the banner must be bound from that page.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.galravan.xinyu.model.entity.element.three21.IndexAct;
import cn.galravan.xinyu.ui.view.topic.three21.main.Three21MainPage;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ActivityBannerHelper {

    public static void bindActivityBanner(Context context, List<IndexAct> mActivityList,
                                          Banner mActivityBanner) {
        List<String> mBannerPics = new ArrayList<>();
        for (int i = 0; i < mActivityList.size(); i++) {
            // The image URL field is split on commas and only the first part is shown, so
            // "a.jpg,b.jpg" displays a.jpg.
            mBannerPics.add(mActivityList.get(i).getActivityImgUrl().split(",")[0]);
        }
        mActivityBanner.setImageLoader(new FrescoBannerLoader());
        mActivityBanner.setImages(mBannerPics);
        mActivityBanner.setOnBannerListener(position -> {
            // A "321_user_type" of "0" opens the tourist news page for the tapped activity's id.
            // Any other value, including null, opens the activity detail page with false as its
            // last argument.
            if (TextUtils.equals(((Three21MainPage) context).userDataProvider.getUserProperty321("321_user_type"), "0")) {
                ((Three21MainPage) context).navigator.toTouristNewsPage(context, mActivityList.get(position).getId());
            } else {
                ((Three21MainPage) context).navigator.toActivityDetailPage(context, mActivityList.get(position).getId(), false);
            }
        });
        mActivityBanner.start();
    }
}
