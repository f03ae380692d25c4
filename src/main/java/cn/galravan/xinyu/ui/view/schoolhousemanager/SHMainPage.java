/*
 * Hosts the dormitory-manager home screen: on load it asks the presenter for the school-house
 * roles of an account, with a picker in front for the listed accounts, then builds three tab pages
 * once a role is stored. Results come back through onInvalidateUI under tag 16, which persists the
 * chosen role and its unique id, then calls setupTabs. The ViewPager and the RadioGroup mirror
 * each other's selection by index. onError runs instead when the request fails.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SHUseInfo;
import cn.galravan.xinyu.ui.view.schoolhousemanager.check.SHCheckFt;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.OrderFt;
import cn.galravan.xinyu.ui.view.schoolhousemanager.statistics.SHStaticsMainFt;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 宿管首页
 */
@RequiresPresenter(RepairPresenter.class)
public class SHMainPage extends BaseActivity<RepairPresenter> implements XCallBackPlus<ShDataPattern> {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_search)
    ImageButton btnSearch;
    @BindView(R.id.btn_more)
    ImageButton btnMore;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    /**
     * Bundle key under which buildArgs gives each tab fragment its type number, 1 to 3 in tab
     * order.
     */
    public static final String EXTRA_TYPE = SHMainPage.class.getSimpleName() + ".Type";

    /**
     * 传入该 id 时，加载完成后默认切换到第二页（统计）
     */
    public static final int SPECIAL_ID = 860;

    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Holds -1 when the intent carries no id, so a plain launch never matches SPECIAL_ID.
     */
    int extraId;
    AlertDialog dialog;

    public static Intent newIntent(Context context) {
        return new Intent(context, SHMainPage.class);
    }

    /**
     * Use this overload when the screen should open on the statistics tab, by passing SPECIAL_ID.
     */
    public static Intent newIntent(Context context, int extraId) {
        Intent intent = new Intent(context, SHMainPage.class);
        intent.putExtra(INTENT_EXTRA_ID, extraId);
        return intent;
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.sh;
    }

    @Override
    protected void getIntentData() {
        extraId = getIntent().getIntExtra(INTENT_EXTRA_ID, -1);
    }

    @Override
    protected void initView() {
        setTaskFlag(1);
    }

    @Override
    protected void onLoadingTask() {

        // 测试账号可选择以其他账号身份进入
        switch (accountDataManager.getAccountID()) {
            case "20180707":
            case "111":
            case "13900000000":
                String[] strings = {
                        "查寝人员  1000001",
                        "楼长  1000002",
                        "校区管理员  1000003",
                        "学工部老师  1000004",
                        "学工部领导  1000005",
                        "班主任  1000006",
                        "辅导员  1000007",
                        "院领导  1000008",
                        "手动输入",
                        "本账号"
                };
                // Entries 0 to 7 map by index to the preset ids after each label, 8 opens a
                // free-text prompt and 9 uses the real account. Reordering the strings array
                // requires reordering the cases to match.
                dialog = new AlertDialog.Builder(this)
                        .setTitle("测试入口对话框")
                        .setItems(strings, (dialogInterface, i) -> {
                            switch (i) {
                                case 0:
                                    requestByAccount("1000001");
                                    break;
                                case 1:
                                    requestByAccount("1000002");
                                    break;
                                case 2:
                                    requestByAccount("1000003");
                                    break;
                                case 3:
                                    requestByAccount("1000004");
                                    break;
                                case 4:
                                    requestByAccount("1000005");
                                    break;
                                case 5:
                                    requestByAccount("1000006");
                                    break;
                                case 6:
                                    requestByAccount("1000007");
                                    break;
                                case 7:
                                    requestByAccount("1000008");
                                    break;
                                case 8:
                                    // The EditText is wrapped in a vertical LinearLayout so it can
                                    // fill the dialog width. The trimmed text becomes the
                                    // presenter id when OK is pressed.
                                    LinearLayout linearLayout = new LinearLayout(this);
                                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                                    EditText editText = new EditText(this);
                                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                                    linearLayout.addView(editText, new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    ));
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                                            .setTitle("手动输入")
                                            .setView(linearLayout)
                                            .setMessage("输入你要测试的账号")
                                            .setPositiveButton("确定", (dialogInterface1, i1) ->
                                                    requestByAccount(editText.getText().toString()
                                                            .trim())
                                            )
                                            .setOnKeyListener((dialogInterface12, i12, keyEvent) -> {
                                                // Back finishes the whole activity, because no role
                                                // request has been sent and the screen has nothing
                                                // to show. Returning false leaves the key event
                                                // unconsumed.
                                                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                                    finish();
                                                }
                                                return false;
                                            })
                                            .setNegativeButton("取消", (dialogInterface13, i13) -> {
                                                finish();
                                            });
                                    Dialog dialog1 = builder.create();
                                    dialog1.setCanceledOnTouchOutside(false);
                                    dialog1.show();
                                    break;
                                // Case 9 falls into an empty default, so only the current-account
                                // request runs.
                                case 9:
                                    requestByCurrentAccount();
                                default:
                        }
            })
                    .setOnKeyListener((dialogInterface, i, keyEvent) -> {
                        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            finish();
                        }
                        return false;
                    })
                    .create();
            // Touching outside cannot close the picker. The only ways out are choosing an entry or
            // pressing back, which finishes the activity.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
                break;
            default:
                requestByCurrentAccount();
        }
    }


    /**
     * The next two callbacks are left empty; this screen reacts only to onInvalidateUI and
     * onError.
     */
    @Override
    public void onInvalidateView(Object object, Object object2) {

    }


    @Override
    protected void setUpListener() {
        // Search and more each open another page through the navigator, passing this activity as
        // the context.
        btnBack.setOnClickListener(v -> onBackPressed());
        btnSearch.setOnClickListener(v -> {
            navigator.toSearchNewPage(SHMainPage.this);
        });
        btnMore.setOnClickListener(v -> {
            navigator.toViolateMainPage(SHMainPage.this);
        });

    }

    @Override
    public void onInvalidateUI(ShDataPattern pattern, int tag) {
        hideWaitDialog();
        // Tag 16 is the same value given to start in requestByAccount and requestByCurrentAccount.
        // Other tags are ignored.
        switch (tag) {
            case 16:
                // The payload is cast unchecked to a list of SHUseInfo; role names fill the menu
                // in list order, so which indexes back into the same list.
                List<SHUseInfo> userInfo = (List<SHUseInfo>) pattern.getData();
                int listLen = userInfo.size();
                final String[] checkedItem = new String[listLen];
                for (int i = 0; i < listLen; i++) {
                    checkedItem[i] = userInfo.get(i).getName();
                }
                // Any count other than exactly one, zero included, goes through the role menu.
                // With one role it is stored and the tabs built at once. For example, two roles
                // show a two-item menu, and picking the second stores userInfo.get(1) and its
                // uniqId.
                if (listLen != 1) {
                    Dialog dialog = DialogUtils.getMenuDialog(
                            SHMainPage.this,
                            "请选择角色",
                            checkedItem,
                            (DialogInterface dialog1, int which) -> {
                                // The role is saved before setupTabs, and repair_unique is saved
                                // after it.
                                userDataProvider.persistentSchoolHouseUser(userInfo.get(which), null);
                                setupTabs();
                                userDataProvider.persistentRepairProperty("repair_unique", userInfo.get(which).getUniqId());
                            }
                    );
                    dialog.show();
                } else {
                    userDataProvider.persistentSchoolHouseUser(userInfo.get(0), null);
                    setupTabs();
                    userDataProvider.persistentRepairProperty("repair_unique", userInfo.get(0).getUniqId());
                }
                // Runs right after the branch above, so in the menu case it runs before the user
                // has picked a role.
                if (extraId == SPECIAL_ID)
                    mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e, int tag) {
        // Any failure under any tag shows the same message. The error is then passed to
        // resultErrorHelper along with the tag.
        DialogUtils.showExceptionMsgDialog(SHMainPage.this, "你还没有开通宿管功能！");
        resultErrorHelper.handler(this, null, null, tag, e);
    }


    /**
     * Called each time a role is stored. Every call creates a new adapter and adds another
     * page-change listener to the ViewPager.
     */
    private void setupTabs() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        creator.add(R.string.sh_check, SHCheckFt.class, buildArgs(1));
        creator.add(R.string.sh_statics, SHStaticsMainFt.class, buildArgs(2));
        creator.add(R.string.sh_repair, OrderFt.class, buildArgs(3));
        FragmentPagerItems items = creator.create();
        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                items
        );
        // The limit equals the page count (3 here), so all tab fragments stay alive when the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(items.size());
        mViewPager.setAdapter(pagerAdapter);
        // The radio buttons and pager positions map by index: check 0, statistics 1, repair 2. The
        // page listener below maps back the other way, so both stay in step whichever one the user
        // touches.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_check:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.rb_statics:
                    mViewPager.setCurrentItem(1);
                    break;
                case R.id.rb_repair:
                    mViewPager.setCurrentItem(2);
                    break;
            }
        });
        // Adding a tab means updating both this switch and the radio switch above, or the two get
        // out of step.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rgType.check(R.id.rb_check);
                        break;
                    case 1:
                        rgType.check(R.id.rb_statics);
                        break;
                    case 2:
                        rgType.check(R.id.rb_repair);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * type matches the tab position plus one. OrderFt.EXTRA_IN_TYPE is always 1 for every tab, not
     * only the repair tab.
     */
    private Bundle buildArgs(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putInt(OrderFt.EXTRA_IN_TYPE, 1);
        return bundle;
    }

    /**
     * Unused paging callback; roles come back only through onInvalidateUI.
     */
    @Override
    public void onInvalidateListAndMore(ShDataPattern t, int tag, int pagerNum) {
    }

    /**
     * 根据当前用户的账号  向服务器发起一次异步请求 的封装
     */
    private void requestByCurrentAccount() {
        showWaitDialog();
        // The presenter's id must be set before start(16), because the request is sent for
        // whatever id is set at that moment.
        getPresenter().id = accountDataManager.getAccountID();
        getPresenter().start(16);
    }

    /**
     * Same sequence as requestByCurrentAccount, but with an id chosen in the picker or typed in.
     * An empty typed value is sent as is.
     */
    private void requestByAccount(String id) {
        showWaitDialog();
        getPresenter().id = id;
        getPresenter().start(16);
    }

}
