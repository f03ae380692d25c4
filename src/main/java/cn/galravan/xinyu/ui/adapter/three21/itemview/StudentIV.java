/*
 * Renders a UserConnect as a student row with name, college and phone text, plus a check box. The
 * box's visibility and checked state come from the entity's two selection flags. The row fills the
 * width, wraps its height, and raises item action 1001 when tapped.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

public class StudentIV extends BaseAdapterItemView4CL<UserConnect>
{
	@BindView(R.id.cb_select)
	CheckBox radioButton;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_3jin)
	TextView tvAcademy;
	@BindView(R.id.tv_phone)
	TextView tvPhone;

	public StudentIV(Context context) {
		super(context);
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_stu_iv;
	}

	@Override
	public void bind(UserConnect userConnect) {
		// GONE rather than INVISIBLE, so the box takes no space when selection is disabled.
		if (userConnect.is_isSelectEnable()) {
			radioButton.setVisibility(View.VISIBLE);
		} else {
			radioButton.setVisibility(View.GONE);
		}
		if (userConnect.is_isSelected()) {
			radioButton.setChecked(true);
		} else {
			radioButton.setChecked(false);
		}
		tvName.setText(userConnect.getStudentName());
		tvAcademy.setText(userConnect.getCollegeName());
		tvPhone.setText(userConnect.getStudentPhone());

		// Set on each bind, and the new listener replaces the previous one, so a recycled row
		// holds only one.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
