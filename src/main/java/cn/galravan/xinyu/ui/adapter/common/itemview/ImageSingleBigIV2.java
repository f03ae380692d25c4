/*
 * Shows an image from a ready URL string filling its parent, with a placeholder drawable until the
 * load completes. It works like ImageSingleBigIV except that no host prefix is added, so callers
 * pass full URLs; LostHeaderIV prefixes its list before handing it over.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.view.ViewGroup;

import cn.melvavio.support.iv.fresco.DraweeHelper;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.listener.AutoChangeLayoutParamsListener;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4SDV;
import cn.galravan.xinyu.R;

public class ImageSingleBigIV2 extends BaseAdapterItemView4SDV<String> {
    public ImageSingleBigIV2(Context context) {
        super(context);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initHierarchy() {
        DraweeHelper.Builder builder = new DraweeHelper.Builder(getContext().getResources());
        builder.setPlaceholderImage(R.drawable.ic_placeholder);
        setHierarchy(builder.build());
    }

    @Override
    public void bind(final String o) {
        FrescoLoader.with(this)
                .listener(new AutoChangeLayoutParamsListener(this))
                .load(o);
        // Replaces any earlier click listener, so a recycled item sends event 1005 once per tap.
        setOnClickListener(view -> notifyEvent(1005));
    }
}
