/*
 * Runs a membership application as three pages in a ViewFlipper: an intro page with an apply
 * button, a radio list of organizations, and a page with a radio list of members, a text input and
 * a submit button. Data comes from PartyPresenter: onLoadingTask sends request 90, and finished
 * loads return through onInvalidateUI to handleDataResult. That method branches on an identity
 * string to fill the header text and the two radio groups, or to close after a successful submit.
 * The chosen organization and member live in selectedOrgan and selectedMember, which are set from
 * radio-button tags and read when loading members and submitting.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.UserInfo;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 类描述：申请入党<br/>
 */
@RequiresPresenter(PartyPresenter.class)
public class Apply4OrganPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {

	@BindView(R.id.btn_apply)
	Button btnApply;

	@BindView(R.id.tv_unit)
	TextView tvUnit;

	@BindView(R.id.rg_organ_root)
	RadioGroup rgOrganRoot;

	@BindView(R.id.btn_next)
	Button btnNext;

	@BindView(R.id.tv_dang_unit)
	TextView tvDangUnit;

	@BindView(R.id.et_input)
	EditText etInput;

	@BindView(R.id.tv_accept_hint)
	TextView tvAcceptHint;

	@BindView(R.id.rg_accept_root)
	RadioGroup rgAcceptRoot;

	@BindView(R.id.tv_hint_2)
	TextView tvHint2;

	@BindView(R.id.btn_submit)
	Button btnSubmit;

	@BindView(R.id.view_flipper)
	ViewFlipper viewFlipper;

	/**
	 * Null until an organization radio is checked; checkOrganSelected must pass before the code
	 * reads its name and id.
	 */
	Organ            selectedOrgan;
	/**
	 * Cleared each time the member list is refilled, so a member picked for an earlier
	 * organization is never submitted with a new one.
	 */
	OrganMember selectedMember;

	@Override
	protected CharSequence getTitleName() {
		return "入党申请";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_applay;
	}

	@Override
	public void onInvalidateListAndMore(Object o, String identity, int type2Load) {
		handlePagedResult((DataPattern) o, identity, type2Load);
	}

	@Override
	public void onInvalidateUI(Object o, String identity) {
		handleDataResult((DataPattern) o, identity);
	}

	@Override
	public void onInvalidateView(Object object, Object type) {

	}

	public static Intent getStartIntent(Context context) {
		return new Intent(context, Apply4OrganPage.class);
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void setUpListener() {
		// Each radio button carries its entity as its tag, so the checked id is turned back into
		// the Organ or OrganMember the button shows.
		rgOrganRoot.setOnCheckedChangeListener((group, checkedId) -> selectedOrgan = (Organ) ((RadioButton) group.findViewById(checkedId))
				.getTag());
		rgAcceptRoot.setOnCheckedChangeListener((group, checkedId) -> selectedMember = (OrganMember) ((RadioButton) group.findViewById(
				checkedId)).getTag());
		// Leaves the intro page for the organization list without any check.
		btnApply.setOnClickListener(v -> {
			viewFlipper.showNext();
		});
		// Moves to the member page only when an organization is chosen, then shows its name and
		// requests its members.
		btnNext.setOnClickListener(v -> {
			if (checkOrganSelected()) {
				viewFlipper.showNext();
				showSelectedOrgan();
			}
		});
		btnSubmit.setOnClickListener(v -> {
			if (checkApplyInput()) {
				submitApplication();
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		loadOrgans();
	}

	/**
	 * Replaces all organization radios with one full-width button per entry; an empty list leaves
	 * the group empty.
	 */
	private void fillOrganList(List<Organ> organList) {
		rgOrganRoot.removeAllViews();
		for (Organ organ : organList) {
			RadioButton btn = new RadioButton(this);
			btn.setText(organ.getName());
			btn.setTag(organ);
			rgOrganRoot.addView(btn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	private void fillMemberList(List<OrganMember> memberList) {
		rgAcceptRoot.removeAllViews();
		selectedMember = null;
		for (OrganMember member : memberList) {
			RadioButton btn = new RadioButton(this);
			btn.setText(member.getName());
			btn.setTag(member);
			rgAcceptRoot.addView(btn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	private boolean checkOrganSelected() {
		boolean isCheck = false;
		if (selectedOrgan != null) {
			isCheck = true;
		} else {
			Toast.makeText(this, "请选择要提交的党组织", Toast.LENGTH_SHORT).show();
		}
		return isCheck;
	}

	/**
	 * Checks the member first, then the text; each failure shows a toast and returns false.
	 */
	private boolean checkApplyInput() {
		boolean isCheck = false;
		if (selectedMember != null) {
			if (!TextUtils.isEmpty(etInput.getText())) {
				isCheck = true;
			} else {
				Toast.makeText(this, "请输入入党申请书", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请选择要提交的党组织", Toast.LENGTH_SHORT).show();
		}
		return isCheck;
	}

	private void showSelectedOrgan() {
		tvDangUnit.setText("所选党组织：" + selectedOrgan.getName() + "党组织");
		loadMembersOfSelectedOrgan();
	}

	public void handlePagedResult(DataPattern result, String identity, int type2Load) {

	}

	/**
	 * hideWaitDialog runs for every identity, so a wait dialog opened by a load call is closed
	 * whether or not the identity is handled.
	 */
	public void handleDataResult(DataPattern d, String identity) {
		hideWaitDialog();
		switch (identity) {
			case "dj_get_my_dj_info":
				UserInfo info = (UserInfo) d.getData();
				tvUnit.setText(getString(R.string.dj_dyfz_unit_hint, info.getUnitName()));
				// The user's organ id is passed on through loadMemberList, which calls the
				// presenter's loadOrganDangList.
				loadMemberList(info.getOrganId());
				break;

			case "dj_get_organ_dang_list":
				fillOrganList((List<Organ>) d.getData());
				break;
			case "dj_get_organmember_list":
				fillMemberList((List<OrganMember>) d.getData());
				break;
			// A successful submit closes the page.
			case "dj_post_apply_4_organ":
				Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
		}
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		// Error code 100 shows the server's message; every other code goes to resultErrorHelper
		// along with the request code.
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(e);
		switch (exception.getErrCode()) {
			case 100:
				Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
				break;
			default:
				resultErrorHelper.handler(this, null, null, requestCode, e);
				break;
		}
	}

	private void loadOrgans() {
		getPresenter().start(90);
	}

	private void loadMemberList(String organId) {
		showWaitDialog();
		getPresenter().loadOrganDangList(organId);
	}

	private void loadMembersOfSelectedOrgan() {
		showWaitDialog();
		getPresenter().loadOrganMemberList(selectedOrgan.getId());
	}

	/**
	 * Sends the organization id, the text and the member id; the submit handler calls this only
	 * after both checks pass, so neither selection is null here.
	 */
	private void submitApplication() {
		showWaitDialog();
		getPresenter().postApply4Organ(selectedOrgan.getId(), etInput.getText()
				.toString(), selectedMember.getId());
	}

	@Override
	public void onBackPressed() {
		// Back steps one page back through the flipper and closes the screen only from the first
		// page.
		if (viewFlipper.getDisplayedChild() != 0) {
			viewFlipper.showPrevious();
		} else {
			finish();
		}
	}
}
