/*
 * Shows the teacher-side list screen: a tab strip over a view pager with two fragment pages,
 * WaitFt and FinishFt, each given an integer argument under EXTRA_TYPE, plus a back button that
 * finishes the activity. Both setUp methods use the bound view fields, so they depend on those
 * views already being bound. The activity also handles EasyPermissions results: a grant for the
 * read-storage code opens a menu showing the number stored through setPhoneNumber, and a denial
 * the user made permanent opens a confirm dialog that closes the screen.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.core.helper.DialogHelper;
import cn.galravan.xinyu.core.helper.PhoneDialer;
import cn.galravan.xinyu.core.presenter.CheckClassPresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(CheckClassPresenter.class)
public class QJTecListPage extends BaseActivity<CheckClassPresenter> {

    // 电话权限申请
    private static final int REQUEST_CALL_PHONE = 1;
    private static final int REQUEST_CALL_PHONE_APPLY_AGAIN = 2;

    /**
     * Request codes passed back into onPermissionsGranted; among them only REQUEST_READ_STORAGE
     * leads to an action there.
     */
    private static final int REQUEST_WRITE_STORAGE = 4;
    private static final int REQUEST_WRITE_STORAGE_APPLY_AGAIN = 5;
    private static final int REQUEST_WRITE_STORAGE_RATIONALE = 6;

    private static final int REQUEST_READ_STORAGE = 7;

    /**
     * Bundle key for each tab page's integer argument; built from the simple class name, it reads
     * "QJTecListPage.Type".
     */
    public static final String EXTRA_TYPE = QJTecListPage.class.getSimpleName() + ".Type";
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btn_back)
    ImageButton btnBack;

    FragmentPagerItemAdapter pagerAdapter;

    /**
     * Number shown in the menu dialog; null until setPhoneNumber is called.
     */
    String phoneNumber;

    /**
     * The returned intent carries no extras.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, QJTecListPage.class);
        return intent;
    }

    @Override
    protected void setUpListener() {
        btnBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.qxj_qj_wait,
                        WaitFt.class,
                        createArgs(0))
                .add(R.string.qxj_qj_finish,
                        FinishFt.class,
                        createArgs(1))
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // With two pages the limit is 2, so neither fragment is destroyed when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip reads its titles from the pager's adapter, so it is attached only after
        // setAdapter.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Integer constants 1 to 4 used as an annotation on createArgs's parameter; the annotation
     * itself performs no check.
     */
    public @interface StatusType {
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
        int TYPE_FOUR = 4;
    }

    /**
     * Puts type into a new Bundle under EXTRA_TYPE; setUpTabs passes 0 for the waiting tab and 1
     * for the finished tab.
     */
    private Bundle createArgs(@StatusType int type) {
        Bundle canvasData = new Bundle();
        canvasData.putInt(EXTRA_TYPE, type);
        return canvasData;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_qj_tec_main;
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Codes 1, 2, 4, 5 and 6 fall through to an empty break, so only REQUEST_READ_STORAGE does
        // anything before the shared toast below.
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
            case REQUEST_CALL_PHONE_APPLY_AGAIN:

            case REQUEST_WRITE_STORAGE:
            case REQUEST_WRITE_STORAGE_APPLY_AGAIN:
            case REQUEST_WRITE_STORAGE_RATIONALE:
                break;
            case REQUEST_READ_STORAGE:

                // Menu entries: index 0 is the stored number, index 1 the cancel text.
                String[] textList = new String[]{phoneNumber, "取消"};
                DialogUtils.getMenuDialog(this, textList, (dialog, which) -> {
                    // which is the tapped entry's index; choosing 0 dials the stored number, and
                    // every choice then dismisses the dialog.
                    switch (which) {
                        case 0:
                            PhoneDialer.call(QJTecListPage.this, textList[which]);
                            break;
                        case 1:
                            if (textList.length == 3) {
                                PhoneDialer.call(QJTecListPage.this, textList[which]);
                            }
                            break;
                    }
                    dialog.dismiss();
                }).show();
                break;
        }

        StringBuilder sb = new StringBuilder();
        for (String str : perms) {
            sb.append(str);
            sb.append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");
        // Shown after the switch for any granted request code.
        Toast.makeText(this, "已获取打电话权限", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        StringBuilder sb = new StringBuilder();

        for (String str : perms) {
            sb.append(str);
            sb.append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");

        Toast.makeText(this, "已拒绝打电话权限权限", Toast.LENGTH_SHORT).show();

        // The confirm dialog appears only when the user also chose not to be asked again, and
        // confirming it finishes the activity; an ordinary denial shows just the toast.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogHelper.showConfirm(this, "已拒绝权限打电话权限并不再询问", (dialog, which) -> {
                finish();
            });
        }

    }

    /**
     * Must be called before the read-storage grant arrives for the menu to show a number.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
