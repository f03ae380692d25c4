/*
 * Shows one student by name in a full-width 48dp row, with a leave label beside the name when the
 * student's status is 1. The arrow is hidden on every bind, and a click reports action code 1001
 * through notifyItemAction.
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
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu;

/**
 * {@link cn.galravan.xinyu.model.entity.element.qxj.QXJStu}
 *
 * 学生选项
 */
public class QXJStuIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @Override
    public void bind(Object o) {
        bindStu((QXJStu) o);
    }


    public QXJStuIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(context, 48f));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar_5;
    }

    public void bindStu(QXJStu qxjStu) {
        tvName.setText(qxjStu.getStudentName());
        // 1: 请假
        switch (qxjStu.getStudentStatus()) {
            case 0:
                tvValue.setVisibility(GONE);
                break;
            case 1:
                tvValue.setVisibility(VISIBLE);
                tvValue.setText("请假");
                break;
        }
        // The shared form layout has an arrow that this item never shows.
        ivArrow.setVisibility(GONE);

        setOnClickListener(view -> {
            notifyItemAction(1001);
        });
    }
}
