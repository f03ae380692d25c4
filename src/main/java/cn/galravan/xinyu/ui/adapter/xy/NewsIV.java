/*
 * A full-width row bound to a BaseValue: each bind loads faceImg into sdvCover and copies the
 * title, summary and publish time into the texts. JuanZengIV and XiaoYouIV add only a constructor,
 * so they show this same row.
 */
package cn.galravan.xinyu.ui.adapter.xy;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xy.BaseValue;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Row of an alumni notice or news item: its picture, title, summary and publish time. A tap sends 1001.
 */
public class NewsIV extends BaseAdapterItemView4CL<BaseValue> {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public NewsIV(Context context) {
        super(context);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        // KanWuTopIV uses this same layout.
        return R.layout.xy_article_iv;
    }

    @Override
    public void bind(BaseValue bean) {
        // The picture and texts are set anew on every bind; nothing is cleared first.
        FrescoLoader.with(sdvCover).load(bean.getFaceImg());
        tvTitle.setText(bean.getTitle());
        tvSummary.setText(bean.getSummary());
        tvTime.setText(bean.getPublishTime());
        // Replaces the former listener; the action code is all it passes.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
