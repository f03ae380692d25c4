/*
 * A feedback screen that collects text and up to four picked images, then passes both to
 * UserInfoPresenter.updateImages. initView sizes the add button like a grid cell and attaches
 * picsAdapter to the RecyclerView. The add button opens PhotoPicker with the current picks
 * preselected, and onActivityResult replaces the adapter's list with the returned one. The
 * toolbar's submit button checks the text length, shows the wait dialog and submits. The
 * presenter's XCallBack closes the page on success, or shows a toast and reports the failure.
 */
package cn.galravan.xinyu.ui.view.topic.settings;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

@RequiresPresenter(UserInfoPresenter.class)
public class SettingsFeedInputPage extends BaseActivity<UserInfoPresenter>
        implements XCallBack<Object>, ItemClickListener<String> {

    @BindView(R.id.input_layer_in)
    EditText mEtInput;
    @BindView(R.id.tv_security_tip)
    TextView mTvTip;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.ivb_add)
    ImageButton ivbAdd;


    /**
     * Holds the picked image paths as String items drawn by ImageIV. It is the one source for the
     * picker's preselection, the photo viewer and the submitted list.
     */
    RecyclerMultiAdapter picsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.settings_input;
    }

    @Override
    protected void initView() {
        // The add button gets the same square size as one cell of the four-column grid, so it
        // lines up with the picture tiles.
        int width = SizeUtils.getItemSize(this, 40, 4);
        ivbAdd.getLayoutParams().height = width;
        ivbAdd.getLayoutParams().width = width;

        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        picsAdapter = AdapterBuilder.create()
                .map(String.class, ImageIV.class)
                .listener(this)
                .into(rvPics);

    }

    private void updateAddButtonVisibility() {
        // Checking for exactly 4 matches setPhotoCount(4). With fewer images the button stays
        // visible, so more can be added.
        if (picsAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 233 must match the request code given in openPhotoPicker. setItems replaces the whole
        // list, because the picker started with the current picks selected and returns the full
        // new selection.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            // 处理返回的图片
            ArrayList<String> imagesList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            rvPics.setVisibility(View.VISIBLE);
            picsAdapter.setItems(imagesList);
            updateAddButtonVisibility();
        }
    }

    @Override
    public void onError(Throwable throwable, int code) {
        Toast.makeText(this, "反馈提交失败", Toast.LENGTH_SHORT).show();
        resultErrorHelper.handler(this, null, null, -1, throwable);
        hideWaitDialog();
    }

    @Override
    public void onInvalidateUI(Object data, String type) {
        Toast.makeText(this, "反馈已提交", Toast.LENGTH_SHORT).show();
        hideWaitDialog();
        finish();
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "反馈意见");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // The wait dialog appears only after validation passes, so rejected input leaves no dialog
        // to hide.
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", view -> {
            if (validateFeedback()) {
                showWaitDialog();
                submitFeedback();
            }
        });
    }

    private boolean validateFeedback() {
        // The raw text length is checked, spaces included: 9 characters are rejected and 10 are
        // accepted.
        if (mEtInput.getText().length() < 10) {
            Toast.makeText(this, "反馈意见不能少于10个字符", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitFeedback() {
        // The images sent are exactly what the adapter holds at submit time.
        getPresenter().updateImages(mEtInput.getText().toString(), picsAdapter.getItems());
    }

    @Override
    protected void setUpListener() {
        ivbAdd.setOnClickListener((View v) -> openPhotoPicker());
    }

    private void openPhotoPicker() {
        // The picker gets a fresh copy of the current paths as its preselection. The limit of 4
        // matches updateAddButtonVisibility, and request code 233 ties the result to
        // onActivityResult.
        PhotoPicker
                .builder()
                .setSelected(new ArrayList<String>(picsAdapter.getItems()))
                .setShowCamera(true)
                .setPhotoCount(4)
                .setPreviewEnabled(false)
                .start(this, 233);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsFeedInputPage.class);
    }

    @Override
    public void onItemClick(int action, String data, int position, View view) {
        switch (action) {
            // The photo viewer gets all picked pictures and opens at the one that was tapped.
            case 1005:
                ArrayList<String> imgs = new ArrayList<String>(picsAdapter.getItems());
                navigator.navigateToPhotoView(this, position, imgs,
                                              (GridLayoutManager) rvPics.getLayoutManager());
                break;
            case 1006:
                // The tapped path is removed, and the add button comes back once fewer than four
                // images remain.
                picsAdapter.delItem(data);
                updateAddButtonVisibility();
                break;
        }
    }
}
