/*
 * Shows a form with two input items, bound to clTitleRoot and clContentRoot, and sends their text
 * to the presenter. Tapping the right toolbar button runs validateInput, and submit passes both
 * texts to createExperience only when both fields hold text. The presenter answers through the
 * XCallBack2Paging callbacks. On success, onInvalidateUI leads to onPatternLoaded, which shows the
 * returned message and closes the screen. On failure, onError shows a retry message and keeps the
 * form open for another try.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.experience;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class CreateExperiencePage extends BaseActivity<MztjPresenter> implements
								   ItemEventListener, XCallBack2Paging {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_title_root)
	ConstraintLayout clTitleRoot;
	@BindView(R.id.cl_content_root)
	ConstraintLayout clContentRoot;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_experience_create;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, CreateExperiencePage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "添加探亲心得");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// When validation fails the button only shows a toast; submit is reached only after both
		// checks pass.
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", (v) -> {
			if (validateInput()) {
				submit();
			}
		}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

		// Both fields are read back later through ItemViewHelper.getInputText on these same root
		// layouts, so the roots bound here are the ones validated and sent.
		ItemViewHelper.bindHintItem(this, clTitleRoot,
									new String[]{"", "请输入走访对象"});
		ItemViewHelper.bindHintItem(this, clContentRoot,
									new String[]{"",
												 "请输入走访内容", "0", "0"});

	}

	/**
	 * Nothing is fetched when the page opens; the only request is the one sent by submit.
	 */
	@Override
	protected void onLoadingTask() {

	}

	/**
	 * Checks the title root first, so when both fields are empty only the title message is shown.
	 * TextUtils.isEmpty is false for whitespace, so a field holding only spaces counts as filled.
	 */
	private boolean validateInput() {
		boolean isValidated = false;

		if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clTitleRoot))) {
			if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clContentRoot))) {
				isValidated = true;
			} else {
				Toast.makeText(this, "请输入走访内容", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(this, "请输入走访对象", Toast
						   .LENGTH_SHORT).show();
		}


		return isValidated;
	}


	/**
	 * Reads both texts again at send time rather than reusing values from validateInput, so
	 * whatever the fields hold when the button is tapped is what gets sent.
	 */
	private void submit() {
		getPresenter().createExperience(ItemViewHelper.getInputText(clTitleRoot),
										ItemViewHelper.getInputText(clContentRoot));
	}

	public void handleViewEvent(int vId, Tanqin item, int position, View view) {

	}

	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	public void onPatternListLoaded(Mztj_DataPattern pattern, String msg, int types) {

	}

	/**
	 * Called on success; pattern must be non-null, because its message is read before finish()
	 * closes the page.
	 */
	public void onPatternLoaded(Mztj_DataPattern pattern, String msg) {
		Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT)
				.show();
		finish();
	}

	/**
	 * The same message is shown for every error and every types value; the input stays in place so
	 * the user can tap submit again.
	 */
	@Override
	public void onError(Throwable e, int types) {
		Toast.makeText(this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onInvalidateListAndMore(Object object, String msg, int types) {
		onPatternListLoaded((Mztj_DataPattern) object, msg, types);
	}

	@Override
	public void onInvalidateUI(Object object, String msg) {
		// The presenter's object is cast to Mztj_DataPattern; any other type throws
		// ClassCastException.
		onPatternLoaded((Mztj_DataPattern) object, msg);
	}

	@Override
	public void onViewEvent(int vId, Object item, int position, View view) {
		// Item events are cast to Tanqin and passed to handleViewEvent, which does nothing on this
		// page.
		handleViewEvent(vId, (Tanqin) item, position, view);
	}
}
