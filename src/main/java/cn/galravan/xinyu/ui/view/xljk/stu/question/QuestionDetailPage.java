/*
 * Questionnaire screen that loads a set of questions, collects one chosen answer for each, and
 * submits them. A TestQuestion2 arrives through the intent. initView shows the loading state, and
 * onLoadingTask requests the questionnaire with tag 22. The reply's TestQuestion3 fills the title
 * and adapter, and the content state is shown. Pressing submit first runs validateAnswers, which
 * builds a comma-joined string in the answers field. Only then does it show the wait dialog and
 * send tag 23, whose success opens the test result page.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.question;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.Result;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion2;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion3;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion3.QueVosBean;
import cn.galravan.xinyu.ui.adapter.xljk.TestQuestionIV3;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class QuestionDetailPage extends BaseActivity<XljkPresenter> implements
						ItemClickListener<QueVosBean>,
						XCallBackPlus<Xljk_DataPattern> {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.scroll_view)
	NestedScrollView nestedScrollView;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	TestQuestion2 question;
	StringBuilder answers;

	RecyclerMultiAdapter adapter;

	/**
	 * 验证答案
	 */
	private boolean validateAnswers() {
		// The builder is recreated on every call, so answers left over from an earlier failed
		// attempt are discarded.
		answers = new StringBuilder();

		List<QueVosBean> items = adapter.getItems();
		String mAnswer;
		int size = items.size();
		for (int i = 0; i < size; i++) {
			// Answers are read from each item's _checkAns, which the adapter's item views are
			// expected to set. An empty answer stops the loop at the first unanswered question.
			mAnswer = items.get(i).get_checkAns();

			if (TextUtils.isEmpty(mAnswer)) {
				// The toast shows a one-based question number; an unanswered third item, at index
				// 2, gives "请完成第3题的选择".
				Toast.makeText(QuestionDetailPage.this,
						"请完成第" + (i + 1) + "题的选择",
						Toast.LENGTH_SHORT).show();
				return false;
			} else {
				answers.append(",");
				answers.append(mAnswer);
			}
		}

		// Every answer is prefixed with a comma, so the leading one is removed here. For example,
		// "A", "C" and "B" build ",A,C,B" and end as "A,C,B". With no items nothing is appended,
		// the string stays empty and true is returned.
		if (answers.length() > 0) {
			answers.deleteCharAt(0);
		}
		return true;

	}

	/**
	 * 加载问卷
	 */
	private void loadQuestion() {
		// Loading uses the questionnaire id, while submitting uses the record's own id as a
		// string; the two are different fields.
		getPresenter().id = question.getQuestionnaireId();
		getPresenter().start(22);
	}

	/**
	 * 提交答案
	 */
	private void submitAnswers() {
		getPresenter().id = String.valueOf(question.getId());
		// This reads the answers built by validateAnswers, which the submit listener always runs
		// and checks before calling this method.
		getPresenter().answers = answers.toString();
		getPresenter().start(23);
	}

	@Override
	protected void getIntentData() {
		question = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		// The page stays in the loading state until tag 22 arrives or onError hands multiStateView
		// to the error helper.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable throwable, int tag) {
		hideWaitDialog();
		resultErrorHelper.handler(this, multiStateView, null, tag, throwable);
	}

	@Override
	protected void onLoadingTask() {
		loadQuestion();

	}

	@SuppressWarnings("unchecked")
	@Override
	protected void setUpAdapter() {
		LinearLayoutManager manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
		// Each row gets 8.0f spacing from SpacesItemDecoration.
		recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0f));
		adapter = AdapterBuilder.create()
				.register(QueVosBean.class, TestQuestionIV3.class)
				.setItemClickListener(this)
				.into(recyclerView);
		// Nested scrolling is turned off on the enclosing scroll view.
		nestedScrollView.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		btnSubmit.setOnClickListener(v -> {
			if (validateAnswers()) {
				showWaitDialog();
				submitAnswers();
			}
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "心理测试问卷");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
	}

	public static Intent getStartIntent(Context mContext, TestQuestion2 question) {
		Intent intent = new Intent(mContext, QuestionDetailPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, question);
		return intent;
	}

	private void showQuestion(TestQuestion3 question) {
		tvTitle.setText(question.getBaseInfoVo().getTitle());

		List<QueVosBean> queVos = question.getQueVos();
		adapter.setItems(queVos);

	}

	/**
	 * Item clicks need no handling, because answers are read straight from the adapter's items at
	 * submit time.
	 */
	@Override
	public void onItemClick(int position, QueVosBean value, int viewType, View clickedView) {

	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern pattern, int tag) {
		hideWaitDialog();

		switch (tag) {
			case 22:
				showQuestion((TestQuestion3) pattern.getData());

				// The content state is shown only after the title and items have been set.
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 23:
				Result result = (Result) pattern.getData();
				// The result screen is given the TestQuestion2 this page was opened with.
				navigator.toTestResultPage(this, question);
				break;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_question_detail_2;
	}

	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern xljk_dataPattern, int tag, int page) {

	}

}
