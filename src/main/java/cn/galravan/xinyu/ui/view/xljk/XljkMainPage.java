/*
 * Resolves which user to show, then builds a role-dependent page: an action card, a heading, and a
 * list of Jkzs entries. Work runs as a chain of presenter request codes. Code 1 loads user info,
 * and the role sets isStudent and the toolbar menus before starting code 24. Code 24 turns the
 * returned banners into an Action card and starts code 4 for category 1, page 1. List results then
 * add a heading and the entries. The presenter's openId, category and pageIndex fields are shared
 * state and are assigned before each start call. For three listed account IDs, a chooser dialog
 * picks the openId instead of the configured one.
 */
package cn.galravan.xinyu.ui.view.xljk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.UserInfo;
import cn.galravan.xinyu.model.entity.element.xljk.Action;
import cn.galravan.xinyu.model.entity.element.xljk.Jkzs;
import cn.galravan.xinyu.ui.adapter.xljk.ActionIV;
import cn.galravan.xinyu.ui.adapter.xljk.JkzsIV;
import cn.galravan.xinyu.ui.adapter.xljk.TipIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class XljkMainPage extends BaseActivity<XljkPresenter> implements
        ItemClickListener,
        XCallBackPlus<Xljk_DataPattern> {

    /**
     * Builds an explicit Intent with no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, XljkMainPage.class);
    }

    @BindView(R.id.msv_activity)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    RecyclerMultiAdapter adapter;


    /**
     * Set to true only when the loaded role is "student". Teachers and any other role leave it
     * false. onError, onInvalidateUI and onItemClick all read it to pick labels and targets.
     */
    boolean isStudent;

    /**
     * Request code 24. Its result, or a code-100 error for it, becomes the action card.
     */
    private void loadActionList() {
        getPresenter().start(24);
    }

    /**
     * openId is assigned before start(1), so request 1 runs for the configured account.
     */
    private void loadCurrentUser() {
        getPresenter().openId = config.openId();
        getPresenter().start(1);
    }

    private void loadUser(String openId) {
        getPresenter().openId = openId;
        getPresenter().start(1);
    }

    /**
     * The test chooser, created only for the account IDs listed in initView.
     */
    AlertDialog dialog;

    @Override
    protected void initView() {

        // The three listed IDs get a chooser dialog and load nothing until a choice is made. Every
        // other ID loads the configured user immediately.
        switch (accountDataManager.getAccountID()) {
            case "13000000000":
            case "20180707":
            case "111":
            {
                // 测试账号：弹出对话框选择要加载的账号
                String[] items = {
                        "老师     13888888899",
                        "学生     123456654321",
                        "手动输入",
                        "自己账号"
                };

                dialog = new AlertDialog.Builder(this)
                        .setTitle("测试入口对话框")
                        .setItems(items, (dialogInterface, which) -> {
                            // which is the index into items: 0 and 1 load preset IDs, 2 prompts
                            // for an ID, and 3 loads the configured user.
                            switch (which) {
                                case 0:
                                    // 老师，填写的13888888899
                                    loadUser("13888888899");
                                    break;
                                case 1:
                                    // 学生，填写的123456654321
                                    loadUser("123456654321");
                                    break;
                                case 2: {
                                    LinearLayout layout = new LinearLayout(this);
                                    layout.setOrientation(LinearLayout.VERTICAL);
                                    final EditText editText = new EditText(this);
                                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                                    layout.addView(editText, new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.FILL_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                    builder.setTitle("手动输入");
                                    builder.setView(layout);
                                    builder.setMessage("输入你要测试的账号");
                                    builder.setPositiveButton("确定", ((dialog1, which1) -> {
                                        // The entry is trimmed but not validated, so an empty
                                        // entry still starts request 1 with an empty openId.
                                        loadUser(editText.getText().toString().trim());
                                    }))
                                            .setOnKeyListener((dialog1, keyCode, event) -> {
                                                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                                    finish();
                                                }
                                                return false;
                                            });

                                    builder.setNegativeButton("取消", ((dialog1, which1) -> {
                                        finish();

                                    }));
                                    Dialog inputDialog = builder.create();
                                    // Touches outside cannot dismiss the prompt, so it closes only
                                    // through confirm, cancel or back.
                                    inputDialog.setCanceledOnTouchOutside(false);
                                    inputDialog.show();
                                }
                                break;
                                case 3:
                                    loadCurrentUser();
                                    break;
                            }

                        })
                        .setOnKeyListener((dialogInterface, keyCode, event) -> {
                            // Backing out of the chooser closes the page, since nothing would be
                            // loaded otherwise.
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                finish();
                            }
                            return false;
                        })
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            }
            break;
            default: {
                loadCurrentUser();
            }
            break;
        }
        // Set right after the load starts or the chooser opens. Request 1's result switches it to
        // 0.
        multiStateView.setViewState(3);
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // The throwable is normalised into a ResultException and routed by its code. 0 shows the
        // message in a dialog, 100 builds fallback content, and anything else goes to the shared
        // helper.
        ResultException resultException = ExceptionHandler.handleException(throwable);
        switch (resultException.getErrCode()) {
            case 0: {
                DialogUtils.showExceptionMsgDialog(this, resultException.getMessage());
            }
            break;
            // Code 100 builds content without server data. For request 24 it adds a role-labelled
            // Action card with no banners and still calls loadList(1). For request 4 it adds only
            // a heading. Other request codes get nothing.
            case 100: {
                switch (requestCode) {
                    case 24: {
                        Action action = new Action();
                        if (isStudent) {
                            action.setAction1("心理评测");
                            action.setAction2("心理咨询预约");
                            action.setTip1("参与答题了解自己");
                            action.setTip2("给老师留言帮你答疑解惑");
                        } else {
                            action.setAction1("预约、留言管理");
                            action.setAction2("学生档案管理");
                            action.setTip1("查看学生预约、留言");
                            action.setTip2("学生评测结果查看、管理");
                        }
                        adapter.addItem(action);
                        loadList(1);
                    }
                    break;
                    case 4: {
                        // The heading depends on the role here. onInvalidateListAndMore always
                        // adds "心理健康知识".
                        String title = isStudent ? "心理健康知识" : "调查问卷";
                        adapter.addItem(title);
                    }
                    break;
                }
            }
            break;
            default:
                // Passes null for the refresh layout because this page binds none. The request
                // code goes where the list page passes its page index.
                resultErrorHelper.handler(this, multiStateView, null, requestCode, throwable);
                break;
        }
    }


    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter picks the row type by item class: Action gives the card, String gives a
        // heading, and Jkzs gives an entry, so all three share one list.
        adapter = AdapterBuilder.empty()
                .map(Action.class, ActionIV.class)
                .map(String.class, TipIV.class)
                .map(Jkzs.class, JkzsIV.class)
                .listener(this)
                .into(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "心理健康管理");
        ToolbarHelper.setBackListener((View) mFakeToolbar, null);
    }

    /**
     * Resets the presenter's pageIndex to 1 every time, so each call fetches the first page of the
     * given category through request 4.
     */
    private void loadList(int category) {
        getPresenter().category = category;
        getPresenter().pageIndex = 1;
        getPresenter().start(4);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_main;
    }

    @Override
    public void onItemClick(int viewType, Object data, int position, View itemView) {
        // 1018 and 1019 choose their target by role. 1002 opens the full Jkzs list. 1001 opens the
        // detail page for the clicked Jkzs.
        switch (viewType) {
            case 1018: {
                if (isStudent) {
                    navigator.toTestMainPage(this, 1);
                } else {
                    navigator.toYyMainPage(this);
                }
            }
            break;
            case 1019: {
                if (isStudent) {
                    navigator.toXlzxMainPage(this);
                } else {
                    // 档案
                    navigator.toDangAnMainPage(this);
                }
            }
            break;
            case 1002:
                navigator.toJkzsListPage(this);
                break;
            case 1001: {
                Jkzs jkzs = (Jkzs) data;
                navigator.toJkzsDetailPage(this, jkzs);
            }
            break;
        }
    }


    @Override
    public void onInvalidateUI(Xljk_DataPattern response, int requestCode) {
        switch (requestCode) {
            case 24: {
                // The data for request 24 is read as the banner list through an unchecked cast.
                List<Jkzs> banners = (List<Jkzs>) response.getData();
                Action action = new Action();
                // These labels repeat the code-100 fallback in onError, so a change to one should
                // be mirrored in the other.
                if (isStudent) {
                    action.setAction1("心理评测");
                    action.setAction2("心理咨询预约");
                    action.setTip1("参与答题了解自己");
                    action.setTip2("给老师留言帮你答疑解惑");
                } else {
                    action.setAction1("预约、留言管理");
                    action.setAction2("学生档案管理");
                    action.setTip1("查看学生预约、留言");
                    action.setTip2("学生评测结果查看、管理");
                }

                action.setBanners(banners);
                adapter.addItem(action);
                loadList(1);
            }
            break;
            case 1: {
                UserInfo userInfo = (UserInfo) response.getData();

                // A null role matches neither branch. In that case no menus are set and no action
                // list loads, but the content state is still shown below.
                if (TextUtils.equals(userInfo.getRole(), "student")) {
                    isStudent = true;
                    ToolbarHelper.setMenuAction(mFakeToolbar, R.mipmap.xljk_menu_action_1, v -> navigator.toUserInfoPage(this));
                    loadActionList();
                } else if (TextUtils.equals(userInfo.getRole(), "teacher")) {
                    ToolbarHelper.setMenuAction(mFakeToolbar, R.mipmap.ic_xljk_add, v -> navigator.toPublishArticlePage(this));
                    ToolbarHelper.setSecondMenuAction(mFakeToolbar, R.mipmap.xljk_menu_action_1,
                            v -> navigator.toTecUserInfoPage(this));
                    loadActionList();
                }
                // Content becomes visible once the user is known, before the action card arrives.
                multiStateView.setViewState(0);
            }

            break;
        }
    }

    @Override
    public void onInvalidateView(Object response, Object extraInfo) {

    }

    @Override
    public void onInvalidateListAndMore(Xljk_DataPattern response, int PagingStartIndex, int totalCount) {
        // Each call appends a "心理健康知识" heading followed by the entries, so a second call adds a
        // second heading.
        List<Jkzs> Jkzss = (List<Jkzs>) response.getData();
        adapter.addItem("心理健康知识");
        adapter.addItems(Jkzss);
    }

}
