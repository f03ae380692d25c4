/*
 * Row view that shows a Three21_MyStu's student name and phone number, and reports a tap anywhere
 * on the row as item action 1001. bind receives a plain Object and casts it to Three21_MyStu, so
 * any other type throws ClassCastException. A null value passes the cast but then fails on the
 * first getter call.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_MyStu;

/**
 * 显示学生姓名和电话的条目
 */
public class StuIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public void bind(Object bindData) {
        bindStudent((Three21_MyStu) bindData);
    }

    public StuIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_stu_simple_iv;
    }

    public void bindStudent(Three21_MyStu connect) {
        tvName.setText(connect.getStudentName());

        tvPhone.setText(connect.getStudentPhone());
        // The row listener is assigned again on every bind. setOnClickListener replaces the
        // earlier one, so the view never holds more than one row listener.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
