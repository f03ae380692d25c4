/*
 * Drives the campus card screen through a fixed sequence of server calls. Loading asks the
 * presenter for identity data, which leads to a login dialog. A submitted password returns a card
 * token and the holder's name and number, and a further request fetches the card's balance.
 * Results and failures come back through onInvalidateUI and onError, keyed by tag strings and
 * request ids. The token and card info are kept in Icepick-saved fields and passed to the pages
 * opened from the action grid.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.EncryptionUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.mvp.helper.StateViewHelper;
import cn.galravan.xinyu.mvp.presenter.SCardPresenter;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.NZ_Action;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.model.entity.element.NZ_User;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview.NZ_Action_IV;

import com.kennyc.view.MultiStateView;

import java.math.BigDecimal;
import java.util.ArrayList;

import icepick.State;
import nucleus5.factory.RequiresPresenter;

/**
 * @ 主要作用
 * 一卡通主功能入口
 */
@RequiresPresenter(SCardPresenter.class)
public class SCardMainPage
        extends BaseActivity<SCardPresenter>
        implements XCallBack<Object>, ItemClickListener<NZ_Action> {

    /**
     * 登录框
     */
    AlertDialog loginDialog;
    /**
     * 输入校园卡密码 (限制类型)
     */
    EditText passwordInput;
    /**
     * 输入校园卡密码时的框体
     */
    ViewAnimator loginFlipper;
    /**
     * Starts in the loading state from initView. It switches to content once identity data
     * arrives, or to error when that request fails.
     */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.ll_content_root)
    LinearLayout llContentRoot;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_card_user)
    TextView tvCardUser;
    @BindView(R.id.rv_actions)
    RecyclerView rvActions;

    /**
     * 学生卡信息
     */
    @State
    NZ_CardInfo cardInfo;

    /**
     * 一卡通TOKEN, 用于一系列操作
     */
    @State
    String cardToken;

    @Override
    protected CharSequence getTitleName() {
        return "一卡通";
    }

    /**
     * 向服务器请求学生辨识信息
     */
    private void requestAuthInfo() {
        // Request id 1 is the one onError treats as a missing-identity failure. Every other id is
        // handled as a login-dialog failure.
        getPresenter().start(1);
    }

    /**
     * 提交输入的一卡通密码
     */
    private void submitCardPassword() {
        String uid = userDataProvider.getUserProperty("user_studentId");
        // The password is sent encrypted with encode4DES under a fixed key, together with the
        // student id stored in the user data provider.
        getPresenter().login(uid, EncryptionUtils.encode4DES("DES_KEY_PLACEHOLDER", this.passwordInput.getText().toString()));
    }

    /**
     * 输出提示信息
     *
     * @param msg 提示信息
     */
    private void showDialogMessage(String msg) {
        // Writes into the login dialog, so it may only run after showLoginDialog has created it.
        this.loginDialog.setMessage(msg);
    }

    /**
     * 向服务器请求一卡通基本信息
     *
     * @param token 一卡通特征标识
     */
    private void requestUserInfo(String token) {
        getPresenter().requestUserInfo(token);
    }

    @Override
    protected void initView() {
        // 初始化操作栏
        rvActions.addItemDecoration(new PicsItemDecoration(this, 3, 2));
        // Three columns, matching the column count given to the item decoration above.
        rvActions.setLayoutManager(new GridLayoutManager(this, 3));
        // The five actions are keyed by their name string resource, which onItemClick switches on.
        // Adding an action needs a matching case there.
        AdapterBuilder.with(new ArrayList<NZ_Action>() {{
            add(new NZ_Action(R.string.scard_card_info, R.mipmap.ic_scard_my_info));
            add(new NZ_Action(R.string.scard_card_record, R.mipmap.ic_scard_record));
            add(new NZ_Action(R.string.scard_card_recharge, R.mipmap.ic_scard_recharge));
            add(new NZ_Action(R.string.scard_mod_pwd, R.mipmap.ic_scard_mod_pwd));
            add(new NZ_Action(R.string.scard_card_lost, R.mipmap.ic_scard_card_lost));
        }})
                .bind(NZ_Action.class, NZ_Action_IV.class)
                .setListener(SCardMainPage.this)
                .into(rvActions);

        this.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable throwable, int requestId) {
        // The converted exception supplies the toast text in the default branch.
        RuntimeException error = ExceptionHandler.handleException(throwable);
        switch (requestId) {
            case 1:
                this.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                StateViewHelper.showEmptyMessage(this.multiStateView, "你的认证信息不存在，请联系客服");
                break;
            default:
                // A login or card-info failure puts the dialog back into its input state. The
                // flipper steps back and the positive button, disabled on submit, is re-enabled.
                if (this.loginDialog != null) {
                    this.loginFlipper.showPrevious();
                    this.loginDialog.getButton(-1).setEnabled(true);
                }
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInvalidateUI(Object o, String s) {
        switch (s) {
            // Identity data arrived, so the page shows its content and opens the card login dialog
            // with the student id for the hint.
            case "real_verify": {
                this.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                // 显示一卡通登录框
                SlxyDataPattern data4View = (SlxyDataPattern) o;
                showLoginDialog((UserAuthenticate) data4View.getData());
            }
            break;
            case "school_card_login":
                NZ_DataPattern data3View = (NZ_DataPattern) o;
                if (data3View.isSuccess()) {
                    // 保存token, 显示用户信息并请求卡信息
                    this.cardToken = data3View.getMsg();
                    showUserInfo((NZ_User) data3View.getObj());
                    requestUserInfo(this.cardToken);
                } else {
                    showDialogMessage(data3View.getMsg());
                    Toast.makeText(this, data3View.getMsg(), Toast.LENGTH_LONG).show();
                    this.loginFlipper.showPrevious();
                    this.loginDialog.getButton(-1).setEnabled(true);
                }
                break;
            case "school_card_user_info":
                // Here getMsg holds an NZ_CardInfo on success but a String on failure, so each
                // branch casts it differently.
                NZ_DataPattern2 data2View = (NZ_DataPattern2) o;
                if (data2View.isSuccess()) {
                    this.cardInfo = (NZ_CardInfo) data2View.getMsg();
                    showCardBalance(this.cardInfo);
                    // The dialog is dismissed only after the balance is shown, so the user stays
                    // in it until both login steps succeed.
                    this.loginDialog.dismiss();
                } else {
                    showDialogMessage((String) data2View.getMsg());
                    showError4Long((String) data2View.getMsg());
                    this.loginFlipper.showPrevious();
                    this.loginDialog.getButton(-1).setEnabled(true);
                }
                break;
        }
    }

    @Override
    protected void onLoadingTask() {
        // Called for the first load and again from the retry listener. Each call restarts the flow
        // at the identity request.
        this.requestAuthInfo();
    }

    @Override
    protected void setUpListener() {
        // Retry shows loading again before re-requesting, mirroring the initial state set in
        // initView.
        StateViewHelper.setRetryListener(SCardMainPage.this.multiStateView, (v) -> {
            SCardMainPage.this.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SCardMainPage.class);
    }

    /**
     * 显示校园卡登陆框
     *
     * @param u 用户认证信息
     */
    private void showLoginDialog(UserAuthenticate u) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.schoolcard_dialog_title);
        // 设置内容区域为自定义View
        builder.setView(R.layout.school_card_login);
        // The positive button gets no listener here, so the default auto-dismiss does not apply.
        // Its real click handler is attached after show().
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", (dialog, which) -> SCardMainPage.this.finish());
        // Key code 4 is the back key. Pressing it closes the whole page, because the page is
        // useless without a card login. Returning false leaves the event to the dialog's default
        // handling.
        builder.setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getKeyCode() == 4)
                SCardMainPage.this.finish();
            return false;
        });
        this.loginDialog = builder.create();
        // Touching outside cannot dismiss the dialog, so its buttons and back are the only exits.
        this.loginDialog.setCanceledOnTouchOutside(false);
        this.loginDialog.show();
        // The custom layout's views and the dialog buttons exist only after show(), so these
        // lookups must follow it.
        TextView stuNoHint = (TextView) this.loginDialog.getWindow().findViewById(R.id.tv_stu_no);
        this.passwordInput = (EditText) this.loginDialog.getWindow().findViewById(R.id.et_password);
        this.loginFlipper = (ViewAnimator) this.loginDialog.getWindow().findViewById(R.id.vf_content);
        CheckBox keepDisplay = (CheckBox) this.loginDialog.getWindow().findViewById(R.id.btn_see);
        stuNoHint.setText(getString(R.string.scard_hint, u.getStudentId()));
        // Toggling visibility swaps the transformation method, which resets the caret. Moving the
        // selection to the end keeps it after the typed text.
        keepDisplay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SCardMainPage.this.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                SCardMainPage.this.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            SCardMainPage.this.passwordInput.setSelection(SCardMainPage.this.passwordInput.length());
        });
        // Limits typed characters to ASCII letters and digits while reporting a fixed input type
        // to the keyboard.
        this.passwordInput.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                String set = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
                return set.toCharArray();
            }

            @Override
            public int getInputType() {
                return 128;
            }
        });
        // An empty password is rejected with a toast. Otherwise the button is disabled and the
        // flipper advances, which the failure paths in onError and onInvalidateUI undo.
        this.loginDialog.getButton(-1).setOnClickListener(v -> {
            if (TextUtils.isEmpty(SCardMainPage.this.passwordInput.getText())) {
                Toast.makeText(SCardMainPage.this, "请输入一卡通密码", 0).show();
                return;
            }
            showDialogMessage("正在登陆中,请稍等..");
            submitCardPassword();
            SCardMainPage.this.loginDialog.getButton(-1).setEnabled(false);
            SCardMainPage.this.loginFlipper.showNext();
        });
    }

    /**
     * 显示用户基本信息
     *
     * @param user 用户基本信息
     */
    private void showUserInfo(NZ_User user) {
        // Fills the card number and holder name from the login response before the balance request
        // completes.
        tvCardNo.setText(user.getCardno());
        tvCardUser.setText(user.getName());
    }

    /**
     * 显示用户卡基本信息
     *
     * @param card 基本信息
     */
    private void showCardBalance(NZ_CardInfo card) {
        // Shown balance is card balance plus pending balance. For example, 10.00 and 0.00 sum to
        // 10.00, which stripTrailingZeros turns into 1E+1, and toPlainString prints as 10.
        BigDecimal s1 = new BigDecimal(card.getCardbalance());
        BigDecimal s2 = new BigDecimal(card.getTmpbalance());
        BigDecimal money = s1.add(s2);
        tvCash.setText(money.stripTrailingZeros().toPlainString());
    }

    @Override
    public void onItemClick(int viewName, NZ_Action NZ_Action, int i, View view) {
        // Clicks are handled only when the adapter reports view id 1001. Any other id is ignored.
        if (viewName == 1001) {
            switch (NZ_Action.getName()) {
                case R.string.scard_card_info:
                    // cardInfo and cardToken stay null until the login steps succeed, so actions
                    // tapped earlier pass null to the target pages.
                    navigator.navigateToSchoolCardInfo(this, cardInfo);
                    break;
                case R.string.scard_card_record:
                    navigator.navigateToSchoolCardRecord(this, cardToken);
                    break;
                case R.string.scard_card_recharge:
                    // Recharge is the only action that needs neither the token nor the card info.
                    navigator.navigateToReCharge4SchoolCard(this);
                    break;
                case R.string.scard_mod_pwd:
                    navigator.toSCardModPwdPage(this, cardToken);
                    break;
                case R.string.scard_card_lost:
                    navigator.toSCardLostPage(this, cardToken);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        // Supplies the layout whose views the @BindView fields are bound to.
        return R.layout.school_card_main;
    }
}
