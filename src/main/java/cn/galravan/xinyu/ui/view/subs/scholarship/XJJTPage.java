/*
 * Runs the same two-step application form as the individual page, with an extra typed class field.
 * onLoadingTask fetches the type list (method 11), which onInvalidateUI loads into the spinner
 * before showing the content. Submitting checks the type, the class text and the pictures. It then
 * uploads the pictures (method 9), and onInvalidateView passes the returned string to
 * submitApplication (method 12). A method 12 result finishes the activity with RESULT_OK.
 * selectedTypeId, the class row's text and the adapter's picture list are read at submit time.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemActionListener;
import cn.melvavio.support.iv.fresco.util.DisplayUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.Advance;
import cn.galravan.xinyu.ui.helper.FormRowHelper;
import cn.galravan.xinyu.ui.helper.OptionHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ScholarshipPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;
import me.iwf.photopicker.PhotoPicker;

/**
 * The presenter comes from the annotation; request results return through the XCallBackPlus
 * methods and picture taps through onItemAction.
 */
@RequiresPresenter(ScholarshipPresenter.class)
public class XJJTPage extends BaseActivity<ScholarshipPresenter>
		implements ItemActionListener, XCallBackPlus<Subs_DataPattern> {

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.cl_clazz)
	ConstraintLayout clClazz;
	@BindView(R.id.cl_apply_type)
	ConstraintLayout clApplyType;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	@BindView(R.id.ivb_add)
	AppCompatImageButton ivbAdd;

	/**
	 * Picture paths as String items, shared by the grid, the picker preselection and the upload.
	 */
	RecyclerMultiAdapter adapter;
	/**
	 * Set by the spinner listener; it is cleared to an empty string when the first entry is
	 * chosen.
	 */
	String selectedTypeId;

	public static Intent createIntent(Context context) {
		return new Intent(context, XJJTPage.class);
	}

	/**
	 * Four pictures is the picker's limit, so the add button is hidden at exactly that count and
	 * shown below it.
	 */
	private void refreshAddButton() {
		if (adapter.getItemCount() == 4) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The first failing check wins: type, then the class text, then at least one picture. Only
	 * that message is shown.
	 */
	private boolean checkInputs() {
		if (TextUtils.isEmpty(selectedTypeId)) {
			Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(FormRowHelper.getValue(clClazz))) {
			Toast.makeText(this, "请填写集体", Toast.LENGTH_SHORT).show();
		} else if (ListUtils.isEmpty(adapter.getItems())) {
			Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
		} else {
			return true;
		}

		return false;
	}

	private void loadApplyTypes() {
		// Uses method 11 for the type list; the result arrives in onInvalidateUI.
		getPresenter().start(11);
	}

	private void uploadPics() {
		// The presenter receives the adapter's list as it stands when submit is tapped.
		getPresenter().pics = adapter.getItems();
		getPresenter().start(9);
	}

	private void initPicker() {
		ivbAdd.setOnClickListener((v) -> {
			openPicker();
		});
		// The add button is squared to the size computed for 4 columns, matching the grid's cells.
		int picSize = DisplayUtils.calcPicSize(XJJTPage.this, 40, 4);
		ivbAdd.getLayoutParams().height = picSize;
		ivbAdd.getLayoutParams().width = picSize;

		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		// String items render with ImageIV, and with(this) routes their actions to onItemAction.
		adapter = AdapterBuilder
				.create()
				.bind(String.class, ImageIV.class)
				.with(this)
				.into(rvPics);
	}

	private void openPicker() {
		// Preselects a copy of the current pictures; the picker's result then replaces the adapter
		// list.
		PhotoPicker.builder()
				.setSelected(new ArrayList<>(adapter.getItems()))
				.setShowCamera(true)
				.setPhotoCount(4)
				.setPreviewEnabled(false)
				.start(XJJTPage.this, PhotoPicker.REQUEST_CODE);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_xjjt;
	}

	@Override
	protected void initView() {
		// An editable row; its text is read back with getValue both in checkInputs and in
		// submitApplication.
		FormRowHelper.setInputRow(XJJTPage.this, clClazz, new String[]{
				"班    级",
				"请输入",
				"",
				"1"
		});
		FormRowHelper.getValueView(clClazz).setTextSize(16);
		FormRowHelper.getHintView(clClazz).setTextSize(14);
		initPicker();
		// Loading remains until method 11 succeeds, or until onError passes the failure to
		// resultErrorHelper.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on a successful return from the picker, so cancelling keeps the previous
		// pictures.
		if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
			ArrayList<String> picStrs = data.getStringArrayListExtra("SELECTED_PHOTOS");
			rvPics.setVisibility(View.VISIBLE);
			adapter.setItems(picStrs);
			refreshAddButton();
		}
	}

	@Override
	public void onError(final Throwable e, int method) {
		hideWaitDialog();
		btnSubmit.setEnabled(true);
		ResultException resultException = ExceptionHandler.handleException(e);
		if (resultException.getErrCode() != 0) {
			resultErrorHelper.handler(XJJTPage.this, multiStateView, null, method, e);
		} else {
			Toast.makeText(XJJTPage.this, resultException.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onInvalidateView(Object data, Object o1) {
		Subs_DataPattern<String> dataPattern = (Subs_DataPattern<String>) data;
		submitApplication(dataPattern.getData());
		Toast.makeText(XJJTPage.this, "图片上传成功,正在提交其他信息..", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onLoadingTask() {
		loadApplyTypes();
	}

	@Override
	protected void setUpListener() {
		// Disabling after the requests start blocks a duplicate upload; onError restores the
		// button.
		btnSubmit.setOnClickListener((v) -> {
			if (checkInputs()) {
				showWaitDialog();
				uploadPics();
				btnSubmit.setEnabled(false);
			}
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "先进集体");
		ToolbarHelper.setNavigationClick(mFakeToolbar, null);
	}

	private void setApplyTypes(final List<Advance> advances) {
		// Spinner entries are shifted by one behind a first entry. For example, position 3 reads
		// advances.get(2), and position 0 sets an empty id that checkInputs rejects.
		FormRowHelper.setSpinnerRow(clApplyType, new String[]{
						"申请类型",
						"1"
				}, R.layout.subs_string_value, OptionHelper.toOptions(advances),
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						if (position != 0) {
							selectedTypeId = advances.get(position - 1).getAdId();
						} else {
							selectedTypeId = "";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		FormRowHelper.getValueView(clApplyType).setTextSize(16);
		FormRowHelper.getSpinner(clApplyType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
		FormRowHelper.getSpinner(clApplyType).setBackgroundResource(R.drawable.subs_spinner_bg);
	}

	private void submitApplication(String imgs) {
		// All presenter fields must be set before start(12), which reads them; the class text is
		// read again here rather than taken from the earlier check.
		getPresenter().clazz = FormRowHelper.getValue(clClazz);
		getPresenter().typeId = selectedTypeId;
		getPresenter().content = imgs;
		getPresenter().start(12);
	}

	@Override
	public void onItemAction(int emt, Object o, int position, View view) {
		// 1005 opens the photo viewer, 1006 removes the picture
		switch (emt) {
			case 1005:
				navigator.navigateToPhotoView(XJJTPage.this,
						position,
						new ArrayList<>(adapter.getItems()),
						(GridLayoutManager) rvPics.getLayoutManager(), true);
				break;
			case 1006:
				// Deleting may drop the count below 4, so the add button is refreshed.
				adapter.delItem(o);
				refreshAddButton();
				break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onInvalidateUI(Subs_DataPattern subs_dataPattern, int method) {
		hideWaitDialog();
		switch (method) {
			case 11:
				setApplyTypes((List<Advance>) subs_dataPattern.getData());
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 12:
				Toast.makeText(XJJTPage.this, subs_dataPattern.getMessage(), Toast.LENGTH_SHORT).show();
				// RESULT_OK tells the caller the application was submitted.
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern subs_dataPattern, int pageCount, int page) {

	}
}
