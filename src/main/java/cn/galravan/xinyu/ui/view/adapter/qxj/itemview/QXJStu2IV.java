/*
 * Shows one student in a list by name only, in a full-width 48dp row. The value text and arrow of
 * the shared form layout are hidden on every bind, and a click reports action code 1001 through
 * notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu2;

/**
 * {@link cn.galravan.xinyu.model.entity.element.qxj.QXJStu2}
 *
 * 学生选项
 */
public class QXJStu2IV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @Override
    public void bind(Object o) {
        bindStu2((QXJStu2) o);
    }


    public QXJStu2IV(Context context) {
        super(context);
        // The fixed 48dp row height is converted to pixels for this device by DensityUtils.dp.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(context, 48f));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar_5;
    }

    public void bindStu2(QXJStu2 qxjStu2) {
        tvName.setText(qxjStu2.getStuName());
        // The layout common_form_access_bar_5 also has a value text and an arrow; this item uses
        // neither.
        tvValue.setVisibility(GONE);
        ivArrow.setVisibility(GONE);

        setOnClickListener(view -> {
            notifyItemAction(1001);
        });
    }
}
