/*
 * Shows one student's fee record. When the base activity calls onLoadingTask, the page asks its
 * YxPresenter to start request 42. onInvalidateUI then binds the first returned record into six
 * label/value rows and one large amount view, and switches the state view to content or empty.
 * Failures reach onError, which hands them to the shared error helper along with the same state
 * view.
 */
package cn.galravan.xinyu.ui.view.yx.school;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.JiaoFei;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class JiaoFeiPage extends BaseActivity<YxPresenter>
		implements XCallBackPlus<Yx_DataPattern> {

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	@BindView(R.id.tv_cash)
	TextView tvCash;


	@BindView(R.id.cl_name)
	ConstraintLayout clName;
	@BindView(R.id.cl_stu_number)
	ConstraintLayout clStuNumber;
	@BindView(R.id.cl_major)
	ConstraintLayout clMajor;
	@BindView(R.id.cl_id_card)
	ConstraintLayout clIdCard;
	@BindView(R.id.cl_cash_1)
	ConstraintLayout clCash1;
	@BindView(R.id.cl_cash_2)
	ConstraintLayout clCash2;

	public JiaoFeiPage() {
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, JiaoFeiPage.class);
	}

	private void loadData() {
		// Starts the presenter's request registered under this id; onInvalidateUI and onError
		// below are the callbacks that handle its outcome.
		getPresenter().start(42);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.yx_jiaofei;
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "缴费详情");
		ToolbarHelper.setNavigationListener(mFakeToolbar, null);
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	@Override
	public void onInvalidateView(Object next, Object key) {

	}

	@Override
	public void onInvalidateUI(Yx_DataPattern dataPattern, int what) {
		// Only the first element of the returned list is shown. An empty list shows the empty
		// state instead.
		List list = (List) dataPattern.getData();
		// A null data list throws NullPointerException here, and data that is not a List fails the
		// cast just above.
		if (list.isEmpty()) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
			return;
		}
		// The element is cast to JiaoFei, so the first item of the list must be of that type.
		bindData((JiaoFei) list.get(0));
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	private void bindData(JiaoFei jiaoFei) {
		// Each row gets an array whose first entry is the label and whose second is the value from
		// the record. The two-character labels are padded with spaces so they line up with the
		// four-character ones such as the ID card label. The trailing entries and the null
		// argument are the same for every row.
		InfoRowHelper.setValues(clName, new String[]{"姓      名",
				jiaoFei.getName(),
				"0",
				"0"},
				null);
		// Label and value take separate colour resources, and every row repeats the same pair.
		InfoRowHelper.setLabelColor(clName, R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clName, R.color.black_opacity_87);

		InfoRowHelper.setValues(clStuNumber, new String[]{"学      号",
				jiaoFei.getStudentUniq(),
				"0",
				"0"},
				null);
		InfoRowHelper.setLabelColor(clStuNumber, R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clStuNumber, R.color.black_opacity_87);

		InfoRowHelper.setValues(clMajor, new String[]{"专      业",
				jiaoFei.getMejor(),
				"0",
				"0"},
				null);
		InfoRowHelper.setLabelColor(clMajor, R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clMajor, R.color.black_opacity_87);

		InfoRowHelper.setValues(clIdCard, new String[]{"身份证号",
				jiaoFei.getStudentIdcard(),
				"0",
				"0"},
				null);
		InfoRowHelper.setLabelColor(clIdCard, R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clIdCard, R.color.black_opacity_87);

		InfoRowHelper.setValues(clCash1, new String[]{"应缴费用",
				jiaoFei.getShould(),
				"0",
				"0"},
				null);
		InfoRowHelper.setLabelColor(clCash1, R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clCash1, R.color.black_opacity_87);

		InfoRowHelper.setValues(clCash2, new String[]{"实缴费用",
				jiaoFei.getTuition(),
				"0",
				"0"},
				null);
		InfoRowHelper.setLabelColor(clCash2, R.color.black_opacity_54);
		InfoRowHelper.setValueColor(clCash2, R.color.black_opacity_87);

		// The headline amount shows the paid figure from getTuition, the same value as the last
		// row, with the fullwidth currency sign in front; for example "8000" becomes "￥8000".
		tvCash.setText(TextUtils.concat("\uffe5", jiaoFei.getTuition()));


	}


	@Override
	public void onInvalidateListAndMore(Yx_DataPattern list, int LoadDataMode, int what) {

	}

	@Override
	public void onError(Throwable e, int what) {
		// Errors from any request go to the shared helper with the state view; the what code is
		// not passed on.
		resultErrorHelper.handler(this, multiStateView, null, -1, e);
	}
}
