/*
 * Shows a full-size image from a ready URL string, with a placeholder while loading. The load
 * carries a ViewSizeListener on this view, and a tap reports event 1005.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.view.ViewGroup;

import cn.melvavio.support.iv.fresco.HierarchyHelper;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.listener.ViewSizeListener;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4SDV;
import cn.galravan.xinyu.R;

public class ImageSingleBigIV2 extends BaseAdapterItemView4SDV<String> {

    public ImageSingleBigIV2(Context context) {
        super(context);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setPlaceholder() {
        // if use Fresco Placeholder functions, do your initialization
        HierarchyHelper.Builder builder
                = new HierarchyHelper.Builder(getContext().getResources());

        builder.placeholder(R.drawable.ic_placeholder);

        setHierarchy(builder.build());
    }

    @Override
    public void bindData(String o) {
        // The string is used as given, so callers must supply a complete URL; LostHeaderIV adds
        // the host prefix before mapping strings here.
        FrescoLoader.load(this)
                .listener(new ViewSizeListener(this))
                .url(o);
        // Event 1005 carries no extra data beyond what the adapter attaches.
        setOnClickListener(view -> sendEvent(1005));
    }
}
