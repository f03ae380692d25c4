/*
 * Draws an ADNews row that is full width and 77dp high, with an icon, a title prefixed by "| " and
 * a summary, and reports action 1001 on tap. The constructor fixes the size and background once;
 * bind only changes the content and the listener.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.ADNews;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ADIV extends BaseAdapterItemView4RL<ADNews> {
    Context context;
    @BindView(R.id.icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.desc)
    TextView tvDesc;

    public ADIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
        // The height is converted from 77dp to pixels for the current density, so the row keeps
        // the same physical size on every screen.
        setItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 77.0F));
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_ad_item;
    }

    @Override
    public void bind(ADNews entity) {
        // The icon is loaded only when the cover path is non-empty; otherwise sdvIcon is left as
        // it is.
        if (!TextUtils.isEmpty(entity.getCoverPic())) {
            FrescoLoader.with(sdvIcon)
                    .load(AppViewUtils.buildAppUrl(entity.getCoverPic()));
        }
        // The title is shown after a "| " prefix, e.g. "Sale" becomes "| Sale".
        tvName.setText("| " + entity.getTitle());
        tvDesc.setText(entity.getSummary());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
