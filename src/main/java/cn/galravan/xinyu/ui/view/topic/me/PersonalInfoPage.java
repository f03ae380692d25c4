/*
 * Shows the signed-in user's profile (avatar, nick, mood, school and a QR code row) from a User
 * passed in the launching intent, and lets the user replace the avatar or edit the nick and mood.
 * A new avatar comes from the camera (permission request 1, then result 999) or the gallery
 * (result 1000), is cropped, and on crop result 100 the file at config._1x1JPEGPath() is uploaded
 * through UserInfoPresenter, which answers in onInvalidateUI. Nick and mood are edited on another
 * page (results 6 and 5), then persisted and shown. Any of these changes sets modified, which
 * makes the back press return RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.CropUtils;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.PhotoUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The annotation makes the base activity create a UserInfoPresenter, reached through
 * getPresenter(); that presenter reports back through the XCallBack methods onInvalidateUI and
 * onError.
 */
@RequiresPresenter(UserInfoPresenter.class)
public class PersonalInfoPage extends BaseActivity<UserInfoPresenter> implements XCallBack {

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

    /**
     * Value TextViews of the nick and mood rows, looked up in initView and rewritten when an edit
     * result arrives.
     */
    TextView nickText;
    TextView moodText;
    /**
     * Set after a successful avatar upload or a nick/mood edit; read only by onBackPressed.
     */
    boolean modified;
    /**
     * Read from the intent in getIntentData; initView dereferences it directly, so the page must
     * be started with an intent built by createIntent.
     */
    User user;
    /**
     * Resolves to "PersonalInfoPage.User"; createIntent writes and getIntentData reads under this
     * same key.
     */
    private static final String EXTRA_USER = PersonalInfoPage.class.getSimpleName() + ".User";

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.user_information);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_information;
    }

    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, PersonalInfoPage.class);
        intent.putExtra(EXTRA_USER, user);
        return intent;
    }

    @Override
    protected void getIntentData() {
        this.user = getIntent().getParcelableExtra(EXTRA_USER);
    }

    @Override
    protected void initView() {
        // The avatar is drawn from the user's two icon values with the shared config.
        AppViewUtils.loadAvatar(mSdvAvatar, config, user.getIicon(), user.getBicon());

        // Each row gets a label, a value and two flag strings for AppViewUtils.bindInfoRow; the QR
        // code row has an empty value.
        AppViewUtils.bindInfoRow(mLlNickRoot, new String[]{"昵称", user.getNick(), "1", "1"});
        AppViewUtils.bindInfoRow(mLlMoodRoot, new String[]{"签名", user.getMood(), "1", "0"});
        AppViewUtils.bindInfoRow(mLlSchoolRoot, new String[]{"学校", user.getUniv(), "0", "1"});
        AppViewUtils.bindInfoRow(mLlCordRoot, new String[]{"我的二维码", "", "1", "0"});
        // Both rows use the same child id tv_value, so the lookup must start from each row root to
        // get that row's own value view.
        nickText = (TextView) mLlNickRoot.findViewById(R.id.tv_value);
        moodText = (TextView) mLlMoodRoot.findViewById(R.id.tv_value);
    }

    @Override
    protected void setUpListener() {
        mSdvAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mRlAvatarRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefetches the local file at config._1x1JPEGPath(), the same path that is
                // uploaded and displayed after cropping.
                FrescoLoader.prefetch(UriUtils.parseLocalFileUri(config._1x1JPEGPath()));
                DialogUtils
                        .getMenuDialog(PersonalInfoPage.this,
                                R.array.profile_avatar_array,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int position) {
                                        // Menu position 0 asks for the camera permission with
                                        // request code 1, continued in onPermissionsGranted;
                                        // position 1 opens an image picker whose result comes back
                                        // as request code 1000. Other positions do nothing.
                                        switch (position) {
                                            case 0:
                                                EasyPermissions.requestPermissions(PersonalInfoPage.this,
                                                        "需要权限：" + CACHE_Permissions[5],
                                                        1, android.Manifest.permission.CAMERA);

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
            public void onClick(View view) {
                String nick = nickText.getText().toString();
                // The current text is handed to the edit page; request code 6 (nick) and 5 (mood)
                // must match the cases in onActivityResult.
                navigator.toMyInfoEditPage4Result(PersonalInfoPage.this, "nick", nick, 6);
            }
        });
        mLlMoodRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nick = moodText.getText().toString();
                navigator.toMyInfoEditPage4Result(PersonalInfoPage.this, "mood", nick, 5);
            }
        });
        mLlCordRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.navigateToMyQRCode(PersonalInfoPage.this, user);
            }
        });
    }

    /**
     * The upload runs in the presenter; success arrives as onInvalidateUI with tag "put_avatar",
     * failure as onError.
     */
    private void uploadAvatar(String path) {
        getPresenter().uploadAvatar(path);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // The wait dialog is hidden after the switch for every tag, including tags that match no
        // case.
        switch (tag) {
            case "put_avatar":
                // After the upload the avatar view is reloaded from the local cropped file rather
                // than from the server.
                modified = true;
                FrescoLoader
                        .load(mSdvAvatar)
                        .show(config._1x1JPEGPath());
                showSucceed("上传头像成功");
                break;
            case "get_avatar_hd":
                // data is cast to a String path and given the host prefix before the photo browser
                // opens it.
                navigator.toSinglePhotoBrowsePage(this, UriUtils.addHostPrefix((String) data), null);
                break;
        }

        hideWaitDialog();
    }

    @Override
    public void onError(Throwable e, int tag) {
        hideWaitDialog();
        // Error code 111 is shown as a duplicate nick; every other code goes to resultErrorHelper
        // together with the failing tag.
        switch (ExceptionHandler.handleException(e).getErrCode()) {
            case 111:
                showError4Long("昵称已经存在");
                break;
            default:
                resultErrorHelper.handler(this, null, null, tag, e);
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 1, the camera permission asked from the avatar menu, starts the
        // camera; the toast below is shown for any request code.
        switch (requestCode) {
            case 1:
                PhotoUtils.callingIntentTakePhoto(this);
                break;
        }

        // Joins the granted permissions one per line: for ["A", "B"] the builder holds "A\nB\n",
        // and the trim leaves "A\nB".
        StringBuilder builder = new StringBuilder();
        for (String p : perms) {
            builder.append(p).append("\n");
        }
        // drop the trailing line break
        if (builder.length() > 0) {
            builder.replace(builder.length() - 1, builder.length(), "");
        }
        Toast.makeText(this, "已获取" + builder + "权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled edit, capture, pick or crop leaves the page
        // unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 6:
                        modified = true;
                        // The edit page returns the new value under the extra "data"; it is saved
                        // under "user_nick" before the row text changes.
                        String newNick = data.getStringExtra("data");
                        userDataProvider.persistentUserProperty("user_nick", newNick);
                        nickText.setText(newNick);
                        break;
                    case 5:
                        modified = true;
                        String newMood = data.getStringExtra("data");
                        userDataProvider.persistentUserProperty("user_mood",newMood);
                        moodText.setText(newMood);
                        break;
                    case 999:
                        // The captured photo at config.tempJPEGPath() is cropped, exposed as a
                        // content URI through the app's FileProvider authority.
                        CropUtils.cropPhoto1x1Big(PersonalInfoPage.this,
                                FileProvider.getUriForFile(PersonalInfoPage.this,
                                        "cn.galravan.xinyu.provider",
                                        new File(config.tempJPEGPath())));
                        break;
                    case 1000:
                        CropUtils.cropPhoto1x1Big(PersonalInfoPage.this, data.getData());
                        break;
                    case 100:
                        // data is only checked for null; the file that is uploaded is always the
                        // one at config._1x1JPEGPath().
                        if (data != null) {
                            showWaitDialog();
                            uploadAvatar(config._1x1JPEGPath());
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a change no result is set, so the caller receives the default RESULT_CANCELED.
        if (modified) setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
