/*
 * Shows the User passed in the intent as a column of rows and lets the nickname, signature and
 * avatar be changed. Nickname and signature edits go to an edit page started for result. The
 * returned text is saved through userDataProvider and shown at once. A new avatar comes from the
 * camera, once the CAMERA permission is granted, or from the gallery. The image is cropped to 1x1,
 * and SettingsPresenter uploads it from config._1x1JPEGPath() and answers through onInvalidateUI
 * or onError. Each successful change sets infoChanged, and Back then returns RESULT_OK to the
 * caller.
 */
package cn.galravan.xinyu.ui.view.me;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.CropUtils;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.PhotoUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.logic.helper.ImageUrlUtils;
import cn.galravan.xinyu.logic.helper.InfoRowHelper;
import cn.galravan.xinyu.logic.presenter.SettingsPresenter;
import cn.galravan.xinyu.model.entity.element.User;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(SettingsPresenter.class)
public class PersonalInfoPage extends BaseActivity<SettingsPresenter> implements XCallBack {
    /**
     * Key for the Parcelable User extra; createIntent writes it and getIntentData reads it, so
     * both must use this one constant.
     */
    private static final String USER_EXTRA_KEY = PersonalInfoPage.class.getSimpleName() + ".User";
    public static final String DATA_EXTRA_KEY = "data";
    /**
     * Request codes for the edit page; onActivityResult tells nickname replies from signature
     * replies only by these values.
     */
    private static final int REQUEST_CODE_MOOD = 5;
    private static final int REQUEST_CODE_NICK = 6;
    @BindView(R.id.rl_avatar_root)
    RelativeLayout mRlAvatarRoot;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView mSdvAvatar;
    @BindView(R.id.ll_nick_root)
    LinearLayout mLlNickRoot;
    @BindView(R.id.ll_mood_root)
    LinearLayout mLlMoodRoot;
    @BindView(R.id.ll_school_root)
    LinearLayout mLlSchoolRoot;
    @BindView(R.id.ll_cord_root)
    LinearLayout mLlCordRoot;
    @BindView(R.id.cl_my_academy)
    ConstraintLayout mClAcademy;
    @BindView(R.id.cl_my_clazz)
    ConstraintLayout mClClazz;
    /**
     * Filled from the intent in getIntentData and dereferenced in initView, so the intent must
     * carry a User.
     */
    User user;
    /**
     * Set when a nickname, signature or avatar change succeeds, and checked by onBackPressed;
     * annotated for Icepick so it can survive recreation.
     */
    @icepick.State
    boolean infoChanged;
    @icepick.State
    Uri avatarUri;

    /**
     * Value TextViews inside the nickname and signature rows, found in initView; click handlers
     * read their current text and onActivityResult writes the new text.
     */
    TextView nickView;
    TextView moodView;

