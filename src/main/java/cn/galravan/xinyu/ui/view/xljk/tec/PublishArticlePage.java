/*
 * Activity for writing and publishing an article: the user enters a title and body and may attach
 * up to four pictures, which are shown in a four-column grid. Publishing takes two presenter tasks
 * in a fixed order. Task 12 uploads the picture paths, and its result arrives in onInvalidateView
 * as a string of picture links. Those links are then passed with the title and content to task 13,
 * and a successful task 13 sets RESULT_OK and closes the page. Inputs go to the presenter through
 * its public fields, which must be set before each start call.
 */
package cn.galravan.xinyu.ui.view.xljk.tec;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

@RequiresPresenter(XljkPresenter.class)
public class PublishArticlePage extends BaseActivity<XljkPresenter> implements
		ItemClickListener, XCallBackPlus<Xljk_DataPattern> {

	@BindView(R.id.et_title)
	EditText etTitle;
	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	@BindView(R.id.ivb_add)
	AppCompatImageButton ivbAdd;

	/**
	 * Holds the chosen picture paths as Strings; its item list feeds the upload, the picker's
	 * preselection and the photo viewer.
	 */
	RecyclerMultiAdapter adapter;

	public static Intent newIntent(Context packageContext) {
		return new Intent(packageContext, PublishArticlePage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_publish_article;
	}

	@Override
	protected void initView() {
		initPicsView();
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "发布文章");
		ToolbarHelper.setBackClick((View) mFakeToolbar, (View.OnClickListener) null);

		// The right-hand "发布" (publish) button runs validation, then starts the upload; the
		// article itself is submitted only after the upload reports back.
		ToolbarHelper.addRightTextButton(mFakeToolbar, "发布", v -> {
			if (validateInput()) {
				showWaitDialog();
				uploadPics();  // 先上传文章里面的图片，图片上传成功后再提交文章
			}
		}).setTextColor(ContextCompat.getColor(this, R.color.blue_200));
	}

	/**
	 * Checks the title before the content and stops at the first empty one, so only one toast
	 * shows; TextUtils.isEmpty treats null and zero-length text as empty.
	 */
	private boolean validateInput() {
		if (TextUtils.isEmpty(etTitle.getText())) {
			Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(etContent.getText())) {
			Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	private void uploadPics() {
		// The path list is assigned before start(12) so the task can read it; it is empty if no
		// picture was chosen.
		getPresenter().picPaths = adapter.getItems();
		getPresenter().start(12);
	}

	/**
	 * Reached only from onInvalidateView, so picLinks is always the upload result.
	 */
	private void submitArticle(String picLinks) {
		getPresenter().articleTitle = etTitle.getText().toString();
		getPresenter().articleContent = etContent.getText().toString();
		getPresenter().picLinks = picLinks; // 图片

		getPresenter().start(13);
	}

	private void initPicsView() {
		ivbAdd.setOnClickListener(v -> {
			openPhotoPicker();
		});

		// The add button is made square with a size computed for the same four columns the grid
		// uses.
		int side = SizeUtils.getItemSize(this, 40, 4);
		ivbAdd.getLayoutParams().height = side;
		ivbAdd.getLayoutParams().width = side;

		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4,
				8));
		// Maps each String item to an ImageIV cell and registers this page as listener, so item
		// events reach onAdapterEvent.
		adapter = AdapterBuilder.create()
		                        .map(String.class, ImageIV.class)
		                        .listener(this)
		                        .into(rvPics);
	}

	private void updatePicsVisibility() {
		// Four matches the picker's photo limit; deleting one of four pictures brings the add
		// button back.
		if (adapter.getItemCount() == 4) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Select picture by {@link PhotoPicker}
	 */
	private void openPhotoPicker() {
		// Current items are passed as already selected, and the result replaces the whole list, so
		// the count cannot go past four.
		PhotoPicker.builder()
		           .setSelected(new ArrayList<>(adapter.getItems()))
		           .setShowCamera(true)
		           .setPhotoCount(4)
		           .setPreviewEnabled(false)
		           .start(this, PhotoPicker.REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for other request codes are ignored.
		if (requestCode == PhotoPicker.REQUEST_CODE) {
			// A cancelled picker leaves the current list unchanged.
			if (resultCode == RESULT_OK) {
				ArrayList<String> photos =
						data.getStringArrayListExtra("SELECTED_PHOTOS");

				rvPics.setVisibility(View.VISIBLE);
				adapter.setItems(photos);

				updatePicsVisibility();
			}
		}
	}

	@Override
	public void onAdapterEvent(int eventType, Object adapterView, int position, View view) {
		// Event 1005 opens the photo viewer at the tapped position with a copy of the list; 1006
		// removes that item and rechecks the add button. Other events are ignored.
		switch (eventType) {
			case 1005:
				navigator.navigateToPhotoView(
						this,
						position,
						new ArrayList<>(adapter.getItems()),
						(GridLayoutManager) rvPics.getLayoutManager(),
						true
				);
				break;
			case 1006:
				adapter.delItem(adapterView);
				updatePicsVisibility();
		}
	}

	@Override
	public void onInvalidateView(Object t, Object obj) {
		// The task result's data is cast to the links string and forwarded unchanged.
		String picLinks = (String) ((Xljk_DataPattern) t).getData();
		submitArticle(picLinks);
		Toast.makeText(this, "图片上传成功,正在提交其他信息..", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern t, int totalPages, int total) {
	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern t, int flag) {
		// Only flag 13 is handled; other flags are ignored.
		switch (flag) {
			// 提交文章
			case 13:
				Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}

	}

	@Override
	public void onError(Throwable error, int flag) {
		// Any failed task hides the wait dialog, and its flag is passed on so the error helper
		// knows which step failed.
		hideWaitDialog();
		resultErrorHelper.handler(this, null, null, flag, error);
	}
}
