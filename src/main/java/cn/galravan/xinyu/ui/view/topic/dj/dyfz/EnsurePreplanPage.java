/*
 * Confirms an applicant at the probationary-member stage by choosing an introducer and posting
 * both ids through the presenter. getIntentData reads the applicant bean. initView binds the
 * applicant row and an introducer row that opens the member picker under request code 120, and
 * onLoadingTask fetches the organ whose id the picker needs. The chosen member returns in
 * onActivityResult and fills the text field. Submit refuses to post without a member, and a
 * reported post closes the page with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
public class EnsurePreplanPage extends BaseActivity<PartyPresenter>
		implements ViewEventListener, XCallBack2Paging {

	@BindView(R.id.cl_apply_name) ConstraintLayout clApplyName;
	@BindView(R.id.cl_introduce) ConstraintLayout clIntroduce;
	@BindView(R.id.et_content) EditText etContent;
	@BindView(R.id.btn_submit) Button btnSubmit;

	OrganMember introducer;

	DJApproveMemberData.BaseBean applicant;

	/**
	 * Null until loadMyOrgan answers; the introducer picker lists this organ's members.
	 */
	String organId;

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
		return "确认预备党员";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_dev;
	}

	@Override
	protected void getIntentData() {
		// This class has no intent factory, so the caller must put the applicant under
		// INTENT_EXTRA_OBJECT; otherwise applicant stays null and initView's getName call throws.
		applicant = (DJApproveMemberData.BaseBean) getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		ItemViewHelper.bindArrowItem(this, clApplyName,
				new String[]{"申请人", applicant.getName(), "0", "1"}, null);
		// Unlike EnsureDevPage, this row is clickable right away; like it, it passes the organ id
		// that loadMyOrgan brings.
		ItemViewHelper.bindArrowItem(this, clIntroduce,
				new String[]{"指派入党介绍人", "", "0", "0"}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// organId is read at tap time, not bind time, so a tap after loadMyOrgan
						// has answered passes the loaded id. Request code 120 pairs with the case
						// in onActivityResult.
						navigator.toOrganMember2Page(EnsurePreplanPage.this, 120
								, organId, introducer);
					}
				});

	}

	@Override
	protected void onLoadingTask() {
		// No wait dialog is shown here, so neither handleResult nor onError has one to hide.
		getPresenter().loadMyOrgan();
	}

	@Override
	protected void setUpListener() {
		btnSubmit.setOnClickListener(v -> {
			if (isIntroducerChosen()) {
				submitPreplan();
			}
		});
	}

	private boolean isIntroducerChosen() {
		if (introducer != null) {
			return true;
		} else {
			Toast.makeText(this, "请选择入党介绍人", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	private void submitPreplan() {
		// Uses the same presenter call as EnsureDevPage, which is why handleResult matches
		// "dj_post_dev_ensure" for the submit answer.
		getPresenter().postDevEnsure(applicant.getId(), introducer.getId());
	}

	public void onListLoaded(DataPattern data, String method, int page) {
	}

	public void handleResult(DataPattern data, String method) {
		switch (method) {
			case "dj_get_my_organ":
				// Only stored; the introducer row wired in initView reads it on each tap.
				organId = ((Organ) data.getData()).getId();
				break;
			case "dj_post_dev_ensure":
				Toast.makeText(EnsurePreplanPage.this, "提交成功", Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	/**
	 * Errors show a short message and leave the page open so the submit can be retried.
	 */
	@Override
	public void onError(Throwable error, int code) {
		Toast.makeText(EnsurePreplanPage.this, "提交失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 120:
				// A cancelled pick keeps any earlier introducer. A picked one overwrites it, and
				// its name goes into etContent.
				if (resultCode == RESULT_OK) {
					introducer = data.getParcelableExtra("data");
					etContent.setText(introducer.getName());
				}
				break;
		}
	}
}
