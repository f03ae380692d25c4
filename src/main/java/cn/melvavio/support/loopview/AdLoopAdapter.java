/*
 * Builds each page of the ad carousel as a Fresco SimpleDraweeView that shows a placeholder until
 * the image at the given uri arrives, then center-crops it to fill the view. Context, data and
 * pager are handed up to BaseLoopAdapter.
 */
package cn.melvavio.support.loopview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.melvavio.support.R;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.loopview.internal.BaseLoopAdapter;
import cn.melvavio.support.loopview.internal.LoopData;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdLoopAdapter extends BaseLoopAdapter{

    public AdLoopAdapter(Context context, LoopData data, ViewPager pager) {
        super(context, data, pager);
    }

    /**
     * Creates a new view on every call, and the view depends only on uri.
     */
    @Override
    public View createView(String uri, int index) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setPlaceholderImage(R.drawable.support_ic_placeholder_2);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

        // The load starts before the view is returned, so the placeholder set above shows until
        // the image is ready.
        FrescoLoader.with(simpleDraweeView).load(uri);

        return simpleDraweeView;
    }
}
