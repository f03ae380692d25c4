package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformerCAS;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformerTYRZ;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.common.util.SecretUtils;
import cn.galravan.xinyu.model.CasModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.TokenEntity;
import cn.galravan.xinyu.model.entity.element.User;

import io.reactivex.Observable;
import nucleus5.presenter.Factory;

/**
 * Presenter of the campus login (CAS) pages. The requests are registered in onCreate under the ids
 * the pages start: 20 the CAS account check, 3 the server's public key, 4 the sign-in to the app's
 * server, 6 the schools, 23 a changed password, 24 to 26 a forgotten password (the account's
 * phone, its code, the new password), 27 a bound phone. Each answers the page under its id.
 */
@SuppressWarnings("unchecked")
public class BindPhonePresenter extends BaseRxPresenter<BaseCallBack> {
    CasModel casModel;
    SystemModel systemModel;
    TokenModel tokenModel;
    UserModel userModel;
    AccountManager accountManager;
    HttpHeaderProvider headerProvider;
    UserDataProvider userDataProvider;

    /**
     * The request parameters, read when the request runs.
     */
    public String account;
    public String password;
    public String code;
    public String loginAccount;
    public String loginPassword;
    public String phone;
    public String accountId;
    public String oldPassword;
    public String newPassword;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // This check sends loginAccount and loginPassword, while the sign-in (4) sends account and
        // password, so a page must fill both pairs.
        request(20, () -> casModel.checkAccount(loginAccount, loginPassword)
                .compose(new ExceptionTransformerCAS<>()));
        request(3, () -> systemModel.getHost()
                .compose(new ExceptionTransformer<>())
                .map(dataPattern -> {
                    // The key is stored as a side effect before the page sees it. It is stored
                    // only for answers that passed the exception transformer before it.
                    accountManager.setSPublicKey(dataPattern.getData());
                    return dataPattern.getData();
                }));
        request(4, this::signIn);
        // The schools pass through no shared transformer: any code other than 0 becomes a
        // ResultException, which reaches the page's onError under id 6.
        request(6, () -> casModel.getSchools()
                .map(dataPattern -> {
                    if (dataPattern.getCode() != 0) {
                        throw new ResultException(dataPattern.getCode(), dataPattern.getMessage());
                    }
                    return dataPattern;
                }));
        request(23, () -> casModel.modifyPassword(oldPassword, newPassword)
                .compose(new ExceptionTransformerTYRZ<>()));
        request(24, () -> casModel.checkPhone(accountId, phone)
                .compose(new ExceptionTransformerTYRZ<>()));
        request(25, () -> casModel.sendPhoneCode(phone)
                .compose(new ExceptionTransformerTYRZ<>()));
        request(26, () -> casModel.resetPassword(account, password)
                .compose(new ExceptionTransformerTYRZ<>()));
        request(27, () -> casModel.bindPhone(account, accountId, phone)
                .compose(new ExceptionTransformerTYRZ<>()));
    }

    /**
     * Registers a request whose answer and error go to the page under the request's id.
     */
    private <T> void request(int id, Factory<Observable<T>> factory) {
        // The factory runs only when the request is started, so the public fields must be set
        // before start. The scheduling is composed inside it, so every run gets it.
        restartableFirst(id,
                () -> factory.create().compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, id),
                (view, throwable) -> view.onError(throwable, id));
    }

    /**
     * Signs in to the app's server with the account the CAS server accepted, as the login page
     * does: the token (decoded with the client key and hashed with its salt) and the session go to
     * the request headers, then the user is fetched and kept.
     */
    private Observable<User> signIn() {
        return tokenModel.login(account, password)
                .compose(new ExceptionTransformer<>())
                .flatMap(dataPattern -> {
                    TokenEntity token = dataPattern.getData();
                    // The salt is the decoded role, while setRole below stores the role as
                    // received.
                    String salt = RSAUtils.toDecodeFromCPrivate(token.getRole());
                    // All headers are set before getUser is built below, so that request carries
                    // the new token and session.
                    headerProvider.setToken(SecretUtils.encryptMD5(
                            RSAUtils.toDecodeFromCPrivate(token.getToken()), salt));
                    headerProvider.setSession(token.getSessionId());
                    accountManager.setRole(token.getRole());
                    accountManager.setIdentity(token.getIdentity());
                    // The header is read back from the account manager, so it needs setIdentity to
                    // run first.
                    headerProvider.setDjToken(accountManager.getIdentity());
                    // The account is stored before the user is fetched. If getUser fails, the
                    // headers and account stay set while no user is kept.
                    accountManager.persistentAccount(account, password);
                    return userModel.getUser().compose(new ExceptionTransformer<>());
                })
                .map(dataPattern -> {
                    userDataProvider.persistentUser(dataPattern.getData());
                    return dataPattern.getData();
                });
    }
}
