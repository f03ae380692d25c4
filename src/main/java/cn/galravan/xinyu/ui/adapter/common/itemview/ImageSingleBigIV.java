/*
 * A drawee-based adapter item that shows an attachment's compressed image filling its parent, with
 * a placeholder drawable until loading completes. bind loads the host-prefixed compressed URL and
 * requests no fixed width or height, unlike ImageNineGridIV. It registers an
 * AutoChangeLayoutParamsListener built on this view for the load, and a tap sends event 1005
 * through notifyEvent.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.iv.fresco.DraweeHelper;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.listener.AutoChangeLayoutParamsListener;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4SDV;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Attas;

public class ImageSingleBigIV extends BaseAdapterItemView4SDV<Attas> {
    public ImageSingleBigIV(Context context) {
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
    public void bind(final Attas o) {
        // The listener is given this view, so whatever it does on load acts on this item rather
        // than on a shared view.
        FrescoLoader.with(this)
                .listener(new AutoChangeLayoutParamsListener(this))
                .load(UriUtils.addHostPrefix(o.getCompressUrl()));
        // Re-set on each bind; the new listener replaces the old one on a recycled view.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyEvent(1005);
            }
        });
    }
}
