/*
 * Renders one ADNews entry as a full-width row with a cover image, a title and a summary, and
 * turns a tap on the row into item event 1001. The constructor sets the background and size once.
 * bindData runs for each item and fills the views that the binding class has stored by id.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.utils.FrescoSizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.ADNews;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class IndADIV extends BaseAdapterItemView4RL<ADNews> {

    @BindView(R.id.icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.desc)
    TextView tvDesc;

    Context context;

    public IndADIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
        // The height is converted from 77dp to pixels with the given context, so the row keeps the
        // same physical size at any screen density.
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 77));
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ad_item;
    }

    @Override
    public void bindData(ADNews data) {
        // The image is requested only when the cover path is non-empty; it is decoded at 77 by 58
        // dp, after AppViewUtils.buildAppUrl expands the relative path.
        if (!TextUtils.isEmpty(data.getCoverPic())) {
            FrescoLoader.load(sdvIcon)
                    .width(FrescoSizeUtils.dpToPx(getContext(), 77))
                    .height(FrescoSizeUtils.dpToPx(getContext(), 58))
                    .url(AppViewUtils.buildAppUrl(data.getCoverPic()));
        }
        tvName.setText("| " + data.getTitle());
        tvDesc.setText(data.getSummary());
        // The row listener is set again on each bind, replacing the previous one.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1001);
            }
        });
    }
}
