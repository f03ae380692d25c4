/*
 * Row view for a UserConnect that shows the student name, college name and phone, plus a checkbox
 * driven by two model flags. bind casts its Object argument to UserConnect. Each call then sets
 * every widget from the model and routes a row tap to item action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

/**
 * 可勾选的学生条目，显示姓名、学院和电话
 */
public class StudentIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView     tvName;
    @BindView(R.id.tv_3jin)
    TextView     tvAcademy;
    @BindView(R.id.tv_phone)
    TextView     tvPhone;
    @BindView(R.id.cb_select)
    CheckBox     radioButton;

    @Override
    public void bind(Object bindData) {
        bindUserConnect((UserConnect) bindData);
    }

    public StudentIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_stu_iv;
    }

    public void bindUserConnect(UserConnect connect) {
        // is_isSelectEnable only decides whether the checkbox is shown. GONE also drops the box
        // from layout measurement, unlike INVISIBLE.
        if (connect.is_isSelectEnable()) {
            radioButton.setVisibility(View.VISIBLE);
        } else {
            radioButton.setVisibility(View.GONE);
        }

        // The checked state is applied even while the box is hidden. Both branches set it
        // explicitly, so nothing from an earlier bind of this view carries over. No code here
        // writes the box's state back to the model.
        if (connect.is_isSelected()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

        tvName.setText(connect.getStudentName());
        tvAcademy.setText(connect.getCollegeName());
        tvPhone.setText(connect.getStudentPhone());
        // Only the row reports action 1001. The checkbox gets no listener of its own in this
        // class.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
