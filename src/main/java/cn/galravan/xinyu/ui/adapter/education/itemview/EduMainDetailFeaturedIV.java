/*
 * Shows one featured class as a tappable card. bind copies the ClassDetail's name, credit and view
 * count into the text views, and loads its cover through Fresco after UriUtils.addHostPrefix. A
 * tap anywhere on the card goes to click(1001). The four view fields are filled by
 * EduMainDetailFeaturedIV_ViewBinding, so that binding must run before bind.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.ClassDetail;

import com.facebook.drawee.view.SimpleDraweeView;

public class EduMainDetailFeaturedIV extends BaseAdapterItemView4FL<ClassDetail> {

    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvXjHistory;
    @BindView(R.id.tv_name)
    TextView tvLearnName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_looks)
    TextView tvLooks;

    public EduMainDetailFeaturedIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public void bind(ClassDetail value) {
        tvLearnName.setText(value.getName());
        tvScore.setText(String.valueOf(value.getCredit()));

        FrescoLoader.with(sdvXjHistory)
                .load(UriUtils.addHostPrefix(value.getCover()));

        tvLooks.setText(value.getWcount());
        // This replaces the listener set by any earlier bind, so the card keeps exactly one click
        // handler however often it is rebound.
        setOnClickListener((View view) -> click(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_main_item;
    }
}
