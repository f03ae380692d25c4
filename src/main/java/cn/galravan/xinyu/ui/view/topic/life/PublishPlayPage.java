/*
 * Runs a screen for publishing an activity post with place, time, content, a pass field, cost type
 * and amount, people type, activity type, an optional end time and one cropped cover image. The
 * three radio groups store their choices as string codes in moneyType, peopleType and playType.
 * Those codes decide which fields updateSubmitState requires and are passed unchanged to
 * PushPresenter.publishWithDetails. The cover takes this path: add button, then a permission
 * check, then PhotoPicker with a single photo under request 1, then CropUtils, and finally result
 * 99, which loads the cropped file into mSdvCover and stores coverPath. Before sending, submit
 * rejects an end time that is not after now, and the presenter's answer through XPushCallBack
 * either finishes the screen or re-enables submit.
 */
package cn.galravan.xinyu.ui.view.topic.life;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XPushCallBack;
import cn.galravan.xinyu.common.util.CropUtils;
import cn.galravan.xinyu.common.util.DateTimePickDialogUtils;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.PermissionUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.ui.presenter.PushPresenter;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PushPresenter.class)
public class PublishPlayPage extends BaseActivity<PushPresenter> implements XPushCallBack {

    @BindView(R.id.et_where)
    EditText mEtWhere;
    @BindView(R.id.et_play_time)
    EditText mEtPlayTime;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_money_number)
    EditText mEtMoneyNumber;
    @BindView(R.id.et_end_time)
    EditText mEtEndTime;
    @BindView(R.id.et_pass)
    EditText mEtPass;
    @BindView(R.id.rbg_money)
    RadioGroup mRGMoneyType;
    @BindView(R.id.rbg_people)
    RadioGroup mRGPeopleType;
    @BindView(R.id.rbg_play)
    RadioGroup mRGPlayType;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.v_divider1)
    View mVDivider1;
    @BindView(R.id.ivb_add)
    AppCompatImageButton mBtnAddImg;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView mSdvCover;
    @BindView(R.id.fl_coverRoot)
    FrameLayout mFlCoverRoot;
    @BindView(R.id.iv_remove)
    AppCompatImageView mIvRemove;

    /**
     * Seeded in initView with the current time and released in onDestroy.
     */
    DateTimePickDialogUtils dateTimePicker;

    /**
     * These string codes default to "0" in initView. While they stay "0", hasMoneyNumber and
     * hasEndTime pass without any input.
     */
    String moneyType;
    String peopleType;
    String playType;
    /**
     * Null until a crop result arrives and set to "" when the cover is removed. On submit it
     * becomes the only element of the image list.
     */
    String coverPath;
    /**
     * Set to 1 by the add button. It serves both as the picker's request code and as its photo
     * count, so only one cover can be picked.
     */
    int requestCode;

    @Override
    public void onPublishResult(Object result) {
        onPublishSuccess((BaseEntity) result);
    }

    @Override
    protected CharSequence getTitleName() {
        return "一起嗨";
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PublishPlayPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_play;
    }

    @Override
    protected void initView() {
        // The decimal flag allows amounts such as 12.5. Without the signed flag, no minus sign can
        // be typed.
        mEtMoneyNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dateTimePicker = new DateTimePickDialogUtils(this,
                TimeUtils.DEFAULT_DATE_FORMAT_CN.format(new Date(System.currentTimeMillis())));
        moneyType = "0";
        peopleType = "0";
        playType = "0";

    }

    @Override
    protected void setUpListener() {
        mEtContent.addTextChangedListener(textWatcher);
        mEtPlayTime.addTextChangedListener(textWatcher);
        mEtWhere.addTextChangedListener(textWatcher);
        mEtPass.addTextChangedListener(textWatcher);
        mEtMoneyNumber.addTextChangedListener(textWatcher);
        mEtEndTime.addTextChangedListener(textWatcher);

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("all")
            @Override
            public void onClick(View v) {
                String content = mEtContent.getText().toString();
                String pass = mEtPass.getText().toString();
                String playTime = mEtPlayTime.getText().toString();
                String where = mEtWhere.getText().toString();
                String endTime = mEtEndTime.getText().toString();
                String moneyNumber = mEtMoneyNumber.getText().toString();
                // The list always has exactly one element, the cover path. Submit can only be
                // tapped once hasCover has passed.
                ArrayList<String> list = new ArrayList<String>() {{
                    add(coverPath);
                }};
                SimpleDateFormat df = TimeUtils.DEFAULT_DATE_FORMAT;
                Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                try {
                    // Type "0" sets no deadline, so no end time is parsed. Otherwise the end time
                    // has to parse with DEFAULT_DATE_FORMAT; a parse failure is caught below and
                    // nothing is sent.
                    Date closeDate = "0".equals(playType) ? null : df.parse(endTime); //截止时间
                    // The difference is negative only when the end time is later than now. With
                    // the current time at 10:00, an end time of 10:30 gives -30 minutes and the
                    // post is sent, while 10:00 gives 0 and shows the toast.
                    if (closeDate == null || (curDate.getTime() - closeDate.getTime()) < 0) {
                        // closeDate > curDate;
                        showWaitDialog();
                        getPresenter().publishWithDetails(
                                content, pass,
                                playTime, where,
                                endTime, moneyType,
                                moneyNumber, peopleType,
                                playType, list);
                        // Disabling submit after sending blocks duplicate posts until onErr
                        // enables it again.
                        mBtnSubmit.setEnabled(false);
                    } else {
                        Toast.makeText(PublishPlayPage.this,
                                "截止时间不能小于等于现在的时间",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // On a parse failure only a log is written: no wait dialog appears, and the
                    // button stays enabled.
                    e.printStackTrace();
                    Logger.e("时间转换错误..");
                }

            }
        });

        mRGMoneyType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Code "0" hides the amount field and its divider. Codes "1" and "2" show it with
                // their own hint and give it focus.
                switch (checkedId) {
                    case R.id.rbt1:
                        moneyType = "0";
                        mEtMoneyNumber.setVisibility(View.GONE);
                        mVDivider1.setVisibility(View.GONE);
                        break;
                    case R.id.rbt2:
                        moneyType = "1";
                        mEtMoneyNumber.setHint("凑份子金额");
                        mEtMoneyNumber.setVisibility(View.VISIBLE);
                        mEtMoneyNumber.requestFocus();
                        mVDivider1.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbt3:
                        moneyType = "2";
                        mEtMoneyNumber.setHint("小费金额");
                        mEtMoneyNumber.setVisibility(View.VISIBLE);
                        mEtMoneyNumber.requestFocus();
                        mVDivider1.setVisibility(View.VISIBLE);
                        break;
                }

                // The amount requirement depends on moneyType, so the submit state has to be
                // recomputed here.
                updateSubmitState();
            }
        });
        mRGPeopleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rbt5 maps to "2" and rbt6 to "1", so the codes do not follow the button order.
                // No submit check runs because no required field depends on this choice.
                switch (checkedId) {
                    case R.id.rbt4:
                        peopleType = "0";
                        break;
                    case R.id.rbt5:
                        peopleType = "2";
                        break;
                    case R.id.rbt6:
                        peopleType = "1";
                        break;
                }

            }
        });

        mRGPlayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Type "0" hides the end-time field and "1" shows it; only "1" needs an end
                    // time.
                    case R.id.rbt7:
                        playType = "0";
                        mEtEndTime.setVisibility(View.GONE);
                        break;
                    case R.id.rbt8:
                        playType = "1";
                        mEtEndTime.setVisibility(View.VISIBLE);
                        break;
                }

                // Switching to "1" makes the end time required, which may turn submit off until a
                // time is set.
                updateSubmitState();
            }
        });

        // ========>>>>>>>>>> 输入截止时间
        mEtEndTime.setInputType(InputType.TYPE_NULL);
        mEtEndTime.setFocusable(true);
        mEtEndTime.requestFocus();
        mEtEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimePicker.dateTimePicKDialog(mEtEndTime);
            }
        });
        mBtnAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode = 1;
                startPickPhoto();
            }
        });
        mIvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the add button again and hides the cover frame, the reverse of
                // toggleCoverView's first branch.
                mBtnAddImg.setVisibility(View.VISIBLE);
                mFlCoverRoot.setVisibility(View.GONE);
                // Clearing the path to an empty string makes hasCover false, so the submit check
                // is run again.
                coverPath = "";
                updateSubmitState();
            }
        });
        mSdvCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo viewer for the current cover path, anchored on the cover view.
                navigator.navigateToPhotoView(PublishPlayPage.this, coverPath, mSdvCover);
            }
        });
    }


    private void updateSubmitState() {
        // Every listed field is required; hasPlayTime is checked twice, the amount counts only
        // when the cost type is not "0", and the end time only when the activity type is not "0".
        if (hasPass() && hasContent() &&
                hasPlayTime() && hasWhere() &&
                hasEndTime() && hasCover() &&
                hasPlayTime() && hasMoneyNumber()
                ) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    private boolean hasPass() {
        return !StringUtils.isEmpty(mEtPass.getText().toString());
    }

    private boolean hasContent() {
        return !StringUtils.isEmpty(mEtContent.getText().toString());
    }

    private boolean hasPlayTime() {
        return !StringUtils.isEmpty(mEtPlayTime.getText().toString());
    }

    private boolean hasWhere() {
        return !StringUtils.isEmpty(mEtWhere.getText().toString());
    }

    /**
     * Any code other than "0" requires an amount. For example, moneyType "1" with an empty field
     * returns false.
     */
    private boolean hasMoneyNumber() {
        switch (moneyType) {
            case "0":
                return true;
            default:
                return !StringUtils.isEmpty(mEtMoneyNumber.getText().toString());
        }
    }

    /**
     * Mirrors hasMoneyNumber. playType "1" with an empty end-time field keeps submit disabled.
     */
    private boolean hasEndTime() {
        switch (playType) {
            case "0":
                return true;
            default:
                return !StringUtils.isEmpty(mEtEndTime.getText().toString());
        }
    }

    private boolean hasCover() {
        return !StringUtils.isNull(coverPath);
    }


    /**
     * Swaps between the add button and the cover frame. After a crop the add button is visible, so
     * this call shows the cover.
     */
    private void toggleCoverView() {
        if (mBtnAddImg.getVisibility() == View.VISIBLE) {
            mBtnAddImg.setVisibility(View.GONE);
            mFlCoverRoot.setVisibility(View.VISIBLE);
        } else {
            mBtnAddImg.setVisibility(View.VISIBLE);
            mFlCoverRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Flag 0 opens the settings dialog, 1 opens the picker, and 2 requests the permission, which
     * onRequestPermissionsResult then answers.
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
        // Runtime permission checks apply only from Android M onward, so older versions open the
        // picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionAndPick(requestCode);
        } else {
            openPhotoPicker(requestCode);
        }
    }

    private void openPhotoPicker(int requestCode) {
        ArrayList<String> items = new ArrayList<>();
        // The existing cover path is preselected only for request 1. setPhotoCount(1) then limits
        // the pick to a single photo.
        if (requestCode == 1) {
            items.add(coverPath);
        }
        PhotoPicker
                .builder()
                .setSelected(items)
                .setShowCamera(true)
                .setPhotoCount(requestCode)
                .setPreviewEnabled(false)
                .start(this, requestCode);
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
    public void onErr(Throwable t) {
        hideWaitDialog();
        mBtnSubmit.setEnabled(true);
        resultErrorHelper
                .handler(this, null, null, -1, t);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, so a cancelled pick or crop leaves the
        // current cover unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        if (data != null) {
                            ArrayList<String> photos = data.getStringArrayListExtra
                                    ("SELECTED_PHOTOS");
                            // The first picked path is wrapped in a content URI through the app's
                            // FileProvider authority before it is handed to the crop step.
                            Uri source = FileProvider.getUriForFile(PublishPlayPage.this,
                                    "cn.galravan.xinyu.provider",
                                    new File(photos.get(0)));
                            CropUtils.cropPhoto4x3Big(PublishPlayPage.this, source);

                        }
                        break;
                    case 99:
                        // Request 99 carries the crop result, which is read from
                        // config._4x3JPEGPath(). That path is the same every time, so its Fresco
                        // cache entry is cleared first to make the new image load instead of a
                        // cached one.
                        Uri target = UriUtils.parseLocalFileUri(config._4x3JPEGPath());
                        FrescoLoader.clearCache(target);
                        FrescoLoader.display(mSdvCover).setPath(target.getPath());
                        coverPath = target.getPath();
                        toggleCoverView();
                        updateSubmitState();
                        break;
                }
                break;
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
     * Every edit in the six text fields re-runs updateSubmitState through this shared watcher.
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The date-time helper is released after the activity's own teardown.
        dateTimePicker.destroyDateTimePickDialogUtil();
    }

}
