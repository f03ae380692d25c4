/*
 * Shows one journal record, loaded through MztjPresenter by the id carried in the launching
 * Intent, and lays it out as labelled rows, a list of donated items and a four-column grid of
 * pictures. initView puts blank labelled rows in place, onLoadingTask asks the presenter for the
 * detail, and the reply comes back in onInvalidateUI under an action tag, where bindDetail fills
 * the rows. When the Intent marks the record editable, the toolbar gets a menu to edit or delete
 * it. A successful edit clears and reloads the page, and a deletion finishes it with RESULT_OK.
 * Either way the caller learns that the data changed.
 */
package cn.galravan.xinyu.ui.view.mztj.journal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.list.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.RecordDetail;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV2;

import java.util.ArrayList;
import java.util.Arrays;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class JournalDetailPage extends BaseActivity<MztjPresenter> implements
		ItemClickListener<String>, XCallBack2Paging<Mztj_DataPattern> {
	/**
	 * Request code for the edit page launched from the toolbar menu; it evaluates to 692, and
	 * onActivityResult reacts only to it.
	 */
	private static final int REQUEST_CODE_EDIT = 10 * 69 + 2;
	/**
	 * Intent key for the record id, built from the simple class name as "JournalDetailPage.Id";
	 * both createIntent overloads write it and getIntentData reads it.
	 */
	public static final String EXTRA_ID = JournalDetailPage.class.getSimpleName() + ".Id";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;

	@BindView(R.id.cl_zfdx_root)
	ConstraintLayout clZfdxRoot;
	@BindView(R.id.cl_zfnr_root)
	ConstraintLayout clZfnrRoot;
	@BindView(R.id.cl_zfsj_root)
	ConstraintLayout clZfsjRoot;
	@BindView(R.id.cl_hdxg_root)
	ConstraintLayout clHdxgRoot;
	@BindView(R.id.cl_bfjk_root)
	ConstraintLayout clBfjkRoot;
	@BindView(R.id.cl_czwt_roott)
	ConstraintLayout clCzwtRoott;
	@BindView(R.id.cl_jjfa_roott)
	ConstraintLayout clJjfaRoott;

	@BindView(R.id.recycler_view)
	RecyclerView mRvPics;

	/**
	 * Holds one inflated row per donation; initView empties it and bindDetail appends to it.
	 */
	@BindView(R.id.ll_wwqd_insert_root)
	LinearLayout llWwqdInsertRoot;

	@BindView(R.id.cl_hzxm_root)
	ConstraintLayout clHzxmRoot;
	@BindView(R.id.cl_lxfs_root)
	ConstraintLayout clLxfsRoot;
	@BindView(R.id.cl_rhbh_root)
	ConstraintLayout clRhbhRoot;
	@BindView(R.id.cl_cfbz_root)
	ConstraintLayout clCfbzRoot;
	@BindView(R.id.cl_xzcy_roott)
	ConstraintLayout clXzcyRoott;

	RecyclerMultiAdapter adapter;

	/**
	 * Shows the toolbar's edit/delete menu when true; read once from the Intent.
	 */
	boolean editable;
	String recordId;
	/**
	 * Last detail received from the presenter, handed to the edit page; it stays null until the
	 * first load reply arrives.
	 */
	RecordDetail recordDetail;
	/**
	 * Set after an edit returns RESULT_OK so that the back press reports RESULT_OK to the caller.
	 */
	boolean dataChanged;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_journal_detail;
	}

	/**
	 * The presenter reads its own recordId field, so the id must be assigned before start is
	 * called; the reply arrives in onInvalidateUI as "mztj_post_del_record".
	 */
	private void deleteRecord() {
		getPresenter().recordId = recordId;
		getPresenter().start(57);
	}

	private void loadDetail() {
		getPresenter().getRecordDetail(recordId);
	}

	@Override
	protected void getIntentData() {
		recordId = getIntent().getStringExtra(EXTRA_ID);
		// Defaults to false when the extra is absent, which is the case for the two-argument
		// createIntent, so such pages have no edit/delete menu.
		editable = getIntent().getBooleanExtra(BaseActivity.INTENT_EXTRA_OBJECT, false);
	}

	@Override
	protected void initView() {
		// Every row starts with a label and an empty value, so a row still shows its label before
		// the detail arrives or when a field is empty.
		InfoRowHelper.initRow(JournalDetailPage.this, clZfdxRoot,
				new String[]{"走访对象", ""}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clZfnrRoot,
				new String[]{"走访内容", ""}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clZfsjRoot,
				new String[]{"走访时间", ""}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clHdxgRoot,
				new String[]{"开展活动计划效果", "", "0", "1"}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clBfjkRoot,
				new String[]{"帮扶解困内容", "", "0", "1"}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clCzwtRoott,
				new String[]{"存在的问题", "", "0", "1"}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clJjfaRoott,
				new String[]{"解决方案", "", "0", "1"}, null);

		InfoRowHelper.initRow(JournalDetailPage.this, clHzxmRoot,
				new String[]{"户主姓名", "", "0"}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clLxfsRoot,
				new String[]{"联系方式", "", "0"}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clRhbhRoot,
				new String[]{"入户编号", "", "0"}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clCfbzRoot,
				new String[]{"餐费补助", "", "0"}, null);
		InfoRowHelper.initRow(JournalDetailPage.this, clXzcyRoott,
				new String[]{"小组成员", "", "0"}, null);
		// Clearing here matters because initView runs again after an edit; without it the reloaded
		// donations would be appended below the old ones.
		llWwqdInsertRoot.removeAllViews();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CODE_EDIT:
				// A cancelled edit leaves the shown data and dataChanged as they were.
				if (resultCode != RESULT_OK) {
					return;
				}
				// Reset the rows and clear the donation list before reloading, so bindDetail
				// starts from an empty container.
				initView();
				onLoadingTask();
				dataChanged = true;
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// RESULT_OK is set only after an edit has succeeded; otherwise the result is left unset.
		if (dataChanged) {
			setResult(Activity.RESULT_OK);
		}
		finish();
	}

	@Override
	public void onError(Throwable e, int requestIndex) {
		ResultException mError = ExceptionHandler.handleException(e);
		switch (mError.getErrCode()) {
			// Error code 100 shows the handled exception's message; every other code goes to
			// resultErrorHelper with no state view or refresh layout.
			case 100:
				showError4Long(mError.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, null, null, requestIndex, e);
				break;
		}
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	@Override
	protected void setUpAdapter() {
		// Four columns, with the same column count passed to the item decoration along with a
		// spacing value of 8.
		mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
		mRvPics.addItemDecoration(new PicsItemDecoration(this,
				4, 8));
		// Each String item is an image URL drawn by ImageIV2; clicks come back to onItemClick on
		// this page.
		adapter = AdapterBuilder.create()
				.map(String.class, ImageIV2.class)
				.listener(this)
				.into(mRvPics);

		SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(
				JournalDetailPage.this);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "详情");
		ToolbarHelper.setBackButton(mFakeToolbar, null);
		// The "更多" button exists only for editable records.
		if (editable) {
			ToolbarHelper.setRightText(mFakeToolbar, "更多", view -> {
				DialogUtils.showMenuPopup(this, view,
						R.menu.menu_common_edit_del,
						item -> {
							switch (item.getItemId()) {
								case R.id.action_edit:
									// Opens the create page in edit mode with the loaded detail;
									// the outcome comes back through REQUEST_CODE_EDIT.
									navigator.toCreateJournalPage(this,
											recordDetail, REQUEST_CODE_EDIT);
									break;
								case R.id.action_delete:
									DialogUtils.getConfirmDialog(this,
											"确定要删除？",
											(dialog, which) -> {
												// The wait dialog is shown before the delete request
												// goes out, and the page finishes when the reply's
												// tag arrives.
												showWaitDialog();
												deleteRecord();
											}).show();
									break;
							}
							// Returning false leaves further handling of the menu click to the
							// popup.
							return false;
						});
			});
		}
	}

	public static Intent createIntent(Context context, String id, boolean editable) {
		Intent intent = new Intent(context, JournalDetailPage.class);
		intent.putExtra(EXTRA_ID, id);
		intent.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, editable);
		return intent;
	}

	/**
	 * Leaves out the editable extra, so the page opens read-only.
	 */
	public static Intent createIntent(Context context, String id) {
		Intent intent = new Intent(context, JournalDetailPage.class);
		intent.putExtra(EXTRA_ID, id);
		return intent;
	}

	/**
	 * TextUtils.isEmpty covers both null and "", so a missing field is shown as an empty value
	 * instead of the text "null".
	 */
	private void bindDetail(RecordDetail detail) {
		InfoRowHelper.setValue(clZfdxRoot, TextUtils.isEmpty(detail.getVisitTarget()) ? "" : detail.getVisitTarget());
		InfoRowHelper.setValue(clZfnrRoot, TextUtils.isEmpty(detail.getReadContent()) ? "" : detail.getReadContent());
		InfoRowHelper.setValue(clZfsjRoot, TextUtils.isEmpty(detail.getVisitTime()) ? "" : detail.getVisitTime());
		InfoRowHelper.setValue(clHdxgRoot, TextUtils.isEmpty(detail.getActivityEffect()) ? "" : detail.getActivityEffect());
		InfoRowHelper.setValue(clBfjkRoot, TextUtils.isEmpty(detail.getHelpRelieve()) ? "" : detail.getHelpRelieve());
		InfoRowHelper.setValue(clCzwtRoott, TextUtils.isEmpty(detail.getProblems()) ? "" : detail.getProblems());
		InfoRowHelper.setValue(clJjfaRoott, TextUtils.isEmpty(detail.getSolution()) ? "" : detail.getSolution());

		// Each donation becomes one row. Its money is turned into text with String.valueOf, so a
		// money of 50 shows as "折合金额：￥50".
		if (!ListUtils.isEmpty(detail.getDonations())) {
			for (RecordDetail.DonationsBean donationsBean : detail.getDonations()) {
				addPriceItem(donationsBean.getDonation(),
						String.valueOf(donationsBean.getMoney()));
			}
		}
		// imageUrl holds comma-separated URLs; "a.jpg,b.jpg" gives two grid items. An empty value
		// hides the grid and empties the adapter so no earlier pictures remain.
		if (!TextUtils.isEmpty(detail.getImageUrl())) {
			mRvPics.setVisibility(View.VISIBLE);
			String[] urls = detail.getImageUrl().split(",");
			adapter.setItems(Arrays.asList(urls));
		} else {
			mRvPics.setVisibility(View.GONE);
			adapter.setItems(new ArrayList<>());
		}

		InfoRowHelper.setValue(clHzxmRoot, TextUtils.isEmpty(detail.getMasterName()) ? "" : detail.getMasterName());
		InfoRowHelper.setValue(clLxfsRoot, TextUtils.isEmpty(detail.getPhone()) ? "" : detail.getPhone());
		InfoRowHelper.setValue(clRhbhRoot, TextUtils.isEmpty(detail.getHouseNumber()) ? "" : detail.getHouseNumber());
		// The currency sign is appended only when a subsidy is present; "15" is shown as "15￥".
		InfoRowHelper.setValue(clCfbzRoot, TextUtils.isEmpty(detail.getSubsidy()) ? "" : (detail.getSubsidy() + "￥"));
		InfoRowHelper.setValue(clXzcyRoott, TextUtils.isEmpty(detail.getGroups()) ? "" : detail.getGroups());
	}

	private void addPriceItem(String name, String money) {
		// Inflated with no parent, so the row gets no layout params from the container; explicit
		// full-width, wrap-height params are supplied when it is added.
		View row = LayoutInflater.from(this)
				.inflate(R.layout.mztj_journal_wwqd_iv, null);
		((TextView) row.findViewById(R.id.tv_name))
				.setText("物品名称：" + name);
		((TextView) row.findViewById(R.id.tv_value))
				.setText("折合金额：￥" + money);
		Constraints.LayoutParams layoutParams =
				new Constraints.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
		llWwqdInsertRoot.addView(row, layoutParams);
	}

	@Override
	public void onItemClick(int viewType, String data, int viewId, View convertView) {
		switch (viewType) {
			// Only view type 1005 responds; it opens the photo viewer with the clicked URL and the
			// clicked view.
			case 1005:
				navigator.navigateToPhotoView(this, data, convertView);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object params) {

	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern data, String actionTag) {
		// Dispatches on the presenter's action tag. A detail reply is kept for the edit action and
		// then bound; a delete reply returns RESULT_OK and closes the page.
		switch (actionTag) {
			case "mztj_get_record_detail":
				recordDetail = (RecordDetail) data.getData();
				bindDetail(recordDetail);
				break;
			case "mztj_post_del_record":
				setResult(Activity.RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern data, String actionTag, int requestIndex) {

	}
}
