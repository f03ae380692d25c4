/*
 * Turns a list of audio advert entries into loop-view data and starts the view cycling. Each entry
 * becomes one item in list order, with a host prefix added to its image and its need-user flag
 * written as "1" or "0". A null list leaves the view untouched.
 */
package cn.galravan.xinyu.ui.helper;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.loopview.internal.LoopData;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.AudioAdverts;

import java.util.ArrayList;
import java.util.List;

public class AudioHelper {
    public static void showAdLoopZone(AdLoopView mAdLoopView, List<AudioAdverts> courses) {
        if (courses != null) {
            LoopData data = new LoopData();
            // The capacity matches the input size because every entry yields exactly one item.
            data.items = new ArrayList<>(courses.size());
            for (AudioAdverts banner : courses) {
                LoopData.ItemData itemData = data.new ItemData(
                        UriUtils.addHostPrefix(banner.getImage()),
                        banner.getUrl(),
                        banner.getComp(),
                        banner.isNeedUser() ? "1" : "0",
                        banner.getParam(),
                        banner.getSkip(),
                        "");
                data.items.add(itemData);
            }

            mAdLoopView.refreshData(data);
            // Runs after refreshData so the automatic loop cycles over the items just supplied.
            mAdLoopView.startAutoLoop();
        }
    }


}
