/*
 * Form activity that creates a new journal record or edits an existing one, depending on whether a
 * RecordDetail arrives in the intent. The presence of that object sets editMode. editMode then
 * picks the toolbar title, whether fillFields prefills the rows in onLoadingTask, and whether
 * submit calls the presenter's createJournal or updateJournal. Text rows are ConstraintLayouts set
 * up through InfoRowHelper and read back at submit. Photos return from a picker activity under
 * request code 812 and live both in photoAdapter and in the joined imageUrls string, while wwqd
 * entries exist only as child views of llWwqdInsertRoot until submit rebuilds wwqdList from them.
 * Presenter success arrives in onInvalidateUI and failure in onError.
 */
package cn.galravan.xinyu.ui.view.mztj.journal;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.json.JsonUtils;
import cn.melvavio.support.iv.common.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.feature.helper.DictionaryHelper;
import cn.galravan.xinyu.feature.helper.ToolbarHelper;
import cn.galravan.xinyu.feature.helper.InfoRowHelper;
import cn.galravan.xinyu.feature.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Photo;
import cn.galravan.xinyu.model.entity.element.mztj.RecordDetail;
import cn.galravan.xinyu.model.entity.wrap.WwqdWrap;
import cn.galravan.xinyu.ui.adapter.mztj.PhotoIV;
import cn.galravan.xinyu.ui.view.mztj.common.SelectDateDialog2;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Receives photo item actions through onItemAction and presenter results through the
 * XCallBack2Paging methods, of which only onInvalidateUI acts; onInvalidateView and
 * onInvalidateListAndMore are empty.
 */
