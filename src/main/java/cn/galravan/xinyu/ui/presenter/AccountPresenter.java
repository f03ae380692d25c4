/*
 * Sends account and campus-service requests for a view that implements XCallBack. onCreate
 * registers each request under a numeric id with restartableFirst, and the public methods copy
 * their arguments into fields before calling start with the matching id. The request factories
 * read those fields only when they run, so each field a request uses must be assigned before its
 * start call. Most requests compose ExceptionTransformer (or ExceptionTransformarMztj) with
 * AndroidSchedulerTransformer. Each request reports either onInvalidateUI with a string tag or
 * onError with an int code. Login and the score lookup chain two calls; login stores session
 * headers and credentials, then fetches and saves the user.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.download.ImageDownloadCallback;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformarMztj;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.common.util.SecretUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.OpenApiModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TeacherDataModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.TokenEntity;
import cn.galravan.xinyu.model.entity.element.User;

import com.orhanobut.logger.Logger;

@SuppressWarnings("unchecked")
public class AccountPresenter extends BaseRxPresenter<XCallBack> {
    /**
     * Nothing in this class assigns these collaborators, yet every request factory dereferences
     * them. They must therefore be set, through their package-private access, before any start
     * call.
     */
    Config config;
    HttpHeaderProvider headerProvider;
    UserModel accountRepository;
    TeacherDataModel mztjRepository;
    AccountManager accountManager;
    SystemModel systemRepository;
    TokenModel sessionRepository;
    UserDataProvider userDataProvider;
    OpenApiModel examRepository;

    /**
     * The ForApplication qualifier selects which Context binding is injected into this field.
     */
    @ForApplication
    Context context;


    /**
     * The factories registered in onCreate read these request parameters at run time. No method
     * here assigns examTicket, candidateName, schoolCode or requestType, so requests -4 and 14 to
     * 16 depend on callers setting those public fields directly.
     */
    public String account;
    /**
     * login stores plaintext here, but register stores the encrypted form, because both write this
     * same field.
     */
    public String password;
    public String verifyCode;
    public String phone;
    public String captcha;
    /**
     * These hold RSAUtils.toEncodeFromSPublic output. checkRebindPhone also puts the unencrypted
     * code it receives into encryptedOldPassword for request 8.
     */
    public String encryptedNewPassword;
    public String encryptedOldPassword;
    public String userName;
    public String schoolId;
    public String schoolCode;

    public String examTicket;
    public String candidateName;

    /**
     * Request 15 uses requestType to select its list, and echoes it back as both the success tag
     * and the error code.
     */
    public int requestType;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Request 11 applies the scheduler transformer before the exception transformer, the
        // reverse of most other requests.
        restartableFirst(
                11,
                () -> systemRepository.getRmsInfo()
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()), (navXCallBack, rmsInfo) -> {
                    // Both hosts are cached in Config before onInvalidateUI runs, so a view
                    // reacting to slxy_get_rms already sees the new endpoints.
                    config.toCacheAppEndPoint(rmsInfo.getData().getSlxyAppHost());
                    config.toCacheRmsEndPoint(rmsInfo.getData().getRmsHost());
                    navXCallBack.onInvalidateUI(rmsInfo, "slxy_get_rms");
                },
                (navXCallBack, throwable) -> {
                    navXCallBack.onError(throwable, -1);
                });

        //region 公钥
        restartableFirst(
                -2,
                () -> systemRepository.getHost()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // The key is stored through setSPublicKey before the view is told about it
                    // with tag server_public.
                    String publicKey = dataPattern.getData();
                    accountManager.setSPublicKey(publicKey);
                    accountXCallBack.onInvalidateUI(publicKey, "server_public");
                },
                (accountXCallBack, throwable) -> {
                    // Errors use code -2 rather than the -1 most requests share, so this failure
                    // can be told apart.
                    accountXCallBack.onError(throwable, -2);
                }
        );
        //endregion 公钥

        //region 获取学校列表
        restartableFirst(
                2,
                () -> systemRepository.getUnivs(schoolId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dateDataPattern) -> {
                    accountXCallBack.onInvalidateUI(dateDataPattern, "schools");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 获取学校列表

        //region 注册
        restartableFirst(
                4,
                () -> accountRepository.submitVerification(captcha, userName, password, phone)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, responseString) -> {
                    // Request 4 sends captcha, userName, the already encrypted password and phone,
                    // all as set by register.
                    accountXCallBack.onInvalidateUI(responseString, "register");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 注册

        //region 登录
        restartableFirst(
                -1,
                () -> sessionRepository.login(account, password)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>())
                        .flatMap(sessionSessionId -> {
                            // The login response carries the salt in its role field, and both it
                            // and the token are RSA-encrypted. The decrypted token and salt pass
                            // through SecretUtils.encryptMD5, and that result becomes the token
                            // header.
                            String md5Content;
                            //region 1 存入登录信息, token(md5(内容,盐))
                            // token内容和salt使用RSA加密
                            TokenEntity sessionItem = sessionSessionId.getData();

                            // 使用私钥对盐进行解密(盐)
                            String salt = RSAUtils.toDecodeFromCPrivate(sessionItem.getRole());
                            // token内容和盐一起做MD5加密(口令)
                            md5Content = SecretUtils.encryptMD5(RSAUtils.toDecodeFromCPrivate(sessionItem.getToken()), salt);

                            // These headers are written before the getUser chain below is built,
                            // so the user request is created only after the token and session are
                            // in place.
                            headerProvider.setToken(md5Content);
                            headerProvider.setSession(sessionItem.getSessionId());
                            // setRole keeps the still-encrypted role string, not the decrypted
                            // salt.
                            accountManager.setRole(sessionItem.getRole());
                            accountManager.setIdentity(sessionItem.getIdentity());
                            // This must follow setIdentity, because the DjToken header is read
                            // back from accountManager rather than taken from sessionItem.
                            headerProvider.setDjToken(accountManager.getIdentity());
                            // Credentials are persisted exactly as passed to login, before the
                            // user fetch. If getUser later fails, they and the headers stay
                            // stored.
                            accountManager.persistentAccount(account, password);
                            //endregion 存入登录信息

                            return accountRepository.getUser()
                                    .compose(new ExceptionTransformer<>())
                                    .compose(new AndroidSchedulerTransformer<>())
                                    .map(dataPattern -> {
                                        // The user is saved before any avatar work begins.
                                        User user = dataPattern.getData();
                                        userDataProvider.persistentUser(user);

                                        // 有头像地址时下载头像到本地
                                        if (!TextUtils.isEmpty(user.getIicon())) {
                                            // When iicon is non-empty, UriUtils.addHostPrefix
                                            // turns it into a full URL and Fresco downloads it to
                                            // AVATAR_JPEG_PATH. The callback only logs the saved
                                            // path.
                                            FrescoLoader.getInstance()
                                                    .load(UriUtils.addHostPrefix(user.getIicon()))
                                                    .callback(new ImageDownloadCallback(config.AVATAR_JPEG_PATH()) {
                                                        @Override
                                                        public void onDownloaded(String path) {
                                                            Logger.d("\u521b\u5efa\u7528\u6237\u5730\u5740\u5934\u50cfiIcon", path);
                                                        }
                                                    })
                                                    .download();
                                        }
                                        // This runs whether or not iicon was present, and writes
                                        // the Base64 bicon data to the same AVATAR_JPEG_PATH the
                                        // download above uses.
                                        FileUtils.base64ToFile(user.getBicon(), config.AVATAR_JPEG_PATH());
                                        // The emitted User is the login result that the view
                                        // receives with tag login.
                                        return dataPattern.getData();
                                    });
                        }),
                (accountXCallBack, user) -> {

                    accountXCallBack.onInvalidateUI(user, "login");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 登录

        //region 忘记密码一，发送手机验证码
        restartableFirst(
                5,
                () -> accountRepository.sendPhoneCode(phone, verifyCode, captcha)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, responseString) -> {
                    // Request 5 passes phone, the SMS code kept in verifyCode, and captcha, all
                    // set by sendForgetPasswordCode.
                    accountXCallBack.onInvalidateUI(responseString, "forget_pwd_check");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 忘记密码一，发送手机验证码

        //region 忘记密码二，校验短信验证并修改密码
        restartableFirst(
                6,
                () -> accountRepository.checkPhoneCode(phone, encryptedNewPassword, verifyCode)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, responseString) -> {
                    // resetForgottenPassword calls start(6) only after the new password was
                    // encrypted, so a failed encryption never reaches this request through that
                    // method.
                    accountXCallBack.onInvalidateUI(responseString, "forget_pwd");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 忘记密码二，校验短信验证并修改密码

        //region 修改密码
        restartableFirst(
                7,
                () -> accountRepository.updateUserField(encryptedOldPassword, encryptedNewPassword)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, responseString) -> {
                    // Request 7 sends the two encrypted passwords set by modifyPassword and
                    // reports success with an empty tag.
                    accountXCallBack.onInvalidateUI(responseString, "");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 修改密码

        //region 更改用户手机号之校验原手机号
        restartableFirst(
                8,
                () -> accountRepository.changePassword(phone, encryptedOldPassword)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, responseString) -> {
                    // Request 8 sends phone and encryptedOldPassword, which checkRebindPhone fills
                    // with the code it is given.
                    accountXCallBack.onInvalidateUI(responseString, "rebind_phone_check");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 更改用户手机号之校验原手机号

        //region 更改用户手机号之发送新短信
        restartableFirst(
                9,
                () -> accountRepository.resetUserField(phone, captcha)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, responseString) -> {
                    // Requests 9 and 10 share the phone and captcha fields; only the repository
                    // call and the tag (rebind_phone vs bind_phone) differ.
                    accountXCallBack.onInvalidateUI(responseString, "rebind_phone");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 更改用户手机号之发送新短信

        //region 绑定手机号之三，校验绑定的手机号
        restartableFirst(
                10,
                () -> accountRepository.modifyProfile(phone, captcha)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, responseString) -> {
                    accountXCallBack.onInvalidateUI(responseString, "bind_phone");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 绑定手机号之三，校验绑定的手机号

        //region 获取图形验证码
        restartableFirst(
                3,
                () -> systemRepository.getPicCode()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dateDataPattern) -> {
                    // Request 3 reads no fields, so fetchPicCode can start it at any time.
                    accountXCallBack.onInvalidateUI(dateDataPattern, "pic_code");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 获取图形验证码

        //region 获取四六级
        restartableFirst(
                -4,
                () -> examRepository.fetchRecord(config.FOURSIX, examTicket, candidateName)
                        .compose(new AndroidSchedulerTransformer<>())
                        .flatMap(s -> {
                            // flatMap ignores the first response and only uses it as a trigger,
                            // then builds the query URL from config.FOURSIX. For example, base X,
                            // ticket 123 and name A give X?zkzh=123&xm=A. No ExceptionTransformer
                            // is applied anywhere on this chain.
                            String url = config.FOURSIX + "?zkzh=" + examTicket + "&xm=" + candidateName;
                            return examRepository.fetchInfo(url)
                                    .compose(new AndroidSchedulerTransformer<>());
                        }),
                (accountXCallBack, urlData) -> {
                    accountXCallBack.onInvalidateUI(urlData, "");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion 获取四六级

        //region 退出登录
        restartableFirst(
                -5,
                () -> systemRepository.getRawInfo()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // Request -5 only calls getRawInfo and forwards the response with tag logout;
                    // it changes no local account or header state.
                    accountXCallBack.onInvalidateUI(dataPattern, "logout");
                },
                (accountXCallBack, throwable) -> {
                    // Errors report -5, matching the request id.
                    accountXCallBack.onError(throwable, -5);
                });
        //endregion 退出登录

        //region 美智同计上传用户手机、邮箱信息
        restartableFirst(
                13,
                () -> mztjRepository.updateContact(userDataProvider.getUserPropertyMztj(
                        "mztj_user_id"
                ), phone, "")
                        .compose(new ExceptionTransformarMztj<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // Request 13 reads the mztj_user_id property from userDataProvider only when
                    // it runs, and uses ExceptionTransformarMztj instead of ExceptionTransformer.
                    // Its errors report code 13.
                    accountXCallBack.onInvalidateUI(dataPattern, "mztj_post_update_phone_eamil");
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, 13);
                });
        //endregion
        //region 头条看点分组标签
        restartableFirst(
                14,
                () -> systemRepository.getTopNewsSubjects(schoolCode)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // Requests 14 and 16 both use XCallBack._IGNORE as their tag and -1 on error.
                    accountXCallBack.onInvalidateUI(dataPattern, XCallBack._IGNORE);
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion
        //region 头条看点信息列表
        restartableFirst(
                15,
                () -> systemRepository.getTopNews(schoolCode, requestType)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    // Tag and error code read requestType at delivery time. For example,
                    // requestType 2 yields tag "2" on success and code 2 on failure.
                    accountXCallBack.onInvalidateUI(dataPattern, String.valueOf(requestType));
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, requestType);
                });
        //endregion
        //region 头条看点信息详情
        restartableFirst(
                16,
                () -> systemRepository.getNewsDetail(schoolCode)
                        .compose(new AndroidSchedulerTransformer<>())
                        .compose(new ExceptionTransformer<>()),
                (accountXCallBack, dataPattern) -> {
                    accountXCallBack.onInvalidateUI(dataPattern, XCallBack._IGNORE);
                },
                (accountXCallBack, throwable) -> {
                    accountXCallBack.onError(throwable, -1);
                });
        //endregion
    }

    public void fetchServerPublicKey() {
        start(-2);
    }

    public void fetchSchools(String schoolId) {
        this.schoolId = schoolId;
        start(2);
    }

    /**
     * These are the plaintext credentials that request -1 later stores through persistentAccount.
     */
    public void login(String account, String password) {
        this.account = account;
        this.password = password;
        start(-1);
    }

    /**
     * If encryption fails, the error is logged and the request is not started.
     */
    public void register(String phone, String userName, String password,
                         String captcha) {
        this.phone = phone;
        this.userName = userName;
        // If encryption fails, phone and userName have already been overwritten, even though no
        // request starts.
        try {
            this.password = RSAUtils.toEncodeFromSPublic(password);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        this.captcha = captcha;
        start(4);
    }

    public void fetchPicCode() {
        start(3);
    }

    /**
     * Like register, a failed encryption returns here without starting the request.
     */
    public void resetForgottenPassword(String phone, String password, String verifyCode) {
        // verifyCode and phone keep their new values even when the encryption below fails and
        // returns early.
        this.verifyCode = verifyCode;
        this.phone = phone;
        try {
            this.encryptedNewPassword = RSAUtils.toEncodeFromSPublic(password);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        start(6);
    }

    public void sendForgetPasswordCode(String phone, String scode, String captcha) {
        this.phone = phone;
        // The SMS code argument goes into verifyCode, the field request 5 reads.
        this.verifyCode = scode;
        this.captcha = captcha;
        start(5);
    }

    public void modifyPassword(String originPassword, String newPassword) {
        // Unlike register, this encryption is not caught, so an exception reaches the caller and
        // start(7) is skipped. If the second call throws, encryptedOldPassword has already
        // changed.
        this.encryptedOldPassword = RSAUtils.toEncodeFromSPublic(originPassword);
        this.encryptedNewPassword = RSAUtils.toEncodeFromSPublic(newPassword);

        start(7);
    }

    public void checkRebindPhone(String phone, String scode) {
        this.phone = phone;
        this.encryptedOldPassword = scode;
        start(8);
    }

    public void rebindPhone(String phone, String captcha) {
        this.phone = phone;
        this.captcha = captcha;
        start(9);
    }

    public void bindPhone(String phone, String captcha) {
        this.phone = phone;
        this.captcha = captcha;
        start(10);
    }

    public void fetchRmsInfo() {
        start(11);
    }

    public void logout() {
        start(-5);
    }
}
