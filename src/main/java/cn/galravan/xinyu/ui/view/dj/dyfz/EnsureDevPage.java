/*
 * Lets the user confirm a member as a development object by choosing an introducer and submitting.
 * The member's item comes in the start intent. Loading fetches the user's own organ, and that
 * reply makes the introducer row open a member picker for that organ. The picked member comes back
 * through onActivityResult. Submit posts the item's id with the introducer's id, and on success
 * the page finishes with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.ui.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.module.helper.InfoRowHelper;
import cn.galravan.xinyu.module.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class EnsureDevPage extends BaseActivity<DjApplyPresenter> implements
		ItemClickListener,
		XCallBack2Paging<SlxyDataPattern> {
	/**
	 * Request code for the introducer picker, checked in onActivityResult.
	 */
	private static final int REQUEST_SELECT_MEMBER = 0x78;
	@BindView(R.id.cl_apply_name)
	ConstraintLayout clApplyName;
	@BindView(R.id.cl_belong_organ)
	ConstraintLayout clBelongOrgan;
	@BindView(R.id.cl_introduce)
	ConstraintLayout clIntroduce;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	/**
	 * Null until an introducer is picked; submit is blocked while it is null.
	 */
	OrganMember selectedMember;
	/**
	 * Read from the start intent; its id is the first argument of the submission.
	 */
	DJApproveMemberData.BaseBean applicantBean;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_dev;
	}

	@Override
	protected CharSequence getTitleName() {
		return "确认发展对象";
	}

	public static Intent getStartIntent(Context context, DJApproveMemberData.BaseBean data) {
		Intent intent = new Intent(context, EnsureDevPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, data);
		return intent;
	}

	@Override
	protected void getIntentData() {
		// Read with the same INTENT_EXTRA_OBJECT key that getStartIntent writes.
		applicantBean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		// The rows for the current user's name and organ get no click listener, so they are
		// display only.
		InfoRowHelper.setupRow(this, clApplyName,
				new String[]{"申请人", userDataProvider.getUserPropertyDJ("dj_user_name"), "0", "0"},
				null);
		InfoRowHelper.setLabelColor(clApplyName, R.color.black_opacity_54);
		InfoRowHelper.setupRow(this, clBelongOrgan,
				new String[]{"党组织", userDataProvider.getUserPropertyDJ("dj_user_organ"), "0", "0"},
				null);
		InfoRowHelper.setLabelColor(clBelongOrgan, R.color.black_opacity_54);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_SELECT_MEMBER:
				// A cancelled picker leaves any earlier selection and the row text unchanged.
				if (resultCode != RESULT_OK) return;
				selectedMember = data.getParcelableExtra("data");
				InfoRowHelper.setValue(clIntroduce, selectedMember.getName());
				break;
			default:
				break;
		}
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		// No state view is passed because this page has none. The wait dialog is hidden so a
		// failed load or submit does not leave it showing.
		resultErrorHelper.handler(this, null, null, requestCode, e);
	}

	private boolean checkMemberSelected() {
		// Shows a prompt to pick an introducer and returns false instead of submitting.
		if (selectedMember != null) return true;
		Toast.makeText(this, "请选择入党介绍人", Toast.LENGTH_SHORT).show();
		return false;
	}

	private void loadMyOrgan() {
		showWaitDialog();
		getPresenter().getMyOrgan();
	}

	@Override
	protected void onLoadingTask() {
		loadMyOrgan();
	}

	@Override
	protected void setUpListener() {
		btnSubmit.setOnClickListener(view -> {
			if (checkMemberSelected()) {
				submitEnsure();
			}
		});
	}

	private void submitEnsure() {
		// Runs only after checkMemberSelected, so selectedMember is non-null here.
		getPresenter().postDevEnsure(applicantBean.getId(), selectedMember.getId());
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern data, String requestType) {
		hideWaitDialog();
		switch (requestType) {
			case "dj_post_dev_ensure":
				Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
				// RESULT_OK is set before finish so the caller receives it; DyfzMainPage then
				// refreshes its list.
				setResult(RESULT_OK);
				finish();
				break;
			case "dj_get_my_organ":
				// The introducer row gets its click handler only when the organ arrives, so the
				// picker cannot open before the organ id is known.
				Organ organ = (Organ) data.getData();
				InfoRowHelper.setupRow(this, clIntroduce,
						new String[]{"指派入党介绍人", "", "1", "0"},
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// The current selection is passed to the picker along with the
								// organ id.
								navigator.toOrganMember2Page(EnsureDevPage.this,
										organ.getId(), selectedMember, REQUEST_SELECT_MEMBER);
							}
						});
				InfoRowHelper.setLabelColor(clIntroduce, R.color.black_opacity_54);
				InfoRowHelper.setValueColor(clIntroduce, R.color.blue_200);
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern data, String requestType, int option) {

	}

	@Override
	public void onInvalidateView(Object data, Object requestType) {

	}

	@Override
	public void onItemClick(int eventType, Object params, int absolutePosition, View itemView) {

	}
}
