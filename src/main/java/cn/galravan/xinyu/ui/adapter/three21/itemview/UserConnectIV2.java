/*
 * Shows a UserConnect as a selectable row that fills the width and wraps its height. It holds one
 * name and a check image that is visible only while the entity is selected. A tap raises item
 * action 1001.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

public class UserConnectIV2 extends BaseAdapterItemView4CL<UserConnect>
{
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.iv_select)
	ImageView ivCheck;

	public UserConnectIV2(Context context) {
		super(context);
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_userconnect_iv;
	}

	@Override
	public void bind(UserConnect userConnect) {
		// TextUtils.isEmpty is true for null or zero length, so an entry with no student name
		// falls back to getTeacherName. Otherwise the student name wins, even if a teacher name
		// exists.
		if (TextUtils.isEmpty(userConnect.getStudentName())) {
			tvName.setText(userConnect.getTeacherName());
		} else {
			tvName.setText(userConnect.getStudentName());
		}
		if (userConnect.is_isSelected()) {
			ivCheck.setVisibility(View.VISIBLE);
		} else {
			ivCheck.setVisibility(View.GONE);
		}
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
