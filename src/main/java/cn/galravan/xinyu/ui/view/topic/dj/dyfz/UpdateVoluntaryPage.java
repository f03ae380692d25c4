/*
 * Lets the user write and submit an application text for an ApplyDetail handed in through the
 * intent. initView reads the applicant, the time and the organisation from that object into three
 * row views, so it relies on getIntentData having set it. The title bar's submit button checks
 * that the text is non-empty, then asks the presenter to post it with the detail's id. The reply
 * comes back through onInvalidateUI, which hides the wait dialog and, for the post tag, shows a
 * toast and closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * 提交自愿申请书
 */
@RequiresPresenter(PartyPresenter.class)
public class UpdateVoluntaryPage extends BaseActivity<PartyPresenter>
		implements XCallBack2Paging {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_apply)
	ConstraintLayout clApply;
	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_belong_organ)
	ConstraintLayout clBelongOrgan;
	@BindView(R.id.et_content)
	EditText etContent;

	ApplyDetail applyDetail;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_apply_dev;
	}


	public static Intent createIntent(Context context, ApplyDetail applyDetail) {
		Intent intent = new Intent(context, UpdateVoluntaryPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, applyDetail);
		return intent;
	}

	@Override
	protected void getIntentData() {
		// createIntent puts the detail under this same key, so the page is meant to be opened
		// through it.
		applyDetail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);

	}

	@Override
	protected void initView() {

		TitleBarHelper.setTitle(mFakeToolbar, "入党志愿书");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", view -> {
			if (validateContent()) {
				submitApply();
			}
		});

		ItemViewHelper.bindArrowItem(this, clApply, new String[]{"申请人", applyDetail.getInitiator(),
				"0", "0"
		}, null);

		ItemViewHelper.bindArrowItem(this, clTime, new String[]{"申请时间", applyDetail.getLaunch_time(),
				"0", "0"
		}, null);

		// A missing requisition shows an empty organisation instead of failing. The fourth string
		// differs from the two rows above and is passed on as given.
		ItemViewHelper.bindArrowItem(this, clBelongOrgan, new String[]{"党组织",
						applyDetail.getRequisition() == null ? "" : applyDetail.getRequisition().getOrganization(),
						"0", "1"
				},
				null);
	}

	@Override
	protected void onLoadingTask() {

	}

	private boolean validateContent() {
		// TextUtils.isEmpty treats only a null or zero-length text as empty, so text made only of
		// spaces passes.
		boolean valid = !TextUtils.isEmpty(etContent.getText());
		if (!valid) {
			Toast.makeText(this, "请填写申请内容", Toast.LENGTH_SHORT).show();
		}
		return valid;
	}

	/**
	 * The text is sent untrimmed. Success is expected back through onInvalidateUI rather than as a
	 * return value.
	 */
	private void submitApply() {
		// 提交申请
		getPresenter().postVoluntary(applyDetail.getId(), etContent.getText().toString());
	}


	@Override
	public void onInvalidateView(Object entity, Object tag) {

	}

	@Override
	public void onInvalidateUI(Object entity, String tag) {
		onDataLoaded((DataPattern) entity, tag);
	}

	@Override
	public void onInvalidateListAndMore(Object entity, String tag, int pageIndex) {
		onPageLoaded((DataPattern) entity, tag, pageIndex);

	}

	@Override
	public void onError(Throwable throwable, int method) {
		hideWaitDialog();
		// The wait dialog is hidden on failure too, so it does not stay up after an error. No
		// state view is passed, as this page has none.
		resultErrorHelper.handler(this, null, null, method, throwable);
	}

	public void onPageLoaded(DataPattern entity, String tag, int pageIndex) {

	}

	public void onDataLoaded(DataPattern entity, String tag) {
		hideWaitDialog();
		// tag must not be null, because a switch on a String throws on null. An unknown tag only
		// hides the dialog.
		switch (tag) {
			case "dj_get_apply_detail":

				break;
			// Only this tag closes the page; the detail tag is accepted but does nothing.
			case "dj_post_voluntary":
				Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
		}
	}
}
