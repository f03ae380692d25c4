/*
 * Lets the user fill in a new activity plan and submit it through MztjPresenter. initView sets up
 * a title bar with a publish button and three rows: a type picker, a title input and a content
 * input. Tapping the type row asks the presenter for options with the code "001". The reply
 * arrives in onInvalidateView, which opens a SelectThingDialog and stores the chosen entry's
 * dictionary content id in typeId. Publishing runs checkInput and then createPlan; success comes
 * back through onInvalidateUI, which closes the page, and failure through onError, which
 * re-enables the publish button.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.plan;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Dictionary;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.helper.DictionaryNameUtils;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.topic.mztj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class CreatePlanPage extends BaseActivity<MztjPresenter>
		implements ItemEventListener, XCallBack2Paging {

	@BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_type_root) ConstraintLayout clTypeRoot;
	@BindView(R.id.cl_title_root) ConstraintLayout clTitleRoot;
	@BindView(R.id.cl_content_root) ConstraintLayout clContentRoot;
	/**
	 * The toolbar's custom right-hand text view, cached here so the publish handler and onError
	 * can toggle whether it is enabled.
	 */
	TextView publishView;

	/**
	 * Rebuilt on every options reply, so each tap on the type row shows fresh data; kept as a
	 * field so the item listener can dismiss the dialog it belongs to.
	 */
	SelectThingDialog selectDialog;
	/**
	 * Dictionary content id of the chosen activity type; it stays null until a pick is made in the
	 * dialog, and checkInput refuses to submit while it is empty.
	 */
	String typeId;

	public static Intent newIntent(Context context) {
		return new Intent(context, CreatePlanPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_plan_create;
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "\u6dfb\u52a0\u6d3b\u52a8\u8ba1\u5212");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		publishView = ((TextView) mFakeToolbar.findViewById(R.id.tv_custom));
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "\u53d1\u5e03", v -> {
			if (checkInput()) {
				// disabled until the request ends, re-enabled in onError
				publishView.setEnabled(false);
				submitPlan();
			}
		}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

		// The type row has no text input: tapping it only requests the options, and the dialog
		// listener later writes the chosen name back as the row's value text.
		ItemViewHelper.bindArrowItem(this, clTypeRoot, new String[]{
				"\u8bf7\u9009\u62e9\u6d3b\u52a8\u7c7b\u578b", "", "1", "1"
		}, v -> loadTypeOptions("001"));
		ItemViewHelper.bindHintItem(this, clTitleRoot, new String[]{
				"", "\u8bf7\u8f93\u5165\u6807\u9898"
		});
		ItemViewHelper.bindHintItem(this, clContentRoot, new String[]{
				"", "\u8bf7\u8f93\u5165\u5185\u5bb9", "0", "0"
		});
	}

	/**
	 * Checks the type, then the title, then the content, and stops at the first empty one with a
	 * single toast for it. For example, with a title filled in but no type chosen, only the type
	 * toast shows and the method returns false, even though the content is also empty.
	 */
	private boolean checkInput() {
		boolean flag = false;
		if (!TextUtils.isEmpty(typeId)) {
			if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clTitleRoot))) {
				if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clContentRoot))) {
					flag = true;
				} else {
					Toast.makeText(this, "\u8bf7\u8f93\u5165\u5185\u5bb9", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "\u8bf7\u8f93\u5165\u6807\u9898", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "\u8bf7\u9009\u62e9\u6d3b\u52a8\u7c7b\u578b", Toast.LENGTH_SHORT).show();
		}
		return flag;
	}

	/**
	 * Both handleSaveResult and onError hide this wait dialog. Title and content are read again
	 * from the views here rather than passed on from checkInput.
	 */
	private void submitPlan() {
		showWaitDialog();
		getPresenter().createPlan(ItemViewHelper.getInputText(clTitleRoot),
				ItemViewHelper.getInputText(clContentRoot), typeId);
	}

	/**
	 * Nothing loads when the page opens; the type options are fetched only when the type row is
	 * tapped.
	 */
	@Override
	protected void onLoadingTask() {

	}

	private void loadTypeOptions(String type) {
		getPresenter().loadSignStatus(type);
	}

	@Override
	public void onInvalidateView(Object data, Object flag) {
		// Assumes the only view callback on this page is the type options reply, since any other
		// payload would fail this cast. The listener captures statuses so that a picked index maps
		// back to its Dictionary entry.
		List<Dictionary> statuses = ((Mztj_DataPattern<List<Dictionary>>) data).getData();
		selectDialog =
				SelectThingDialog.newInstance("\u9009\u62e9\u503c", new ArrayList<>(Arrays.asList(DictionaryNameUtils.getDictionaryNames(statuses))));
		// The listener gets the row index i and its display name key. Indexing statuses with i
		// relies on getDictionaryNames keeping the order of that same list.
		selectDialog.setListener((i, key) -> {
			ItemViewHelper.setValueText(clTypeRoot, key);
			typeId = statuses.get(i).getDictionaryContentId();
			selectDialog.dismiss();
		});
		selectDialog.show(getSupportFragmentManager(), "");
	}

	@Override
	public void onViewEvent(int eventCode, Object data, int position, View view) {
		handleViewEvent(eventCode, (Tanqin) data, position, view);
	}

	public void handleViewEvent(int eventCode, Tanqin data, int position, View view) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String mark, int eventCode) {
		handleListAndMore((Mztj_DataPattern) data, mark, eventCode);
	}

	public void handleListAndMore(Mztj_DataPattern dataPattern, String lastPage,
								  int pageIndex) {

	}

	@Override
	public void onInvalidateUI(Object data, String mark) {
		handleSaveResult((Mztj_DataPattern) data, mark);
	}

	/**
	 * Any result that reaches this callback is treated as success: the server message is shown and
	 * the page finishes, so the publish button is not re-enabled on this path.
	 */
	public void handleSaveResult(Mztj_DataPattern dataPattern, String title) {
		hideWaitDialog();
		Toast.makeText(this, dataPattern.getMessage(), Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	public void onError(Throwable throwable, int pageIndex) {
		hideWaitDialog();
		ResultException ex = ExceptionHandler.handleException(throwable);
		// Codes 100, 102 and 103 show the exception's own message as a long error. Every other
		// code goes to resultErrorHelper with no state view or refresh layout, because this page
		// has neither.
		switch (ex.getErrCode()) {
			case 100:
			case 102:
			case 103:
				showError4Long(ex.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, null, null, pageIndex, throwable);
				break;
		}
		publishView.setEnabled(true);
	}
}
