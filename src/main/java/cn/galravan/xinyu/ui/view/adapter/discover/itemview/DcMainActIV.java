/*
 * Shows one activity entry as a full-width list row. The base item view inflates the layout that
 * getLayoutId names, and bind fills the cover image, title and remark from a DiscActivity. It then
 * makes the whole row report action code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.discover.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.DiscActivity;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class DcMainActIV extends BaseAdapterItemView4RL<DiscActivity> {
    /**
     * These fields are package-private so that DcMainActIV's ButterKnife binding can assign them
     * directly.
     */
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public DcMainActIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_main_item;
    }

    @Override
    public void bind(DiscActivity data) {
        // The logo value goes through AppViewUtils.buildAppUrl before Fresco loads it into the
        // cover view.
        FrescoLoader.load(sdvCover)
                .setUrl(AppViewUtils.buildAppUrl(data.getLogo()));
        tvTitle.setText(data.getTitle());
        tvContent.setText(data.getRemark());

        // setOnClickListener replaces any earlier listener, so rebinding a recycled row keeps
        // exactly one.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