    /**
     * Builds the intent that opens this page for the given user, stored under USER_EXTRA_KEY.
     */
    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, PersonalInfoPage.class);
        intent.putExtra(USER_EXTRA_KEY, user);
        return intent;
    }

    private void refreshUserInfo() {
        getPresenter().refreshUserInfo();
    }

    private void uploadAvatar(String filePath) {
        getPresenter().uploadAvatar(filePath);
    }

    @Override
    protected void getIntentData() {
        user = getIntent().getParcelableExtra(USER_EXTRA_KEY);
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.user_information);
    }

    @Override
    protected void initView() {
        // Loads the avatar from the user's two icon fields; config is inherited state, also used
        // below for the local image paths.
        ImageUrlUtils.loadAvatar(mSdvAvatar, config, user.getIicon(), user.getBicon());

        // Each row gets a label, a value and two flag strings. Only the academy and class rows get
        // a click listener here, and it opens the class page with "majors" or "teacher_clazz".
        InfoRowHelper.setUpRow(mLlNickRoot, new String[]{"昵称", user.getNick(), "1", "1"}, null);
        InfoRowHelper.setUpRow(mLlMoodRoot, new String[]{"签名", user.getMood(), "1", "0"}, null);
        InfoRowHelper.setUpRow(mLlSchoolRoot, new String[]{"学校", user.getUniv(), "0", "1"}, null);
        InfoRowHelper.setUpRow(mClAcademy, new String[]{"学院", "", "1", "1"}, v -> navigator.toMyClazzPage(PersonalInfoPage.this, "majors", "", ""));
        InfoRowHelper.setUpRow(mClClazz, new String[]{"班级", "", "1", "1"}, v -> navigator.toMyClazzPage(PersonalInfoPage.this, "teacher_clazz", "", ""));
        InfoRowHelper.setUpRow(mLlCordRoot, new String[]{"我的二维码", "", "1", "0"}, null);

        // Looked up after setUpRow, so each row's tv_value already shows the initial nickname or
        // signature.
        nickView = (TextView) mLlNickRoot.findViewById(R.id.tv_value);
        moodView = (TextView) mLlMoodRoot.findViewById(R.id.tv_value);
    }

    @Override
    protected void setUpListener() {
        mSdvAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mRlAvatarRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefetches the local 1x1 JPEG path before the menu opens; the same path is
                // uploaded later and shown after a successful upload.
                String localFilePath = config._1x1JPEGPath();
                FrescoLoader.prefetch(UriUtils.parseLocalFileUri(localFilePath));
                DialogUtils.getMenuDialog(PersonalInfoPage.this, R.array.profile_avatar_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 asks for CAMERA with request code 1, and the camera starts only
                        // in onPermissionsGranted. Item 1 opens the gallery with request code
                        // 1000, and that result goes to the cropper.
                        switch (which) {
                            case 0:
                                EasyPermissions.requestPermissions(PersonalInfoPage.this,
                                        "需要权限：" + CACHE_Permissions[5],
                                        1,
                                        new String[]{android.Manifest.permission.CAMERA});
                                break;
                            case 1:
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, 1000);
                                break;
                        }
                    }
                }).show();
            }
        });

        mLlNickRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's current text so the edit page starts from the shown value;
                // REQUEST_CODE_NICK routes the reply.
                CharSequence text = nickView.getText();
                navigator.toMyInfoEditPage4Result(PersonalInfoPage.this, "nick", text.toString(), REQUEST_CODE_NICK);
            }
        });

        mLlMoodRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence text = moodView.getText();
                navigator.toMyInfoEditPage4Result(PersonalInfoPage.this, "mood", text.toString(), REQUEST_CODE_MOOD);
            }
        });

        mLlCordRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.navigateToMyQRCode(PersonalInfoPage.this, user);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_MOOD:
                    infoChanged = true;
                    // The edit page returns its text under DATA_EXTRA_KEY; it is saved as
                    // user_mood before the row is updated.
                    String sign = data.getStringExtra(DATA_EXTRA_KEY);
                    userDataProvider.persistentUserProperty("user_mood", sign);
                    moodView.setText(sign);
                    break;
                case REQUEST_CODE_NICK:
                    infoChanged = true;
                    String nick = data.getStringExtra(DATA_EXTRA_KEY);
                    userDataProvider.persistentUserProperty("user_nick", nick);
                    nickView.setText(nick);
                    break;
                // Camera result: the photo is read from config.tempJPEGPath(), not from data, and
                // shared through FileProvider. The authority string must match the provider
                // declared in the manifest.
                case 999:
                    //拍花不需要取data数据
                    CropUtils.cropPhoto1x1Big(this,
                            FileProvider.getUriForFile(this,
                                    "cn.galravan.xinyu.provider",
                                    new File(config.tempJPEGPath())));
                    break;
                // Request code 100 is treated as the cropped image. The upload reads it from
                // config._1x1JPEGPath(), and the wait dialog stays up until onInvalidateUI or
                // onError hides it.
                case 100:
                    if (data == null) return;
                    showWaitDialog();
                    uploadAvatar(config._1x1JPEGPath());
                    break;
                case 1000:
                    // Gallery result: the picked image URI goes straight to the 1x1 cropper.
                    Uri uri = data.getData();
                    CropUtils.cropPhoto1x1Big(this, uri);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty intent only after a change; otherwise the result stays
        // Android's default, RESULT_CANCELED. super is not called, and finish closes the page
        // directly.
        if (infoChanged) setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onError(Throwable throwable, int tag) {
        hideWaitDialog();
        // Error code 111 from ExceptionHandler is shown as a long "nickname already exists"
        // message. Every other error goes to resultErrorHelper with the request tag.
        if (!(ExceptionHandler.handleException(throwable).getErrCode() == 111)) {
            resultErrorHelper.handler(this, null, null, tag, throwable);
        } else {
            showError4Long("昵称已经存在");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request code 1 comes from the camera menu item, so only then is the camera started; the
        // toast below runs for any grant.
        if (requestCode == 1) {
            PhotoUtils.callingIntentTakePhoto(PersonalInfoPage.this);
        }
        // Joins the granted permissions with newlines and then drops the last newline. For
        // [CAMERA] the text becomes "android.permission.CAMERA" with nothing after it.
        StringBuilder sb = new StringBuilder();
        for (String str : perms) {
            sb.append(str);
            sb.append("\n");
        }
        sb.replace(sb.length() - 1, sb.length(), "");
        Toast.makeText(this, "已获取" + sb + "权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        switch (tag) {
            // The HD avatar URL from the presenter is opened in the single-photo browser after the
            // host prefix is added.
            case "get_avatar_hd":
                String url = (String) data;
                navigator.toSinglePhotoBrowsePage(this, UriUtils.addHostPrefix(url), null);
                break;
            // Upload succeeded: the change is marked for onBackPressed, and the local cropped file
            // is shown instead of reloading the avatar from the server.
            case "put_avatar":
                infoChanged = true;
                FrescoLoader.with(mSdvAvatar)
                        .load(config._1x1JPEGPath());
                showSucceed("上传头像成功");
                break;
        }
        // Hides the wait dialog for every tag, including tags the switch does not handle.
        hideWaitDialog();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_information;
    }
}
