/*
 * Sends campus card, account and payment requests through NzApi, each with a parameter map and a
 * full request URL passed together. The card methods carry a caller-supplied token under the
 * iPlanetDirectoryPro key. login takes an account and password and fetches the user record; how
 * the token is obtained is left to the caller. The three unpay methods talk to a separate payment
 * service and share the accNo key for the account. Responses come back in several wrapper types
 * (NZ_DataPattern, NZ_DataPattern2, NZ_RecordData, DataPattern), so each caller must unpack the
 * one its method returns. Like the other models, this class holds no state beyond what BaseModel
 * provides.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.api.NzApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.model.entity.element.NZ_Record;
import cn.galravan.xinyu.model.entity.element.NZ_User;
import cn.galravan.xinyu.model.entity.element.PayVerifyResult;
import cn.galravan.xinyu.model.entity.element2list.NZ_RecordData;
import io.reactivex.Observable;
import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.Map;

public class CampusCardModel extends BaseModel<NzApi, CampusCardModel> {
	public CampusCardModel(@NonNull Context context,
						   @NonNull HttpClient<Retrofit> client,
						   @Nullable ParamsProvider provider) {
		super(context, client, provider);
	}

	@Override
	protected Class<NzApi> getServiceClass() {
		return NzApi.class;
	}

	/**
	 * Besides the account and password, the request carries a fixed signType of SynSno.
	 */
	public Observable<NZ_DataPattern<NZ_User>> login(String account, String pwd) {
		Map<String, String> params = new HashMap<>();
		params.put("account", account);
		params.put("password", pwd);
		params.put("signType", "SynSno");
		return getService().fetchUser("http://portal.school.example:8070/Api/Account/SignInAndGetUser", params);
	}

	/**
	 * The sessionKey is passed straight to identifySno and the untyped DataPattern is returned as
	 * is.
	 */
	public Observable<DataPattern> getUserProfile(String sessionKey) {
		return getService().identifySno(sessionKey);
	}

	public Observable<NZ_DataPattern2<NZ_CardInfo>> queryCardInfo(String token) {
		Map<String, String> params = new HashMap<>();
		params.put("iPlanetDirectoryPro", token);
		return getService().fetchCardInfo("http://portal.school.example:8070/Api/Card/GetCardInfo", params);
	}

	/**
	 * The old and new query passwords are sent together with the token. The String payload is
	 * returned unparsed.
	 */
	public Observable<NZ_DataPattern2<String>> changeQueryPwd(String token, String oldPwd, String newPwd) {
		Map<String, String> params = new HashMap<>();
		params.put("iPlanetDirectoryPro", token);
		params.put("oldpwd", oldPwd);
		params.put("newpwd", newPwd);
		return getService().fetchText("http://portal.school.example:8070/Api/Card/ChangeQueryPwd", params);
	}

	/**
	 * The smsCode key is always included next to the token and password.
	 */
	public Observable<NZ_DataPattern2<String>> setCardLost(String token, String pwd) {
		Map<String, String> params = new HashMap<>();
		params.put("iPlanetDirectoryPro", token);
		params.put("password", pwd);
		params.put("smsCode", "");

		return getService().fetchValue("http://portal.school.example:8070/Api/Card/SetCardLost", params);
	}

	/**
	 * type picks the endpoint and bgDate decides which parameters are sent. With an empty bgDate,
	 * only the token goes out, so edDate and pager are ignored. Otherwise the date range and a
	 * page of 8 are added. For example, type 1 with dates set and pager 2 goes to the history
	 * endpoint with pageIndex=2 and pageSize=8.
	 */
	public Observable<NZ_RecordData<NZ_Record>> queryTransRecords(int type, String token, int pager, String bgDate, String edDate) {
		Map<String, String> params = new HashMap<>();
		params.put("iPlanetDirectoryPro", token);
		if (!StringUtils.isEmpty(bgDate)) {
			params.put("begindate", bgDate);
			params.put("enddate", edDate);
			params.put("pageIndex", String.valueOf(pager));
			params.put("pageSize", String.valueOf(8));
		}
		// Only 0 selects the current-transactions endpoint. Any other value, including negatives,
		// selects the history endpoint.
		return getService().fetchRecords(type == 0 ? "http://portal.school.example:8070/Api/Card/GetCurrentTrjn" : "http://portal.school.example:8070/Api/Card/GetHistoryTrjn", params);
	}

	public Observable<DataPattern<PayVerifyResult>> confirmUnpay(String account) {
		Map<String, String> params = new HashMap<>();
		params.put("accNo", account);

		return getService().verifyPayment("http://portal.school.example:9099/ylrz/api/unpay/confirm", params);
	}

	/**
	 * The arguments are renamed to server keys: price becomes txnAmt, sno becomes code and jdaccno
	 * becomes channel.
	 */
	public Observable<DataPattern> getUnpayTn(String account, String price, String sno, String jdaccno) {
		Map<String, String> params = new HashMap<>();
		params.put("accNo", account);
		params.put("txnAmt", price);
		params.put("code", sno);
		params.put("channel", jdaccno);

		return getService().submitForm("http://portal.school.example:9099/ylrz/api/unpay/gettn", params);
	}

	/**
	 * The tn is sent unchanged, status goes under frontCode and orderId under frontMsg. The
	 * untyped DataPattern is returned.
	 */
	public Observable<DataPattern> onFrontReceive(String tn, String status, String orderId) {
		Map<String, String> params = new HashMap<>();
		params.put("tn", tn);
		params.put("frontCode", status);
		params.put("frontMsg", orderId);

		return getService().submitForm("http://portal.school.example:9099/ylrz/api/unpay/front/rcv", params);
	}
}