@RequiresPresenter(MztjPresenter.class)
public class CreateJournalPage extends BaseActivity<MztjPresenter>
		implements ItemClickListener, XCallBack2Paging<Mztj_DataPattern> {

	private static final String EXTRA_ID = CreateJournalPage.class.getSimpleName() + ".Id";
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_zfdx_root)
	ConstraintLayout clZfdxRoot;
	@BindView(R.id.cl_zfsj_root)
	ConstraintLayout clZfsjRoot;
	@BindView(R.id.cl_zfnr_root)
	ConstraintLayout clZfnrRoot;
	@BindView(R.id.cl_hdxg_root)
	ConstraintLayout clHdxgRoot;
	@BindView(R.id.cl_bfjk_root)
	ConstraintLayout clBfjkRoot;
	@BindView(R.id.cl_czwt_root)
	ConstraintLayout clCzwtRoot;
	@BindView(R.id.cl_jjfa_root)
	ConstraintLayout clJjfaRoot;
	@BindView(R.id.rv_pics)
	RecyclerView mRvPics;
	@BindView(R.id.ivb_add)
	AppCompatImageButton ivbAdd;
	@BindView(R.id.ll_wwqd_insert_root)
	LinearLayout llWwqdInsertRoot;
	@BindView(R.id.cl_hzxm_root)
	ConstraintLayout clHzxmRoot;
	@BindView(R.id.cl_lxfs_root)
	ConstraintLayout clLxfsRoot;
	@BindView(R.id.cl_rhbh_root)
	ConstraintLayout clRhbhRoot;
	@BindView(R.id.cl_czbz_root)
	ConstraintLayout clCzbzRoot;
	@BindView(R.id.cl_xzcy_root)
	ConstraintLayout clXzcyRoot;
	@BindView(R.id.ibtn_add_wwqd)
	ImageView ibtnWwqd;
	/**
	 * Not bound by the binding class; created in setUpToolbarView, disabled on each accepted
	 * submit and re-enabled only in onError.
	 */
	TextView submitButton;

	SelectDateDialog2 selectDateDialog;
	RecyclerMultiAdapter photoAdapter;

	/**
	 * Starts empty, so a record without photos submits an empty string; onActivityResult,
	 * onItemAction and fillFields each reset it so it matches photoAdapter.
	 */
	String imageUrls = "";
	/**
	 * Replaced with a fresh list by collectWwqdJson just before each submit; between submits the
	 * rows inside llWwqdInsertRoot are the only record of the entries.
	 */
	List<WwqdWrap> wwqdList = new ArrayList<>();
	String wwqdJson;
	/**
	 * Set in initView, so setUpToolbarView and onLoadingTask see the right mode only if they run
	 * after initView.
	 */
	boolean editMode;
	RecordDetail recordDetail;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_journal_create;
	}

	@Override
	protected void getIntentData() {
		// Null when the page was opened for a new record, since newIntent stores whatever
		// RecordDetail it was given under this key.
		recordDetail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		if (recordDetail != null) {
			editMode = true;
		}

		// 走访对象
		InfoRowHelper.setUpRow(this, clZfdxRoot, new String[]{
				"", "请输入走访对象"
		});

		// 走访时间
		InfoRowHelper.setUpClickableRow(this, clZfsjRoot, new String[]{
				"请输入走访时间", "", "1", "1"
		}, v2 -> {
			selectDateDialog = SelectDateDialog2.newInstance(
					"请选择开始时间",
					0, 0, 0, -1);
			selectDateDialog.setListener((year, month, day, hour, minute) -> {
			});
			selectDateDialog.show(getSupportFragmentManager(), "select_time");
		});

		// 走访内容
		InfoRowHelper.setUpRow(this, clZfnrRoot, new String[]{
				"", "请输入走访内容"
		});
		// 活动效果
		InfoRowHelper.setUpRow(this, clHdxgRoot, new String[]{
				"", "请输入开展活动计划效果"
		});
		// 帮扶解困
		InfoRowHelper.setUpRow(this, clBfjkRoot, new String[]{
				"", "请输入帮扶解困内容"
		});
		// 存在问题
		InfoRowHelper.setUpRow(this, clCzwtRoot, new String[]{
				"", "请输入存在问题"
		});
		// 解决方案
		InfoRowHelper.setUpRow(this, clJjfaRoot, new String[]{
				"", "请输入解决方案"
		});
		// 户主姓名
		InfoRowHelper.setUpRow(this, clHzxmRoot, new String[]{
				"", "请输入户主姓名"
		});
		// 联系方式
		InfoRowHelper.setUpRow(this, clLxfsRoot, new String[]{
				"", "请输入联系方式"
		});
		// Applied after setUpRow so the 11-character cap and phone keypad are set last on the
		// phone row's et_target field.
		EditText etDcfa = clLxfsRoot.findViewById(R.id.et_target);
		etDcfa.setFilters(new InputFilter[]{
				new InputFilter.LengthFilter(11)
		});
		etDcfa.setInputType(InputType.TYPE_CLASS_PHONE);
		// 入户编号
		InfoRowHelper.setUpRow(this, clRhbhRoot, new String[]{
				"", "请输入入户编号如xx组xx号"
		});
		// 餐费补助
		InfoRowHelper.setUpRow(this, clCzbzRoot, new String[]{
				"", "请输入餐费补助，按每人每天计算"
		});
		// 小组成员
		InfoRowHelper.setUpRow(this, clXzcyRoot, new String[]{
				"", "请输入小组成员", "0", "0"
		});
	}

	@Override
	protected void setUpListener() {
		// Launches the picture page with request code 812, the value 10 and the current adapter
		// items, so the picker starts from the existing selection; the answer is handled in
		// onActivityResult.
		ivbAdd.setOnClickListener(v -> {
			navigator.toJournalPicsPage(
					this,
					812,
					10,
					(ArrayList) photoAdapter.getItems());
		});
		// Passing null tells showWwqdDialog to add a new row rather than edit an existing one.
		ibtnWwqd.setOnClickListener(v -> showWwqdDialog(null));
	}

	@Override
	protected void setUpToolbarView() {
		if (!editMode) {
			ToolbarHelper.setTitle(mFakeToolbar, "新增日记");
		} else {
			ToolbarHelper.setTitle(mFakeToolbar, "编辑日记");
		}

		ToolbarHelper.setBackListener(mFakeToolbar, (View.OnClickListener) null);
		// Validation runs first, so a rejected form leaves the button enabled; only an accepted
		// one disables it and shows the wait dialog, which onError reverses.
		submitButton = ToolbarHelper.addRightButton(mFakeToolbar, "提交", v -> {
			if (validateInput()) {
				v.setEnabled(false);
				showWaitDialog();
				if (!editMode) {
					submitCreate();
				} else {
					submitUpdate();
				}
			}
		});
		submitButton.setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
	}

	@Override
	protected void setUpAdapter() {
		// The add button is sized with the same 4-column value as the 4-span grid below, so it
		// lines up with the photo cells.
		int size = SizeUtils.calcItemSize(this, 40, 4);
		ivbAdd.getLayoutParams().height = size;
		ivbAdd.getLayoutParams().width = size;
		mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
		mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		// Photo items render with PhotoIV and report taps to this activity's onItemAction.
		photoAdapter = AdapterBuilder
				.create()
				.map(Photo.class, PhotoIV.class)
				.listener(this)
				.into(mRvPics);
	}

	@Override
	protected void onLoadingTask() {
		// fillFields fills photoAdapter, so setUpAdapter must already have run when this is
		// called.
		if (editMode) {
			fillFields(recordDetail);
		}
	}

	@Override
	public void onInvalidateView(Object invalidateType, Object invalidateFlag) {

	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern data, String action) {
		// Any success, whatever the action, shows the returned message and closes with RESULT_OK
		// for the starting activity.
		Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern dataSet, String configItemDetailTag, int flag) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picker launched with 812 is handled, and a cancelled pick leaves the photos
		// untouched.
		if (requestCode == 812 && resultCode == RESULT_OK) {
			// The returned list replaces the adapter's items instead of adding to them.
			List<Photo> photos = data.getParcelableArrayListExtra("data");
			// imageUrls is also set by fillFields and refreshed when a photo is removed.
			imageUrls = DictionaryHelper.joinImageUrls(photos);
			mRvPics.setVisibility(View.VISIBLE);
			photoAdapter.setItems(photos);
			updateAddButtonVisibility();
		}
	}

	@Override
	public void onError(Throwable throwable, int actionId) {
		// Re-enabling the button before error handling lets the user retry after any failure.
		hideWaitDialog();
		submitButton.setEnabled(true);
		ResultException ex = ExceptionHandler.handleException(throwable);
		// Codes 100 and 102 show the handled message for a longer time; every other code goes to
		// resultErrorHelper with the action id.
		switch (ex.getErrCode()) {
			case 100:
			case 102:
				showError4Long(ex.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, null, null, actionId, throwable);
		}
	}

	@Override
	public void onItemAction(int mode, Object object, int indexRecord, View currentView) {
		// Mode 1005 opens the photo viewer at the tapped index over all current URLs, and mode
		// 1006 removes the photo; other modes do nothing.
		switch (mode) {
			case 1005:
				navigator.navigateToPhotoView(
						this,
						indexRecord,
						DictionaryHelper.toImageUrlList(photoAdapter.getItems()),
						(GridLayoutManager) mRvPics.getLayoutManager(),
						true
				);
				break;
			case 1006:
				// After a removal imageUrls is rebuilt from the remaining items, and the add
				// button shows again because the count is no longer 4.
				photoAdapter.remove(object);
				imageUrls = DictionaryHelper.joinImageUrls((List) photoAdapter.getItems());
				updateAddButtonVisibility();
				break;
		}
	}

	/**
	 * A null recordDetail opens the page for a new record, and a non-null one opens it in edit
	 * mode.
	 */
	public static Intent newIntent(Context context, RecordDetail recordDetail) {
		Intent intent = new Intent(context, CreateJournalPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, recordDetail);
		return intent;
	}

	/**
	 * collectWwqdJson has to run before the presenter call because it rebuilds wwqdList from the
	 * rows now on screen; the time row is read with getSelectText, all others with getInputText.
	 */
	private void submitCreate() {
		wwqdJson = collectWwqdJson();
		getPresenter().createJournal(
				InfoRowHelper.getInputText(clZfdxRoot),
				InfoRowHelper.getSelectText(clZfsjRoot),
				InfoRowHelper.getInputText(clZfnrRoot),
				InfoRowHelper.getInputText(clHdxgRoot),
				InfoRowHelper.getInputText(clBfjkRoot),
				InfoRowHelper.getInputText(clCzwtRoot),
				InfoRowHelper.getInputText(clJjfaRoot),
				imageUrls,
				InfoRowHelper.getInputText(clHzxmRoot),
				InfoRowHelper.getInputText(clLxfsRoot),
				InfoRowHelper.getInputText(clRhbhRoot),
				InfoRowHelper.getInputText(clCzbzRoot),
				wwqdList,
				InfoRowHelper.getInputText(clXzcyRoot));
	}

	private void submitUpdate() {
		wwqdJson = collectWwqdJson();
		// Takes the same arguments as submitCreate, with the id of the RecordDetail passed in
		// added at the front.
		getPresenter().updateJournal(String.valueOf(recordDetail.getId()),
				InfoRowHelper.getInputText(clZfdxRoot),
				InfoRowHelper.getSelectText(clZfsjRoot),
				InfoRowHelper.getInputText(clZfnrRoot),
				InfoRowHelper.getInputText(clHdxgRoot),
				InfoRowHelper.getInputText(clBfjkRoot),
				InfoRowHelper.getInputText(clCzwtRoot),
				InfoRowHelper.getInputText(clJjfaRoot),
				imageUrls,
				InfoRowHelper.getInputText(clHzxmRoot),
				InfoRowHelper.getInputText(clLxfsRoot),
				InfoRowHelper.getInputText(clRhbhRoot),
				InfoRowHelper.getInputText(clCzbzRoot),
				wwqdList,
				InfoRowHelper.getInputText(clXzcyRoot));
	}

	/**
	 * Reads each row's name and value back from the views, so changes made in showWwqdDialog are
	 * picked up; a row showing 25￥ gives money 25. Returns the list as JSON and also leaves it in
	 * wwqdList.
	 */
	private String collectWwqdJson() {
		// A new list on each call keeps rows deleted since an earlier failed submit out of the
		// request.
		wwqdList = new ArrayList<>();
		int childCount = llWwqdInsertRoot.getChildCount();
		for (int i = 0; i < childCount; i++) {
			WwqdWrap wwqdWrap = new WwqdWrap();
			// Each child is a row added by addWwqdItem, and its root view is cast to
			// ConstraintLayout.
			ConstraintLayout clWwqdItemRoot = (ConstraintLayout) llWwqdInsertRoot.getChildAt(i);
			TextView tvItemName = clWwqdItemRoot.findViewById(R.id.tv_name);
			TextView tvItemValue = clWwqdItemRoot.findViewById(R.id.tv_value);
			wwqdWrap.setDonation(tvItemName.getText().toString());
			// the shown value ends with a currency sign, which is not part of the amount
			wwqdWrap.setMoney(tvItemValue.getText().subSequence(0, tvItemValue.getText().length() - 1).toString());
			wwqdList.add(wwqdWrap);
		}
		return JsonUtils.getInstance().toJson(wwqdList);
	}

	private void fillFields(RecordDetail data) {
		List<RecordDetail.DonationsBean> donationsBeanList = data.getDonations();
		// Null or empty fields are set as empty text, so every row is written even when the record
		// lacks a value.
		InfoRowHelper.setInputText(clZfdxRoot, TextUtils.isEmpty(data.getVisitTarget()) ? "" : data.getVisitTarget());
		InfoRowHelper.setSelectText(clZfsjRoot, TextUtils.isEmpty(data.getVisitTime()) ? "" : data.getVisitTime());
		InfoRowHelper.setInputText(clZfnrRoot, TextUtils.isEmpty(data.getReadContent()) ? "" : data.getReadContent());
		InfoRowHelper.setInputText(clHdxgRoot, TextUtils.isEmpty(data.getActivityEffect()) ? "" : data.getActivityEffect());
		InfoRowHelper.setInputText(clBfjkRoot, TextUtils.isEmpty(data.getHelpRelieve()) ? "" : data.getHelpRelieve());
		InfoRowHelper.setInputText(clCzwtRoot, TextUtils.isEmpty(data.getProblems()) ? "" : data.getProblems());
		InfoRowHelper.setInputText(clJjfaRoot, TextUtils.isEmpty(data.getSolution()) ? "" : data.getSolution());
		InfoRowHelper.setInputText(clHzxmRoot, TextUtils.isEmpty(data.getMasterName()) ? "" : data.getMasterName());
		InfoRowHelper.setInputText(clLxfsRoot, TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
		InfoRowHelper.setInputText(clRhbhRoot, TextUtils.isEmpty(data.getHouseNumber()) ? "" : data.getHouseNumber());
		InfoRowHelper.setInputText(clCzbzRoot, TextUtils.isEmpty(data.getSubsidy()) ? "" : data.getSubsidy());
		InfoRowHelper.setInputText(clXzcyRoot, !TextUtils.isEmpty(data.getGroups()) ? data.getGroups() : "");

		// imageUrls keeps the server string unchanged, so an edit that leaves the photos alone
		// resubmits it as it was; splitting on commas turns "a,b" into two Photo items that have
		// only their url set.
		if (!TextUtils.isEmpty(data.getImageUrl())) {
			imageUrls = data.getImageUrl();
			String[] urlSet = data.getImageUrl().split(",");
			List<Photo> photos = new ArrayList<>();
			for (String url : urlSet) {
				Photo photo = new Photo();
				photo.setUrl(url);
				photos.add(photo);
			}
			photoAdapter.ʼ(photos);
		}

		// A null donations list adds no rows; each entry becomes a row through addWwqdItem, with
		// its money turned into text by String.valueOf.
		if (donationsBeanList != null) {
			for (int i = 0, size = donationsBeanList.size(); i < size; i++) {
				addWwqdItem(
						donationsBeanList.get(i).getDonation(),
						String.valueOf(donationsBeanList.get(i).getMoney())
				);
			}
		}
	}

	private void updateAddButtonVisibility() {
		// The button is hidden only at exactly 4 photos and shown at any other count.
		if (photoAdapter.getItemCount() == 4) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Checks five rows in a fixed order and toasts only the first empty one; the other rows, the
	 * photos and wwqd are optional. TextUtils.isEmpty checks length only, so whitespace counts as
	 * filled.
	 */
	private boolean validateInput() {
		if (!TextUtils.isEmpty(InfoRowHelper.getInputText(clZfdxRoot))) {
			if (!TextUtils.isEmpty(InfoRowHelper.getInputText(clZfnrRoot))) {
				if (!TextUtils.isEmpty(InfoRowHelper.getSelectText(clZfsjRoot))) {
					if (!TextUtils.isEmpty(InfoRowHelper.getInputText(clHzxmRoot))) {
						if (!TextUtils.isEmpty(InfoRowHelper.getInputText(clRhbhRoot))) {
							return true;
						} else {
							Toast.makeText(this, "请填写户主的入户编号", Toast.LENGTH_SHORT).show();
							return false;
						}
					} else {
						Toast.makeText(this, "拜访户主不能为空", Toast.LENGTH_SHORT).show();
						return false;
					}
				} else {
					Toast.makeText(this, "走访时间不能为空", Toast.LENGTH_SHORT).show();
					return false;
				}
			} else {
				Toast.makeText(this, "走访内容不能为空", Toast.LENGTH_SHORT).show();
				return false;
			}
		} else {
			Toast.makeText(this, "走访对象不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * With a row view the dialog edits that row in place, prefilled with its text minus the
	 * trailing sign; with null it adds a new row. An empty name or value only shows a toast, and
	 * no row is added or changed.
	 */
	final void showWwqdDialog(View view) {
		View dialogView = LayoutInflater.from(this).inflate(R.layout.mztj_jorunal_wwqd_iv, null);
		EditText etName = dialogView.findViewById(R.id.et_name);
		EditText etValue = dialogView.findViewById(R.id.et_value);
		if (view != null) {
			TextView tvName = view.findViewById(R.id.tv_name);
			TextView tvValue = view.findViewById(R.id.tv_value);
			etName.setText(tvName.getText());
			etValue.setText(tvValue.getText().subSequence(0, tvValue.getText().length() - 1));
		}

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("请填写慰问清单信息");
		dialog.setView(dialogView);
		dialog.setPositiveButton("确定", (dialog1, which) -> {
			if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etValue.getText().toString())) {
				Toast.makeText(this, "物品名称和金额不能为空", Toast.LENGTH_SHORT).show();
			} else {
				if (view != null) {
					TextView tvName = view.findViewById(R.id.tv_name);
					TextView tvValue = view.findViewById(R.id.tv_value);
					tvName.setText(etName.getText().toString());
					// The sign is added back so collectWwqdJson and later edits can again drop it
					// as the last character.
					tvValue.setText(etValue.getText().toString() + "￥");
				} else {
					addWwqdItem(etName.getText().toString(), etValue.getText().toString());
				}
			}
		});
		dialog.setNegativeButton("取消", (dialog1, which) -> {
		});
		dialog.create().show();
	}

	private View addWwqdItem(String name, String value) {
		// Inflated without a parent, so the layout params are supplied when addView is called
		// below.
		View view = LayoutInflater.from(this).inflate(R.layout.mztj_journal_wwqd_iv, null);
		TextView tvName = view.findViewById(R.id.tv_name);
		TextView tvValue = view.findViewById(R.id.tv_value);

		tvName.setText(name);
		tvValue.setText(value + "￥");
		// Tapping the row opens an edit/delete popup; the captured view makes both actions apply
		// to this row.
		view.setOnClickListener(v -> DialogUtils.showMenuPopup(
				CreateJournalPage.this,
				view,
				R.menu.menu_common_edit_del,
				item -> {

					switch (item.getItemId()) {
						case R.id.item_edit:
							showWwqdDialog(view);
							break;
						case R.id.item_delete:
							DialogUtils.showConfirm(this,
									"确认删除该慰问清单记录？",
									(dialog1, which) -> {
										// Removing the view is enough, because wwqdList is rebuilt
										// from the remaining rows at submit.
										llWwqdInsertRoot.removeView(view);
									});
							break;
					}
					// Returns true for every menu item, marking the click as handled.
					return true;
				}));
		Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT,
				ConstraintLayout.LayoutParams.WRAP_CONTENT);
		llWwqdInsertRoot.addView(view, layoutParams);
		return view;
	}
}
