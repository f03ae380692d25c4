/*
 * Lets the user choose local pictures with a photo picker, shows their paths in a four-column grid
 * and uploads them through the presenter. The adapter's list of path strings is the page's working
 * state. The picker opens with that list already selected, and a picker result replaces it.
 * Removal events shrink it, and submit sends it. Submit disables itself until onError turns it
 * back on, or until a successful upload finishes the activity with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

@RequiresPresenter(MztjPresenter.class)
public class PublishPicsPage
		extends BaseActivity<MztjPresenter>
		implements ItemEventListener<String>,
		           XCallBack2Paging<Mztj_DataPattern> {

	/**
	 * Upper bound handed to the picker; the add button hides at four items instead.
	 */
	private static final int MAX_PICS = 8;
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.rv_pics)
	RecyclerView     mRvPics;
	@BindView(R.id.ivb_add)
	AppCompatImageButton ivbAdd;
	/**
	 * Kept as a field because TitleBarHelper creates it rather than the view binding, and onError
	 * needs it to turn submit back on.
	 */
	TextView   submitButton;
	RecyclerMultiAdapter adapter;

	private void updateAddButton() {
		// Only an exact count of four hides the button, so a count above four leaves it visible.
		if (adapter.getItemCount() == 4) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Passes the current paths so earlier picks show as already checked. The cast needs the
	 * adapter's data to be an ArrayList.
	 */
	private void openPhotoPicker() {
		// 233: photo picker request code
		PhotoPicker.builder()
				   .setSelected((ArrayList<String>) adapter.getData())
				   .setShowCamera(true)
				   .setPhotoCount(MAX_PICS)
				   .setPreviewEnabled(false)
				   .start(this,
						   233);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "发布图片");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// The button is disabled while uploading to block double submits; onError re-enables it.
		submitButton = TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", v -> {
			ArrayList<String> list = (ArrayList<String>) adapter.getData();
			if (!ListUtils.isEmpty(list)) {
				v.setEnabled(false);
				uploadPics(list);
			} else {
				Toast.makeText(this, "请选择照片", Toast.LENGTH_SHORT).show();
			}
		});
		submitButton.setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
		// The add button is forced square so its size matches the grid cells.
		int btnSize = SizeUtils.dpToPx(ivbAdd, 40, 4);
		ivbAdd.getLayoutParams().height = btnSize;
		ivbAdd.getLayoutParams().width = btnSize;
		// The grid and PicsItemDecoration both get a span of four, so the decoration's column
		// count matches the layout's.
		mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
		mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		adapter = SmartAdapter.create()
								.bind(String.class, ImageIV.class)
								.withContext(this)
								.into(mRvPics);
	}

	@Override
	protected void setUpListener() {
		ivbAdd.setOnClickListener(v -> openPhotoPicker());
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_photo_publish;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 233 && resultCode == RESULT_OK) {
			// The picker result replaces the whole list rather than appending, since it already
			// includes the preselected paths.
			ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
			mRvPics.setVisibility(View.VISIBLE);
			// A result with four paths fills one full row of the grid.
			adapter.replaceData(photos);
			// Checked again after every picker result. Picking four paths hides the add button;
			// picking three leaves it visible.
			updateAddButton();
		}
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, PublishPicsPage.class);
	}

	/**
	 * Only onError hides this wait dialog; on success, onInvalidateView finishes the activity
	 * instead.
	 */
	private void uploadPics(ArrayList<String> list) {
		showWaitDialog();
		getPresenter().uploadImages(list);
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		// Turning submit back on here lets the user retry after any failure, whatever the error
		// code.
		submitButton.setEnabled(true);
		final ResultException ex = ExceptionHandler.handleException(e);
		switch (ex.getErrCode()) {
			case 102:
			case 103:
				showError4Long(ex.getMessage());
				break;
			default:
				// Other codes go to the shared helper with null views, because this page has no
				// state view or refresh layout to update.
				resultErrorHelper.handler(this, null, null, requestCode, e);
		}
	}

	@Override
	public void onInvalidateView(Object result, Object flow) {
		Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
		// RESULT_OK makes JournalPicsPage refresh from page 1.
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Events of the picture grid: 1005 shows the tapped picture, 1006 removes it.
	 */
	@Override
	public void onViewEvent(int eventType, String item, int position, View itemView) {
		switch (eventType) {
			case 1005:
				// Opens the viewer at the tapped index, over every current path in grid order.
				navigator.navigateToPhotoView(this, position, (ArrayList<String>) adapter.getData(),
						(GridLayoutManager) mRvPics.getLayoutManager(), true);
				break;
			case 1006:
				adapter.remove(item);
				// Checked again after removing, so dropping from four pictures to three shows the
				// add button again.
				updateAddButton();
				break;
		}
	}

	/**
	 * Left empty; this page responds only through onError and onInvalidateView.
	 */
	@Override
	public void onInvalidateUI(Mztj_DataPattern result, String flow) {
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern tPattern, String flow, int page) {
	}
}
