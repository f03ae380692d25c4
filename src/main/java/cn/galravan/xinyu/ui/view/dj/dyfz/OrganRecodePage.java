/*
 * Shows a fixed menu of three entries inside action_root. initView gives each entry its icon and
 * label, and a click on an entry opens the matching record list through the navigator. The clicks
 * reach onClickEvent through the listeners that the binding class installs.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

public class OrganRecodePage extends BaseActivity {
	@BindView(R.id.action_root)
	ConstraintLayout clActionRoot;

	public static Intent newIntent(Context context) {
		return new Intent(context, OrganRecodePage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_record;
	}

	@Override
	protected void initView() {
		// Each entry container has its own iv_icon and tv_name children, so the same child ids are
		// searched under a different container each time.
		ImageView icon1 = clActionRoot.findViewById(R.id.cl_1)
				.findViewById(R.id.iv_icon);
		TextView name1 = clActionRoot.findViewById(R.id.cl_1)
				.findViewById(R.id.tv_name);

		icon1.setImageResource(R.mipmap.ic_dj_dyfz_sqs);
		name1.setText("申请书");

		ImageView icon2 = clActionRoot.findViewById(R.id.cl_2)
				.findViewById(R.id.iv_icon);
		TextView name2 = clActionRoot.findViewById(R.id.cl_2)
				.findViewById(R.id.tv_name);

		icon2.setImageResource(R.mipmap.ic_dj_dyfz_zys);
		name2.setText("志愿书");

		ImageView icon3 = clActionRoot.findViewById(R.id.cl_3)
				.findViewById(R.id.iv_icon);
		TextView name3 = clActionRoot.findViewById(R.id.cl_3)
				.findViewById(R.id.tv_name);

		icon3.setImageResource(R.mipmap.ic_dj_dyfz_xs);
		name3.setText("宣誓");
	}

	@Override
	protected CharSequence getTitleName() {
		// The screen title comes from this value.
		return "入党记录";
	}

	@OnClick({R.id.cl_1, R.id.cl_2, R.id.cl_3})
	public void onClickEvent(View v) {
		// Only the three bound ids reach this method; each one opens a different list page.
		switch (v.getId()) {
			case R.id.cl_1:
				navigator.toApplyRecordPage(this);
				break;
			case R.id.cl_2:
				navigator.toRecordApplyFormalListPage(this);
				break;
			case R.id.cl_3:
				navigator.toRecordSwearListPage(this);
				break;
		}
	}
}
