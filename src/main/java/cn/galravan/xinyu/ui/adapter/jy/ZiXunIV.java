/*
 * Shows one ZiXunBean as an article row. The cover picture is loaded into a SimpleDraweeView
 * through FrescoLoader, the title, release time and like count go into TextViews, and a tap
 * becomes action 1001.
 */
package cn.galravan.xinyu.ui.adapter.jy;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.jy.ZiXunBean;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Row of an employment article: its cover, title, release time and likes. A tap sends 1001.
 */
public class ZiXunIV extends BaseAdapterItemView4CL<ZiXunBean> {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;

    public ZiXunIV(Context context) {
        super(context);
        // Full width with height taken from the content.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jy_zixun_iv;
    }

    @Override
    public void bind(ZiXunBean bean) {
        FrescoLoader.with(sdvCover).load(bean.getNoticecover());
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getReleaseTime());
        // An int passed straight to setText would be read as a string resource id, so the count is
        // turned into text with String.valueOf first.
        tvLikeCount.setText(String.valueOf(bean.getLikeCount()));
        // Replaces any listener left from an earlier bind of this reused row.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
