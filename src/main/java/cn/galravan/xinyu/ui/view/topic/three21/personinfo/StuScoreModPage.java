/*
 * Edits one term's scores for a student, with each score shown as a selectable subject/score row
 * inside llScoresRoot. onLoadingTask fetches the existing scores (request 18), and dispatchResult
 * turns the returned TermScore list into prefilled rows. The toolbar toggle switches the bottom
 * button between validating and submitting all rows (request 23) and deleting the checked rows
 * (request 24). Either success closes the page with RESULT_OK. Request inputs reach the presenter
 * through its public fields, assigned just before each start call.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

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
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.Term;
import cn.galravan.xinyu.model.entity.element.three21.TermScore;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class StuScoreModPage extends BaseActivity<UserDataPresenter> implements XCallBackPlus {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ll_scores_root)
	LinearLayout llScoresRoot;
	@BindView(R.id.tv_add_score)
	TextView tvAddScore;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * term must come with the Intent, because initView reads its name for the title and every load
	 * and submit sends its id.
	 */
	Term term;
	String studentId;


	@Override
	public void onInvalidateListAndMore(Object data, int page, int objectOff) {
		dispatchListResult((Three21_DataPattern) data, page, objectOff);
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {}

	@Override
	public void onInvalidateUI(Object data, int requestCode) {
		dispatchResult((Three21_DataPattern) data, requestCode);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_stu_score_mod;
	}

	public static Intent newIntent(Context packageContext, String studentId, Term term) {
		Intent intent = new Intent(packageContext, StuScoreModPage.class);

		intent.putExtra(INTENT_EXTRA_ID, studentId);
		intent.putExtra(INTENT_EXTRA_OBJECT, term);
		return intent;
	}

	@Override
	protected void getIntentData() {
		studentId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		term = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}


	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "修改学生成绩");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "删除", view -> {
			TextView textView = (TextView) view;
			if (TextUtils.equals("删除", textView.getText())) {
				setDeleteMode(true);
				textView.setText("取消");
			} else {
				setDeleteMode(false);
				textView.setText("删除");
			}
		}).setTextColor(ContextCompat.getColor(this, R.color.blue_200));
	}

	@Override
	protected void initView() {
		tvTitle.setText(term.getTermHoliName());
		// The submit listener is set here rather than in setUpListener. setDeleteMode replaces it,
		// and leaving delete mode installs one that also runs validateScores.
		btnSubmit.setOnClickListener(view -> {
			if (validateScores(llScoresRoot)) {
				submitScores();
			}
		});
	}

	@Override
	protected void setUpListener() {
		// Each tap appends one blank subject/score row.
		tvAddScore.setOnClickListener(view -> addScoreView());
	}

	@Override
	protected void onLoadingTask() {
		// Starts the initial fetch; rows appear only when the reply reaches dispatchResult under
		// request 18.
		loadScores();
	}

	/**
	 * Appends one row per TermScore after any rows already shown, putting subjectId and score into
	 * the inputs and the record id into the R.id.id tag. Rows added by hand carry no tag, and an
	 * empty list adds nothing.
	 */
	private void addScoreViews(List<TermScore> termScores) {
		int count = termScores.size();

		for (int i = 0; i < count; i++) {
			IsSelectStateLayer scoreItem = addScoreView();
			View spaceInterval = scoreItem.findViewById(R.id.space_interval);
			if (i != 0) {
				spaceInterval.setVisibility(View.VISIBLE);
			}
			ConstraintLayout clName = (ConstraintLayout) scoreItem.findViewById(R.id.cl_name);
			ConstraintLayout clScore = (ConstraintLayout) scoreItem.findViewById(R.id.cl_score);

			ItemViewHelper.setInputText(clName, termScores.get(i).getSubjectId());
			ItemViewHelper.setInputText(clScore, termScores.get(i).getScore());
			scoreItem.setTag(R.id.id, termScores.get(i).getId());
		}
	}


	/**
	 * Builds one blank row: its spacer is shown only if rows already exist, a tap anywhere toggles
	 * its checkbox, and the score field accepts digits only.
	 */
	private IsSelectStateLayer addScoreView() {
		int childCount = llScoresRoot.getChildCount();
		IsSelectStateLayer scoreItem = (IsSelectStateLayer) LayoutInflater.from(this).inflate(R.layout.three21_stuinfo_score_layout, null);
		CheckBox cbSelect = (CheckBox) scoreItem.findViewById(R.id.cb_select);
		ConstraintLayout clName = (ConstraintLayout) scoreItem.findViewById(R.id.cl_name);
		ConstraintLayout clScore = (ConstraintLayout) scoreItem.findViewById(R.id.cl_score);
		View spaceInterval = scoreItem.findViewById(R.id.space_interval);
		if (childCount != 0) {
			spaceInterval.setVisibility(View.VISIBLE);
		}
		scoreItem.setOnClickListener(view -> cbSelect.setChecked(!cbSelect.isChecked()));
		ItemViewHelper.bindHintItem(this, clName, new String[]{
				"科目", "请输入科目名称", "0", "1"
		});
		ItemViewHelper.bindHintItem(this, clScore, new String[]{
				"成绩", "请输入成绩", "0", "0"
		});
		ItemViewHelper.getEditText(clScore).setInputType(InputType.TYPE_CLASS_NUMBER);
		llScoresRoot.addView(scoreItem, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return scoreItem;
	}

	/**
	 * Entering delete mode unchecks and shows every checkbox and makes the button delete the
	 * checked rows. Leaving hides the checkboxes and installs a validate-then-submit listener
	 * again, and the add link and button background follow the mode.
	 */
	private void setDeleteMode(boolean deleteMode) {
		int childCount = llScoresRoot.getChildCount();
		for (int i = 0; i < childCount; i++) {
			IsSelectStateLayer layout = (IsSelectStateLayer) llScoresRoot.getChildAt(i);
			if (deleteMode) {
				CheckBox checkBox = (CheckBox) layout.findViewById(R.id.cb_select);
				checkBox.setChecked(false);
				checkBox.setVisibility(View.VISIBLE);
				layout.setSelectMode(true);
			} else {
				layout.findViewById(R.id.cb_select).setVisibility(View.GONE);
				layout.setSelectMode(false);
			}
		}
		if (deleteMode) {
			btnSubmit.setText("删除");
			btnSubmit.setOnClickListener(view -> {
				if (CheckedItemHelper.hasCheckedChild(llScoresRoot)) {
					deleteScores();
				} else {
					Toast.makeText(this, "请选择要删除的项", Toast.LENGTH_SHORT).show();
				}
			});
			tvAddScore.setVisibility(View.GONE);
			btnSubmit.setBackgroundResource(R.drawable.item_sel_gray_300);
		} else {
			btnSubmit.setText("提交");
			btnSubmit.setOnClickListener(view -> {
				if (validateScores(llScoresRoot)) {
					submitScores();
				}
			});
			tvAddScore.setVisibility(View.VISIBLE);
			btnSubmit.setBackgroundResource(R.drawable.item_sel_yellow);
		}
	}

	/**
	 * Stops at the first row with an empty subject or score and toasts its 1-based index. For
	 * example, an empty score in row 3 gives "第3成绩信息，成绩分数没有填写" (score entry 3, score not filled
	 * in). No rows counts as valid.
	 */
	private boolean validateScores(ViewGroup scoreItem) {
		int count = scoreItem.getChildCount();

		for (int i = 0; i < count; i++) {
			IsSelectStateLayer scoreView = (IsSelectStateLayer) scoreItem.getChildAt(i);
			ConstraintLayout clName = (ConstraintLayout) scoreView.findViewById(R.id.cl_name);
			ConstraintLayout clXb = (ConstraintLayout) scoreView.findViewById(R.id.cl_score);

			if (TextUtils.isEmpty(ItemViewHelper.getInputText(clName))) {
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "成绩信息，成绩名称没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (TextUtils.isEmpty(ItemViewHelper.getInputText(clXb))) {
				Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "成绩信息，成绩分数没有填写"), Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	private void loadScores() {
		showWaitDialog();

		// For the fetch, the student id goes into semesterId and the term id into accountId.
		getPresenter().semesterId = studentId;
		getPresenter().accountId = term.getTermId();
		getPresenter().start(18);
	}

	private void submitScores() {
		getPresenter().semesterId = studentId;
		getPresenter().accountId = term.getTermId();
		// Sends every row collected by collectTermScores together with the same student and term
		// ids used for the load.
		getPresenter().termScoreList = CheckedItemHelper.collectTermScores(llScoresRoot);
		getPresenter().start(23);
	}

	private void deleteScores() {
		// Sends the checked rows' ids through accountId as request 24.
		getPresenter().accountId = CheckedItemHelper.getCheckedIds(llScoresRoot);
		getPresenter().start(24);
	}

	@SuppressWarnings("unchecked")
	public void dispatchResult(Three21_DataPattern t, int requestCode) {
		hideWaitDialog();
		switch (requestCode) {
		case 18:
			// The unchecked cast expects request 18's data to be a TermScore list, and its rows
			// are appended after whatever is already shown.
			List<TermScore> termScores = (List<TermScore>) t.getData();
			addScoreViews(termScores);
			break;
		case 23:
			Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
			break;
		case 24:
			Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
			break;
		}
	}

	/**
	 * Only single-result requests are started here, so list results are ignored.
	 */
	public void dispatchListResult(Three21_DataPattern t, int page, int objectOff) {}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		ResultException resultException = ExceptionHandler.handleException(e);
		// Error code 100 shows the exception message as a short toast, and every other code goes
		// to showError4Long; the submit button is never disabled on this page, so nothing is
		// re-enabled.
		switch (resultException.getErrCode()) {
		case 100:
			Toast.makeText(this, resultException.getMessage(), Toast.LENGTH_SHORT).show();
			break;
		default:
			showError4Long(resultException.getMessage());
		}
	}
}
