/*
 * Shows one Tanqin record without changing it: newIntent packs the record into the launch Intent,
 * getIntentData unpacks it into the tanqin field, initView fills the title and three time labels
 * from it, and the edit button passes the same record on to the create page.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.app.helper.ToolbarHelper;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;

public class TQDetailPage extends BaseActivity {
	/**
	 * The key is built from the class's simple name, and newIntent and getIntentData must both use
	 * this constant to find the record.
	 */
	public static final String EXTRA_OBJECT = TQDetailPage.class.getSimpleName() + ".Object";
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_begin_time)
	TextView tvBeginTime;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.tv_deadline_time)
	TextView tvDeadlineTime;
	@BindView(R.id.btn_edit)
	Button btnEdit;

	/**
	 * Only getIntentData sets this field, and initView and the edit click read it, so it must be
	 * filled before either of them runs.
	 */
	Tanqin tanqin;

	public static Intent newIntent(Context packageContext, Tanqin bean) {
		Intent intent = new Intent(packageContext, TQDetailPage.class);
		intent.putExtra(EXTRA_OBJECT, bean);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_tanqin_detail;
	}

	@Override
	protected void getIntentData() {
		// If the extra is absent this yields null, and initView then fails on its first getter
		// call.
		tanqin = getIntent().getParcelableExtra(EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "详情");
		ToolbarHelper.setBackClickListener(mFakeToolbar, null);

		tvTitle.setText(tanqin.getTitle());
		tvBeginTime.setText("活动开始时间：" + tanqin.getBeginTime());
		tvEndTime.setText("活动结束时间：" + tanqin.getEndTime());
		tvDeadlineTime.setText("活动截止时间：" + tanqin.getDeadlineTime());
	}

	@Override
	protected void setUpListener() {
		btnEdit.setOnClickListener(v -> {
			navigator.toCreateTQPage(this, tanqin);
		});
	}
}
