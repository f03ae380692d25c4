/*
 * Activity that guides the user through an application to an organization on successive
 * ViewFlipper pages: a start page showing the user's unit, a page of organizations to choose from,
 * and a page to pick a member and type the application text. Loading first fetches the user's
 * info, and that result triggers the organization request. Checking an organization and pressing
 * next requests its members, and submit posts the application. Each result arrives in
 * onInvalidateUI keyed by a fromWhere string, and each failure in onError. The radio group
 * listeners keep selectedOrgan and selectedMember in step with the checked buttons.
 */
package cn.galravan.xinyu.ui.view.dj;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.UserInfo;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class Apply4DangPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging<DataPattern> {
	@BindView(R.id.btn_apply)
	Button btnApply;
	@BindView(R.id.tv_reload)
	TextView tvReload;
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
	 * Set from the user-info result; its organ id is what the organization list request uses.
	 */
	UserInfo userInfo;
	/**
	 * Tag of the checked button in rgOrganRoot; null until one is checked, and not cleared when
	 * the user pages back.
	 */
	Organ selectedOrgan;
	/**
	 * Tag of the checked member button; showMembers resets it to null, so a member picked under an
	 * earlier organization cannot be submitted.
	 */
	OrganMember selectedMember;

	public static Intent newIntent(Context context) {
		return new Intent(context, Apply4DangPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_applay;
	}

	@Override
	protected void initView() {
		// its layout serves the wired Apply4OrganPage too: this page shows its own title bar and link
		toolbar.setVisibility(View.GONE);
		ToolbarHelper.apply(mFakeToolbar);
		tvReload.setVisibility(View.VISIBLE);
		ToolbarHelper.setTitle(mFakeToolbar, "智慧党建");
		ToolbarHelper.setBackListener(mFakeToolbar, v -> onBackPressed());
	}

	/**
	 * From a later page, back steps one page and restores the title that the apply button changed;
	 * only on the first page does it finish with RESULT_OK.
	 */
	@Override
	public void onBackPressed() {
		if (viewFlipper.getDisplayedChild() != 0) {
			viewFlipper.showPrevious();
			ToolbarHelper.setTitle(mFakeToolbar, "智慧党建");
		} else {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onError(Throwable e, int i_call_back_flag) {
		// The wait dialog is hidden before the error is classified, so every error path leaves it
		// closed.
		hideWaitDialog();

		int errCode = ExceptionHandler.handleException(e).getErrCode();
		// 100: no party info for this user; 200 is ignored; everything else goes to the common handler
		if (errCode != 100) {
			if (errCode != 200) {
				resultErrorHelper.handler(this, null, null, i_call_back_flag, e);
			}
		} else {
			Toast.makeText(this, "没找到你的党建信息~请联系相关人员开通", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected void onLoadingTask() {
		loadUserInfo();
	}

	@Override
	protected void setUpListener() {
		// Each button carries its Organ as a tag (set in showOrgans), so the listener reads the
		// selection straight from the checked button.
		rgOrganRoot.setOnCheckedChangeListener((group, checkedId) -> {
			RadioButton button = group.findViewById(checkedId);
			selectedOrgan = (Organ) button.getTag();
		});
		rgAcceptRoot.setOnCheckedChangeListener((group, checkedId) -> {
			RadioButton button = group.findViewById(checkedId);
			selectedMember = (OrganMember) button.getTag();
		});
		btnApply.setOnClickListener(v -> {
			viewFlipper.showNext();
			ToolbarHelper.setTitle(mFakeToolbar, "申请入党");
		});
		// Advances only when an organization is chosen; onOrganSelected then requests that
		// organization's members for the next page.
		btnNext.setOnClickListener(v -> {
			if (hasOrganSelected()) {
				viewFlipper.showNext();
				onOrganSelected();
			}
		});
		btnSubmit.setOnClickListener(v -> {
			if (checkApplyInput()) {
				submitApply();
			}
		});
		// The reload link closes the page with RESULT_OK only after the dialog's action fires, the
		// same result that back gives on the first page.
		tvReload.setOnClickListener(v -> {
			DialogUtils.showShowDialog(this, "温馨提示", R.drawable.preview_dj, dialogView -> {
				setResult(RESULT_OK);
				finish();
			});
		});
	}

	@Override
	public void onInvalidateUI(DataPattern entity, String fromWhere) {
		hideWaitDialog();
		switch (fromWhere) {
			case "dj_get_my_dj_info":
				userInfo = (UserInfo) entity.getData();
				tvUnit.setText(getString(R.string.dj_dyfz_unit_hint, userInfo.getUnitName()));
				loadOrganList(userInfo.getOrganId());
				break;
			case "dj_get_organ_dang_list":
				showOrgans((List<Organ>) entity.getData());
				break;
			case "dj_get_organmember_list":
				showMembers((List<OrganMember>) entity.getData());
				break;
			case "dj_post_apply_4_organ":
				Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT)
						.show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	private void loadUserInfo() {
		// request id of the user's own party info
		getPresenter().start(90);
	}

	private void loadOrganList(String id) {
		showWaitDialog();
		getPresenter().loadOrganDangList(id);
	}

	/**
	 * Needs selectedOrgan to be non-null; it is reached only through onOrganSelected after
	 * hasOrganSelected has passed.
	 */
	private void loadOrganMembers() {
		showWaitDialog();
		getPresenter().loadOrganMemberList(selectedOrgan.getId());
	}

	private boolean hasOrganSelected() {
		if (selectedOrgan != null) {
			return true;
		} else {
			Toast.makeText(this, "请选择要提交的党组织", Toast.LENGTH_SHORT)
					.show();
			return false;
		}
	}

	/**
	 * The member is checked before the text, so with no member chosen only the selection prompt
	 * appears even if the text is empty; true only when both are present.
	 */
	private boolean checkApplyInput() {
		if (selectedMember != null) {
			if (TextUtils.isEmpty(etInput.getText())) {
				Toast.makeText(this, "请输入入党申请书", Toast.LENGTH_SHORT)
						.show();
			} else {
				return true;
			}
		} else {
			Toast.makeText(this, "请选择要提交的党组织", Toast.LENGTH_SHORT)
					.show();
		}
		return false;
	}

	private void onOrganSelected() {
		tvDangUnit.setText("所选党组织：" + selectedOrgan.getName() + "党组织");
		loadOrganMembers();
	}

	/**
	 * Both selections are non-null here because the submit handler calls this only after
	 * checkApplyInput returns true.
	 */
	private void submitApply() {
		showWaitDialog();
		// The applicant's name, student id and phone are the signed-in user's (PartyBuildingModel).
		getPresenter().postApply4Organ(selectedOrgan.getId(), etInput.getText()
				.toString(), selectedMember.getId());
	}

	/**
	 * Clears the group before adding buttons, so reloading leaves no stale choices; an empty list
	 * leaves the group with no buttons.
	 */
	private void showOrgans(List<Organ> data) {
		rgOrganRoot.removeAllViews();
		for (Organ organ : data) {
			RadioButton button = new RadioButton(this);
			button.setText(organ.getName());
			button.setTag(organ);
			rgOrganRoot.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Like showOrgans, but it also drops selectedMember, because the button that held that member
	 * has just been removed.
	 */
	private void showMembers(List<OrganMember> data) {
		rgAcceptRoot.removeAllViews();
		selectedMember = null;
		for (OrganMember member : data) {
			RadioButton button = new RadioButton(this);
			button.setText(member.getName());
			button.setTag(member);
			rgAcceptRoot.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Left empty: every request on this page reports through onInvalidateUI.
	 */
	@Override
	public void onInvalidateView(Object v, Object template) {
	}

	@Override
	public void onInvalidateListAndMore(DataPattern data, String where, int more) {
	}
}
