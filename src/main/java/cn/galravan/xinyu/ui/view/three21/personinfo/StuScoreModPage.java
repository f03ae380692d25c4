/*
 * Activity that shows one term's scores for one student as a stack of editable rows and lets the
 * user add, edit or delete them. The student id and term arrive through the intent built by
 * newIntent, and onLoadingTask asks the presenter for tag 18, whose result fillScores turns into
 * rows. Submitting copies the ids and collected rows into presenter fields before start(23).
 * Delete mode, toggled from the toolbar, switches the submit button to send the selected row ids
 * with start(24). Results arrive in onInvalidateUI and failures in onError.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.layer.IsSelectStateLayer;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.logic.helper.ToolbarHelper;
import cn.galravan.xinyu.logic.helper.InfoRowHelper;
import cn.galravan.xinyu.logic.helper.CountStatisticsUtils;
import cn.galravan.xinyu.logic.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.Term;
import cn.galravan.xinyu.model.entity.element.three21.TermScore;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class StuScoreModPage extends BaseActivity<ActivityDetailPresenter>
		implements XCallBackPlus<Three21_DataPattern> {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ll_scores_root)
	LinearLayout llScoresRoot;
	@BindView(R.id.tv_add_score)
	TextView tvAddScore;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	/**
	 * Term whose id keys both the load and the add requests and whose name becomes the page title;
	 * it is read from the intent in getIntentData and must be set before initView and loadScores
	 * use it.
	 */
	Term term;
	String studentId;

	/**
	 * Builds the launch intent; the student id and term go under the same two extra keys that
	 * getIntentData reads back.
	 */
	public static Intent newIntent(Context context, String stuId, Term term) {
		Intent intent = new Intent(context, StuScoreModPage.class);
		intent.putExtra(INTENT_EXTRA_ID, stuId);
		intent.putExtra(INTENT_EXTRA_OBJECT, term);
		return intent;
	}

	/**
	 * Inflates one score row, sets up its subject input and digits-only score input, appends it to
	 * llScoresRoot and returns it. The spacer is shown only when rows already exist, so adding to
	 * an empty list leaves it hidden and a second or later row gets the gap.
	 */
	private IsSelectStateLayer addScoreLayer() {
		int childCount = llScoresRoot.getChildCount();
		IsSelectStateLayer isSelectStateLayer = (IsSelectStateLayer) LayoutInflater.from(this)
				.inflate(R.layout.three21_stuinfo_score_layout, null);
		CheckBox cb_select = (CheckBox) isSelectStateLayer.findViewById(R.id.cb_select);
		ConstraintLayout cl_name = (ConstraintLayout) isSelectStateLayer.findViewById(R.id.cl_name);
		ConstraintLayout cl_score = (ConstraintLayout) isSelectStateLayer.findViewById(R.id.cl_score);
		View space = isSelectStateLayer.findViewById(R.id.space_interval);
		if (childCount != 0) {
			space.setVisibility(View.VISIBLE);
		}
		// Tapping anywhere on the row flips its checkbox, so selecting a row for deletion does not
		// need a hit on the box itself.
		isSelectStateLayer.setOnClickListener(view -> {
			cb_select.setChecked(!cb_select.isChecked());
		});
		InfoRowHelper.setUpInputRow(this, cl_name, new String[]{
				"科目",
				"请输入科目名称",
				"0",
				"1"
		});
		InfoRowHelper.setUpInputRow(this, cl_score, new String[]{
				"成绩",
				"请输入成绩",
				"0",
				"0"
		});
		InfoRowHelper.getInputView(cl_score).setInputType(InputType.TYPE_CLASS_NUMBER);
		llScoresRoot.addView(isSelectStateLayer, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return isSelectStateLayer;
	}

	/**
	 * Passes the student id, the term id and every row's content, gathered by
	 * CountStatisticsUtils.collectScores, to the presenter fields before start(23) begins the add
	 * request.
	 */
	private void submitAdd() {
		getPresenter().submitStuId = studentId;
		getPresenter().submitId = term.getTermId();
		getPresenter().submitScores = CountStatisticsUtils.collectScores(llScoresRoot);
		getPresenter().start(23);
	}

	@Override
	protected void getIntentData() {
		studentId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		term = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		tvTitle.setText(term.getTermHoliName());
		btnSubmit.setOnClickListener(v -> {
			// Nothing is sent unless every row has both a subject and a score.
			if (validateScores(llScoresRoot)) {
				submitAdd();
			}
		});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_stu_score_mod;
	}

	@Override
	public void onInvalidateUI(Three21_DataPattern obj, int tag) {
		hideWaitDialog();
		// Tags match the numbers passed to getPresenter().start. Tag 18 carries the loaded score
		// list. Tags 23 and 24 close this page the same way after an add or a delete, so the
		// caller sees RESULT_OK in either case.
		switch (tag) {
			case 18:
				// The payload for tag 18 is cast unchecked to a TermScore list; any other payload
				// type fails when fillScores reads it.
				fillScores((List<TermScore>) obj.getData());
				break;
			case 23:
				Toast.makeText(this, obj.getMessage(), Toast.LENGTH_SHORT)
						.show();
				setResult(Activity.RESULT_OK);
				finish();
				break;
			case 24:
				Toast.makeText(this, obj.getMessage(), Toast.LENGTH_SHORT)
						.show();
				setResult(Activity.RESULT_OK);
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern obj, int tag, int mode) {
	}

	@Override
	public void onInvalidateView(Object obj, Object obj2) {
	}

	@Override
	public void onError(Throwable throwable, int tag) {
		// The wait dialog is hidden first, so it closes on every error path.
		hideWaitDialog();
		ResultException e = ExceptionHandler.handleException(throwable);
		// An error with code 100 only shows its message; every other error goes to
		// resultErrorHelper with the original throwable and tag.
		if (e.getErrCode() == 100) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		} else {
			resultErrorHelper.handler(this, null, null, tag, throwable);

		}
	}

	@Override
	protected void onLoadingTask() {
		loadScores();
	}

	@Override
	protected void setUpListener() {
		tvAddScore.setOnClickListener(v -> {
			addScoreLayer();
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "修改学生成绩");
		ToolbarHelper.setLeftClickListener((View) mFakeToolbar, (View.OnClickListener) null);
		// The right-hand text doubles as the mode toggle: its current label decides the next
		// state. The label strings here must match, or the check never enters the else branch.
		TextView tvRightConfirm = ToolbarHelper.addRightText(mFakeToolbar, "删除", v -> {
			TextView tv = ((TextView) v);
			if (TextUtils.equals("删除", tv.getText())) {
				setEditMode(true);
				tv.setText("取消");
			} else {
				setEditMode(false);
				tv.setText("删除");
			}

		});
		tvRightConfirm.setTextColor(ContextCompat.getColor(this, R.color.blue_200));
	}

	/**
	 * Reuses submitId to carry the ids of the checked rows, which fillScores stored as view tags,
	 * then starts tag 24.
	 */
	private void submitDelete() {
		getPresenter().submitId = CountStatisticsUtils.collectSelectedIds(llScoresRoot);
		getPresenter().start(24);
	}

	/**
	 * Appends one row per TermScore after any rows already present, fills in the subject and
	 * score, and tags the row with the score's id under R.id.id so that delete mode can collect
	 * it. An empty list adds nothing.
	 */
	private void fillScores(List<TermScore> scoreList) {
		for (int i = 0; i < scoreList.size(); i++) {
			ViewGroup campusViewLayout = addScoreLayer();
			View space = campusViewLayout.findViewById(R.id.space_interval);
			if (i != 0) {
				space.setVisibility(View.VISIBLE);
			}
			ConstraintLayout cl_name = campusViewLayout.findViewById(R.id.cl_name);
			ConstraintLayout cl_score = campusViewLayout.findViewById(R.id.cl_score);
			InfoRowHelper.setContent(cl_name, scoreList.get(i).getSubjectId());
			InfoRowHelper.setContent(cl_score, scoreList.get(i).getScore());
			campusViewLayout.setTag(R.id.id, scoreList.get(i).getId());
		}
	}

	private void loadScores() {
		// Shows the wait dialog that onInvalidateUI or onError later hides, then queries by
		// student and term id under tag 18.
		showWaitDialog();
		getPresenter().queryStuId = studentId;
		getPresenter().queryTermId = term.getTermId();
		getPresenter().start(18);
	}

	/**
	 * Switches every current row and the submit button between delete selection and editing.
	 * Entering delete mode clears all checks, so earlier selections never carry over, and hides
	 * the add link, so no row can appear after its checkbox has been set up. The button's listener
	 * is replaced each time to match the mode.
	 */
	private void setEditMode(boolean isEditMode) {
		int childCount = llScoresRoot.getChildCount();
		for (int i = 0; i < childCount; i++) {
			IsSelectStateLayer isSelectStateLayer = (IsSelectStateLayer) llScoresRoot.getChildAt(i);
			if (isEditMode) {
				CheckBox cb_select = ((CheckBox) isSelectStateLayer.findViewById(R.id.cb_select));
				cb_select.setChecked(false);
				cb_select.setVisibility(View.VISIBLE);
				isSelectStateLayer.setSelectMode(true);
			} else {
				isSelectStateLayer.findViewById(R.id.cb_select).setVisibility(View.GONE);
				isSelectStateLayer.setSelectMode(false);
			}
		}
		if (isEditMode) {
			btnSubmit.setText("删除");
			btnSubmit.setOnClickListener(v -> {
				if (CountStatisticsUtils.hasSelectedItem(llScoresRoot)) {
					submitDelete();
				} else {
					Toast.makeText(this, "请选择要删除的项", Toast.LENGTH_SHORT).show();
				}
			});
			tvAddScore.setVisibility(View.GONE);
			btnSubmit.setBackgroundResource(R.drawable.item_sel_gray_300);
		} else {
			btnSubmit.setText("提交");
			btnSubmit.setOnClickListener(v -> {
				if (validateScores(llScoresRoot)) {
					submitAdd();
				}
			});
			tvAddScore.setVisibility(View.VISIBLE);
			btnSubmit.setBackgroundResource(R.drawable.item_sel_yellow);
		}
	}

	/**
	 * Stops at the first row that is missing a subject or a score and toasts its 1-based position;
	 * for example, a blank score in the second row gives the message for item 2. An empty list
	 * passes, so submitting with no rows still calls submitAdd.
	 */
	private boolean validateScores(ViewGroup llScoresRoot) {
		int childCount = llScoresRoot.getChildCount();
		for (int i = 0; i < childCount; i++) {
			IsSelectStateLayer isSelectStateLayer = (IsSelectStateLayer) llScoresRoot.getChildAt(i);
			ConstraintLayout cl_name = isSelectStateLayer.findViewById(R.id.cl_name);
			ConstraintLayout cl_score = isSelectStateLayer.findViewById(R.id.cl_score);
			String subjectName = InfoRowHelper.getContent(cl_name);
			if (TextUtils.isEmpty(subjectName)) {
				Toast.makeText(this,
						TextUtils.concat("第", String.valueOf(i + 1), "成绩信息，成绩名称没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			String score = InfoRowHelper.getContent(cl_score);
			if (TextUtils.isEmpty(score)) {
				Toast.makeText(this,
						TextUtils.concat("第", String.valueOf(i + 1), "成绩信息，成绩分数没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}



}
