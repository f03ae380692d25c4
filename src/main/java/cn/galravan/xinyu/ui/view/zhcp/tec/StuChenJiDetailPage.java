/*
 * Shows one student's results for one term. The header data comes from the student bean passed in
 * the intent, and the result data is fetched through the presenter. Loading starts with the
 * overall test result (request 4). Once that is shown, requests 21 and 22 fetch the two result
 * lists, which fill two three-column grids. Each request is set up by assigning presenter fields
 * before start, and each response returns through onInvalidateUI under the same code.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.zhcp.ResultListBean;
import cn.galravan.xinyu.model.entity.element.zhcp.StuBean;
import cn.galravan.xinyu.model.entity.element.zhcp.StuDeyuBean;
import cn.galravan.xinyu.model.entity.element.zhcp.StuZhiyuBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TermBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TestResultBean;
import cn.galravan.xinyu.ui.adapter.zhpc.ResultBeanIV2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ZhcpPresenter.class)
public class StuChenJiDetailPage extends BaseActivity<ZhcpPresenter>
		implements XCallBackPlus<Zhcp_DataPattern> {

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.sdv_avatar)
	SimpleDraweeView sdvAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_stu_number)
	TextView tvStuNumber;
	@BindView(R.id.tv_major)
	TextView tvMajor;
	@BindView(R.id.tv_score)
	TextView tvScore;
	@BindView(R.id.tv_cj)
	TextView tvCj;
	@BindView(R.id.tv_zhiyu_tip)
	TextView tvZhiyuTip;
	@BindView(R.id.recycler_view_zhiyu)
	RecyclerView recyclerViewZhiyu;
	@BindView(R.id.tv_deyu_tip)
	TextView tvDeyuTip;
	@BindView(R.id.recycler_view_deyu)
	RecyclerView recyclerViewDeyu;
	@BindView(R.id.tv_cj_tip_2)
	TextView tvResult;
	@BindView(R.id.tv_cj_2)
	TextView tvCj2;

	/**
	 * Both beans arrive as parcelable extras. termBean supplies the term id and stuBean the
	 * student number for every request.
	 */
	TermBean termBean;
	StuBean stuBean;

	public static Intent getStartIntent(Context context, StuBean stuBean, TermBean termBean) {
		Intent intent = new Intent(context, StuChenJiDetailPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, stuBean);
		intent.putExtra(INTENT_EXTRA_OBJECT_2, termBean);
		return intent;
	}

	/**
	 * Created in setUpAdapter. The handlers for 21 and 22 call setItems on them, so they must
	 * exist before those responses arrive.
	 */
	RecyclerMultiAdapter deyuAdapter;
	RecyclerMultiAdapter zhiyuAdapter;

	/**
	 * Shares the presenter's studentNumber with loadZhiyuResults. Both write the same value, so
	 * calling them back to back leaves it consistent.
	 */
	private void loadDeyuResults() {
		getPresenter().deyuTermId = termBean.getTermId();
		getPresenter().studentNumber = stuBean.getStudentNumber();

		getPresenter().start(21);
	}

	private void loadZhiyuResults() {
		getPresenter().zhiyuTermId = termBean.getTermId();
		getPresenter().studentNumber = stuBean.getStudentNumber();

		getPresenter().start(22);
	}

	/**
	 * This request identifies the student through uniqueId instead of studentNumber, but sets it
	 * to the same student number.
	 */
	private void loadTestResult() {
		getPresenter().termId = termBean.getTermId();
		getPresenter().uniqueId = stuBean.getStudentNumber();

		getPresenter().start(4);
	}

	@Override
	protected void getIntentData() {
		stuBean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
		termBean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT_2);
	}

	@Override
	protected void initView() {
		// Reads stuBean, so the intent data must already be loaded. The avatar is loaded and made
		// tappable only when an image path is present; otherwise a placeholder is shown and no
		// click handler is attached.
		if (!StringUtils.isEmpty(stuBean.getStuImg())) {
			FrescoLoader.with(sdvAvatar).load(stuBean.getStuImg());
			sdvAvatar.setOnClickListener(view -> {
				navigator.navigateToPhotoView(this, stuBean.getStuImg(), sdvAvatar);
			});
		} else {
			FrescoLoader.with(sdvAvatar).placeholder(R.mipmap.ic_sh_placeholder_avatar);
		}


		tvName.setText(stuBean.getStudentName());
		tvStuNumber.setText(TextProUtils.addTxtColor4Two2(
				this,
				"学号：", R.color.black_opacity_38,
				stuBean.getStudentNumber(), R.color.black_opacity_87));
		tvMajor.setText(TextProUtils.addTxtColor4Two2(
				this,
				"专业班级：", R.color.black_opacity_38,
				stuBean.getStudentClass(), R.color.black_opacity_87));
		// This header score comes from the student bean passed in, not from the fetched test
		// result.
		tvScore.setText(TextProUtils.addTxtColor4Two3(
				this,
				"测试成绩：", R.color.black_opacity_38,
				stuBean.getResults() + "分", R.color.blue_700));
	}

	@Override
	public void onError(Throwable throwable, int i_call_back_flag) {
		// The request code is not passed on; the error helper receives -1 here for every failure.
		resultErrorHelper.handler(StuChenJiDetailPage.this, null, null, -1, throwable);
	}

	@Override
	protected void onLoadingTask() {
		loadTestResult();
	}

	@Override
	protected void setUpAdapter() {
		// Both grids use three columns, the same decoration and the same item view for
		// ResultListBean items.
		recyclerViewZhiyu.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerViewZhiyu.addItemDecoration(new PicsItemDecoration(this, 3, 1));
		zhiyuAdapter = AdapterBuilder.create()
		                             .register(ResultListBean.class, ResultBeanIV2.class)
		                             .attachTo(recyclerViewZhiyu);
		recyclerViewDeyu.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerViewDeyu.addItemDecoration(new PicsItemDecoration(this, 3, 1));
		deyuAdapter = AdapterBuilder.create()
		                            .register(ResultListBean.class, ResultBeanIV2.class)
		                            .attachTo(recyclerViewDeyu);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setToolbarTitle(mFakeToolbar, "学生成绩");
		ToolbarHelper.setBackClick(mFakeToolbar, null);
	}

	private void showDeyuResults(StuDeyuBean bean) {
		deyuAdapter.setItems(bean.getResultList());
	}

	private void showZhiyuResults(StuZhiyuBean bean) {
		zhiyuAdapter.setItems(bean.getResultList());
	}

	private void showTestResult(TestResultBean bean) {
		// The tip strings are format resources, filled with getWisdomResults and getVirtueResults
		// converted to text.
		tvZhiyuTip.setText(getString(R.string.zhcp_result_zhiyu, String.valueOf(bean.getWisdomResults())));
		tvDeyuTip.setText(getString(R.string.zhcp_result_deyu, String.valueOf(bean.getVirtueResults())));

		tvResult.setText(TextProUtils.addTxtColor4Two2(
				this,
				"综合评测成绩：", R.color.black_opacity_87,
				bean.getResults() + "分", R.color.blue_700));

		// tvCj shows the grade ranking and tvCj2 the class ranking, each under its own label.
		tvCj.setText(TextProUtils.addTxtColor4Two2(
				this,
				"专业排名：", R.color.black_opacity_87,
				"第" + bean.getGradeRanking() + "名", R.color.red));

		tvCj2.setText(TextProUtils.addTxtColor4Two2(
				this,
				"班级排名：", R.color.black_opacity_87,
				"第" + bean.getClassRanking() + "名", R.color.red));
	}

	@Override
	public void onInvalidateUI(Zhcp_DataPattern tZhcp_DataPattern, int requestCode) {
		switch (requestCode) {
			case 4:
				showTestResult((TestResultBean) tZhcp_DataPattern.getData());
				// The two list requests start only after the test result is shown. The content
				// state is set without waiting for them, so the grids may fill in after the page
				// appears.
				loadDeyuResults();
				loadZhiyuResults();
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 21:
				showDeyuResults((StuDeyuBean) tZhcp_DataPattern.getData());
				break;
			case 22:
				showZhiyuResults((StuZhiyuBean) tZhcp_DataPattern.getData());
				break;
		}
	}


	@Override
	public void onInvalidateView(Object o, Object o2) {

	}

	@Override
	public void onInvalidateListAndMore(Zhcp_DataPattern t, int pageCount, int page) {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.zhcp_tec_stu_detail;
	}
}
