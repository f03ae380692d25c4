/*
 * Runs a screen where the user enters a title and content, picks up to three photos, and hands all
 * three to PushPresenter for publishing. The selected photo paths live only in the adapter's item
 * list. The grid, the picker's preselection, the submit check and the upload all read that same
 * list. Text edits, picker results and item events each re-run updateSubmitState, so submit is
 * enabled only while a title, content and at least one photo exist. The presenter answers through
 * XPushCallBack: a result closes the screen, and an error re-enables submit for another try.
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

@RequiresPresenter(PushPresenter.class)
public class PublishLostPage extends BaseActivity<PushPresenter>
        implements ItemEventListener, XPushCallBack {

    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.et_title)
    AppCompatEditText mEtTitle;
    @BindView(R.id.ivb_add)
    AppCompatImageButton mBtnAddImg;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;
    @BindView(R.id.rv_pics)
    RecyclerView mRvPics;

    /**
     * Holds the selected photo paths as Strings. It is created in initView, and every other method
     * here reads it, so initView must run before any of them.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Set to 3 by the add button. The same value is used as the picker's request code and as its
     * maximum photo count, and it is read again after a permission grant.
     */
    int requestCode;

    @Override
    public void onPublishResult(Object result) {
        onPublishSuccess((BaseEntity) result);
    }

    @Override
    public void onViewEvent(int evCode, Object data, int position, View targetView) {
        // The cast relies on every item being a String, which holds because the adapter maps only
        // String items.
        handleItemEvent(evCode, ((String) data), position, targetView);
    }

    @Override
    protected CharSequence getTitleName() {
        return "找主人";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_lost;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PublishLostPage.class);
    }

    @Override
    protected void initView() {
        // Three columns match the three-photo limit, so three picks fill exactly one row.
        mRvPics.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPics.addItemDecoration(new PicsItemDecoration(this, 3, 1));

        // The adapter starts empty and renders each path as one ImageNativeItemView cell.
        // listener(this) sends the cells' events to onViewEvent.
        adapter = SmartAdapter
                .empty()
                .map(String.class, ImageNativeItemView.class)
                .listener(this)
                .into(mRvPics);
    }

    @Override
    protected void setUpListener() {
        mEtTitle.addTextChangedListener(textWatcher);
        mEtContent.addTextChangedListener(textWatcher);
        mBtnAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode = 3;
                startPickPhoto();
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No validation happens here, because the button is only enabled after
                // updateSubmitState has seen a title, content and photos.
                String title = String.valueOf(mEtTitle.getText());
                String content = String.valueOf(mEtContent.getText());
                List pics = adapter.getItems();
                showWaitDialog();
                getPresenter().publishImages(title, content, pics);
                // Disabling the button after sending stops a second tap from publishing twice.
                // onErr enables it again, and success finishes the activity.
                mBtnSubmit.setEnabled(false);
            }
        });
    }

    private void updateAddImgVisibility() {
        // The add button hides only at exactly three items. For example, two photos keep it
        // visible, and a third hides it.
        if (adapter.getItemCount() == 3) {
            mBtnAddImg.setVisibility(View.GONE);
        } else {
            mBtnAddImg.setVisibility(View.VISIBLE);
        }
    }

    private void updateSubmitState() {
        if (hasTitle() && hasContent() && hasPics()) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    private boolean hasTitle() {
        return !StringUtils.isEmpty(mEtTitle.getText().toString());
    }

    private boolean hasContent() {
        return !StringUtils.isEmpty(mEtContent.getText().toString());
    }

    private boolean hasPics() {
        return adapter.getItemCount() > 0;
    }

    /**
     * PermissionUtil's flag picks one of three actions: 0 opens the settings dialog, 1 opens the
     * picker at once, and 2 requests the permission. The answer to that request arrives in
     * onRequestPermissionsResult.
     */
    private void checkPermissionAndPick(int requestCode) {
        int flag = PermissionUtil.checkWritePermission(this);
        switch (flag) {
            case 0:
                DialogUtils.getToSettingDialog(this);
                break;
            case 1:
                openPhotoPicker(requestCode);
                break;
            case 2:
                PermissionUtil.applyWritePermission(this);
                break;
        }
    }

    private void startPickPhoto() {
        // Runtime permissions only exist from Android M onward, so older versions skip the check
        // and open the picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionAndPick(requestCode);
        } else {
            openPhotoPicker(requestCode);
        }
    }

    private void openPhotoPicker(int requestCode) {
        // The current items are preselected, and onActivityResult replaces the whole list with the
        // picker's result rather than appending to it. With requestCode 3, the photo count caps
        // the selection at three.
        PhotoPicker
                .builder()
                .setSelected((ArrayList<String>) adapter.getItems())
                .setShowCamera(true)
                .setPhotoCount(requestCode)
                .setPreviewEnabled(false)
                .start(this, requestCode);
    }

    public void handleItemEvent(int evCode, String data, int position, View targetView) {
        switch (evCode) {
            // 1005 opens the viewer at the tapped position with the full path list. 1006 appends
            // the event's path and then re-runs both the visibility check and the submit check.
            case 1005:
                navigator.navigateToPhotoView(this, position, ((ArrayList<String>) adapter.getItems()),
                                              ((GridLayoutManager) mRvPics.getLayoutManager()));
                break;
            case 1006:
                adapter.addItem(data);
                updateAddImgVisibility();
                updateSubmitState();
                break;
        }
    }


    @Override
    public void onErr(Throwable t) {
        // The wait dialog closes and submit becomes usable again before the error goes to
        // resultErrorHelper.
        hideWaitDialog();
        mBtnSubmit.setEnabled(true);
        resultErrorHelper
                .handler(this, null, null, -1, t);
    }


    public void onPublishSuccess(BaseEntity result) {
        hideWaitDialog();
        Toast.makeText(
                this,
                "发布成功",
                Toast.LENGTH_SHORT)
                .show();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current photo list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    if (data != null) {
                        ArrayList<String> pics = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        mRvPics.setVisibility(View.VISIBLE);
                        // The picker's SELECTED_PHOTOS list replaces all earlier items, and the
                        // grid is made visible in case it was hidden.
                        adapter.setItems(pics);
                        updateAddImgVisibility();
                        updateSubmitState();
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 3 is handled. The picker reopens with this.requestCode, the field,
        // because the parameter of the same name shadows it.
        switch (requestCode) {
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoPicker(this.requestCode);
                    Log.e("权限状态", "申请成功");
                } else {
                    DialogUtils.getToSettingDialog(this);
                    Log.e("权限状态", "请进入设置-应用管理-打开存储读写权限");
                }
                break;
            }
        }
    }


    /**
     * Created with the activity, so it already exists when setUpListener attaches it to both text
     * fields.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
