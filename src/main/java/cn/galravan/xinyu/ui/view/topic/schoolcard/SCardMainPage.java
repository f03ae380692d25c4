/*
 * Shows the school card home screen: a three-column grid of five card actions, a balance line and
 * the card holder, all behind a login dialog that opens as soon as the view is set up. Confirming
 * the dialog sends the student id and a DES-encoded password to the presenter, disables the
 * confirm button and flips the dialog's view. Results come back through onInvalidateUI, keyed by a
 * string flag. A successful login stores the student id and requests card info, and successful
 * card info sets the balance and closes the dialog. Any failure, including onError, flips the
 * dialog back and re-enables confirm so the user can retry.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.util.EncryptionUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.model.entity.element.NZ_Action;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.model.entity.element.NZ_User;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenter;
import cn.galravan.xinyu.ui.view.adapter.nzschoolcard.itemview.NZ_Action_IV;

import java.math.BigDecimal;
import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

/**
 * Serves both as the grid's item listener and as the presenter's callback target, so every
 * response lands in onInvalidateUI or onError.
 */
@RequiresPresenter(SchoolCardPresenter.class)
public class SCardMainPage
        extends BaseActivity<SchoolCardPresenter>
        implements ItemEventListener, XCallBack<Object> {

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
     * Views inside the login dialog; they stay null until showLoginDialog has shown it.
     */
    EditText mEtPassword;
    ViewAnimator mViewFlipper;
    AlertDialog mLoginDialog;
    /**
     * Student id taken from the login response message, not from the user property used to log in;
     * it is passed on to the record, lost-card and password pages.
     */
    String mStudentId;
    /**
     * Card info from the second response; null until that succeeds, and handed as is to the info
     * page.
     */
    NZ_CardInfo mCardInfo;

    @Override
    public void onViewEvent(int id, Object data, int position, View itemView) {
        // The cast holds because the adapter maps only NZ_Action items.
        onActionClicked(id, (NZ_Action) data, position, itemView);
    }

    @Override
    protected CharSequence getTitleName() {
        return "一卡通";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_main;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SCardMainPage.class);
    }

    @Override
    protected void initView() {

        // Both the decoration and the layout manager use three columns, so the five actions fill
        // one full row and two cells of a second.
        rvActions.addItemDecoration(new PicsItemDecoration(this, 3, 2));
        rvActions.setLayoutManager(new GridLayoutManager(this, 3));
        // Each action's name is a string resource id that onActionClicked switches on, so a new
        // action here needs a matching case there.
        SmartAdapter.items(new ArrayList<NZ_Action>() {{
            add(new NZ_Action(R.string.scard_card_info, R.mipmap.ic_scard_my_info));
            add(new NZ_Action(R.string.scard_card_record, R.mipmap.ic_scard_record));
            add(new NZ_Action(R.string.scard_card_recharge, R.mipmap.ic_scard_recharge));
            add(new NZ_Action(R.string.scard_mod_pwd, R.mipmap.ic_scard_mod_pwd));
            add(new NZ_Action(R.string.scard_card_lost, R.mipmap.ic_scard_card_lost));
        }}).map(NZ_Action.class, NZ_Action_IV.class)
                .setItemEventListener(this)
                .into(rvActions);

        // The login dialog opens straight away; the page shows no card data until it succeeds.
        showLoginDialog();
    }

    private void submitLogin() {

        // The login name is the student id saved in user properties; the password is DES-encoded
        // before it leaves the page.
        String userName = userDataProvider.getUserProperty("user_studentId");
        getPresenter().login(userName,
                EncryptionUtils.encode4DES("YOUR_DES_KEY", mEtPassword.getText().toString()));

    }

    private void loadUserInfo(String stuNo) {
        getPresenter().loadCardUser(stuNo);
    }

    void showLoginDialog() {
        new AlertDialog.Builder(this);
        int FLAG = 3;

        switch (FLAG) {
            case 3:
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this);
                builder.setTitle(R.string.schoolcard_dialog_title);
                builder.setView(R.layout.school_card_login);
                // No listener is set here because a builder listener would close the dialog on
                // every click; the real handler is attached after show().
                builder.setPositiveButton("确定", null);
                // Cancelling the login leaves the whole page, since nothing on it works without a
                // login.
                builder.setNegativeButton("取消", (dialog, which) -> {
                    finish();
                });

                // Back finishes the page; returning false leaves the event unconsumed, so default
                // handling still runs.
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        finish();
                    }
                    return false;
                });
                mLoginDialog = builder.create();
                // With outside touches ignored, the only ways out are cancel, back or a successful
                // card-info load.
                mLoginDialog.setCanceledOnTouchOutside(false);
                mLoginDialog.show();

                // The dialog content is inflated from the layout id only when the dialog is shown,
                // so these lookups must follow show().
                mEtPassword = (EditText) mLoginDialog
                        .getWindow()
                        .findViewById(R.id.et_password);
                mViewFlipper = (ViewAnimator) mLoginDialog
                        .getWindow()
                        .findViewById(R.id.vf_content);

                // Restricts typing to ASCII letters and digits while reporting a password input
                // variation.
                mEtPassword.setKeyListener(new DigitsKeyListener() {
                    @Override
                    public int getInputType() {
                        return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    }

                    @Override
                    protected char[] getAcceptedChars() {
                        return
                                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
                                        .toCharArray();
                    }
                });

                // getButton returns null before show(), which is why this comes last; a listener
                // set this way leaves the dialog open while the request runs.
                mLoginDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener((v) -> {
                            showDialogMessage("正在登陆中,请稍等..");
                            submitLogin();
                            // Disabling confirm stops a second submit; each failure path
                            // re-enables it and calls showPrevious to undo this showNext.
                            mLoginDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setEnabled(false);
                            mViewFlipper.showNext();
                        });
                break;
            default:
                break;
        }
    }

    private void showUser(NZ_User nz_user) {
        tvCardNo.setText(nz_user.getCardno());
        tvCardUser.setText(nz_user.getName());
    }

    private void showBalance(NZ_CardInfo cardInfo) {
        // Adds the card balance and the pending balance exactly. stripTrailingZeros alone would
        // turn 100.00 into 1E+2, and toPlainString prints it as 100; likewise 12.50 plus 0.50
        // prints as 13.
        BigDecimal cash = new BigDecimal(cardInfo.getCardbalance())
                .add(new BigDecimal(cardInfo.getTmpbalance()));
        tvCash.setText(cash.stripTrailingZeros().toPlainString());
    }

    /**
     * Writes into the login dialog, so mLoginDialog must already be set.
     */
    private void showDialogMessage(String msg) {
        mLoginDialog.setMessage(msg);
    }

    public void onActionClicked(int id, NZ_Action action, int position, View itemView) {
        // Only event id 1001 leads anywhere; within it the action's name resource picks the
        // destination, and an unmatched name does nothing.
        switch (id) {
            case 1001:
                switch (action.getName()) {
                    case R.string.scard_card_info:
                        navigator.navigateToSchoolCardInfo(this, mCardInfo);
                        break;
                    case R.string.scard_card_lost:
                        navigator.toSCardLostPage(this, mStudentId);
                        break;
                    case R.string.scard_card_recharge:
                        navigator.navigateToReCharge4SchoolCard(this);
                        break;
                    case R.string.scard_card_record:
                        navigator.navigateToSchoolCardRecord(this, mStudentId);
                        break;
                    case R.string.scard_mod_pwd:
                        navigator.toSCardModPwdPage(this, mStudentId);
                        break;
                }
            default:
                break;
        }
    }

    @Override
    public void onInvalidateUI(Object obj, String flag) {
        NZ_DataPattern err;
        NZ_DataPattern2 onSuccess;
        switch (flag) {
            // In the login answer, the message carries the student id and obj carries the user;
            // the card-info request is chained from here while the dialog stays open.
            case "school_card_login":
                err = (NZ_DataPattern) obj;
                if (err.isSuccess()) {
                    mStudentId = err.getMsg();
                    showUser((NZ_User) err.getObj());
                    loadUserInfo(mStudentId);
                } else {
                    showDialogMessage(err.getMsg());
                    showError4Long(err.getMsg());
                    mViewFlipper.showPrevious();
                    mLoginDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                }
                break;
            case "school_card_user_info":
                // The message field holds the card info on success and the error text on failure,
                // hence the two different casts.
                onSuccess = (NZ_DataPattern2) obj;
                if (onSuccess.isSuccess()) {
                    mCardInfo = (NZ_CardInfo) onSuccess.getMsg();
                    showBalance(mCardInfo);
                    // The dialog closes only now, after both requests have succeeded.
                    mLoginDialog.dismiss();
                } else {
                    showDialogMessage((String) onSuccess.getMsg());
                    showError4Long((String) onSuccess.getMsg());
                    mViewFlipper.showPrevious();
                    mLoginDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // The shared error helper reports the error first; the dialog is then reset for another
        // try, a step skipped if it was never created.
        resultErrorHelper.handler(this, null, null, flag, throwable);

        if (null != mLoginDialog) {
            mViewFlipper.showPrevious();
            mLoginDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        }

    }

    /**
     * Finishes the owning page when a dialog button is clicked.
     */
    static class CloseOnClickListener implements DialogInterface.OnClickListener {
        final SCardMainPage page;

        CloseOnClickListener(SCardMainPage page) {
            this.page = page;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.page.finish();
        }
    }

    /**
     * Opens the card binding page, then finishes this one.
     */
    static class BindCardOnClickListener implements DialogInterface.OnClickListener {
        final SCardMainPage page;

        BindCardOnClickListener(SCardMainPage page) {
            this.page = page;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.page.navigator.toBindNZSchoolCard(this.page);
            this.page.finish();
        }
    }

    /**
     * Same back-key handling as the lambda in showLoginDialog, as a named class that holds the
     * page.
     */
    static class CloseOnBackKeyListener implements DialogInterface.OnKeyListener {
        final SCardMainPage page;

        CloseOnBackKeyListener(SCardMainPage page) {
            this.page = page;
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                this.page.finish();
            }
            return false;
        }
    }

}
