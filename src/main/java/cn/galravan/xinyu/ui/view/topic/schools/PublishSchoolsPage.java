/*
 * Lets a user write and publish one of three kinds of post, chosen by the page type passed to
 * createIntent: "topic", "SITUATION" or "EXPRESSING". initView and setUpListener both branch on
 * that type to set up the matching widgets, watchers and button handlers, and the same type later
 * drives result handling. Picked image paths live in imageAdapter, and the cover's path lives in
 * coverPath. pickType records which picker was opened and is reused as its photo limit and request
 * code, so onActivityResult and the permission callback know where results belong. Topic and
 * expressing posts go through the presenter and come back via onPublishResult or onErr, while
 * situation posts are handed to a service.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.percent.PercentFrameLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.ChangeEvent;
import cn.galravan.xinyu.common.interfxxx.XPushCallBack;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.publish.PublishSchoolService;
import cn.galravan.xinyu.common.util.CropUtils;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.PermissionUtil;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.ui.presenter.PushPresenter;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageNativeItemView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

/**
 * 发表 话题 表白 新鲜事儿
 */
@RequiresPresenter(PushPresenter.class)
public class PublishSchoolsPage extends BaseActivity<PushPresenter> implements ViewEventListener, XPushCallBack {

    /**
     * Keys are prefixed with the simple class name, e.g. "PublishSchoolsPage.TopicType", and are
     * shared by createIntent and getIntentData.
     */
    private static final String topicTypeKey = PublishSchoolsPage.class.getSimpleName() + ".TopicType";
    private static final String titleKey = PublishSchoolsPage.class.getSimpleName() + ".Title";
    private static final String topicIdKey = PublishSchoolsPage.class.getSimpleName() + ".TopicId";

