/*
 * Runs the account-related server requests for one view: a server key, login, registration,
 * forgotten and changed passwords, phone rebinding, school lookup, picture codes, a video host and
 * an IP flag. onCreate registers each request once with restartableFirst under an integer id,
 * giving a factory, a success handler and an error handler. The public methods copy their
 * arguments into shared fields and then call start with the id, and the factory reads those fields
 * when it builds the observable. Results go to XCallBack.onInvalidateUI with a tag naming the
 * request, and failures go to onError with an id. Login also turns the returned token into request
 * headers, stores account and user data, and saves the avatar.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.melvavio.support.iv.fresco.XFresco;
import cn.melvavio.support.iv.fresco.listener.IDownloadResult;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.provider.AccountInfoProvider;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserConfigProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.SecretUtils;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.OPEN_Model;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.TokenEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.NetInfo;
import cn.galravan.xinyu.model.entity.element.PicCode;
import cn.galravan.xinyu.model.entity.element.Univs;
import cn.galravan.xinyu.model.entity.element.User;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class CommonPresenter extends BaseRxPresenter<XCallBack> {

	/**
	 * Request ids passed to both restartableFirst and start, one registration each in onCreate.
	 * POST_LOGIN is also the error id that most error handlers report.
	 */
	public final static int GET_SPK = -2;
	public final static int POST_LOGIN = -1;
	private final static int GET_UNIVERSITIES = 2;
	private final static int GET_PICTURE_CODE = 3;
	private final static int POST_REGISTER = 4;
	private final static int GET_FORGET_CHECK = 5;
	private final static int POST_FORGET = 6;
	private final static int POST_MODIFY_PWD = 7;
	private final static int POST_REBIND_PHONE_VERIFY = 8;
	private final static int POST_REBIND_PHONE = 9;

	public final static int GET_VIDEO_HOST = 11;
	private final static int GET_IP_INFO = 10;

	/**
	 * Request parameters shared across flows. Each public method overwrites only the fields its
	 * request reads, so a value from an earlier call, such as phone or verify, stays until it is
	 * replaced. password holds the raw value after postLogin but the RSA-encoded value after
	 * postRegister.
	 */
	private String phone, college,_account;
	private String verify, password;
	private String code, oldPwd, newPwd;
	private String name;
	private String type;

	/**
	 * CommonPresenter_MembersInjector fills these fields. They must be set before any start call,
	 * because the factories and handlers dereference them when they run.
	 */
	@Inject Config config;
	@Inject HttpHeaderProvider httpHeaderProvider;
	@Inject AccountInfoProvider accountInfoProvider;
	@Inject UserConfigProvider userConfigProvider;

	@Inject SystemModel commonModel;
	@Inject TokenModel  tokenModel;
	@Inject UserModel  userModel;
	@Inject OPEN_Model open_model;

	@Override protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// Shared error handler for the requests registered with it. Whatever request failed, it
		// passes POST_LOGIN as the id.
		BiConsumer<XCallBack, Throwable> commonError = new BiConsumer<XCallBack, Throwable>() {
			@Override
			public void accept(XCallBack xCallBack, Throwable throwable) throws Exception {
				xCallBack.onError(throwable, POST_LOGIN);
			}
		};
		// Fetches a string from getHost, passes it through the exception and scheduler
		// transformers, and treats the payload as the server public key.
		restartableFirst(GET_SPK, new Factory<Observable<DataPattern<String>>>() {
			@Override public Observable<DataPattern<String>> create() {
				return commonModel.getHost()
								  .compose(new ExceptionTransformer<DataPattern<String>>())
								  .compose(new AndroidSchedulerTransformer<DataPattern<String>>());
			}
		}, new BiConsumer<XCallBack, DataPattern<String>>() {
			@Override
			public void accept(XCallBack xCallBack, DataPattern<String> t) throws Exception {
				// The key is stored in UserConfigProvider before the view is notified with the tag
				// server_public.
				String ssk = t.getData();
				userConfigProvider.setSPublicKey(ssk);
				xCallBack.onInvalidateUI(ssk, "server_public");
			}
		}, new BiConsumer<XCallBack, Throwable>() {
			@Override
			public void accept(XCallBack xCallBack, Throwable throwable) throws Exception {
				xCallBack.onError(throwable, GET_SPK);
			}
		});

		// School lookup using the name set by getUniversities. The whole DataPattern, list
		// included, goes to the view under the tag schools.
		restartableFirst(GET_UNIVERSITIES, new Factory<Observable<DataPattern<List<Univs>>>>() {
			@Override public Observable<DataPattern<List<Univs>>> create() {
				return commonModel.getUnivs(name)
								  .compose(new ExceptionTransformer<DataPattern<List<Univs>>>())
								  .compose(new AndroidSchedulerTransformer<DataPattern<List<Univs>>>());
			}
		}, new BiConsumer<XCallBack, DataPattern<List<Univs>>>() {
			@Override
			public void accept(XCallBack xCallBack, DataPattern<List<Univs>> t) throws Exception {
				xCallBack.onInvalidateUI(t, "schools");
			}
		}, new BiConsumer<XCallBack, Throwable>() {
			@Override
			public void accept(XCallBack xCallBack, Throwable throwable) throws Exception {
				xCallBack.onError(throwable, GET_SPK);
			}
		});

		// Sends verify, college, password and phone exactly as postRegister stored them, with
		// password already RSA-encoded.
		restartableFirst(POST_REGISTER, new Factory<Observable<DataPattern>>() {
			@Override public Observable<DataPattern> create() {
				return userModel.submitVerification(verify, college, password, phone)
								.compose(new ExceptionTransformer<DataPattern>())
								.compose(new AndroidSchedulerTransformer<DataPattern>());
			}
		}, new BiConsumer<XCallBack, DataPattern>() {
			@Override
			public void accept(XCallBack xCallBack, DataPattern t) throws Exception {
				xCallBack.onInvalidateUI(t, "register");
			}
		}, commonError);

		// Two requests in sequence: tokenModel.login, then userModel.getUser inside flatMap. The
		// mapped User, not the token, is what reaches the view under the tag login.
		restartableFirst(POST_LOGIN, new Factory<Observable<User>>() {
			@Override public Observable<User> create() {
				return tokenModel.login(_account, password)
							  .compose(new ExceptionTransformer<DataPattern<TokenEntity>>())
							  .compose(new AndroidSchedulerTransformer<DataPattern<TokenEntity>>())
							  .flatMap(new Function<DataPattern<TokenEntity>, ObservableSource<User>>() {
								  @Override public ObservableSource<User> apply(
										  @NonNull DataPattern<TokenEntity> dataPattern
								  ) throws Exception {
									  TokenEntity tokenEntity = dataPattern.getData();
									  // The role field is decoded with
									  // RSAUtils.toDecodeFromCPrivate to become the salt, and the
									  // token field is decoded the same way. The decoded token is
									  // then hashed with SecretUtils.encryptMD5 using that salt to
									  // give the header token. If either decode throws, the
									  // flatMap fails and the error handler reports POST_LOGIN.
									  String salt = RSAUtils.toDecodeFromCPrivate(tokenEntity.getRole());
									  String trueToken = SecretUtils.encryptMD5(
											  RSAUtils.toDecodeFromCPrivate(tokenEntity.getToken()),
											  salt);
									  // Token and session are set before getUser runs, so
									  // that call already carries the new credentials. The account
									  // and password are persisted only after decoding succeeds;
									  // if decoding throws, nothing is stored.
									  httpHeaderProvider.setToken(trueToken);
									  httpHeaderProvider.setSession(tokenEntity.getSessionId());
									  // The stored role is the still-encoded field from the
									  // response, not the decoded salt.
									  userConfigProvider.setRole(tokenEntity.getRole());
									  userConfigProvider.setIdentity(tokenEntity.getIdentity());
									  // Persists _account together with the password field exactly
									  // as postLogin set it.
									  accountInfoProvider.persistentAccount(_account,
											  password);

									  return userModel.getUser()
													  .map(new Function<DataPattern<User>, User>() {
														  @Override public User apply(
																  @NonNull DataPattern<User> dataPattern
														  ) throws Exception {
															  // The User is persisted first. Then its Iicon, with
															  // the host prefix from UriUtils.addHostPrefix, is
															  // downloaded through XFresco to AVATAR_JPEG_PATH,
															  // and the result is logged.
															  User user = dataPattern.getData();
															  accountInfoProvider.persistentUser(user);
															  XFresco.with()
																	 .setUrl(UriUtils.addHostPrefix(
																			 user.getIicon()))
																	 .setResult(new IDownloadResult(
																			 config.AVATAR_JPEG_PATH()) {
																		 @Override
																		 public void onResult(String str) {
																			 Logger.i(
																					 "创建用户地址头像Iicon",
																					 str);
																		 }
																	 }).download();
															  // Bicon is decoded from base64 into the same
															  // AVATAR_JPEG_PATH that the Iicon download targets.
															  FileUtils.base64ToFile(user.getBicon(),
																	  config.AVATAR_JPEG_PATH());
															  // Returns the same User object that was just
															  // persisted.
															  return dataPattern.getData();
														  }
													  })
													  .compose(
															  new AndroidSchedulerTransformer<User>());
								  }
							  });
			}
		}, new BiConsumer<XCallBack, User>() {
			@Override
			public void accept(XCallBack xCallBack, User t) throws Exception {
				xCallBack.onInvalidateUI(t, "login");
			}
		}, new BiConsumer<XCallBack, Throwable>() {
			@Override
			public void accept(XCallBack xCallBack, Throwable throwable) throws Exception {
				xCallBack.onError(throwable, POST_LOGIN);
			}
		});

		// Forgotten-password check: sends phone, code and verify as postForgetVerify set them.
		// Success is tagged forget_pwd_check.
		restartableFirst(GET_FORGET_CHECK, new Factory<Observable<DataPattern>>() {
			@Override public Observable<DataPattern> create() {
				return userModel.sendPhoneCode(phone, code, verify)
								.compose(new ExceptionTransformer<DataPattern>())
								.compose(new AndroidSchedulerTransformer<DataPattern>());
			}
		}, new BiConsumer<XCallBack, DataPattern>() {
			@Override
			public void accept(XCallBack xCallBack, DataPattern t) throws Exception {
				xCallBack.onInvalidateUI(t, "forget_pwd_check");
			}
		}, commonError);

		// Forgotten-password reset: sends phone, the RSA-encoded newPwd and code as postForgetPwd
		// set them.
		restartableFirst(POST_FORGET, new Factory<Observable<DataPattern>>() {
			@Override public Observable<DataPattern> create() {
				return userModel.checkPhoneCode(phone, newPwd, code)
								.compose(new ExceptionTransformer<DataPattern>())
								.compose(new AndroidSchedulerTransformer<DataPattern>());
			}
		}, new BiConsumer<XCallBack, DataPattern>() {
			@Override
			public void accept(XCallBack xCallBack, DataPattern t) throws Exception {
				xCallBack.onInvalidateUI(t, "forget_pwd");
			}
		}, commonError);

		// Password change using the two values RSA-encoded by putModifyPwd. The view receives an
		// empty tag.
		restartableFirst(POST_MODIFY_PWD, new Factory<Observable<DataPattern>>() {
			@Override public Observable<DataPattern> create() {
				return userModel.changePassword(oldPwd, newPwd)
								.compose(new ExceptionTransformer<DataPattern>())
								.compose(new AndroidSchedulerTransformer<DataPattern>());
			}
		}, new BiConsumer<XCallBack, DataPattern>() {
			@Override public void accept(XCallBack xCallBack, DataPattern t) throws Exception {
				xCallBack.onInvalidateUI(t, "");
			}
		}, commonError);

		// Rebind check: sends phone and oldPwd as postRebindPhoneVerify stored them.
		restartableFirst(POST_REBIND_PHONE_VERIFY, new Factory<Observable<DataPattern>>() {
			@Override public Observable<DataPattern> create() {
				return userModel.modifyProfile(phone, oldPwd)
								.compose(new ExceptionTransformer<DataPattern>())
								.compose(new AndroidSchedulerTransformer<DataPattern>());
			}
		}, new BiConsumer<XCallBack, DataPattern>() {
			@Override public void accept(XCallBack xCallBack, DataPattern t) throws Exception {
				xCallBack.onInvalidateUI(t, "rebind_phone_check");
			}
		}, commonError);

		// Rebind: sends phone and verify as postRebindPhone stored them. Success is tagged
		// rebind_phone.
		restartableFirst(POST_REBIND_PHONE, new Factory<Observable<DataPattern>>() {
			@Override public Observable<DataPattern> create() {
				return userModel.resetUserField(phone, verify)
								.compose(new ExceptionTransformer<DataPattern>())
								.compose(new AndroidSchedulerTransformer<DataPattern>());
			}
		}, new BiConsumer<XCallBack, DataPattern>() {
			@Override public void accept(XCallBack xCallBack, DataPattern t) throws Exception {
				xCallBack.onInvalidateUI(t, "rebind_phone");
			}
		}, commonError);

		// Takes no parameters. The PicCode result goes to the view under the tag pic_code.
		restartableFirst(GET_PICTURE_CODE, new Factory<Observable<DataPattern<PicCode>>>() {
			@Override public Observable<DataPattern<PicCode>> create() {
				return commonModel.getPicCode()
								  .compose(new ExceptionTransformer<DataPattern<PicCode>>())
								  .compose(new AndroidSchedulerTransformer<DataPattern<PicCode>>());
			}
		}, new BiConsumer<XCallBack, DataPattern<PicCode>>() {
			@Override public void accept(XCallBack xCallBack, DataPattern<PicCode> t) throws Exception {
				xCallBack.onInvalidateUI(t, "pic_code");
			}
		}, commonError);

		// Video host info from getRmsInfo. Here the scheduler transformer is composed before
		// ExceptionTransformer, the reverse of the other requests.
		restartableFirst(GET_VIDEO_HOST, () -> commonModel.getRmsInfo()
				.compose(new AndroidSchedulerTransformer<>())
				.compose(new ExceptionTransformer<>()), (xCallBack, netInfoDataPattern) -> {

			xCallBack.onInvalidateUI(netInfoDataPattern, "video_host");
		}, (xCallBack, throwable) -> {
			xCallBack.onError(throwable, POST_LOGIN);
		});

		// IP flag from OPEN_Model with only the scheduler transformer applied. The view receives
		// it with the _IGNORE tag.
		restartableFirst(GET_IP_INFO,
				() -> open_model.getIPFlag().compose(new AndroidSchedulerTransformer<>()),
				(xCallBack, string) -> {
					xCallBack.onInvalidateUI(string, XCallBack._IGNORE);
				}, (xCallBack, throwable) -> {
					xCallBack.onError(throwable, POST_LOGIN);
				});
	}

	/**
	 * Needs no parameters. restartableFirst delivers only the first emitted result to the handler.
	 */
	public void getSPK() {
		start(GET_SPK);
	}

	/**
	 * Stores the raw account and password and then starts login. The factory reads both fields
	 * only when it builds the observable.
	 */
	public void postLogin(String accoutID, String pwd) {
		_account = accoutID;
		password = pwd;
		start(POST_LOGIN);
	}

	/**
	 * The password is RSA-encoded before the request starts. If encoding throws, the stack trace
	 * is printed and nothing is sent, but phone and college have already been overwritten.
	 */
	public void postRegister(String phone, String college, String password, String msmCode) {
		this.phone = phone;
		this.college = college;
		try {
			this.password = RSAUtils.toEncodeFromSPublic(password);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		this.verify = msmCode;
		start(POST_REGISTER);
	}

	public void getPictureCode() {
		start(GET_PICTURE_CODE);
	}

	/**
	 * code and phone are assigned before newPwd is encoded. An encoding failure therefore leaves
	 * them changed while POST_FORGET never starts.
	 */
	public void postForgetPwd(String phone, String newPwd, String code) {
		this.code = code;
		this.phone = phone;
		try {
			this.newPwd = RSAUtils.toEncodeFromSPublic(newPwd);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		start(POST_FORGET);
	}

	/**
	 * No encoding here. pCode goes into code and check into verify, the fields that
	 * GET_FORGET_CHECK reads.
	 */
	public void postForgetVerify(String phone, String pCode, String check) {
		this.phone = phone;
		this.code = pCode;
		this.verify = check;
		start(GET_FORGET_CHECK);
	}

	/**
	 * Both values must encode before the request starts. If the second encoding throws, oldPwd
	 * already holds its new encoded value, newPwd keeps its previous one, and nothing is sent.
	 */
	public void putModifyPwd(String old, String nnew) {
		try {
			this.oldPwd = RSAUtils.toEncodeFromSPublic(old);
			this.newPwd = RSAUtils.toEncodeFromSPublic(nnew);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		start(POST_MODIFY_PWD);
	}

	/**
	 * pwd is stored in oldPwd exactly as given, without RSA encoding.
	 */
	public void postRebindPhoneVerify(String phone, String pwd) {
		this.phone = phone;
		oldPwd = pwd;
		start(POST_REBIND_PHONE_VERIFY);
	}

	public void postRebindPhone(String phone, String verify) {
		this.phone = phone;
		this.verify = verify;
		start(POST_REBIND_PHONE);
	}

	/**
	 * The GET_UNIVERSITIES factory reads name, and a null name is passed to getUnivs unchanged.
	 */
	public void getUniversities(String name) {
		this.name = name;
		start(GET_UNIVERSITIES);
	}

	public void getVideoHost() {
		start(GET_VIDEO_HOST);
	}

}
