/*
 * Shows a UserConnect's student name in a 40dp row that fills the width, on a white colour
 * background. Its remove button raises item action 1018. This class gives a listener only to the
 * button and sets none on the row itself.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

public class UserConnectIV3 extends BaseAdapterItemView4CL<UserConnect>
{
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.ibtn_remove)
	ImageButton btnRemove;

	public UserConnectIV3(Context context) {
		super(context);
		setLayoutParams(-1, DimenUtil.dp2px(context, 40.0F));
		setBackgroundColor(ContextCompat.getColor(context, R.color.white));
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_userconnect_iv_2;
	}

	@Override
	public void bind(UserConnect userConnect) {
		tvName.setText(userConnect.getStudentName());
		btnRemove.setOnClickListener(v -> notifyItemAction(1018));
	}
}
