/*
 * Hosts a topic home screen that logs in, lays out a grid of shortcut cards chosen by the user's
 * group, and shows a paged list of activity entries below them. Startup runs onLoadingTask, which
 * either logs in directly or, for one account ID, first offers a chooser of accounts. The
 * presenter answers through onInvalidateUI, which builds the cards and asks for page 1. List pages
 * come back through onInvalidateListAndMore, and each success advances pageIndex so the load-more
 * listener requests the next page. onError maps failures to dialogs, empty states or the end of
 * load-more, and returning from the journal list with RESULT_OK reloads from page 1.
 */
package cn.galravan.xinyu.ui.view.topic.mztj;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Activity;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.mztj.data.ActivityData;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.ActivityIV;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Ties the nucleus base activity to MztjPresenter, which getPresenter() returns here; the class
 * also acts as the adapter's item listener and the presenter's paging callback.
 */
@RequiresPresenter(value = MztjPresenter.class)
public class MztjMainPage
        extends BaseActivity<MztjPresenter>
        implements ItemEventListener, XCallBack2Paging {
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvDefault;
    @BindView(R.id.cl_1)
    ConstraintLayout cl1;
    @BindView(R.id.cl_2)
    ConstraintLayout cl2;
    @BindView(R.id.cl_3)
    ConstraintLayout cl3;
    @BindView(R.id.cl_4)
    ConstraintLayout cl4;
    @BindView(R.id.cl_5)
    ConstraintLayout cl5;
    @BindView(R.id.cl_6)
    ConstraintLayout cl6;
    @BindView(R.id.cl_7)
    ConstraintLayout cl7;
    @BindView(R.id.cl_8)
    ConstraintLayout cl8;
    @BindView(R.id.msv_activity)
    MultiStateView msvActivity;
    @BindView(R.id.loadmore_layout)
    MaterialLoadMoreLayout loadmoreLayout;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;

    /**
     * Built in setUpAdapter; setData replaces its items for the first page and addData appends
     * later pages.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Number of the next page to request. It is set to 1 on login or reload and raised by one
     * after each page that arrives, so after page 1 loads it holds 2. onError also reads it, where
     * a value of 1 means the first page failed.
     */
    int pageIndex;

    /**
     * Filled when the login reply arrives; the card click lambdas read this field at click time
     * rather than the parameter given to setupCardsForUser.
     */
    UserData userData;
    /**
     * Both dialogs are only created in the test-account branch of onLoadingTask; for every other
     * account they stay null.
     */
    AlertDialog entryDialog;
    AlertDialog manualInputDialog;

    /**
     * Taken from the launch intent, -1 when absent; after login a value of 860 opens the message
     * page on top of this one.
     */
    int targetId;

    /**
     * Presenter callback for list results. The object must be a Mztj_DataPattern or the cast
     * throws, and the tag and request code reach handleActivityPage unchanged.
     */
    @Override
    public void onInvalidateListAndMore(Object o, String tag, int requestCode) {
        Mztj_DataPattern pattern = (Mztj_DataPattern) o;
        handleActivityPage(pattern, tag, requestCode);
    }

    /**
     * Presenter callback for non-list results such as the login reply, which handleLoginData
     * routes by tag.
     */
    @Override
    public void onInvalidateUI(Object o, String tag) {
        Mztj_DataPattern pattern = (Mztj_DataPattern) o;
        handleLoginData(pattern, tag);
    }

    /**
     * Row events arrive here because setUpAdapter registered this activity with with(this); the
     * data is cast to Activity before being handed on.
     */
    @Override
    public void onViewEvent(int what, Object data, int position, View v) {
        Activity activity = (Activity) data;
        onActivityClick(what, activity, position, v);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MztjMainPage.class);
    }

    /**
     * Same as createIntent but carries an int under the inherited INTENT_EXTRA_ID key, which
     * getIntentData reads into targetId.
     */
    public static Intent createIntentWithId(Context context, int targetId) {
        Intent intent = new Intent(context, MztjMainPage.class);
        intent.putExtra(INTENT_EXTRA_ID, targetId);
        return intent;
    }

    @Override
    protected void getIntentData() {
        targetId = getIntent().getIntExtra(INTENT_EXTRA_ID, -1);
    }

    @Override
    protected void initView() {
        // Stays in the loading state until the first page lands, which shows content, or fails,
        // which shows the empty view.
        msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpToolbarView() {
        // Recolours the shared title bar so the background, title text and back icon all use their
        // white-on-colour variants.
        TitleBarHelper.setTitle(mFakeToolbar, getString(R.string.mztj));
        mFakeToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.mztj_bg_1));
        ((TextView) mFakeToolbar.findViewById(R.id.title))
                .setTextColor(ContextCompat.getColor(this, R.color.white));
        ((ImageButton) mFakeToolbar.findViewById(R.id.back))
                .setImageResource(R.mipmap.ic_back_white);

        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // The right button opens the message page; its text colour is set on the view the helper
        // returns.
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "消息", v -> navigator.toMyMessagePage
                (this)).setTextColor(getResources().getColorStateList(R.color.white));
    }

    @Override
    protected void setUpAdapter() {
        rvActivity.addItemDecoration(new SpacesID_1_0(this, 1.0f));
        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        // Each Activity item becomes an ActivityIV row, and with(this) sends row events to
        // onViewEvent.
        adapter = SmartAdapter
                .create()
                .map(Activity.class, ActivityIV.class)
                .with(this).into(rvActivity);
        // Nested scrolling is turned off so scrolling is handled by the surrounding layout rather
        // than by the list itself.
        rvActivity.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        loadmoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
            @Override
            public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
                // pageIndex already points at the next page here, because handleActivityPage
                // raises it after each page.
                loadPage(pageIndex);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // Test account: pick which account to log in as
        if (TextUtils.equals(accountManager.getAccountID(), "20180707")) {
            // Indexes 0 to 2 log in as the account shown, 3 opens a manual entry box and 4 uses
            // the normal login. The strings in this array and the numbers in the switch below must
            // stay in the same order.
            String[] items = {
                    "统战部      13800000001",
                    "处级领导    13800000002",
                    "联络员      13800000003",
                    "手动输入",
                    "本账号",
            };

            entryDialog = new AlertDialog.Builder(this)
                    .setTitle("测试入口对话框")
                    .setItems(items, (dialog, i) -> {
                        switch (i) {
                            case 0:
                                loginWithAccount("13800000001");
                                break;
                            case 1:
                                loginWithAccount("13800000002");
                                break;
                            case 2:
                                loginWithAccount("13800000003");
                                break;
                            case 3:
                                // Phone input type; the text is passed to loginWithAccount exactly
                                // as typed, including an empty string.
                                EditText editText = new EditText(this);
                                editText.setInputType(InputType.TYPE_CLASS_PHONE);

                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle("手动输入");
                                builder.setView(editText);
                                builder.setMessage("输入你要测试的账号");
                                builder.setPositiveButton
                                        ("确定", (dialogInterface, i1) -> {
                                    loginWithAccount(editText.getText().toString());
                                }).setOnKeyListener((dialog1, keyCode, event) -> {
                                    // Back finishes the whole activity, not just the dialog;
                                    // returning false still lets the dialog handle the key as
                                    // usual.
                                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                        finish();
                                    }
                                    return false;
                                });
                                // Cancelling manual entry also leaves the page, since no login has
                                // been started.
                                builder.setNegativeButton("取消", (dialog1, i1) -> finish());
                                manualInputDialog = builder.create();
                                // Touching outside cannot dismiss the dialog, so the user must
                                // confirm, cancel or press back.
                                manualInputDialog.setCanceledOnTouchOutside(false);
                                manualInputDialog.show();
                                break;
                            case 4:
                                login();
                                break;
                            default:

                        }
                    })
                    .setOnKeyListener((dialog, keyCode, event) -> {
                        // Same rule for the chooser: back closes the activity, because no login
                        // has started yet.
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            finish();
                        }
                        return false;
                    }).create();
            entryDialog.setCanceledOnTouchOutside(false);
            entryDialog.show();
        } else {
            // Any other account logs in straight away through the presenter's own account login.
            login();
        }
    }

    /**
     * Fills the shortcut cards for the group in getBelong_to: group 1 gets eight cards, group 2
     * seven and group 3 six. Shared entries move to lower slots as groups shrink; planning is cl4
     * for group 1, cl3 for 2 and cl2 for 3. Cards are only ever made visible here, so slots a
     * group does not use keep their layout visibility. Any other group value leaves all cards as
     * they were, and the cover image loads only when its address is non-empty.
     */
    private void setupCardsForUser(UserData userData) {
        if (!TextUtils.isEmpty(userData.getHome_page_picture())) {
            FrescoLoader.with(sdvDefault)
                    .load(userData.getHome_page_picture());
        }

        switch (userData.getBelong_to()) {
            case 1:
                ItemViewHelper.bindIconItem
                        (this, cl1, R.string.mztj_tqjh, R.mipmap.ic_mztj_tqjh);
                ItemViewHelper.bindIconItem
                        (this, cl2, R.string.mztj_tqbm, R.mipmap.ic_mztj_tqbm);
                ItemViewHelper.bindIconItem
                        (this, cl3, R.string.mztj_fbtz, R.mipmap.ic_mztj_fbtz);
                ItemViewHelper.bindIconItem
                        (this, cl4, R.string.mztj_hdjh, R.mipmap.ic_mztj_hdjh);

                cl1.setVisibility(View.VISIBLE);
                cl1.setOnClickListener(v -> navigator.toTQList4CommissionerPage(this));
                cl2.setVisibility(View.VISIBLE);
                cl2.setOnClickListener(v -> navigator.toTQList4CadrePage(this));
                cl3.setVisibility(View.VISIBLE);
                cl3.setOnClickListener(v -> navigator.toNoticeListPage(this));
                cl4.setVisibility(View.VISIBLE);
                // For group 1 the plan list is opened with true; groups 2 and 3 pass false.
                cl4.setOnClickListener(v -> navigator.toPlanListPage(this, true));

                ItemViewHelper.bindIconItem
                        (this, cl5, R.string.mztj_tqrj, R.mipmap.ic_mztj_tqrj);
                ItemViewHelper.bindIconItem
                        (this, cl6, R.string.mztj_tqxc, R.mipmap.ic_mztj_tqxc);
                ItemViewHelper.bindIconItem
                        (this, cl7, R.string.mztj_wdqq, R.mipmap.ic_mztj_wdqq);
                ItemViewHelper.bindIconItem
                        (this, cl8, R.string.mztj_tqxd, R.mipmap.ic_mztj_tqxd);

                cl5.setVisibility(View.VISIBLE);
                // The journal list gets 744, the same value onActivityResult checks to reload this
                // list when that page returns RESULT_OK.
                cl5.setOnClickListener(v -> navigator.toJournalListPage
                        (this, 744));
                cl6.setVisibility(View.VISIBLE);
                cl6.setOnClickListener(v -> navigator.toJournalPicsPage(this));
                cl7.setVisibility(View.VISIBLE);
                // Reads the field, not the parameter, so the value is whatever the latest login
                // stored.
                cl7.setOnClickListener(v -> navigator.toMyRelativePage(this, this.userData));
                cl8.setVisibility(View.VISIBLE);
                cl8.setOnClickListener(v -> navigator.toExperienceListPage(this));
                break;
            case 2:
                ItemViewHelper.bindIconItem
                        (this, cl1, R.string.mztj_tqqd, R.mipmap.ic_mztj_tqjh);
                ItemViewHelper.bindIconItem
                        (this, cl2, R.string.mztj_tqbm, R.mipmap.ic_mztj_tqbm);
                ItemViewHelper.bindIconItem
                        (this, cl3, R.string.mztj_hdjh, R.mipmap.ic_mztj_hdjh);
                ItemViewHelper.bindIconItem
                        (this, cl4, R.string.mztj_tqrj, R.mipmap.ic_mztj_tqrj);
                ItemViewHelper.bindIconItem
                        (this, cl5, R.string.mztj_tqxc, R.mipmap.ic_mztj_tqxc);
                ItemViewHelper.bindIconItem
                        (this, cl6, R.string.mztj_wdqq, R.mipmap.ic_mztj_wdqq);
                ItemViewHelper.bindIconItem
                        (this, cl7, R.string.mztj_tqxd, R.mipmap.ic_mztj_tqxd);

                cl1.setVisibility(View.VISIBLE);
                cl1.setOnClickListener(v -> navigator.toTQList4LiaisonPage(this));
                cl2.setVisibility(View.VISIBLE);
                cl2.setOnClickListener(v -> navigator.toTQList4CadrePage(this));
                cl3.setVisibility(View.VISIBLE);
                cl3.setOnClickListener(v -> navigator.toPlanListPage(this, false));
                cl4.setVisibility(View.VISIBLE);
                cl4.setOnClickListener(v -> navigator.toJournalListPage
                        (this, 744));
                cl5.setVisibility(View.VISIBLE);
                cl5.setOnClickListener(v -> navigator.toJournalPicsPage(this));
                cl6.setVisibility(View.VISIBLE);
                cl6.setOnClickListener(v -> navigator.toMyRelativePage(this, this.userData));
                cl7.setVisibility(View.VISIBLE);
                cl7.setOnClickListener(v -> navigator.toExperienceListPage(this));
                break;
            case 3:
                ItemViewHelper.bindIconItem
                        (this, cl1, R.string.mztj_tqbm, R.mipmap.ic_mztj_tqbm);
                ItemViewHelper.bindIconItem
                        (this, cl2, R.string.mztj_hdjh, R.mipmap.ic_mztj_hdjh);
                ItemViewHelper.bindIconItem
                        (this, cl3, R.string.mztj_tqrj, R.mipmap.ic_mztj_tqrj);
                ItemViewHelper.bindIconItem
                        (this, cl4, R.string.mztj_tqxc, R.mipmap.ic_mztj_tqxc);
                ItemViewHelper.bindIconItem
                        (this, cl5, R.string.mztj_wdqq, R.mipmap.ic_mztj_wdqq);
                ItemViewHelper.bindIconItem
                        (this, cl6, R.string.mztj_tqxd, R.mipmap.ic_mztj_tqxd);

                cl1.setVisibility(View.VISIBLE);
                cl1.setOnClickListener(v -> navigator.toTQList4CadrePage(this));
                cl2.setVisibility(View.VISIBLE);
                cl2.setOnClickListener(v -> navigator.toPlanListPage(this, false));
                cl3.setVisibility(View.VISIBLE);
                cl3.setOnClickListener(v -> navigator.toJournalListPage
                        (this, 744));
                cl4.setVisibility(View.VISIBLE);
                cl4.setOnClickListener(v -> navigator.toJournalPicsPage(this));
                cl5.setVisibility(View.VISIBLE);
                cl5.setOnClickListener(v -> navigator.toMyRelativePage(this, this.userData));
                cl6.setVisibility(View.VISIBLE);
                cl6.setOnClickListener(v -> navigator.toExperienceListPage(this));
                break;
            default:
        }
    }

    private void login() {
        // Both login paths end in the presenter, whose reply returns through onInvalidateUI with
        // the mztj_login tag, or through onError.
        getPresenter().loginWithAccount();
    }

    private void loginWithAccount(String tel) {
        getPresenter().loginByUsername(tel);
    }

    private void loadPage(int pageIndex) {
        // The page number is written onto the presenter before start(54); onError uses the same 54
        // to recognise a failed list request.
        getPresenter().pageIndex = pageIndex;
        getPresenter().start(54);
    }

    /**
     * Opens the journal detail for the clicked entry, passing its id as a string; the other
     * arguments are not used.
     */
    public void onActivityClick(int position, Activity activity, int what, View v) {
        navigator.toJournalDetailPage(this, String.valueOf(activity.getId()));
    }

    /**
     * This page has nothing to do for this callback.
     */
    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    public void handleActivityPage(Mztj_DataPattern pattern, String tag,
                                   int requestCode) {
        ActivityData data = (ActivityData) pattern.getData();
        // Request code 1 replaces the list and leaves the loading state; any other code appends
        // the page and stops the load-more spinner.
        if (requestCode == 1) {
            adapter.setData(data.getData());
            msvActivity.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(data.getData());
            loadmoreLayout.loadMoreComplete();
        }
        // Raised after either path, so once page 1 arrives pageIndex is 2 and the next load-more
        // asks for page 2.
        pageIndex++;
    }

    public void handleLoginData(Mztj_DataPattern pattern, String tag) {
        // The wait dialog is hidden before the tag is checked, so it also closes for tags this
        // page ignores.
        hideWaitDialog();
        switch (tag) {
            case "mztj_login":
                userData = (UserData) pattern.getData();
                setupCardsForUser(userData);
                // Every login restarts the list from page 1, dropping any earlier paging.
                pageIndex = 1;
                loadPage(pageIndex);

                // 跳转进入
                if (targetId == 860) {
                    navigator.toMyMessagePage(this);
                }
                break;
            default:
        }
    }

    /**
     * ExceptionHandler turns the throwable into a ResultException whose code picks the branch.
     * Codes 0, 100 and 103 are handled quietly per request; every other code shows the exception
     * message after any list cleanup.
     */
    @Override
    public void onError(Throwable e, int requestCode) {
        hideWaitDialog();
        ResultException exception = ExceptionHandler.handleException(e);
        switch (exception.getErrCode()) {
            case 0:
            case 100:
            case 103: {
                switch (requestCode) {
                    case 1:
                        // A failure on request 1 shows a notice dialog with a preview image
                        // instead of the error text.
                        DialogUtils.showShowDialog(this, "温馨提示", R.drawable.preview_mztj);
                        break;
                    case 54:
                        // pageIndex only grows on success, so 1 here means the first page failed
                        // and the whole list shows empty. For later pages, load-more stops, is
                        // switched off and a short notice is shown.
                        if (pageIndex == 1) {
                            msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        } else {
                            loadmoreLayout.loadMoreComplete();
                            loadmoreLayout.setLoadMore(false);
                            Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    default:
                }
                break;
            }
            default:
                // For other errors a later page only stops the spinner and leaves load-more on, so
                // another pull tries the same page again.
                if (requestCode == 54) {
                    if (pageIndex == 1) {
                        msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    } else {
                        loadmoreLayout.loadMoreComplete();
                    }
                }
                DialogUtils.showExceptionMsgDialog(this, exception.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Returning from the journal list with RESULT_OK resets to page 1, re-enables
            // load-more that an earlier end of data may have switched off, and reloads. Any other
            // result keeps the list as it is.
            case 744:
                if (resultCode == RESULT_OK) {
                    pageIndex = 1;
                    loadmoreLayout.setLoadMore(true);
                    loadPage(pageIndex);
                }
                break;
        }
    }
}
