/*
 * Shows one detail record in six text views, fetched by id. createIntent stores the id under
 * EXTRA_ID, getIntentData reads it into checkId, and onLoadingTask hands checkId to the
 * presenter's loadCheckDetail. Results come back through the XCallBack2Paging callbacks:
 * onInvalidateUI casts its argument and passes it to showDetail. onError forwards a failure and
 * its page to resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.check;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheckDetail;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class CheckDetailPage extends BaseActivity<QxjLeavePresenter> implements XCallBack2Paging {
	/**
	 * Both createIntent and getIntentData use this key, so the id written by one is read by the
	 * other.
	 */
	public static String EXTRA_ID = CheckDetailPage.class.getSimpleName() + ".Id";
	@BindView(R.id.tv_class_name)
	TextView tvClassName;
	@BindView(R.id.tv_stu_name)
	TextView tvStuName;
	@BindView(R.id.tv_classfiy)
	TextView tvClassfiy;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_course_name)
	TextView tvCourseName;
	@BindView(R.id.tv_teacher_name)
	TextView tvTeacherName;

	/**
	 * Null when the launching intent carried no extra under EXTRA_ID, and then passed as null to
	 * loadCheckDetail.
	 */
	String checkId;

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_check_class_detail;
	}

	public static Intent createIntent(
			Context context,
			String checkId
	) {
		Intent intent = new Intent(context, CheckDetailPage.class);
		intent.putExtra(EXTRA_ID, checkId);
		return intent;
	}

	@Override
	protected void getIntentData() {
		checkId = getIntent().getStringExtra(EXTRA_ID);
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadCheckDetail(checkId);
	}

	public void onPageLoaded(QXJ_DataPattern pattern, String loadType, int page) {
	}

	@Override
	public void onInvalidateListAndMore(Object object, String loadType, int currentPage) {
		onPageLoaded((QXJ_DataPattern) object, loadType, currentPage);
	}

	@Override
	public void onInvalidateView(Object view, Object object) {
	}

	@Override
	public void onInvalidateUI(Object object, String loadType) {
		showDetail((QXJ_DataPattern) object, loadType);
	}

	public void showDetail(QXJ_DataPattern pattern, String loadType) {
		// pattern must be non-null and its data a QXJCheckDetail, or this line throws; the text
		// views must still be bound when this runs.
		QXJCheckDetail detail = (QXJCheckDetail) pattern.getData();
		tvClassName.setText(detail.getClassName());
		tvStuName.setText(detail.getStuName());
		tvClassfiy.setText(detail.getClassifyName());
		tvType.setText(detail.getTypeName());
		tvCourseName.setText(detail.getCourseName());
		tvTeacherName.setText(detail.getTeacherName());
	}

	@Override
	public void onError(Throwable t, int page) {
		// This page has no state view or refresh layout, so both are passed to the helper as null.
		resultErrorHelper.handler(this, null, null, page, t);
	}
}
