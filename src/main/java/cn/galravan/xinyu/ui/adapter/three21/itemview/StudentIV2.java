/*
 * Shows a UserConnect as a student row with name, college and phone, plus a mark image that shows
 * only while the entity reports it as selected. The row fills the width, wraps its height, and
 * raises item action 1001 when tapped.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

public class StudentIV2 extends BaseAdapterItemView4CL<UserConnect>
{
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_3jin)
	TextView tvAcademy;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.iv_select)
	ImageView ivSelect;

	public StudentIV2(Context context) {
		super(context);
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_stu_iv_2;
	}

	@Override
	public void bind(UserConnect userConnect) {
		// Both branches run on every bind, so a recycled row never keeps a mark left over from an
		// earlier item. GONE also frees the mark's space.
		if (userConnect.is_isSelected()) {
			ivSelect.setVisibility(View.VISIBLE);
		} else {
			ivSelect.setVisibility(View.GONE);
		}
		tvName.setText(userConnect.getStudentName());
		tvAcademy.setText(userConnect.getCollegeName());
		tvPhone.setText(userConnect.getStudentPhone());

		setOnClickListener(v -> notifyItemAction(1001));
	}
}
