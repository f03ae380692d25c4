/*
 * Shows a UserConnect as a 56dp row that fills the width, with the student name and an image
 * button. Tapping the button raises item action 1011, and tapping the row raises 1001, so the
 * listener can tell the two apart.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

public class UserConnectIV extends BaseAdapterItemView4CL<UserConnect>
{
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.btn_parent_1_phone)
	ImageButton btnParent1Phone;

	public UserConnectIV(Context context) {
		super(context);
		setLayoutParams(-1, DensityUtils.dp2px(context, 56.0F));
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_stu_simple_iv_3;
	}

	@Override
	public void bind(UserConnect userConnect) {
		tvName.setText(userConnect.getStudentName());
		// Both listeners are set on each bind, replacing those from the item this row showed
		// before.
		btnParent1Phone.setOnClickListener(v -> notifyItemAction(1011));
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
