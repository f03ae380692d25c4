/*
 * Shows one ClassDetail as a featured card with its cover, name, credit and view count, and
 * reports action 1001 to the adapter when the card is tapped. The cover path is passed through
 * UriUtils.addHostPrefix before FrescoLoader loads it into the drawee view.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.ClassDetail;

import com.facebook.drawee.view.SimpleDraweeView;

public class EduMainDetailFeaturedIV extends BaseAdapterItemView4FL<ClassDetail> {

    @BindView(R.id.sdv_xj_history)
    SimpleDraweeView sdvXjHistory;
    @BindView(R.id.tv_learn_name)
    TextView         tvLearnName;
    @BindView(R.id.tv_looks)
    TextView         tvLooks;
    @BindView(R.id.tv_score)
    TextView         tvScore;

    public EduMainDetailFeaturedIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_main_item;
    }

    @Override
    public void bind(ClassDetail data) {
        tvLearnName.setText(data.getName());
        // Credit is wrapped in String.valueOf so a numeric value is shown as text rather than
        // taken as a string resource id.
        tvScore.setText(String.valueOf(data.getCredit()));
        FrescoLoader.with(sdvXjHistory)
                    .load(UriUtils.addHostPrefix(data.getCover()));
        tvLooks.setText(data.getWcount());
        // Set again on each bind, replacing the listener from the previous item shown in this
        // recycled view.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
