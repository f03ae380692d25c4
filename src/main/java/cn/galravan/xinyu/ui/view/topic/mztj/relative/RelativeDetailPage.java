/*
 * Shows one relative record, fetched by the id passed in the launching intent, and lets the user
 * edit or delete it. `onLoadingTask` asks `MztjPresenter` for the detail, and the answer comes
 * back through `onInvalidateUI` into `handleResult`, which fills the rows in `showDetail`.
 * Choosing edit opens the create page with request code 843. When that page returns OK, the rows
 * are reset, the record is reloaded and `dataChanged` is set, so pressing back later reports
 * `RESULT_OK` to the caller. Confirming delete hands the id to the presenter. A
 * "mztj_post_relative" response ends the page with `RESULT_OK`.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.relative;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Relative;
import cn.galravan.xinyu.model.entity.element.mztj.RelativeFamily;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeDetail;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Relative detail page.
 */
@RequiresPresenter(MztjPresenter.class)
public class RelativeDetailPage
		extends BaseActivity<MztjPresenter>
		implements
			ViewEventListener,
			XCallBack2Paging {
	/**
	 * These fields are filled by `RelativeDetailPage_ViewBinding` from the ids given here, and
	 * they are null again after unbinding.
	 */
	@BindView(R.id.cl_name_root)
	ConstraintLayout clNameRoot;
	@BindView(R.id.cl_sex_root)
	ConstraintLayout clSexRoot;
	@BindView(R.id.cl_zb_root)
	ConstraintLayout clZbRoot;
	@BindView(R.id.cl_zzmm_root)
	ConstraintLayout clZzmmRoot;
	@BindView(R.id.cl_sfzh_root)
	ConstraintLayout clSfzhRoot;
	@BindView(R.id.cl_jqhl_root)
	ConstraintLayout clJqhlRoot;
	@BindView(R.id.cl_lxfs_root)
	ConstraintLayout clLxfsRoot;
	@BindView(R.id.cl_jtrk_root)
	ConstraintLayout clJtrkRoot;
	@BindView(R.id.cl_jtnsr_root)
	ConstraintLayout clJtnsrRoot;
	@BindView(R.id.cl_zyjjly_root)
	ConstraintLayout clZyjjlyRoot;
	@BindView(R.id.cl_hkszd_root)
	ConstraintLayout clHkszdRoot;
	@BindView(R.id.cl_jtzz_root)
	ConstraintLayout clJtzzRoot;
	@BindView(R.id.ll_family_root)
	LinearLayout llFamilyRoot;
	@BindView(R.id.tv_jtqk)
	TextView tvJtqk;
	/**
	 * The extra key is built from the class's simple name, which keeps it unique to this page.
	 * `newIntent` and `getIntentData` must both use it.
	 */
	public static final String EXTRA_ID = RelativeDetailPage.class.getSimpleName() + ".Id";
	// data
	String relativeId;
	/**
	 * Holds the most recent detail response. It stays null until the first response arrives, and
	 * the edit action passes it along as it is.
	 */
	RelativeDetail detail;
	/**
	 * Set only after the edit page returns OK; `onBackPressed` checks it to decide whether to
	 * report `RESULT_OK`.
	 */
	boolean dataChanged;

	public static Intent newIntent(Context context, String relativeId) {
		Intent intent = new Intent(context, RelativeDetailPage.class);
		intent.putExtra(EXTRA_ID, relativeId);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_relative_detail;
	}

	@Override
	protected void getIntentData() {
		// If the extra is missing this is null, and the null is then passed as-is to the
		// presenter's load call.
		relativeId = getIntent().getStringExtra(EXTRA_ID);
	}

	@Override
	protected void initView() {
		// Each row starts with a label and an empty value. This method also runs again before a
		// reload so that values from the old record are not left on screen.
		ItemViewHelper.bindArrowItem(this, clNameRoot, new String[]{"姓    名", ""}, null);
		ItemViewHelper.bindArrowItem(this, clSexRoot, new String[]{"姓    别", ""}, null);
		ItemViewHelper.bindArrowItem(this, clZbRoot, new String[]{"族    别", ""}, null);
		ItemViewHelper.bindArrowItem(this, clZzmmRoot, new String[]{"政治面貌", ""}, null);
		ItemViewHelper.bindArrowItem(this, clSfzhRoot, new String[]{"身份证号", ""}, null);
		ItemViewHelper.bindArrowItem(this, clJqhlRoot, new String[]{"结亲户类", ""}, null);
		ItemViewHelper.bindArrowItem(this, clLxfsRoot, new String[]{"联系方式", ""}, null);
		ItemViewHelper.bindArrowItem(this, clJtrkRoot, new String[]{"家庭人口", ""}, null);
		ItemViewHelper.bindArrowItem(this, clJtnsrRoot, new String[]{"家庭年收入", ""}, null);
		ItemViewHelper.bindArrowItem(this, clZyjjlyRoot, new String[]{"主要经济来源", ""}, null);
		ItemViewHelper.bindArrowItem(this, clHkszdRoot, new String[]{"户口所在地", ""}, null);
		ItemViewHelper.bindArrowItem(this, clJtzzRoot, new String[]{"家庭住址", ""}, null);
		// `showDetail` only appends family views and never removes them. Clearing the container
		// here stops a reload from showing every family member twice.
		llFamilyRoot.removeAllViews();
		tvJtqk.setText("");
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "详情");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "更多", view -> {
			// The popup menu's listener always returns false.
			DialogUtils.showMenuPopup(this, view, R.menu.menu_common_edit_del, item -> {
				switch (item.getItemId()) {
					case R.id.action_delete : {
						DialogUtils
								.getConfirmDialog(this, "确定要删除？", (dialog, which) -> {
									showWaitDialog();
									deleteRelative();
								})
								.show();
						break;
					}
					case R.id.action_edit :
						// The request code 843 must match the case in `onActivityResult`,
						// otherwise a finished edit would not trigger a reload.
						navigator.toCreateRelativePage(this, detail, 843);
						break;
				}
				return false;
			});
		});
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	/**
	 * Fills the page from `detail`. The relative itself is read with no null check, while a null
	 * family list just leaves the family section empty.
	 */
	private void showDetail(RelativeDetail detail) {
		Relative relative = detail.getRelative();
		List<RelativeFamily> relativeFamilyList = detail.getRelativeFamily();
		ItemViewHelper.setValueText(clNameRoot, relative.getName());
		ItemViewHelper.setValueText(clSexRoot, relative.getSexValue());
		ItemViewHelper.setValueText(clZbRoot, relative.getNation());
		ItemViewHelper.setValueText(clZzmmRoot, relative.getPoliticalStatus());
		ItemViewHelper.setValueText(clSfzhRoot, relative.getIdCard());
		ItemViewHelper.setValueText(clJqhlRoot, relative.getType());
		ItemViewHelper.setValueText(clLxfsRoot, relative.getPhone());
		// A count of 0 shows an empty value instead of "0人"; for example, 4 is shown as "4人".
		ItemViewHelper.setValueText(clJtrkRoot,
				relative.getFamilyPeopleNumber() == 0 ? "" : relative.getFamilyPeopleNumber() + "人");
		ItemViewHelper.setValueText(clJtnsrRoot, relative.getFamilyHouseholdIncome());
		ItemViewHelper.setValueText(clZyjjlyRoot,
				TextUtils.isEmpty(relative.getFamilyIncomeFrom()) ? "" : "  " + " " + relative.getFamilyIncomeFrom());
		ItemViewHelper.setValueText(clHkszdRoot, relative.getDomicile());
		ItemViewHelper.setValueText(clJtzzRoot, relative.getHomeAddress());
		if (relativeFamilyList != null) {
			int familySize = relativeFamilyList.size();
			for (int i = 0; i < familySize; i++) {
				RelativeFamily family = relativeFamilyList.get(i);
				// The view is inflated with no parent, so the layout parameters are supplied later
				// when it is added to `llFamilyRoot`.
				View familyView = LayoutInflater.from(this).inflate(R.layout.mztj_relative_family, null);
				// The spacer is hidden only on the first entry, so there is spacing between
				// entries but none above the first one.
				if (i == 0) {
					familyView.findViewById(R.id.space_interval).setVisibility(View.GONE);
				}
				// These locals shadow the page fields that have the same names, and they are
				// looked up inside `familyView` only.
				ConstraintLayout clNameRoot = (ConstraintLayout) familyView.findViewById(R.id.cl_name_root);
				ConstraintLayout clSexRoot = (ConstraintLayout) familyView.findViewById(R.id.cl_xb_root);
				ConstraintLayout clNLRoot = (ConstraintLayout) familyView.findViewById(R.id.cl_nl_root);
				ConstraintLayout clYwldlRoot = (ConstraintLayout) familyView.findViewById(R.id.cl_ywldl_root);
				ConstraintLayout clSfwcRoot = (ConstraintLayout) familyView.findViewById(R.id.cl_sfwc_root);
				ConstraintLayout clWcdRoot = (ConstraintLayout) familyView.findViewById(R.id.cl_wcd_root);
				ConstraintLayout clLxfsRoot = (ConstraintLayout) familyView.findViewById(R.id.cl_lxfs_root);
				ItemViewHelper.bindArrowItem(this, clNameRoot, new String[]{"姓    名", family.getName()}, null);
				ItemViewHelper.bindArrowItem(this, clSexRoot, new String[]{"姓    别", family.getSexValue()}, null);
				ItemViewHelper.bindArrowItem(this, clNLRoot, new String[]{"年    龄", family.getAge()}, null);
				ItemViewHelper.bindArrowItem(this, clYwldlRoot, new String[]{"有无劳动力", family.getManpowerValue()}, null);
				ItemViewHelper.bindArrowItem(this, clSfwcRoot, new String[]{"是否外出", family.getOutValue()}, null);
				// The row for where the member has gone is shown only when that value is
				// non-empty, so members who have not left get no empty row.
				if (TextUtils.isEmpty(family.getOutLocal())) {
					clWcdRoot.setVisibility(View.GONE);
				} else {
					clWcdRoot.setVisibility(View.VISIBLE);
					ItemViewHelper.bindArrowItem(this, clWcdRoot, new String[]{"外出地", family.getOutLocal()}, null);
				}
				ItemViewHelper.bindArrowItem(this, clLxfsRoot, new String[]{"联系方式", family.getPhone()}, null);
				llFamilyRoot.addView(familyView, new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
		tvJtqk.setText(relative.getFamilySituation());
	}

	private void loadDetail() {
		showWaitDialog();
		getPresenter().loadRelativesDetail(relativeId);
	}

	private void deleteRelative() {
		// The presenter's `targetId` is set before `start(0x37)` is called. Keep this order if the
		// started request reads the field.
		getPresenter().targetId = relativeId;
		getPresenter().start(0x37);
	}

	@Override
	public void onViewEvent(int eventId, Object item, int position, View view) {
		// Every `item` is cast to `Relative`, so any other type causes a `ClassCastException`
		// here.
		handleViewEvent(eventId, (Relative) item, position, view);
	}

	public void handleViewEvent(int eventId, Relative relative, int position, View view) {

	}

	@Override
	public void onInvalidateView(Object type, Object sender) {

	}

	public void handleListData(Mztj_DataPattern dataPattern, String requestCode, int page) {

	}

	public void handleResult(Mztj_DataPattern dataPattern, String requestCode) {
		// The wait dialog is hidden for every response, including request codes that no case
		// handles.
		hideWaitDialog();
		switch (requestCode) {
			case "mztj_get_relatives_detail" :
				// The response is kept so that the edit action can pass it on.
				detail = (RelativeDetail) dataPattern.getData();
				showDetail(detail);
				break;
			case "mztj_post_relative" :
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onError(Throwable throwable, int requestCode) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(throwable);
		// Error code 103 shows the exception's own message for a long duration. All other codes go
		// to the shared `resultErrorHelper`, together with the original throwable.
		switch (exception.getErrCode()) {
			case 103 : {
				showError4Long(exception.getMessage());
				break;
			}
			default : {
				resultErrorHelper.handler(this, null, null, requestCode, throwable);
				break;
			}

		}
	}

	@Override
	public void onInvalidateUI(Object data, String requestCode) {
		// The data is cast to `Mztj_DataPattern` without a check, so the presenter must deliver
		// that type.
		Mztj_DataPattern dataPattern = (Mztj_DataPattern) data;
		handleResult(dataPattern, requestCode);
	}

	@Override
	public void onInvalidateListAndMore(Object data, String requestCode, int nextPageAction) {
		Mztj_DataPattern dataPattern = (Mztj_DataPattern) data;
		handleListData(dataPattern, requestCode, nextPageAction);
	}

	@Override
	public void onBackPressed() {
		// `super.onBackPressed()` is not called. The result is OK only when an edit succeeded;
		// otherwise the page finishes without setting a result here.
		if (dataChanged) {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 843 : {
				if (resultCode == RESULT_OK) {
					// The rows are reset before reloading, because `showDetail` assumes an empty
					// family container.
					initView();
					dataChanged = true;
					onLoadingTask();
				}
				break;
			}
		}
	}
}