    String pageType;
    String title;
    String topicId;
    @BindView(R.id.fl_cover_img)
    PercentFrameLayout mFlCoverLayout;
    @BindView(R.id.sdv_pic)
    SimpleDraweeView mSdvCover;
    @BindView(R.id.iv_remove)
    AppCompatImageView mIvRemoveCover;
    @BindView(R.id.rl_cover_root)
    PercentRelativeLayout mRlCoverRoot;
    @BindView(R.id.ivb_add_cover)
    AppCompatImageButton mBtnAddCover;
    @BindView(R.id.rv_pics)
    RecyclerView mRvPics;
    @BindView(R.id.ivb_add)
    AppCompatImageButton mBtnAddImg;
    @BindView(R.id.divider_2)
    View divider2;
    @BindView(R.id.ivb_add_four)
    AppCompatImageButton mBtnAddFourImg;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;
    @BindView(R.id.et_toUser)
    AppCompatEditText mEtToUser;
    @BindView(R.id.divider_1)
    View divider1;
    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.tv_length)
    TextView mTvLength;
    /**
     * Output URI of the 1:1 cover crop; it is set when the crop is launched and read when the crop
     * result returns.
     */
    Uri photoUri;
    /**
     * Local path of the cropped cover; it is set only from a finished crop and reset to "" by
     * setCoverVisible(true).
     */
    String coverPath;
    /**
     * Photo limit of the picker opened last: 1 for the cover, 3 for topics, 4 for expressing
     * images and 9 for situations. It is also the picker's request code, and it outlives the
     * permission prompt so the same picker can be reopened afterwards.
     */
    int pickType;
    RecyclerMultiAdapter imageAdapter;
    /**
     * Used by topic and situation pages: every edit re-evaluates the submit button and shows the
     * current character count through R.string.max_length; for example, typing "abc" passes "3".
     */
    TextWatcher lengthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s,
                                      int start,
                                      int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s,
                                  int start,
                                  int before,
                                  int count) {
            updateContentSubmit();
            mTvLength.setText(getString(R.string.max_length, String.valueOf(mEtContent.getText().toString().length())));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Used only on expressing pages. It is attached to both the content field and the recipient
     * field, so a change in either rechecks all four submit conditions.
     */
    TextWatcher submitWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s,
                                      int start,
                                      int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s,
                                  int start,
                                  int before,
                                  int count) {
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public static Intent createIntent(Context context,
                                      String topicType,
                                      String topicName,
                                      String topicId) {
        Intent intent = new Intent(context, PublishSchoolsPage.class);
        intent.putExtra(topicTypeKey, topicType);
        intent.putExtra(titleKey, topicName);
        intent.putExtra(topicIdKey, topicId);
        return intent;
    }

    @Override
    public void onPublishResult(Object data) {
        handlePublishResult((BaseEntity) data);
    }

    @Override
    public void onViewEvent(int action,
                            Object obj,
                            int position,
                            View view) {
        // Item views report the image path as obj, so it is cast to String; the cover's own
        // listeners call handleViewEvent directly with null data instead.
        handleViewEvent(action, (String) obj, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_situation;
    }

    @Override
    protected CharSequence getTitleName() {
        CharSequence titleName;
        // Relies on pageType having been read from the intent; unknown types fall back to the base
        // class title.
        switch (pageType) {
            case "topic":// 话题
                titleName = "话题";
                break;
            case "EXPRESSING":// 表白
                titleName = "表白";
                break;
            case "SITUATION":// 新鲜事儿
                titleName = "新鲜事儿";
                break;
            default:
                titleName = super.getTitleName();
                break;
        }
        return titleName;
    }

    @Override
    protected void getIntentData() {
        pageType = getIntent().getStringExtra(topicTypeKey);
        title = getIntent().getStringExtra(titleKey);
        topicId = getIntent().getStringExtra(topicIdKey);
    }

    @Override
    protected void initView() {
        switch (pageType) {
            case "topic":
                // Topic text is capped at 300 characters by an input filter.
                mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
                mEtContent.addTextChangedListener(lengthWatcher);
                break;
            case "SITUATION":
                mTvLength.setVisibility(View.VISIBLE);
                mEtContent.addTextChangedListener(lengthWatcher);
                break;
            case "EXPRESSING":
                // Expressing pages replace the single add button with a separate cover picker and
                // a four-image picker, and they show a recipient field.
                mBtnAddImg.setVisibility(View.GONE);
                mFlCoverLayout.setVisibility(View.GONE);
                mRlCoverRoot.setVisibility(View.VISIBLE);
                mEtContent.setHint(R.string.expressing_content_intro);
                mEtToUser.setVisibility(View.VISIBLE);

                divider1.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);
                mBtnAddFourImg.setVisibility(View.VISIBLE);
                mBtnAddCover.setVisibility(View.VISIBLE);
                mEtContent.addTextChangedListener(submitWatcher);
                mEtToUser.addTextChangedListener(submitWatcher);
                break;
        }

        // All page types share a three-column image grid. The adapter maps each String path to an
        // ImageNativeItemView and reports its events back through onViewEvent.
        mRvPics.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPics.addItemDecoration(new PicsItemDecoration(this, 3, 1));
        imageAdapter = SmartAdapter.empty().map(String.class, ImageNativeItemView.class).listener(this).into(mRvPics);
    }

    @Override
    protected void setUpListener() {
        switch (pageType) {
            case "topic":// 话题
                mBtnAddImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 3 is both the topic photo limit and the picker's request code.
                        pickType = 3;
                        onAddPhotoClick();
                    }
                });

                // 提交话题内容
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = String.valueOf(mEtContent.getText());
                        List<String> imgs = imageAdapter.getItems();
                        showWaitDialog();
                        // Submit is disabled before the request so a second tap cannot send twice;
                        // onErr enables it again.
                        mBtnSubmit.setEnabled(false);
                        getPresenter().publishTopic(topicId, content, imgs);
                    }
                });
                break;
            case "SITUATION":// 新鲜事儿
                mBtnAddImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Situations allow up to 9 photos, which matches the limit in
                        // refreshAddImgButton.
                        pickType = 9;
                        onAddPhotoClick();
                    }
                });

                // 提交新鲜事儿内容
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = String.valueOf(mEtContent.getText());
                        List<String> imgs = imageAdapter.getItems();

                        // Only zero-length content is rejected here.
                        if (content.length() <= 0) {
                            Toast.makeText(PublishSchoolsPage.this, "内容不能为空..", Toast.LENGTH_SHORT).show();
                        } else {
                            showWaitDialog();
                            mBtnSubmit.setEnabled(false);
                            // A null list is replaced with an empty one so the service always
                            // receives a files extra.
                            if (imgs == null) {
                                imgs = new ArrayList<String>();
                            }

                            // The upload is handed to PublishSchoolService with the text and image
                            // paths, and the page finishes without waiting for a server response.
                            Intent intent = new Intent(PublishSchoolsPage.this, PublishSchoolService.class);
                            intent.putExtra("content", content);
                            intent.putStringArrayListExtra("files", (ArrayList<String>) imgs);
                            startService(intent);
                            finish();
                        }
                    }
                });
                break;
            case "EXPRESSING":// 表白
                mBtnAddCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickType = 1;
                        onAddPhotoClick();
                    }
                });
                mBtnAddFourImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickType = 4;
                        onAddPhotoClick();

                    }
                });
                mSdvCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cover clicks pass null data, which handleViewEvent takes to mean the
                        // cover rather than a grid image.
                        handleViewEvent(1005, null, -1, v);
                    }
                });
                mIvRemoveCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleViewEvent(1006, null, -1, v);
                    }
                });
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = String.valueOf(mEtContent.getText());
                        String toUser = String.valueOf(mEtToUser.getText());
                        List<String> imgs = new ArrayList<String>(imageAdapter.getItems());
                        // The cover is inserted as the first path, so the receiver can take index
                        // 0 as the cover; this edits a copy of the adapter's list.
                        imgs.add(0, coverPath);
                        showWaitDialog();
                        mBtnSubmit.setEnabled(false);
                        getPresenter().publishExpressing(content, toUser, imgs);
                    }
                });
                break;
        }
    }

    /**
     * Hides the add button once the grid holds exactly 9 images; any other count shows it again.
     */
    private void refreshAddImgButton() {
        if (imageAdapter.getItemCount() == 9)
            mBtnAddImg.setVisibility(View.GONE);
        else
            mBtnAddImg.setVisibility(View.VISIBLE);
    }

    /**
     * Same rule for the expressing grid, with a limit of 4 images.
     */
    private void refreshFourImgButton() {
        if (imageAdapter.getItemCount() == 4)
            mBtnAddFourImg.setVisibility(View.GONE);
        else
            mBtnAddFourImg.setVisibility(View.VISIBLE);
    }

    /**
     * true restores the empty-cover state: the preview is hidden, the add button is shown, and
     * coverPath is cleared so hasCover turns false. false shows the cropped preview and hides the
     * add button.
     */
    private void setCoverVisible(boolean isInit) {
        if (isInit) {
            mFlCoverLayout.setVisibility(View.GONE);
            mBtnAddCover.setVisibility(View.VISIBLE);
            coverPath = "";
        } else {
            mFlCoverLayout.setVisibility(View.VISIBLE);
            mBtnAddCover.setVisibility(View.GONE);
        }
    }

    private void updateContentSubmit() {
        if (!StringUtils.isBlank(mEtContent.getText().toString())) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    private void updateSubmitState() {
        // Expressing posts need all four: a non-blank recipient, non-blank content, at least one
        // image and a cover. For example, removing the cover after filling in everything else
        // disables the button.
        if (hasToUser() && hasContent() && hasPics() && hasCover()) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }

    }

    private boolean hasToUser() {
        return !StringUtils.isBlank(mEtToUser.getText().toString());
    }


    private boolean hasContent() {
        return !StringUtils.isBlank(mEtContent.getText().toString());
    }

    private boolean hasPics() {
        return imageAdapter.getItemCount() > 0;
    }

    private boolean hasCover() {
        return !StringUtils.isEmpty(coverPath);
    }

    private void onAddPhotoClick() {
        // Runtime permissions only apply from Android 6.0 (M); older versions open the picker
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionAndPick(pickType);
        } else {
            openPhotoPicker(pickType);// 启动图片选择器
        }
    }

    private void openPhotoPicker(int type) {
        // The picker receives the current selection so it opens with those photos already checked;
        // its result then replaces the grid contents rather than adding to them.
        ArrayList<String> currentPhotos = new ArrayList<>();
        if (type == 1) {
            currentPhotos.add(coverPath);
        } else
            currentPhotos = (ArrayList<String>) imageAdapter.getItems();

        // type is both the maximum photo count and the request code, which onActivityResult uses
        // to tell a cover pick (1) from a four-image pick (4).
        PhotoPicker.builder().setSelected(currentPhotos)
                .setShowCamera(true)
                .setPhotoCount(type)
                .setPreviewEnabled(false)
                .start(this, type);
    }

    private void checkPermissionAndPick(int type) {
        // Three outcomes are handled: 0 opens a dialog pointing to settings, 1 opens the picker
        // now, and 2 asks for write permission, whose answer arrives in
        // onRequestPermissionsResult.
        switch (PermissionUtil.checkWritePermission(this)) {
            case 0:
                DialogUtils.getToSettingDialog(this);
                break;
            case 1:
                openPhotoPicker(type);
                break;
            case 2:
                PermissionUtil.applyWritePermission(this);
                break;
            default:
                break;
        }
    }

    public void handleViewEvent(int action,
                                String data,
                                int position,
                                View view) {
        switch (action) {
            case 1005:// 查看照片
                if (data == null) {//查看封面
                    // The cover preview uses coverPath with the drawee as the source view; a grid
                    // image opens at its position within the full list.
                    navigator.navigateToPhotoView(this, coverPath, mSdvCover, true);
                } else {
                    navigator.navigateToPhotoView(this, position, (ArrayList) imageAdapter.getItems(), (GridLayoutManager) mRvPics.getLayoutManager(), true);
                }
                break;
            case 1006:// 删除图片
                // Topic and situation deletions only refresh the add button. Expressing deletions
                // also recheck the submit state, since losing the cover or the last image disables
                // submit.
                switch (pageType) {
                    case "SITUATION":
                    case "topic":// 话题
                        imageAdapter.delItem(data);
                        refreshAddImgButton();
                        break;
                    case "EXPRESSING":// 表白
                        // null data means the cover's remove icon was tapped rather than a grid
                        // image's.
                        if (data == null) {
                            setCoverVisible(true);
                        } else {
                            imageAdapter.delItem(data);
                            refreshFourImgButton();
                        }
                        updateSubmitState();
                        break;
                }
                break;
            default:
                break;
        }
    }

    public void handlePublishResult(BaseEntity entity) {
        hideWaitDialog();
        // Only situation results post a ChangeEvent on the bus so subscribers can refresh; after
        // the switch the page finishes for any type.
        switch (pageType) {
            case "topic":
                Toast.makeText(this, "发布话题成功..", Toast.LENGTH_SHORT).show();
                break;
            case "EXPRESSING":
                Toast.makeText(this, "发布表白成功..", Toast.LENGTH_SHORT).show();
                break;
            case "SITUATION":
                BusProvider.getInstance().post(new ChangeEvent(true));
                Toast.makeText(this, "发布动态成功..", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "my_school_situation":
                Toast.makeText(this, "发布动态成功..", Toast.LENGTH_SHORT).show();
                break;
        }

        finish();
    }

    @Override
    public void onErr(Throwable throwable) {
        hideWaitDialog();
        // Submit is re-enabled because each submit click disabled it, so the user can retry with
        // the same input.
        mBtnSubmit.setEnabled(true);
        resultErrorHelper.handler(this, null, null, -1, throwable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3:
                // On a grant the picker is reopened with the saved pickType; an empty grantResults
                // array counts as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoPicker(pickType);
                    Log.i("权限状态", "申请成功");
                } else {
                    DialogUtils.getToSettingDialog(this);
                    Log.i("权限状态", "请进入设置-应用管理-打开存储读写权限");
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and crops are ignored.
        if (resultCode == Activity.RESULT_OK) {
            int position = -1;
            switch (requestCode) {
                case 100:// 封面裁剪完成
                    if (photoUri != null) {
                        // Evicting the cached image for photoUri first makes the drawee read the
                        // file again instead of showing a cached copy for the same URI.
                        FrescoLoader.evictFromCache(photoUri);
                        FrescoLoader.with(mSdvCover).load(photoUri.getPath());
                        coverPath = photoUri.getPath();
                    }
                    setCoverVisible(false);
                    updateSubmitState();
                    break;
                default:
                    // Any other request code is a picker result. pageType is mapped to 0, 1 or 2
                    // so that topic and situation share one branch; an unknown type leaves -1 and
                    // is ignored.
                    switch (pageType) {
                        case "SITUATION":
                            position = 0;
                            break;
                        case "topic":
                            position = 1;
                            break;
                        case "EXPRESSING":
                            position = 2;
                            break;
                    }

                    switch (position) {
                        case 0:// 新鲜事儿
                        case 1:// 话题
                            if (data != null) {
                                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                                mRvPics.setVisibility(View.VISIBLE);
                                // The returned list is the full selection, so it replaces the
                                // grid's items.
                                imageAdapter.setItems(selectedPhotos);
                                refreshAddImgButton();
                            }
                            break;
                        case 2:// 表白
                            if (data != null) {
                                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                                switch (requestCode) {
                                    case 1:// 选择封面后裁剪
                                        // Request code 1 comes from the cover picker: the single
                                        // chosen file is exposed through the app's FileProvider
                                        // authority and sent to a 1:1 crop. photoUri is set to the
                                        // crop's output path so the later crop result can load it.
                                        CropUtils.cropPhoto1x1Big(this, FileProvider.getUriForFile(this,
                                                "cn.galravan.xinyu.provider",
                                                new File(selectedPhotos.get(0))));
                                        photoUri = UriUtils.parseLocalFileUri(config._1x1JPEGPath());
                                        break;
                                    case 4:
                                        // Request code 4 fills the expressing grid, then hides the
                                        // add button at four images and rechecks submit.
                                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                                        mRvPics.setVisibility(View.VISIBLE);
                                        imageAdapter.setItems(photos);
                                        refreshFourImgButton();
                                        updateSubmitState();
                                }
                            }
                            break;
                    }
            }

        }
    }

}
