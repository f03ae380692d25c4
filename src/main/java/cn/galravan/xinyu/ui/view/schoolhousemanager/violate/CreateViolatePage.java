/*
 * Builds the screen for recording a talk with one student: it shows the ProcessStudent passed in
 * the launching Intent, lets the user pick questions on another screen, renders one answer field
 * per picked question and sends the answers through RepairPresenter. getIntentData must set
 * student before initView reads it. A click on clAddRoot starts a screen for request code 888, and
 * onActivityResult inflates the question rows. The submit button validates and packs the answers
 * into questionWrap, then starts presenter action 27. onInvalidateUI for action 27 closes the page
 * with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.ProcessStudent;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Question;
import cn.galravan.xinyu.model.entity.element.schoolhouse.wrap.QuestionWrap;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class CreateViolatePage extends BaseActivity<RepairPresenter>
		implements XCallBackPlus<ShDataPattern> {

	/**
	 * Puts the student under INTENT_EXTRA_OBJECT, the same key getIntentData reads back with
	 * getParcelableExtra.
	 */
	public static Intent createIntent(Context context, ProcessStudent student) {
		Intent intent = new Intent(context, CreateViolatePage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, student);
		return intent;
	}

	@BindView(R.id.iv_arrow)
	ImageView ivArrow;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.sdv_icon)
	SimpleDraweeView sdvAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_house)
	TextView tvHouse;
	@BindView(R.id.tv_stu_no)
	TextView tvStuNo;
	@BindView(R.id.tv_major)
	TextView tvMajor;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_wj)
	TextView tvWj;

	@BindView(R.id.cl_tip)
	ConstraintLayout clTipRoot;

	@BindView(R.id.cl_add_root)
	ConstraintLayout clAddRoot;
	@BindView(R.id.ll_part_2)
	ConstraintLayout clPart2;
	@BindView(R.id.ll_content_root)
	LinearLayout llContentRoot;

	/**
	 * Set once from the launching Intent; initView dereferences it without a null check, so the
	 * page must be started with a student extra.
	 */
	ProcessStudent student;
	/**
	 * Last question list returned for request code 888.
	 */
	ArrayList<Question> questions;
	/**
	 * Filled by collectAnswers only when every answer is present, then handed to the presenter by
	 * submitViolation.
	 */
	QuestionWrap questionWrap;

	@Override
	protected void getIntentData() {
		student = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "创建谈话");

		ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);

		/**
		 * load icon
		 */
		if(!StringUtils.isEmpty(student.getStuImg())) {
			FrescoLoader
					.with(sdvAvatar)
					.load(student.getStuImg());
		}

		tvName.setText(student.getStudentName());
		tvHouse.setText(getString(R.string.sh_violate_house, student.getDormName()));
		tvStuNo.setText(getString(R.string.sh_violate_stuno, student.getStudentUnique()));
		// Profession and class are joined into one format argument, e.g. profession "Math" and
		// class "2" give "Math(2)".
		tvMajor.setText(getString(R.string.sh_violate_major, student.getProfessionName() + "(" + student.getClassName() + ")"));
		tvTime.setText(getString(R.string.sh_violate_check_date, student.getTime()));

		if(!TextUtils.isEmpty(student.getViolationRules())) {
			StringBuilder sb = new StringBuilder();
			// Each entry is prefixed with the separator "、", so the text starts with a stray
			// separator that substring(1) removes: violations A and B build "、A、B" and display
			// "A、B".
			for (String wj : student.getViolations()) {
				sb.append("、");
				sb.append(wj);
			}

			tvWj.setText(sb.toString()
					.substring(1));

			tvWj.setVisibility(View.VISIBLE);
		} else {
			tvWj.setText("");
			tvWj.setVisibility(View.GONE);
		}

		ivArrow.setVisibility(View.GONE);

		((TextView) clTipRoot.findViewById(R.id.tv_tip)).setText("问题列表");
		((TextView) clTipRoot.findViewById(R.id.tv_tip)).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_87));
		((TextView) clTipRoot.findViewById(R.id.tv_tip)).setTextSize(16);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.sh_violate_create;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 888 is the request code used by the clAddRoot listener; the result carries a "data" list
		// of Question, the key QuestionListPage puts its selection under.
		if(requestCode == 888 && resultCode == RESULT_OK) {
			questions = data.getParcelableArrayListExtra("data");

			// Rows are appended to llContentRoot; hiding clAddRoot right after means the add entry
			// cannot start a second pick from this screen.
			addQuestionViews(questions);

			clAddRoot.setVisibility(View.GONE);
			clPart2.setVisibility(View.VISIBLE);

		}
	}

	@Override
	protected void onLoadingTask() {

	}

	@Override
	protected void setUpListener() {

		// Passes 888 so the result comes back to onActivityResult above.
		clAddRoot.setOnClickListener(
				v -> navigator.toStuMainPage(this, 888)
		);
		btnSubmit.setOnClickListener(
				v -> {
					// Submission happens only when collectAnswers returns true; on a missing
					// answer it has already shown a toast.
					if(collectAnswers()) {
						submitViolation();
					}
				}
		);

	}

	/**
	 * 添加问题类表
	 */
	private void addQuestionViews(ArrayList<Question> questions) {
		int len = questions.size();
		for (int i = 0; i < len; i++) {
			ConstraintLayout itemView = (ConstraintLayout) LayoutInflater
					.from(this)
					.inflate(R.layout.sh_question_answer_layout, null);

			((TextView) itemView.findViewById(R.id.tv_title)).setText(questions.get(i).getContent());

			EditText et = (EditText) itemView.findViewById(R.id.et_input);
			itemView.setTag(R.id.data, questions.get(i));

			llContentRoot.addView(itemView,
					new ConstraintLayout.LayoutParams(
							ConstraintLayout.LayoutParams.MATCH_PARENT,
							ConstraintLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Walks the rows in display order and stops at the first empty input: with three questions and
	 * the second left blank it shows a toast naming the second question, returns false and leaves
	 * this.questionWrap as it was. The teacher entry uses the stored sh_uniqId user property and
	 * an empty second value.
	 */
	private boolean collectAnswers() {
		QuestionWrap questionWrap = new QuestionWrap();
		questionWrap.setStudent(new QuestionWrap.Student(student.getStudentUnique()));
		questionWrap.setDtalk(new QuestionWrap.Teacher(userDataProvider.getUserPropertySH("sh_uniqId"), ""));

		List<QuestionWrap.Answer> answers = new ArrayList<>();
		int len = llContentRoot.getChildCount();
		for (int i = 0; i < len; i++) {
			ConstraintLayout childItem = (ConstraintLayout) llContentRoot.getChildAt(i);
			Question q = (Question) childItem.getTag(R.id.data);

			QuestionWrap.Answer answer = new QuestionWrap.Answer();
			EditText answerInput = (EditText) childItem.findViewById(R.id.et_input);

			answer.setTalkQuestionId(q.getId());

			if(TextUtils.isEmpty(answerInput.getText().toString())) {
				Toast.makeText(this, q.getContent() + "，这个问题没有填写", Toast.LENGTH_LONG).show();
				return false;
			}
			answer.setAnswer(answerInput.getText().toString());

			answers.add(answer);
		}

		questionWrap.setAnswers(answers);

		// Assigned only after all rows pass, so submitViolation is never reached with a partial
		// answer set.
		this.questionWrap = questionWrap;

		return true;
	}

	private void submitViolation() {
		// The wrap is placed on the presenter before start(27), so it is in place when that action
		// begins.
		getPresenter().questionWrap = questionWrap;
		getPresenter().start(27);
	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern result, int actionId, int pageNo) {
	}

	@Override
	public void onInvalidateView(Object object1, Object object2) {
	}

	@Override
	public void onInvalidateUI(ShDataPattern result, int actionId) {
		// Only the submit action is handled; RESULT_OK goes back to the caller, and
		// ProcessViolateFt reloads its list on RESULT_OK for request 888.
		if(actionId == 27) {
			Toast.makeText(this,
					result.getMessage(), Toast.LENGTH_SHORT)
					.show();

			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	@Override
	public void onError(Throwable e, int actionId) {
		// This page has no state or refresh views, so null is passed for both.
		resultErrorHelper.handler(this, null, null, actionId, e);
	}
}
