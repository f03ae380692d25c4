/*
 * Runs the student leave-school home screen, which first logs in through the presenter and then
 * fills in banners, two action cards and a notice list. onLoadingTask picks an account: the listed
 * test IDs get a picker dialog, and every other account uses the config openId. The chosen account
 * is stored on the presenter and request 71 is started. Its result reaches onInvalidateUI: the
 * "student" role builds the page and requests notice page 1 (flag 74), and any other role is sent
 * to the teacher page while this activity finishes. Notice rows come back through
 * onInvalidateListAndMore into the single adapter, so setUpAdapter must already have run.
 */
package cn.galravan.xinyu.ui.view.lx;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.lx.LxUserInfo;
import cn.galravan.xinyu.model.entity.element.lx.NoticeBean;
import cn.galravan.xinyu.ui.adapter.lx.NoticeIV;
import cn.galravan.xinyu.ui.adapter.xljk.TipIV;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = YxPresenter.class)
public class LiXiaoMainPage extends BaseActivity<YxPresenter>
        implements ItemClickListener, XCallBackPlus<Yx_DataPattern> {

    /**
     * Covers the whole page and is switched to content only on the student path, so a teacher
     * never sees this page filled in.
     */
    @BindView(R.id.msv_root)
    MultiStateView multiStateViewRoot;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_tip_1)
    TextView tvTip1;
    @BindView(R.id.cl_action_1)
    ConstraintLayout clAction1;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.tv_tip_2)
    TextView tvTip2;
    @BindView(R.id.cl_action_2)
    ConstraintLayout clAction2;
    /**
     * State view of the notice list area, and also the view handed to resultErrorHelper on
     * failures.
     */
    @BindView(R.id.msv_activity)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * One adapter holds both the String header row and the NoticeBean rows. It is null until
     * setUpAdapter runs.
     */
    RecyclerMultiAdapter adapter;
    AlertDialog dialog;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, LiXiaoMainPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.lx;
    }

    /**
     * Sets the presenter's account field before starting request 71. Both login paths keep this
     * order, and the flag-71 branch of onInvalidateUI receives the result.
     */
    private void loginByAccount(String userId) {
        getPresenter().account = userId;
        getPresenter().start(71);
    }

    /**
     * Same request as loginByAccount, but with config.openId() as the account. It is used for
     * non-test accounts and for the picker's fourth item.
     */
    private void loginByOpenId() {
        getPresenter().account = config.openId();
        getPresenter().start(71);
    }

    @Override
    protected void initView() {
        tvName1.setText("离校办理");
        tvName2.setText("常见问题");

        tvTip1.setText("办理离校手续、查看办理进度");
        tvTip2.setText("关于离校疑问详答");
    }

    @Override
    public void onError(Throwable throwable, int i_call_back_flag) {
        // An error whose handled code is 100 is dropped silently. Any other code goes to
        // resultErrorHelper with the list state view, a null and -1.
        if (ExceptionHandler.handleException(throwable).getErrCode() != 100) {
            resultErrorHelper.handler(this, multiStateView, null, -1, throwable);
        }
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern yx_dataPattern, int flag) {
        // Only flag 71 carries an LxUserInfo. Any other flag skips straight to setting the list
        // view to content.
        if (flag == 71) {
            LxUserInfo lxUserInfo = (LxUserInfo) yx_dataPattern.getData();
            // TextUtils.equals accepts null, so a missing role compares unequal and takes the
            // teacher branch.
            if (TextUtils.equals(lxUserInfo.getRole(), "student")) {
                //学生逻辑
                showBanners(lxUserInfo.getBannerUrl());
                // Both cards get click handlers only once the role is known to be student.
                clAction1.setOnClickListener(view -> navigator.toLiXiaoOptPage(this));
                clAction2.setOnClickListener(view -> navigator.toLxQuestionListPage(this));
                // The header string is added before any notice arrives, so it stays the first row
                // and the later notice rows are appended below it.
                adapter.addItem("通知公告");

                // Notices always start from page 1 here. The root view is revealed only on this
                // path.
                loadByType(1);
                multiStateViewRoot.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else {
                //老师逻辑
                navigator.toTecMainPage(this, lxUserInfo);
                // Finishing after navigation keeps this page out of the back stack behind the
                // teacher screen.
                finish();
            }

        }

        // Runs for every flag, including right after the teacher branch has called finish().
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    protected void onLoadingTask() {
        // test accounts get a dialog to pick the account to log in with
        switch (accountDataManager.getAccountID()) {
            // The three listed IDs fall through to one case and all get the same picker.
            case "20180707":
            case "111":

            case "10000000000":
                dialog = new AlertDialog.Builder(this)
                        .setTitle("测试入口对话框")
                        .setItems(
                                new String[]{"老师1     345678", "学生1     123456789", "手动输入", "自己账号"
                                }, (dialog, which) -> {
                                    // which is the index into the items array: 0 and 1 log in with
                                    // fixed accounts, 2 asks for one, and 3 uses the openId.
                                    switch (which) {
                                        case 0:
                                            loginByAccount("345678");
                                            break;
                                        case 1:
                                            loginByAccount("123456789");
                                            break;
                                        // Opens a second dialog with a phone-type field. Confirm
                                        // logs in with the trimmed text, so a blank entry is
                                        // passed on as an empty account. Cancel finishes the page.
                                        case 2:
                                            LinearLayout layout = new LinearLayout(this);
                                            layout.setOrientation(LinearLayout.VERTICAL);

                                            final EditText userName = new EditText(this);
                                            userName.setInputType(InputType.TYPE_CLASS_PHONE);
                                            layout.addView(userName, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                            builder.setTitle("手动输入");
                                            builder.setView(layout);
                                            builder.setMessage("输入你要测试的账号");
                                            builder.setPositiveButton("确定", ((dialog1, which1) -> loginByAccount(userName.getText().toString().trim())))
                                                    .setOnKeyListener((dialog1, keyCode, event) -> {
                                                        // Back closes the whole page rather than only the
                                                        // dialog. Returning false still lets the dialog
                                                        // handle the key as usual.
                                                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                                            finish();
                                                        }
                                                        return false;
                                                    });
                                            builder.setNegativeButton("取消", (dialog1, which1) -> finish());
                                            Dialog inputDialog = builder.create();
                                            // Outside touches cannot dismiss this dialog, so the
                                            // page cannot be left without a login request or a
                                            // finish.
                                            inputDialog.setCanceledOnTouchOutside(false);
                                            inputDialog.show();
                                            break;
                                        case 3:
                                            loginByOpenId();
                                            break;
                                        default:
                                            break;
                                    }
                                })
                        .setOnKeyListener((dialog, keyCode, event) -> {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                finish();
                            }
                            return false;
                        })
                        .create();

                // As with the input dialog, the picker can only be left by choosing an item or
                // pressing back.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            // Every account not listed above logs in by openId without any dialog.
            default:
                loginByOpenId();
                break;
        }
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Maps each row class to its item view. Rows of other classes have no view, so only
        // Strings and NoticeBeans should be added.
        adapter = AdapterBuilder
                .empty()
                .map(String.class, TipIV.class)
                .map(NoticeBean.class, NoticeIV.class)
                .listener(this)
                .into(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "学生离校管理");
        ToolbarHelper.setBackListener((View) mFakeToolbar, (View.OnClickListener) null);
    }

    /**
     * Wraps each URL in a Banner entity. A null or empty list leaves the banner view untouched.
     * The loop's local banner shadows the field only inside the loop, so the setUpBanner call
     * receives the Banner view field.
     */
    private void showBanners(List<String> bannerUrl) {
        List<cn.galravan.xinyu.model.entity.element.lx.Banner> banners = new ArrayList<>();
        if (!ListUtils.isEmpty(bannerUrl)) {
            for (String imgPath : bannerUrl) {
                cn.galravan.xinyu.model.entity.element.lx.Banner banner = new cn.galravan.xinyu.model.entity.element.lx.Banner();
                banner.setImgPath(imgPath);
                banners.add(banner);
            }
        }
        if (!ListUtils.isEmpty(banners)) {
            BannerUtils.setUpBanner(this, banners, banner);
        }
    }

    /**
     * Stores the page on the presenter before starting request 74, the same order used for the
     * login requests.
     */
    private void loadByType(int page) {
        getPresenter().page = page;
        getPresenter().start(74);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern yx_dataPattern, int pageCount, int page) {
        // The raw list is appended without clearing the adapter. Each result therefore lands after
        // the header and any earlier notices.
        List list = (List) yx_dataPattern.getData();
        adapter.addItems(list);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    @Override
    public void onItemClick(int actionId, Object item, int position, View view) {
        // 1001 arrives with a NoticeBean and opens its detail by id. 1002 opens the full notice
        // list. Other action IDs are ignored.
        switch (actionId) {
            case 1001:
                NoticeBean noticeBean = (NoticeBean) item;
                navigator.toLxNoticeDetailPage(this, noticeBean.getId());
                break;
            case 1002:
                navigator.toLxNoticeListPage(this);
                break;
            default:
                break;
        }
    }
}
