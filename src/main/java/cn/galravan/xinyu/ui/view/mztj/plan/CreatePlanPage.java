/*
 * Collects a plan's type, title and content on a form and submits them through MztjPresenter.
 * initView sets up the toolbar publish action and three info rows. Tapping the type row asks the
 * presenter for dictionary entries with code "001". Those entries come back in onInvalidateView
 * and are offered in a pick dialog that stores the chosen entry's id in typeId. Publishing
 * validates the form, disables the button and shows a wait dialog; onInvalidateUI then toasts the
 * server message and closes the page, while onError re-enables the button.
 */
package cn.galravan.xinyu.ui.view.mztj.plan;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.helper.DictionaryHelper;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Dictionary;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.view.mztj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class CreatePlanPage extends BaseActivity<MztjPresenter> implements
		ItemClickListener<Tanqin> ,
		XCallBack2Paging<Mztj_DataPattern> {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_content_root)
	ConstraintLayout clContentRoot;
	@BindView(R.id.cl_title_root)
	ConstraintLayout clTitleRoot;

	@BindView(R.id.cl_type_root)
	ConstraintLayout clTypeRoot;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_plan_create;
	}

	String draftId;
	/**
	 * Stays null until an entry is picked in the dialog, and isFormValid refuses to submit while
	 * it is empty.
	 */
	String typeId;
	/**
	 * Kept so the publish handler can disable it while a request is running and onError can enable
	 * it again.
	 */
	TextView publishButton;

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "添加活动计划");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
		publishButton = (TextView) mFakeToolbar.findViewById(R.id.tv_custom);
		ToolbarHelper.addRightText(mFakeToolbar, "发布", view -> {
			if (isFormValid()) {
				// Disabling before submitPlan stops a second tap from sending a duplicate request
				// until onError turns the button back on.
				publishButton.setEnabled(false);
				submitPlan();
			}

		}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

		InfoRowHelper.bindRow(this,
				clTypeRoot,
				new String[]{"请选择活动类型", "", "1", "1"},
				view -> {
					loadDictionary("001");
				});
		InfoRowHelper.bindRow(this,
				clTitleRoot,
				new String[]{"", "请输入标题"});
		InfoRowHelper.bindRow(this,
				clContentRoot,
				new String[]{"", "请输入内容", "0", "0"});
	}

	/**
	 * Checks type, then title, then content, and toasts only the first missing one; with a type
	 * chosen but an empty title, only the title prompt shows and false is returned without
	 * checking content.
	 */
	private boolean isFormValid() {
		if (TextUtils.isEmpty(typeId)) {
			Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(InfoRowHelper.getRowValue(clTitleRoot))) {
			Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(InfoRowHelper.getRowValue(clContentRoot))) {
			Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
		} else {
			return true;
		}
		return false;
	}

	private void submitPlan() {
		// The wait dialog opened here is closed by onInvalidateUI on success or by onError on
		// failure.
		showWaitDialog();
		getPresenter().createPlan(InfoRowHelper.getRowValue(clTitleRoot),
				InfoRowHelper.getRowValue(clContentRoot),
				typeId
		);
	}

	private void loadDictionary(String code) {
		getPresenter().loadDictionary(code);
	}

	@Override
	protected void onLoadingTask() {

	}

	@Override
	public void onItemClick(int position, Tanqin item, int viewType, View clickView) {

	}

	@Override
	public void onError(Throwable e, int order) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(e);
		// Codes 100, 102 and 103 show the handled exception's message as a long error; any other
		// code goes to resultErrorHelper with no state view or refresh layout.
		switch (exception.getErrCode()) {
			case 100:
			case 102:
			case 103:
				showError4Long(exception.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, null, null, order, e);
		}
		// Re-enabled on every error path so the user can publish again.
		publishButton.setEnabled(true);
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern items, String url, int pageNumber) {

	}

	SelectThingDialog selectDialog;

	@Override
	public void onInvalidateView(Object view, Object event) {
		Mztj_DataPattern data = (Mztj_DataPattern) view;
		// The cast assumes the presenter's payload for this callback is a List<Dictionary>.
		List<Dictionary> dictionaryList = (List<Dictionary>) (data.getData());

		// Each call builds a new dialog whose names come from the same dictionaryList, so a picked
		// position indexes that list directly: picking position 2 stores the third entry's content
		// id.
		selectDialog = SelectThingDialog.newInstance("选择值", new ArrayList<>(Arrays.asList(
				DictionaryHelper.getNames(dictionaryList)
		)));
		selectDialog.setListener((position, name) -> {
			InfoRowHelper.setRowValue(clTypeRoot, name);
			typeId = dictionaryList.get(position).getDictionaryContentId();

			selectDialog.dismiss();
		});

		selectDialog.show(getSupportFragmentManager(), "");
	}

	public static Intent createIntent(Context context) {
		Intent intent;
		intent = new Intent(context, CreatePlanPage.class);
		return intent;
	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern mztj_dataPattern, String url) {
		hideWaitDialog();
		// Success path: shows the message from the response and closes the page.
		Toast.makeText(this, mztj_dataPattern.getMessage(), Toast.LENGTH_SHORT).show();
		finish();
	}
}
