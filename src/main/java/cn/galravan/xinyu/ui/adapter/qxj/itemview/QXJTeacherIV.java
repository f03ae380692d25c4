/*
 * Shows one teacher entry as name-and-phone text plus an arrow that marks selection, and reports a
 * tap as action 1001. QXJTeacherIV_ViewBinding fills its two fields.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;

public class QXJTeacherIV extends BaseAdapterItemView4CL<QXJQJTeacher> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    public QXJTeacherIV(Context context) {
        super(context);

        // Fixed height of 48dp, converted to pixels for the device's density.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(QXJQJTeacher qxjQJTeacher) {
        // The text is the name, a slash, then the phone as returned by
        // TextProUtils.addAsterisk4Phone.
        tvName.setText(TextUtils.concat(qxjQJTeacher.getTeaName(), "/",
                TextProUtils.addAsterisk4Phone(qxjQJTeacher.getTeaPhone())));
        // Both branches set the arrow, since a reused view may still carry the state of an earlier
        // item.
        if (qxjQJTeacher.is_select()) {
            ivArrow.setVisibility(VISIBLE);
        } else {
            ivArrow.setVisibility(GONE);
        }

        // Each bind replaces the click listener, and the tap is forwarded as code 1001 through
        // notifyItemAction.
        setOnClickListener(v -> notifyItemAction(1001));


    }

    @Override
    public int getLayoutId() {
        return R.layout.qxj_teacher_select_iv;
    }
}
