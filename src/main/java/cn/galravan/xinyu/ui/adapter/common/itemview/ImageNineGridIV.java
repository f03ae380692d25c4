/*
 * A drawee-based adapter cell that shows an attachment's compressed image as a square thumbnail.
 * The constructor sizes it to full width with wrapped height. initHierarchy gives it a placeholder
 * drawable shown until the load finishes. bind requests a square image of computed size from the
 * host-prefixed compressed URL, and a tap sends event 1005.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.iv.fresco.DraweeHelper;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4SDV;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Attas;

public class ImageNineGridIV extends BaseAdapterItemView4SDV<Attas> {
    public ImageNineGridIV(Context context) {
        super(context);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initHierarchy() {
        DraweeHelper.Builder builder = new DraweeHelper.Builder(getContext().getResources());
        builder.setPlaceholderImage(R.drawable.ic_placeholder);

        setHierarchy(builder.build());
    }

    @Override
    public void bind(Attas o) {
        // The size comes from this view with arguments 26 and 3 and is used for both dimensions,
        // so every cell requests a square image.
        int size = SizeUtils.getSize(this, 26, 3);
        FrescoLoader.with(this)
                .width(size)
                .height(size)
                .load(UriUtils.addHostPrefix(o.getCompressUrl()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyEvent(1005);
            }
        });
    }

}
