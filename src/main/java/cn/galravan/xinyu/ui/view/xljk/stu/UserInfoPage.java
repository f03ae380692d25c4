/*
 * Shows the user's name, student number and class, read from userDataProvider, with three entries
 * leading to the appointment list, the message list and the test main page. On load, and whenever
 * a screen started with request code 888 returns RESULT_OK, it asks XljkPresenter for request type
 * 26. That request's string result becomes a badge count on the message entry.
 */
package cn.galravan.xinyu.ui.view.xljk.stu;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;

import com.facebook.drawee.view.SimpleDraweeView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class UserInfoPage
        extends BaseActivity<XljkPresenter>
        implements
        XCallBackPlus<Xljk_DataPattern> {

    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stu_number)
    TextView tvStuNumber;
    @BindView(R.id.tv_clazz)
    TextView tvClazz;
    @BindView(R.id.yyjl)
    ConstraintLayout yyjl;
    @BindView(R.id.lyjl)
    ConstraintLayout lyjl;
    @BindView(R.id.pcjl)
    ConstraintLayout pcjl;

    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_user_info;
    }

    @Override
    protected void initView() {
        // Each text comes from a user property looked up by key; the number and class are placed
        // into formatted string resources.
        tvName.setText(userDataProvider.getUserPropertySubs("subs_name"));
        tvStuNumber.setText(getString(R.string.xljk_userinfo_stuid,
                userDataProvider.getUserPropertySubs("subs_number")));
        tvClazz.setText(getString(R.string.xljk_userinfo_class,
                userDataProvider.getUserPropertySubs("subs_clazz")));

        // Each entry gets an icon, a label and a click action through BannerUtils.
        BannerUtils.setEntry(yyjl, R.mipmap.ic_xljk_yy, R.string.xljk_yyjl, v -> {
            navigator.toYyRecordListPage(this);
        });

        BannerUtils.setEntry(lyjl, R.mipmap.ic_xljk_ly, R.string.xljk_lyjl, v -> {
            navigator.toLyRecordListPage(this);
        });

        BannerUtils.setEntry(pcjl, R.mipmap.ic_xljk_pc, R.string.xljk_pcjl, v -> {
            // The argument 2 is handed unchanged to the navigator.
            navigator.toTestMainPage(this, 2);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result is ignored, so the badge is re-requested only after a confirmed change.
        if (requestCode == 888 && resultCode == RESULT_OK)
            loadUserInfo();
    }

    @Override
    public void onError(Throwable error, int requestType) {
        // This page has no state view or refresh layout, so the helper gets null for both.
        resultErrorHelper.handler(this, null, null, requestType, error);
    }

    @Override
    public void onInvalidateListAndMore(
            Xljk_DataPattern listAndMorePattern,
            int requestType,
            int action) {

    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern dataPattern, int requestType) {
        if (requestType == 26) {
            // Assumes request 26 carries a String; null or empty skips the badge, and a
            // non-numeric string makes Integer.valueOf throw NumberFormatException.
            String data = (String) dataPattern.getData();
            // the returned number is shown as a badge on the message entry
            if (!TextUtils.isEmpty(data)) {
                BannerUtils.setBadge(lyjl, Integer.valueOf(data));
            }
        }
    }

    @Override
    public void onInvalidateView(Object data, Object objectKey) {

    }

    @Override
    protected void onLoadingTask() {
        // The base class's loading hook sends the first badge request.
        loadUserInfo();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UserInfoPage.class);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "个人记录");
        ToolbarHelper.setNavigationClick(mFakeToolbar, null);
    }

    private void loadUserInfo() {
        getPresenter().start(26);
    }
}
