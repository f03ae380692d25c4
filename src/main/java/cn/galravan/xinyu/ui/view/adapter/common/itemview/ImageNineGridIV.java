package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.iv.fresco.HierarchyHelper;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.ImageSizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4SDV;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Attas;

/**
 * Grid cell that is itself a drawee view, loading the compressed attachment image (or the picture
 * path the sale, lost and topic lists give) with the host prefix added.
 */
public class ImageNineGridIV extends BaseAdapterItemView4SDV<Object> {

    public ImageNineGridIV(Context context) {
        super(context);
        // Full width and wrap-content height; the actual side comes from computeSize.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
    public void bindData(Object o) {

        // Side length is computed from this view with the arguments 26 and 3; the picture is
        // decoded at that width and height.
        int side = ImageSizeUtils.computeSize(this, 26, 3);
        String path = o instanceof Attas ? ((Attas) o).getCompressUrl() : (String) o;
        FrescoLoader.load(this)
                .width(side)
                .height(side)
                .url(UriUtils.addHostPrefix(path));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEvent(1005);
            }
        });
    }
}
