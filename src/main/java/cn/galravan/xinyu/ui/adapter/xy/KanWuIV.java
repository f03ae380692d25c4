/*
 * Fills a full-width cell from one KanWuBean on each bind. The base class uses xy_kanwu_iv as its
 * layout, and ButterKnife supplies sdvCover and tvTitle by id.
 */
package cn.galravan.xinyu.ui.adapter.xy;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xy.KanWuBean;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Cell of the magazine grid: its cover and title. A tap sends 1001.
 */
public class KanWuIV extends BaseAdapterItemView4CL<KanWuBean> {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public KanWuIV(Context context) {
        super(context);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xy_kanwu_iv;
    }

    @Override
    public void bind(KanWuBean bean) {
        // The cover is requested through FrescoLoader on every bind with the current bean's
        // faceImg, so a reused cell is pointed at the new picture.
        FrescoLoader.with(sdvCover).load(bean.getFaceImg());
        tvTitle.setText(bean.getTitle());
        // The listener is replaced on each bind; the lambda holds no bean, only the action code.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
