/*
 * Confirms an applicant as a development target by assigning a party introducer and posting the
 * pair. The applicant bean arrives under INTENT_EXTRA_OBJECT, put there by newIntent.
 * onLoadingTask asks the presenter for the user's organ, and this page attaches the introducer
 * row's click handler only when that answer reaches handleResult. The picked member returns
 * through onActivityResult under request code 120. Submit posts the applicant and introducer ids
 * and, once the presenter reports the post, closes with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class EnsureDevPage extends BaseActivity<PartyPresenter>
		implements ViewEventListener, XCallBack2Paging {

	@BindView(R.id.cl_apply_name) ConstraintLayout clApplyName;
	@BindView(R.id.cl_introduce) ConstraintLayout clIntroduce;
	@BindView(R.id.tv_introduce) TextView tvIntroduce;
	@BindView(R.id.btn_submit) Button btnSubmit;

	/**
	 * Null until the member picker returns RESULT_OK. Submit is refused while it is null, and the
	 * current value is handed back to the picker on each open.
	 */
	OrganMember introducer;

	/**
	 * Filled by getIntentData and read by initView for the name row, so a launch without the extra
	 * leaves it null and initView's getName call throws.
	 */
	DJApproveMemberData.BaseBean applicant;

	@Override
	public void onViewEvent(int eventId, Object item, int position, View view) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String method, int page) {
		onListLoaded((DataPattern) data, method, page);
	}

	@Override
	public void onInvalidateUI(Object data, String method) {
		handleResult((DataPattern) data, method);
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {

	}

	@Override
	protected CharSequence getTitleName() {
		return "确认发展对象";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_dev;
	}

	public static Intent newIntent(Context context,
	                               DJApproveMemberData.BaseBean bean) {
		Intent intent = new Intent(context, EnsureDevPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, bean);
		return intent;
	}

	@Override
	protected void getIntentData() {
		applicant = (DJApproveMemberData.BaseBean) getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		ItemViewHelper.bindArrowItem(this, clApplyName,
				new String[]{"申请人", applicant.getName(), "0", "1"}, null);

	}

	@Override
	protected void setUpListener() {
		btnSubmit.setOnClickListener(v -> {
			if (isIntroducerChosen()) {
				submitEnsure();
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		requestDevData();
	}

	private boolean isIntroducerChosen() {
		if (introducer != null) {
			return true;
		} else {
			Toast.makeText(this, "请选择入党介绍人", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	private void requestDevData() {
		// The wait dialog stays up until handleResult or onError hides it.
		showWaitDialog();
		getPresenter().loadMyOrgan();
	}

	private void submitEnsure() {
		// Both ids are read at click time. introducer is non-null here because the click listener
		// calls this only after isIntroducerChosen passes.
		getPresenter().postDevEnsure(applicant.getId(), introducer.getId());
	}

	public void onListLoaded(DataPattern data, String method, int page) {
	}

	public void handleResult(DataPattern data, String method) {
		hideWaitDialog();
		switch (method) {
			case "dj_get_my_organ":
				Organ organ = (Organ) data.getData();
				// Bound here rather than in initView because the picker needs the loaded organ's
				// id; the captured organ is reused on every later tap.
				ItemViewHelper.bindArrowItem(this, clIntroduce,
						new String[]{"指派入党介绍人", "", "1", "0"},
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Request code 120 must match the case in onActivityResult, or the
								// picked member is never read back.
								navigator.toOrganMember2Page(EnsureDevPage.this, 120, organ.getId(), introducer);
							}
						});
				break;
			case "dj_post_dev_ensure":
				Toast.makeText(EnsureDevPage.this, "提交成功", Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onError(Throwable error, int code) {
		hideWaitDialog();
		resultErrorHelper.handler(this, null, null, code, error);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 120:
				// A cancelled pick keeps the earlier introducer and label. A successful one
				// expects the member under the "data" extra.
				if (resultCode == RESULT_OK) {
					introducer = data.getParcelableExtra("data");
					tvIntroduce.setText(introducer.getName());
				}
				break;
		}
	}
}
