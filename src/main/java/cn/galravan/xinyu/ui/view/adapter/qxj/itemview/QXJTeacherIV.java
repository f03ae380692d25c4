/*
 * Shows one selectable teacher as name and phone in a full-width 48dp row, using the arrow icon as
 * the mark for the selected teacher. A click reports action code 1001 through notifyItemAction;
 * the selection flag is only read here, never changed.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;

/**
 * 教师选择项
 *
 */
public class QXJTeacherIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @Override
    public void bind(Object o) {
        bindTeacher((QXJQJTeacher) o);
    }


    public QXJTeacherIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(context, 48f));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qxj_teacher_select_iv;
    }

    public void bindTeacher(QXJQJTeacher qxjqjTeacher) {
        // TextUtils.concat joins the name, a "/" separator, and the phone string returned by
        // TextProUtils.addAsterisk4Phone into one CharSequence.
        tvName.setText(TextUtils.concat(qxjqjTeacher.getTeaName(), "/",
                TextProUtils.addAsterisk4Phone(qxjqjTeacher.getTeaPhone())));

        // Both branches set the arrow's visibility, so each bind fully replaces the previous
        // selection mark.
        if (qxjqjTeacher.is_select()) {
            ivArrow.setVisibility(VISIBLE);
        } else {
            ivArrow.setVisibility(GONE);
        }

        setOnClickListener(view -> {
            notifyItemAction(1001);
        });
    }
}
