/*
 * Activity that verifies a score card. The query string passed in the launching intent is sent to
 * the presenter's verifyScoreCard when loading runs. The returned record's name, academy, major,
 * student id and lesson fields are copied into six text views. Errors go to the shared handler
 * without a state view or refresh layout, and the confirm button just closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.EduScoreVerify;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CoursePagingPresenter.class)
public class EduScoreVerifyPage extends BaseActivity<CoursePagingPresenter> implements XCallBack2Paging {
	/**
	 * Extra key built from this class's simple name; newIntent and getIntentData must use the same
	 * key, or the query reads back as null.
	 */
	public static final String EXTRA_QUERY = EduScoreVerifyPage.class.getSimpleName() + ".Query";
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_3jin)
	TextView tvAcademy;
	@BindView(R.id.tv_major)
	TextView tvMajor;
	@BindView(R.id.tv_student_id)
	TextView tvStudentId;
	@BindView(R.id.tv_lesson_name)
	TextView tvLessonName;
	@BindView(R.id.tv_lesson_num)
	TextView tvLessonNum;
	@BindView(R.id.btn_sure)
	Button btnSure;

	/**
	 * Read in getIntentData and sent unchanged to verifyScoreCard; null if the page was started
	 * without the extra.
	 */
	String query;

	public static Intent newIntent(Context context, String str) {
		Intent intent = new Intent(context, EduScoreVerifyPage.class);
		intent.putExtra(EXTRA_QUERY, str);
		return intent;
	}

	@Override
	protected void getIntentData() {
		query = getIntent().getStringExtra(EXTRA_QUERY);
	}

	@Override
	protected CharSequence getTitleName() {
		return "积分卡验证";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.edu_score_verify;
	}

	/**
	 * fromWhere is ignored, because verifyScoreCard is this page's only request.
	 */
	@Override
	public void onInvalidateUI(Object data, String fromWhere) {
		DataPattern<EduScoreVerify> pattern = (DataPattern<EduScoreVerify>) data;
		EduScoreVerify entity = pattern.getData();

		tvName.setText(entity.getName());
		tvAcademy.setText(entity.getAcademyName());
		tvMajor.setText(entity.getMajorName());
		tvStudentId.setText(entity.getStudentId());
		tvLessonName.setText(entity.getLessonName());
		tvLessonNum.setText(entity.getLessonNum());
	}

	@Override
	public void onError(Throwable e, int tht) {
		resultErrorHelper.handler(this, null, null, tht, e);
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().verifyScoreCard(query);
	}

	@Override
	protected void setUpListener() {
		// Confirming closes the page without setting a result.
		btnSure.setOnClickListener(v -> {
			finish();
		});
	}

	@Override
	public void onInvalidateView(Object v, Object template) {
	}

	@Override
	public void onInvalidateListAndMore(Object data, String where, int more) {
	}
}
