/*
 * Converts advert entries into LoopData items and starts the AdLoopView rotating them; a null list
 * returns early and leaves the view untouched.
 */
package cn.galravan.xinyu.ui.helper;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.loopview.internal.LoopData;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.AudioAdverts;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定广告
 */
public class AdvertBinder {

    public static void bindAdverts(AdLoopView loopView, List<AudioAdverts> adverts) {
        if (adverts == null) return;

        LoopData loopData = new LoopData();

        // Presized to the advert count, since exactly one item is added per advert.
        loopData.items = new ArrayList<>(adverts.size());

        for (AudioAdverts advert : adverts) {
            // LoopItem is an inner class, so it is created through the loopData instance. The
            // image path gets a host prefix from UriUtils, and the needUser flag is passed as the
            // string "1" or "0".
            LoopData.LoopItem item =
                    loopData.new LoopItem(
                            UriUtils.addHostPrefix(advert.getImage())
                            , advert.getUrl()
                            , advert.getComp()
                            , advert.isNeedUser() ? "1" : "0"
                            , advert.getParam()
                            , advert.getSkip()
                            , "");
            loopData.items.add(item);
        }

        loopView.setData(loopData);
        loopView.start();

    }
}
