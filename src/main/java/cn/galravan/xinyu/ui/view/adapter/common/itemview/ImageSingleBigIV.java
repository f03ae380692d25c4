/*
 * Shows one attachment as a large, full-size drawee view with a placeholder, loading the
 * compressed image URL with the host prefix added. A ViewSizeListener is attached to the load, and
 * tapping the image reports event 1005.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.iv.fresco.HierarchyHelper;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.listener.ViewSizeListener;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4SDV;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Attas;

public class ImageSingleBigIV extends BaseAdapterItemView4SDV<Attas> {

    public ImageSingleBigIV(Context context) {
        super(context);
        // Unlike the grid cell, the view fills its parent in both directions.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setPlaceholder() {
        // if use Fresco Placeholder functions, do your initialization
        HierarchyHelper.Builder builder
                = new HierarchyHelper.Builder(getContext().getResources());

        // The placeholder stays visible until the image loads.
        builder.placeholder(R.drawable.ic_placeholder);

        setHierarchy(builder.build());
    }

    @Override
    public void bindData(Attas o) {
        // No decode width or height is given; the load gets a ViewSizeListener on this view
        // instead.
        FrescoLoader.load(this)
                .listener(new ViewSizeListener(this))
                .url(UriUtils.addHostPrefix(o.getCompressUrl()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same event number as the grid cells, so one handler can open any of them.
                sendEvent(1005);
            }
        });
    }
}
