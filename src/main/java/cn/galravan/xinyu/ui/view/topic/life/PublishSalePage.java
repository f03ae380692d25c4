/*
 * Lets a user compose a sale listing and sends it through PushPresenter.publishSale. A listing has
 * a title, a description, an original price, a current price and up to six photos. Every edit in
 * the four text fields and every change to the photo list re-runs refreshSubmitState, so submit is
 * enabled only while all four fields are non-empty and at least one photo is present. Photos come
 * from the PhotoPicker activity, reached through a storage-permission check on API 23 and above.
 * The picker's result replaces the adapter's list, which also decides whether the add button
 * shows. The presenter answers through onPublishResult, which closes the page, or onErr, which
 * re-enables submit.
 */
package cn.galravan.xinyu.ui.view.topic.life;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XPushCallBack;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.PermissionUtil;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.ui.presenter.PushPresenter;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageNativeItemView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:发布闲置
 */
@RequiresPresenter(PushPresenter.class)
public class PublishSalePage extends BaseActivity<PushPresenter>
        implements ItemEventListener, XPushCallBack {
    @BindView(R.id.et_title)
    AppCompatEditText mEtTitle;
    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.et_origin)
    AppCompatEditText mEtOriginPrice;
    @BindView(R.id.et_now)
    AppCompatEditText mEtNowPrice;
    @BindView(R.id.ivb_add)
    AppCompatImageButton mBtnAddImg;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;
    @BindView(R.id.rv_pics)
    RecyclerView mRvPics;

    /**
     * Holds the selected photo paths as String items; the same list is what the grid shows, what
     * is preselected in the picker and what is submitted.
     */
    RecyclerMultiAdapter picAdapter;
    /**
     * Set to 6 before picking and used both as the picker's request code and as its maximum photo
     * count, so the case 6 in onActivityResult and the six-photo check in refreshAddImageButton
     * depend on this value.
     */
    int photoRequestCode;
    /**
     * One watcher is shared by all four text fields; only onTextChanged acts, re-evaluating the
     * submit button on every keystroke.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onViewEvent(int eventType, Object item, int position, View view) {
        // The adapter maps only String items, so the item here is a photo path.
        handleItemEvent(eventType, (String) item, position, view);
    }

    @Override
    public void onPublishResult(Object object) {
        onPublishSuccess((BaseEntity) object);
    }

    @Override
    protected CharSequence getTitleName() {
        return "出售";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_sell;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PublishSalePage.class);
    }

    @Override
    protected void initView() {
        // Decimal number input lets prices such as 12.5 be typed; they are still read and sent as
        // strings.
        mEtOriginPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtNowPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        mRvPics.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid and its spacing decoration both use three columns, so six photos fill two rows.
        mRvPics.addItemDecoration(new PicsItemDecoration(this, 3, 1));
        picAdapter = SmartAdapter.empty()
                .map(String.class, ImageNativeItemView.class)
                .listener(this)
                .into(mRvPics);
    }

    @Override
    protected void setUpListener() {
        mEtTitle.addTextChangedListener(inputWatcher);
        mEtContent.addTextChangedListener(inputWatcher);
        mEtOriginPrice.addTextChangedListener(inputWatcher);
        mEtNowPrice.addTextChangedListener(inputWatcher);

        mBtnAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoRequestCode = 6;
                pickPhotos();
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = String.valueOf(mEtTitle.getText());
                String content = String.valueOf(mEtContent.getText());
                String originPrice = String.valueOf(mEtOriginPrice.getText());
                String nowPrice = String.valueOf(mEtNowPrice.getText());
                List pics = picAdapter.getItems();

                showWaitDialog();
                getPresenter()
                        .publishSale(
                        title,
                        content,
                        originPrice,
                        nowPrice,
                        pics
                );
                // Disabled after sending so a second tap cannot start another publish while the
                // wait dialog is up; onErr turns it back on.
                mBtnSubmit.setEnabled(false);
            }
        });
    }

    /**
     * 选择图片
     */
    private void pickPhotos() {
        // Runtime storage permission exists only from API 23, so older devices open the picker
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            ensurePermissionThenPick(photoRequestCode);
        } else {
            openPhotoPicker(photoRequestCode);
        }
    }

    private void ensurePermissionThenPick(int photoRequestCode) {
        int status = PermissionUtil.checkWritePermission(this);
        // Status 1 opens the picker at once, and 2 requests the permission, with the answer
        // handled in onRequestPermissionsResult. Status 0 shows the dialog that points to
        // settings, and any other value does nothing.
        switch (status) {
            case 0:
                DialogUtils.getToSettingDialog(this);
                break;
            case 1:
                openPhotoPicker(photoRequestCode);
                break;
            case 2:
                PermissionUtil.applyWritePermission(this);
                break;
        }
    }

    private void refreshSubmitState() {
        // All five checks must hold; a filled form whose last photo was removed keeps submit
        // disabled until a photo is picked again.
        if (isTitleFilled() && isContentFilled() && isOriginPriceFilled() && isNowPriceFilled()
                && hasPhotos()) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    private void refreshAddImageButton() {
        // Compared with exactly 6 because the picker caps the selection at photoRequestCode items:
        // six photos hide the add button, and removing one brings it back.
        if (picAdapter.getItemCount() == 6) {
            mBtnAddImg.setVisibility(View.GONE);
        } else {
            mBtnAddImg.setVisibility(View.VISIBLE);
        }
    }

    private boolean isTitleFilled() {
        String mark = mEtTitle.getText().toString();
        return !StringUtils.isEmpty(mark);
    }

    private boolean isContentFilled() {
        String content = mEtContent.getText().toString();
        return !StringUtils.isEmpty(content);
    }

    private boolean isOriginPriceFilled() {
        String price = mEtOriginPrice.getText().toString();
        return !StringUtils.isEmpty(price);
    }

    private boolean isNowPriceFilled() {
        String price = mEtNowPrice.getText().toString();
        return !StringUtils.isEmpty(price);
    }

    private boolean hasPhotos() {
        return picAdapter.getItemCount() > 0;
    }

    private void openPhotoPicker(int photoRequestCode) {
        PhotoPicker.builder()
                .setSelected((ArrayList) picAdapter.getItems())
                .setShowCamera(true)
                .setPhotoCount(photoRequestCode)
                .setPreviewEnabled(false)
                .start(this, photoRequestCode);
    }

    public void handleItemEvent(int eventType, String mark, int position, View view) {
        switch (eventType) {
            // 查看大图
            case 1005:
                // Event 1005 opens the full-size viewer at the tapped position over the same path
                // list, along with the grid's layout manager.
                navigator.navigateToPhotoView(
                        this,
                        position,
                        (ArrayList) picAdapter.getItems(),
                        (GridLayoutManager) mRvPics.getLayoutManager()
                );
                break;
            // 移除图片
            case 1006:
                // Removes by path value. Afterwards the add button may reappear, and submit turns
                // off if this was the last photo.
                picAdapter.delItem(mark);
                refreshAddImageButton();
                refreshSubmitState();
                break;
        }
    }

    public void onPublishSuccess(BaseEntity entity) {
        // Success closes the page, so the form is never reset.
        hideWaitDialog();
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onErr(Throwable e) {
        hideWaitDialog();
        // Re-enabled so the user can retry after a failure; the error itself goes to the shared
        // result handler.
        mBtnSubmit.setEnabled(true);
        resultErrorHelper.handler(this, null, null, -1, e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives a non-OK result and leaves the current photos untouched, as
        // does a null data intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 6:
                    if (data != null) {
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // Results replace the existing list. The current photos were passed to
                        // the picker as preselected, so the returned set is the full selection.
                        picAdapter.setItems(photos);
                        // The grid is made visible whenever a result arrives, even if the returned
                        // list is empty.
                        mRvPics.setVisibility(View.VISIBLE);
                        refreshAddImageButton();
                        refreshSubmitState();
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 3:
                // On request code 3, a grant goes straight into the picker with the saved
                // photoRequestCode. A denial or an empty result array shows the settings dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //申请成功，打开图片选择
                    openPhotoPicker(photoRequestCode);
                    Log.e("权限状态", "申请成功");
                } else {
                    DialogUtils.getToSettingDialog(this);
                    Log.e("权限状态", "请进入设置-应用管理-打开存储读写权限");
                }
                break;
        }
    }
}
