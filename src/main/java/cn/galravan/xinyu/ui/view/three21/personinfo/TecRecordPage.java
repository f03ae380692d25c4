/*
 * Activity that hosts a RecordFt for one user. The id passed to newIntent is read in getIntentData
 * and handed to the fragment as its EXTRA_ID argument, and initView places the fragment in
 * fl_content.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.logic.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.view.three21.record.RecordFt;

/**
 * 页面描述：教师的活动记录
 */
public class TecRecordPage extends BaseActivity {
	String userId;

	public static Intent newIntent(Context context, String id) {
		Intent intent = new Intent(context, TecRecordPage.class);
		intent.putExtra(INTENT_EXTRA_ID, id);
		return intent;
	}

	@Override
	protected void getIntentData() {
		userId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected void initView() {
		RecordFt recordFt = new RecordFt();
		recordFt.setUserVisibleHint(true);
		Bundle bundle = new Bundle();
		bundle.putString(RecordFt.EXTRA_ID, userId);
		recordFt.setArguments(bundle);
		// replace removes any fragment already in fl_content, so running initView again leaves a
		// single RecordFt instead of stacking them.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fl_content, recordFt)
				.commit();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_tec_record;
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "老师的活动记录");
		ToolbarHelper.setLeftClickListener((View) mFakeToolbar, (View.OnClickListener) null);
	}
}
