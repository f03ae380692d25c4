/*
 * Returns a newly constructed MainEntry on each call, in its default state.
 */
package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.ui.view.adapter.main.data.MainEntry;

public class DiscussAdapterFactory {

    public static MainEntry createDiscussAdapter(DiscussData discussData) {
        return new MainEntry();
    }
}
