/*
 * Drives a screen where an activity application is reviewed and then passed or rejected. Loading
 * is a chain through the presenter: the activity detail (request 12) arrives first and triggers
 * the rule list (11), and picking a rule whose isMultiple is 1 triggers the level list (10). Every
 * request is prepared by writing fields on the shared presenter and then calling start with its
 * code. Each result comes back through onInvalidateUI under that same code. A successful pass (14)
 * or reject (15) returns RESULT_OK and closes the page.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.zhcp.ActDetailBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ActLevelBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRuleBean;
import cn.galravan.xinyu.ui.view.zhcp.common.RecordListHelper;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ZhcpPresenter.class)
public class ShenHeActPage extends BaseActivity<ZhcpPresenter>
		implements XCallBackPlus<Zhcp_DataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.cl_rule)
	ConstraintLayout clRule;
	@BindView(R.id.cl_level)
	ConstraintLayout clLevel;
	@BindView(R.id.cl_level_score)
	ConstraintLayout clLevelScore;
	@BindView(R.id.et_level_msg)
	EditText etLevelInput;
	@BindView(R.id.et_remark)
	EditText etRemark;
	@BindView(R.id.btn_reject)
	TextView btnReject;
	@BindView(R.id.btn_pass)
	TextView btnPass;

	/**
	 * Id of the activity under review, read from the intent. It is the presenter's actId for the
	 * detail and its mainId for the rule, pass and reject requests.
	 */
	String activityId;
	/**
	 * Id of the selected rule, taken from the rule bean. It is reset to empty when the spinner's
	 * first entry is chosen, and validatePass refuses while it is empty.
	 */
	String ruleId;
	/**
	 * Id of the selected level. It is cleared whenever a new rule is picked or the level spinner
	 * returns to its first entry, and submitPass then falls back to the manually typed score.
	 */
	String levelMulId;
	/**
	 * Score sent with a pass: either the chosen level's score or the manual input text when no
	 * level is selected.
	 */
	String levelScore;

	/**
	 * The id travels under INTENT_EXTRA_ID, and getIntentData reads it back into activityId.
	 */
	public static Intent getStartIntent(Context context, String activityId) {
		Intent intent = new Intent(context, ShenHeActPage.class);
		intent.putExtra(INTENT_EXTRA_ID, activityId);
		return intent;
	}

	@Override
	protected void getIntentData() {
		activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	public void onError(Throwable throwable, int i_call_back_flag) {
		// Dismisses the wait dialog shown by a submit click, so a failed pass or reject leaves the
		// form usable again. The request code is passed on to the error helper.
		hideWaitDialog();
		resultErrorHelper.handler(ShenHeActPage.this, null, null, i_call_back_flag, throwable);
	}

	@Override
	protected void onLoadingTask() {
		loadActDetail();
	}

	@Override
	protected void setUpListener() {
		// Rejecting needs only a remark; no rule or level is required.
		btnReject.setOnClickListener(view -> {
			if (validateRemark()) {
				showWaitDialog();
				submitReject();
			}
		});

		btnPass.setOnClickListener(view -> {
			if (validatePass()) {
				showWaitDialog();
				submitPass();
			}
		});
	}

	private boolean validateRemark() {
		if (!TextUtils.isEmpty(etRemark.getText())) {
			return true;
		} else {
			Toast.makeText(this, "请输入备注", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * Checks run in order and stop at the first failure with a toast: rule, then remark, then
	 * level. The visibility of the manual input decides which level check applies: a visible input
	 * must hold text, otherwise a level must be selected.
	 */
	private boolean validatePass() {
		if (TextUtils.isEmpty(ruleId)) {
			Toast.makeText(this, "请选择加分规则", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(etRemark.getText())) {
			Toast.makeText(this, "请输入备注", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (etLevelInput.getVisibility() == View.VISIBLE) {
			if (TextUtils.isEmpty(etLevelInput.getText())) {
				Toast.makeText(this, "请手动输入活动等级", Toast.LENGTH_SHORT).show();
				return false;
			} else {
				return true;
			}
		} else {
			if (TextUtils.isEmpty(levelMulId)) {
				Toast.makeText(this, "请选择活动等级", Toast.LENGTH_SHORT).show();
				return false;
			}

		}
		return true;
	}

	/**
	 * The detail is read by the presenter's actId; the rules and levels share its mainId, so each
	 * of those loads sets it right before start.
	 */
	private void loadActDetail() {
		getPresenter().actId = activityId;
		getPresenter().start(12);
	}

	private void loadLevels(String ruleId) {
		getPresenter().mainId = ruleId;
		getPresenter().start(10);
	}

	private void loadRules() {
		getPresenter().mainId = activityId;
		getPresenter().start(11);
	}

	private void submitPass() {
		// Without a selected level, the manually entered value is used as the score
		if (TextUtils.isEmpty(levelMulId))
			levelScore = etLevelInput.getText().toString();
		getPresenter().actionType = 2;
		getPresenter().ruleId = ruleId;
		// mainId must be set back to the activity id here, because loadLevels last left it holding
		// the rule id.
		getPresenter().mainId = activityId;
		getPresenter().levelMulId = levelMulId;
		getPresenter().levelScore = levelScore;
		getPresenter().remark = etRemark.getText().toString();

		// The presenter reads the fields set above when request 14 runs, so they must all be
		// assigned before start.
		getPresenter().start(14);
	}

	private void submitReject() {
		getPresenter().mainId = activityId;
		getPresenter().actionType = 3;
		getPresenter().remark = etRemark.getText().toString();

		// Request 15 uses actionType 3, where a pass uses 2.
		getPresenter().start(15);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setToolbarTitle(mFakeToolbar, "活动申请审核");
		ToolbarHelper.setBackClick(mFakeToolbar, null);
	}

	private void showActDetail(ActDetailBean bean) {
		tvTitle.setText(bean.getActTitle());
		tvContent.setText(bean.getActivityContent());

	}

	/**
	 * The spinner's first entry counts as no choice, so a selected index n maps to list entry n-1;
	 * for example, index 2 picks list.get(1).
	 */
	private void showRules(List<ActRuleBean> list) {
		InfoRowHelper.setRow(
				this.clRule,
				new String[]{"加分规则", "1"},
				R.layout.subs_string_value,
				RecordListHelper.buildRuleAdapter(list),
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
						if (index != 0) {
							// Changing the rule drops any level or typed score chosen for the
							// previous rule.
							levelMulId = "";
							etLevelInput.setText("");
							ruleId = list.get(index - 1).getBcId();
							// A rule with isMultiple 1 takes its score from a level list fetched
							// for it and shows the score row. A rule with isMultiple 0 hides both
							// level rows and asks for a typed score. Any other value leaves the
							// rows as they were.
							if (list.get(index - 1).getIsMultiple() == 1) {
								loadLevels(ruleId);
								InfoRowHelper.setTextRow(
										ShenHeActPage.this, clLevelScore,
										new String[]{"活动分数", "", "0", "0"}, null);
								InfoRowHelper.getValueView(clLevelScore).setTextSize(16);
								clLevelScore.setVisibility(View.VISIBLE);
								etLevelInput.setVisibility(View.GONE);
							} else if (list.get(index - 1).getIsMultiple() == 0) {

								clLevel.setVisibility(View.GONE);
								clLevelScore.setVisibility(View.GONE);
								etLevelInput.setVisibility(View.VISIBLE);
							}
						} else {
							ruleId = "";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {

					}
				}
		);
		InfoRowHelper.getValueView(clRule).setTextSize(16);
		InfoRowHelper.getSpinner(clRule).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
		InfoRowHelper.getSpinner(clRule).setBackgroundResource(R.drawable.subs_spinner_bg);
	}

	/**
	 * Uses the same first-entry offset as the rule spinner. Choosing a level copies its score into
	 * both the score row and levelScore.
	 */
	private void showLevels(List<ActLevelBean> list) {
		InfoRowHelper.setRow(
				this.clLevel,
				new String[]{"活动等级", "1"},
				R.layout.subs_string_value,
				RecordListHelper.buildLevelAdapter(list),
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
						if (index != 0) {
							InfoRowHelper.setRowValue(clLevelScore, String.valueOf(list.get(index - 1).getScore()));
							levelMulId = list.get(index - 1).getBcMulId();
							levelScore = String.valueOf(list.get(index - 1).getScore());
						} else {
							// Only the id is cleared here, so validatePass refuses until a level
							// is chosen again.
							levelMulId = "";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {

					}
				}
		);
		InfoRowHelper.getValueView(clLevel).setTextSize(16);
		InfoRowHelper.getSpinner(clLevel).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
		InfoRowHelper.getSpinner(clLevel).setBackgroundResource(R.drawable.subs_spinner_bg);

	}


	@Override
	public void onInvalidateUI(Zhcp_DataPattern tZhcp_DataPattern, int requestCode) {
		switch (requestCode) {
			case 12:
				showActDetail((ActDetailBean) tZhcp_DataPattern.getData());
				// Rules are requested from inside the detail handler, so they are always fetched
				// after the detail is shown.
				loadRules();
				break;
			case 11:
				showRules((List<ActRuleBean>) tZhcp_DataPattern.getData());
				// The page switches to its content state only when the rules arrive, which is the
				// last step of the initial chain.
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 10:
				showLevels((List<ActLevelBean>) tZhcp_DataPattern.getData());
				// The level row is shown only after its list has arrived and been filled.
				clLevel.setVisibility(View.VISIBLE);
				break;
			case 14:
			case 15:
				// RESULT_OK tells the launching screen that the pass or reject went through.
				setResult(RESULT_OK);
				ShenHeActPage.this.finish();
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
		return R.layout.zhcp_tec_shenhe;
	}
}
