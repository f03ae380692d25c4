/*
 * Confirms one applicant, passed in through the launching intent, by having the user pick an
 * introducer and then submitting both ids through DjApplyPresenter. getIntentData reads the
 * applicant before initView builds two info rows from it. onLoadingTask asks for the user's
 * organisation, and onInvalidateUI stores its id for the introducer picker. The picker's choice
 * comes back through onActivityResult. The submit button posts only once an introducer is set. The
 * presenter's replies come back through onInvalidateUI, keyed by task name, and a successful post
 * closes the page with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.util.InfoRowHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class EnsurePreplanPage extends BaseActivity<DjApplyPresenter> implements
		ItemClickListener, XCallBack2Paging<SlxyDataPattern> {
	/**
	 * Only the introducer picker is started with this code, so onActivityResult uses it to tell
	 * that result apart from any other.
	 */
	private static final int REQUEST_CODE_INTRODUCER = 120;

	@BindView(R.id.cl_apply_name)
	ConstraintLayout clApplyName;
	@BindView(R.id.cl_introduce)
	ConstraintLayout clIntroduce;
	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * Read in getIntentData from the extra newIntent packs, and dereferenced in initView and
	 * submit, so callers must start the page through newIntent.
	 */
	DJApproveMemberData.BaseBean applicant;
	/**
	 * Stays null until the picker returns RESULT_OK; checkIntroducer blocks submission while it is
	 * null.
	 */
	OrganMember introducer;
	/**
	 * Null until getMyOrgan answers; the introducer picker lists this organisation's members.
	 */
	String organId;

	/**
	 * Stores the bean under INTENT_EXTRA_OBJECT, the same key getIntentData reads back.
	 */
	public static Intent newIntent(Context context, DJApproveMemberData.BaseBean bean) {
		Intent intent = new Intent(context, EnsurePreplanPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, bean);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_dev;
	}

	@Override
	protected void getIntentData() {
		applicant = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		// The applicant row gets a null click listener, so it only displays the name.
		InfoRowHelper.setupInfoRow(
				this,
				clApplyName,
				new String[]{"申请人", applicant.getName(), "0", "1"},
				null);
		// The picker lists the members of the organisation getMyOrgan brings; the current introducer
		// goes with it so it can show the existing choice, and the result arrives under
		// REQUEST_CODE_INTRODUCER.
		InfoRowHelper.setupInfoRow(
				this,
				clIntroduce,
				new String[]{"指派入党介绍人", "", "0", "0"},
				v -> {
					navigator.toOrganMember2Page(EnsurePreplanPage.this,
							organId,
							introducer,
							REQUEST_CODE_INTRODUCER);
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves any earlier introducer and the text field unchanged.
		if (requestCode == REQUEST_CODE_INTRODUCER && resultCode == RESULT_OK) {
			// The picker hands back the chosen member under the key "data", and its name is
			// mirrored into etContent.
			introducer = data.getParcelableExtra("data");
			etContent.setText(introducer.getName());
		}
	}

	@Override
	protected void onLoadingTask() {
		// The reply arrives in onInvalidateUI under "dj_get_my_organ"; until then organId is null.
		getPresenter().getMyOrgan();
	}

	@Override
	protected void setUpListener() {
		// A tap with no introducer only shows a toast and sends nothing.
		btnSubmit.setOnClickListener(v -> {
			if (checkIntroducer()) {
				submit();
			}
		});
	}

	/**
	 * Returns true only when an introducer has been picked.
	 */
	private boolean checkIntroducer() {
		if (introducer != null) {
			return true;
		}
		Toast.makeText(this, "请选择入党介绍人", Toast.LENGTH_SHORT).show();
		return false;
	}

	private void submit() {
		// The reply arrives in onInvalidateUI under "dj_post_dev_ensure".
		getPresenter().postDevEnsure(applicant.getId(), introducer.getId());
	}

	@Override
	public void onInvalidateView(Object isFirst, Object baseData) {

	}

	@Override
	public void onViewEvent(int cellType, Object data, int position, View view) {

	}

	@Override
	public void onError(Throwable error, int flag) {
		// The same failure toast is shown for every flag, including a failed getMyOrgan load,
		// which leaves organId null.
		Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern baseData, String netTaskKey) {
		// Keys other than the two handled here are ignored.
		switch (netTaskKey) {
		case "dj_get_my_organ":
			// The payload of this task is cast to Organ, and only its id is kept.
			organId = ((Organ) baseData.getData()).getId();
			break;
		// On success of the submit the page reports RESULT_OK to its caller and closes.
		case "dj_post_dev_ensure":
			Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
			break;
		}
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern baseData, String netTaskKey, int totalPagesize) {

	}

	@Override
	protected CharSequence getTitleName() {
		return "确认预备党员";
	}
}
