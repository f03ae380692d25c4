/*
 * Runs a short quiz for one lesson: four single-choice questions and one free-text answer, each on
 * its own ViewFlipper page, reached with the previous and next buttons. On loading, the page asks
 * QueryPresenter for a saved draft and fills the form from it. The answers are collected from the
 * views in page order into a five-slot array, which is either saved as a draft (from the toolbar
 * or the back-press dialog) or submitted from the last page. Next is enabled only when the current
 * page is answered, and the text page uses a length rule. Results arrive in onInvalidateUI by
 * request type, and failures in onError by pull type.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.EduScoreAnswer;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * nucleus reads this annotation to create the QueryPresenter that getPresenter returns.
 */
@RequiresPresenter(QueryPresenter.class)
public class SZEduAnswerPage extends BaseActivity<QueryPresenter>
		implements XCallBack2Paging {
	/**
	 * Intent extra key, prefixed with the class name so it does not collide with other extras.
	 */
	private static final String EXTRA_LESSON = SZEduAnswerPage.class.getSimpleName() + ".Lesson";
	/**
	 * Maps a stored option letter to the child index of its RadioButton in a quiz RadioGroup. Only
	 * "A" to "D" are present. Any other letter returns null, and unboxing that null in fillForm
	 * throws.
	 */
	HashMap<String, Integer> optionIndexMap = new HashMap<String, Integer>() {{
		put("A", 0);
		put("B", 1);
		put("C", 2);
		put("D", 3);
	}};
	@BindView(R.id.vf_quiz)
	ViewFlipper mVfQuiz;
	@BindView(R.id.btn_pre)
	Button mBtnPre;
	@BindView(R.id.btn_next)
	Button mBtnNext;
	@BindView(R.id.rg_quiz1)
	RadioGroup mQuiz1;
	@BindView(R.id.rg_quiz2)
	RadioGroup mQuiz2;
	@BindView(R.id.rg_quiz3)
	RadioGroup mQuiz3;
	@BindView(R.id.rg_quiz4)
	RadioGroup mQuiz4;
	@BindView(R.id.text_input_content1)
	TextInputLayout tilEnd1;
	@BindView(R.id.et_end1)
	EditText mEtEndTxt1;
	List<String> answerList;
	EduLesson lesson;
	boolean saveRequested;

	/**
	 * The lesson travels as a Parcelable extra. Every later use of lesson assumes newIntent put it
	 * there.
	 */
	public static Intent newIntent(@NonNull Context context, EduLesson lesson) {
		Intent intent = new Intent(context, SZEduAnswerPage.class);
		intent.putExtra(EXTRA_LESSON, lesson);
		return intent;
	}

	@Override
	protected void getIntentData() {
		lesson = getIntent().getParcelableExtra(EXTRA_LESSON);
	}

	@Override
	protected CharSequence getTitleName() {
		return lesson.getName() + "问答";
	}

	@Override
	protected void initView() {
		// 6 is only the initial capacity. collectAnswers inserts one entry per page of the
		// flipper.
		answerList = new ArrayList<>(6);
	}

	@Override
	public void onBackPressed() {
		// The positive button saves a draft and waits for the "SAVE" result. The negative button
		// leaves without saving.
		DialogUtils.getConfirmDialog(this, "退出保存", "请问，是否保存草稿箱？",
				(dialog, which) -> {
					showWaitDialog();
					// false marks this save as coming from the back-press dialog, as opposed to
					// the toolbar save action.
					saveRequested = false;
					// The save result comes back as "SAVE" in onInvalidateUI. The wait dialog
					// shown above is hidden there or in onError.
					saveAnswers(getAnswers(), lesson.getId());
				},
				(dialog, which) -> finish()
		).show();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.edu_answer;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The inflated menu supplies action_save, which onOptionsItemSelected handles.
		getMenuInflater().inflate(R.menu.menu_common_save_edit, menu);
		return true;
	}

	@Override
	public void onError(Throwable e, int pullType) {
		hideWaitDialog();
		// Maps the throwable to a numeric code. Only the codes listed below get their own
		// messages; the rest go to resultErrorHelper.
		int errCode = ExceptionHandler.handleException(e).getErrCode();
		// Any other pull type only hides the wait dialog and shows no message.
		switch (pullType) {
			case 6:
				// When a request of type 6 fails, the collected answers are discarded before the
				// error is reported.
				answerList.clear();
				switch (errCode) {
					case 20:
						showError(R.string.error_permisson, 0);
						break;
					case 100:
						showError(R.string.error_no_teacher, 0);
						break;
					case 101:
						showError(R.string.error_params_lost, 0);
						break;
					default:
						resultErrorHelper.handler(this, null,
								null, pullType, e);
						break;
				}
				break;
			case 5:
				switch (errCode) {
					case 100:
						// For type 5, code 100 is shown as "no draft saved last time" rather than
						// as an error.
						showInfo("没有上次保存的草稿");
						break;
					default:
						resultErrorHelper.handler(this, null,
								null, pullType, e);
						break;
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		// Requests the saved draft. A result comes back as "EDIT" and fills the form.
		loadAnswers();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_save:
				showWaitDialog();
				saveRequested = true;
				saveAnswers(getAnswers(), lesson.getId());
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void setUpListener() {
		// One listener serves all four groups, because any check only has to enable next.
		mQuiz1.setOnCheckedChangeListener(checkedChangeListener);
		mQuiz2.setOnCheckedChangeListener(checkedChangeListener);
		mQuiz3.setOnCheckedChangeListener(checkedChangeListener);
		mQuiz4.setOnCheckedChangeListener(checkedChangeListener);
		// Only the free-text field gets the length watcher and the copy-paste block.
		mEtEndTxt1.addTextChangedListener(new AnswerLengthWatcher(tilEnd1));
		disableCopyPaste(mEtEndTxt1);
	}

	@OnClick({R.id.btn_pre, R.id.btn_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_pre:
				// ViewFlipper wraps from the first page to the last, but reaching the first page
				// hides this button, so taps do not get there.
				mVfQuiz.showPrevious();
				// Each flipper page carries a tag. "first" hides the previous button and "last"
				// turns next into submit.
				String preTag = (String) mVfQuiz.getCurrentView().getTag();
				// Moving back always leaves the last page, so the label returns to next.
				mBtnNext.setText(R.string.edu_next);
				if ("first".equals(preTag)) {
					mBtnPre.setEnabled(false);
					mBtnPre.setVisibility(View.GONE);
				} else {
					mBtnPre.setVisibility(View.VISIBLE);
					mBtnPre.setEnabled(true);
				}
				break;
			case R.id.btn_next: {
				// The button text doubles as the page state. The literal must match exactly what
				// R.string.submit renders, including the space, or submit is never reached.
				if (StringUtils.isEqual("提 交", mBtnNext.getText().toString())) {
					showWaitDialog();
					// Collects every page, not just the visible one. Success comes back as
					// "SUBMIT".
					submitAnswers(getAnswers(), lesson.getId());
				} else {
					mVfQuiz.showNext();
					// Disabled right after moving forward. updateNextButtonState at the end of
					// this method re-enables it if the new page is already answered.
					mBtnNext.setEnabled(false);
					String nextTag = (String) mVfQuiz.getCurrentView().getTag();
					mBtnPre.setEnabled(true);
					mBtnPre.setVisibility(View.VISIBLE);
					if ("last".equals(nextTag)) {
						mBtnNext.setText(R.string.submit);
					} else {
						mBtnNext.setText(R.string.edu_next);
					}
				}
			}
			break;
			default:
				break;
		}
		// Runs after either button and recomputes next from the page now shown. For example, going
		// back to an answered choice page enables it again.
		updateNextButtonState();
	}

	/**
	 * Shared by all four RadioGroups. Any selection allows moving on.
	 */
	RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
			mBtnNext.setEnabled(true);
		}
	};

	/**
	 * Assumes every flipper page is a ViewGroup whose second child is either the RadioGroup or a
	 * NestedScrollView wrapping the text input. Any other layout leaves the button state
	 * unchanged.
	 */
	private void updateNextButtonState() {
		ViewGroup viewGroup = (ViewGroup) mVfQuiz.getCurrentView();
		View view = viewGroup.getChildAt(1);
		if (view instanceof RadioGroup) {
			RadioGroup radioGroup = (RadioGroup) view;
			int childCount = radioGroup.getChildCount();
			// The button ends enabled at the first checked option. If none is checked, the last
			// pass leaves it disabled, and a group with no children leaves it unchanged.
			for (int j = 0; j < childCount; j++) {
				RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);
				if (radioButton.isChecked()) {
					mBtnNext.setEnabled(true);
					break;
				} else {
					mBtnNext.setEnabled(false);
				}
			}
		} else if (view instanceof NestedScrollView) {
			NestedScrollView nestedScrollView = (NestedScrollView) view;
			// The field is found by its tag "edit" inside the TextInputLayout, not by id, so the
			// layout must keep that tag.
			EditText editText =
					((TextInputLayout) nestedScrollView.getChildAt(0))
							.findViewWithTag("edit");
			int length = editText.getText().length();
			editText.length();
			// Uses the same 50 to 200 character range, inclusive, as AnswerLengthWatcher.
			if (length > 200 || length < 50) {
				mBtnNext.setEnabled(false);
			} else {
				mBtnNext.setEnabled(true);
			}
		}
	}

	private void collectAnswers() {
		// Walks pages in flipper order, so each answer's index equals its page index.
		int childCount = mVfQuiz.getChildCount();
		for (int i = 0; i < childCount; i++) {
			// The cast requires every flipper page to be a LinearLayout, a stricter rule than the
			// ViewGroup that updateNextButtonState accepts.
			LinearLayout ll = (LinearLayout) mVfQuiz.getChildAt(i);
			ViewGroup viewGroup = (ViewGroup) ll;
			View view = viewGroup.getChildAt(1);
			if (view instanceof RadioGroup) {
				// An empty string stands for an unanswered choice question.
				answerList.add(i, "");
				RadioGroup radioGroup = (RadioGroup) view;
				int buttonCount = radioGroup.getChildCount();
				for (int j = 0; j < buttonCount; j++) {
					RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);
					if (radioButton.isChecked()) {
						CharSequence selcedTxt = radioButton.getText();
						// The answer letter is the first character of the option label. Labels
						// must therefore start with a letter that optionIndexMap knows.
						String sel = selcedTxt.toString().substring(0, 1);
						answerList.set(i, sel);
						break;
					}
				}
			} else if (view instanceof NestedScrollView) {
				NestedScrollView nestedScrollView = (NestedScrollView) view;
				EditText editText =
						((TextInputLayout) nestedScrollView.getChildAt(0))
								.findViewWithTag("edit");
				// The text is taken as typed, with no length check here. The 50 to 200 rule only
				// controls the next button.
				answerList.add(i, editText.getText().toString());
			}
		}
	}

	private String[] getAnswers() {
		collectAnswers();
		// Five slots: the four choice answers followed by the free-text answer.
		String[] answers = new String[5];
		// toArray fills the given array when the list fits and sets the slot after the last entry
		// to null. For example, with four entries the fifth slot is null.
		answerList.toArray(answers);
		return answers;
	}

	private void submitAnswers(String[] answers, String lid) {
		// Success comes back as "SUBMIT" in onInvalidateUI, and failures arrive in onError.
		getPresenter().submitAnswers(answers, lid);
	}

	private void loadAnswers() {
		getPresenter().loadScoreAnswer(lesson.getId());
	}

	private void saveAnswers(String[] answers, String lid) {
		getPresenter().saveAnswers(answers, lid);
	}

	/**
	 * Restores a loaded draft. Each empty field is skipped, so its control keeps its current
	 * state.
	 */
	private void fillForm(EduScoreAnswer eduScoreAnswer) {
		// Any restored choice fires checkedChangeListener and enables next, whichever page is
		// showing at the time.
		String ans5 = eduScoreAnswer.getTitle5();
		if (!StringUtils.isEmpty(ans5)) {
			// setText triggers AnswerLengthWatcher, which also updates the error text and the next
			// button.
			mEtEndTxt1.setText(ans5);
			// Runs after the watcher has already set the button from setText. Its result replaces
			// the watcher's decision.
			if (mEtEndTxt1.getText().length() < 200) {
				mBtnNext.setEnabled(true);
			} else {
				mBtnNext.setEnabled(false);
			}

		}
		String ans4 = eduScoreAnswer.getTitle4();
		if (!StringUtils.isEmpty(ans4)) {
			RadioButton radioBtn4 = (RadioButton)
					mQuiz4.getChildAt(optionIndexMap.get(ans4));
			radioBtn4.setChecked(true);
		}
		String ans3 = eduScoreAnswer.getTitle3();
		if (!StringUtils.isEmpty(ans3)) {
			RadioButton radioBtn3 = (RadioButton)
					mQuiz3.getChildAt(optionIndexMap.get(ans3));
			radioBtn3.setChecked(true);
		}
		String ans2 = eduScoreAnswer.getTitle2();
		if (!StringUtils.isEmpty(ans2)) {
			RadioButton radioBtn2 = (RadioButton)
					mQuiz2.getChildAt(optionIndexMap.get(ans2));
			radioBtn2.setChecked(true);
		}
		String ans1 = eduScoreAnswer.getTitle1();
		if (!StringUtils.isEmpty(ans1)) {
			RadioButton radioBtn1 = (RadioButton)
					mQuiz1.getChildAt(optionIndexMap.get(ans1));
			radioBtn1.setChecked(true);
		}
	}

	@Override
	public void onInvalidateUI(Object data, String requestType) {
		// The cast throws if a result is not a DataPattern.
		DataPattern emptyPagingEntity = (DataPattern) data;
		hideWaitDialog();
		int resID = 0;
		switch (requestType) {
			case "EDIT":
				// An "EDIT" response carries an EduScoreAnswer with the saved draft.
				EduScoreAnswer eduScoreAnswer = (EduScoreAnswer) emptyPagingEntity.getData();
				fillForm(eduScoreAnswer);
				break;
			case "SUBMIT":
				// A successful submit returns RESULT_OK to the caller and closes the page.
				resID = R.string.submit_success;
				// setResult must come before finish for the caller to receive RESULT_OK.
				setResult(RESULT_OK);
				finish();
				break;
			case "SAVE":
				resID = R.string.save_success;
				if (!saveRequested) {
					setResult(RESULT_OK);
					finish();
				}
				setResult(RESULT_OK);
				finish();
				break;
			default:
				break;
		}
		// resID stays 0 for "EDIT" and unknown types, so no success message appears.
		if (resID != 0) {
			showSucceed(resID);
		}
	}

	/**
	 * Left empty: this page does nothing for these callbacks.
	 */
	@Override
	public void onInvalidateView(Object data, Object type) {
	}

	@Override
	public void onInvalidateListAndMore(Object data, String type, int mCurPageIdx) {

	}

	/**
	 * Shows the length status under the text field and gates the next button. Valid lengths are 50
	 * to 200 characters inclusive. For example, 49 is rejected and both 50 and 200 pass.
	 */
	class AnswerLengthWatcher implements TextWatcher {
		TextInputLayout errorLayout;

		AnswerLengthWatcher(TextInputLayout ll) {
			this.errorLayout = ll;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Counts UTF-16 chars, so each Chinese character counts once while a character outside
			// the Basic Multilingual Plane counts twice.
			if (s.length() < 50) {
				errorLayout.setErrorTextAppearance(R.style.TILErrorStyle);
				errorLayout.setError("小于50字，无法提交");
				mBtnNext.setEnabled(false);
			} else if (s.length() > 200) {
				errorLayout.setErrorTextAppearance(R.style.TILErrorStyle);
				errorLayout.setError("大于200字，无法提交");
				mBtnNext.setEnabled(false);
			} else {
				// The in-range note uses TILCountStyle2 instead of the error style, so the same
				// error slot shows a positive message.
				errorLayout.setErrorTextAppearance(R.style.TILCountStyle2);
				errorLayout.setError("您已经可以安心的提交了.");
				mBtnNext.setEnabled(true);
			}
		}
	}

	public void disableCopyPaste(final EditText editText) {
		if (editText == null)
			return;
		try {
			// Consuming the long click prevents the selection and paste menu from starting.
			editText.setOnLongClickListener(new View.OnLongClickListener() { // Disable copy/paste events
				@Override
				public boolean onLongClick(View v) {
					return true;
				}
			});
			editText.setLongClickable(false); // Disable copy/paste events
			editText.setOnTouchListener(new View.OnTouchListener() { // Disable cursor handle, and copy/paste button
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Selection is switched off on every touch-down. Returning false lets normal
					// touch handling, such as placing the cursor and typing, continue.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						disableSelection(editText);
					}
					return false;
				}
			});
			// Returning false from onCreateActionMode cancels the copy and paste action mode
			// before it is shown.
			editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() { // Disable copy/paste action item
				@Override
				public boolean onCreateActionMode(ActionMode mode, Menu menu) {
					return false;
				}

				@Override
				public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
					return false;
				}

				@Override
				public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
					return false;
				}

				@Override
				public void onDestroyActionMode(ActionMode mode) {
				}
			});
		} catch (Exception e) {
			// A failure is only printed, and the field stays editable with whatever copy and paste
			// blocking was already applied.
			e.printStackTrace();
		}
	}

	/**
	 * Uses reflection on private TextView and Editor fields to switch off the insertion and
	 * selection handles. If those fields are absent, the exception is only printed and the field
	 * stays usable with its handles enabled.
	 */
	private void disableSelection(EditText editText) {
		// Called on every touch-down, so the reflective lookups run each time, not once.
		try {
			Field editorField = TextView.class.getDeclaredField("mEditor"); // Disable cursor handle
			editorField.setAccessible(true);
			Object editorObject = editorField.get(editText);

			Class<?> editorClass = Class.forName("android.widget.Editor");
			Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
			mInsertionControllerEnabledField.setAccessible(true);
			mInsertionControllerEnabledField.set(editorObject, false);

			Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
			mSelectionControllerEnabledField.setAccessible(true);
			mSelectionControllerEnabledField.set(editorObject, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
