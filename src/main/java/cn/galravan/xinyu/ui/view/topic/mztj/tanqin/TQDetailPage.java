/*
 * Shows a read-only view of one Tanqin from the intent: its title and its begin, end and deadline
 * times, each after a fixed label. The extra is required, because initView reads the object's
 * getters directly. The edit button passes the same object to navigator.toCreateTQPage.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.tanqin;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;

public class TQDetailPage extends BaseActivity {

	/**
	 * The key is the class's simple name plus ".Object"; newIntent is the only place that writes
	 * it.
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
	 * Set once in getIntentData and read by initView and the edit button.
	 */
	Tanqin tanqin;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_tanqin_detail;
	}

	public static Intent newIntent(Context context, Tanqin object) {
		Intent intent = new Intent(context, TQDetailPage.class);
		intent.putExtra(EXTRA_OBJECT, object);
		return intent;
	}

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		tanqin = intent.getParcelableExtra(EXTRA_OBJECT);
	}

	@Override
	protected void initView() {

		TitleBarHelper.setTitle(mFakeToolbar, "详情");
		TitleBarHelper.setBackButton(mFakeToolbar, null);


		// The texts are set only here, so the labels show the values the Tanqin held when it was
		// passed in.
		tvTitle.setText(tanqin.getTitle());
		tvBeginTime.setText("活动开始时间：" + tanqin.getBeginTime());
		tvEndTime.setText("活动结束时间：" + tanqin.getEndTime());
		tvDeadlineTime.setText("活动截止时间：" + tanqin.getDeadlineTime());

	}

	@Override
	protected void setUpListener() {
		// The Tanqin is handed on as received, so the edit page starts from the same values shown
		// here.
		btnEdit.setOnClickListener(view -> navigator.toCreateTQPage(this, tanqin));
	}
}
