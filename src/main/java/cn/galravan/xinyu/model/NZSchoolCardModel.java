/*
 * Wraps the school card's HTTP endpoints as RxJava Observables. Most public methods build a string
 * map of request parameters, choose an absolute endpoint URL and pass both to the service returned
 * by getService(); getSchoolCardSno passes only the student number. The model keeps no state of
 * its own between calls. Card and record queries send the student number as iPlanetDirectoryPro,
 * while the recharge calls go to a separate host port.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.api.NZ_SchoolCardAPI;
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

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * The API type parameter also sets the interface that getServiceClass returns, so the two must be
 * changed together.
 */
public class NZSchoolCardModel extends BaseModel<NZ_SchoolCardAPI, NZSchoolCardModel> {

  public NZSchoolCardModel(
      @NonNull Context context,
      @NonNull HttpClient<Retrofit> httpClientService,
      @Nullable ParamsProvider paramsProvider) {
    super(context, httpClientService, paramsProvider);
  }

  @Override
  protected Class<NZ_SchoolCardAPI> getServiceClass() {
    return NZ_SchoolCardAPI.class;
  }


/**************************************************************************************************
 * desc
 * 一卡通登录
  **************************************************************************************************/
  public Observable<NZ_DataPattern<NZ_User>> postLogin(String sno, String pwd) {
    Map<String, String> params = new HashMap<>();
    params.put("account", sno);
    params.put("password", pwd);
    // signType is always the constant SynSno, so only the account and password vary from call to
    // call.
    params.put("signType", "SynSno");
    return getService().postSchoolCardLogin("http://card.school.example:8070/Api/Account/SignInAndGetUser", params);
  }

/**************************************************************************************************
 * desc
 * 获取一卡通学号信息
  **************************************************************************************************/

  public Observable<DataPattern> getSchoolCardSno(String sno) {
    // Unlike the other calls, this one sends no parameter map and no explicit URL; the student
    // number is handed to the service method as is.
    return getService().getSchoolCardSno(sno);
  }

/**************************************************************************************************
 * desc
 * 获取卡信息
  **************************************************************************************************/

  public Observable<NZ_DataPattern2<NZ_CardInfo>> getCardInfo(String sno) {
    Map<String, String> params = new HashMap<>();
    // The student number is sent under the key iPlanetDirectoryPro, not under an account key.
    params.put("iPlanetDirectoryPro", sno);

    return getService().getSchoolCardInfo("http://card.school.example:8070/Api/Card/GetCardInfo", params);
  }

/**************************************************************************************************
 * desc
 * 获取卡交易记录 type: 0->本月，1->历史
  **************************************************************************************************/

  public Observable<NZ_RecordData<NZ_Record>> getRecordList(int type, String sno, int page, String begin, String end) {
    Map<String, String> params = new HashMap<>();
    params.put("iPlanetDirectoryPro", sno);
    // Date range and paging are sent only when begin is non-empty; otherwise only the student
    // number goes out. end is not checked, so a null end is stored as is. With page 3, the request
    // carries pageIndex "3" and pageSize "8".
    if(!StringUtils.isEmpty(begin)) {
      params.put("begindate", begin);
      params.put("enddate", end);
      params.put("pageIndex", String.valueOf(page));
      params.put("pageSize", String.valueOf(8));
    }
    // Only type 0 selects the current-transactions URL; every other value, not just 1, selects the
    // history URL.
    return getService().getSchoolCardRecord(type == 0 ? "http://card.school.example:8070/Api/Card/GetCurrentTrjn"
        : "http://card.school.example:8070/Api/Card/GetHistoryTrjn", params);
  }


/**************************************************************************************************
 * desc
 * 验证充值验证码
  **************************************************************************************************/

  public Observable<DataPattern<PayVerifyResult>> putRechargeVerify(String code) {
    Map<String, String> params = new HashMap<>();
    // The verification code goes under accNo, the key that putRechargeOrder uses for the student
    // number.
    params.put("accNo", code);
    return getService().putRechargeVerify("http://card.school.example:9099/ylrz/api/unpay/confirm", params);
  }


/**************************************************************************************************
 * desc
 * 获取充值订单
  **************************************************************************************************/

  public Observable<DataPattern> putRechargeOrder(String sno, String price, String name, String clientSN) {
    Map<String, String> params = new HashMap<>();
    params.put("accNo", sno);
    // The amount is sent as the caller's string with no formatting or checking, so its unit and
    // format rest with the caller.
    params.put("txnAmt", price);
    params.put("code", name);
    params.put("channel", clientSN);
    // This goes through the service's putRechargeResultCallBack method, with the gettn URL instead
    // of the callback URL.
    return getService().putRechargeResultCallBack("http://card.school.example:9099/ylrz/api/unpay/gettn", params);
  }


/**************************************************************************************************
 * desc
 * 充值结果回调
  **************************************************************************************************/

  public Observable<DataPattern> putRechargeResultCallBack(String tn, String frontCode, String frontMsg) {
    Map<String, String> params = new HashMap<>();
    params.put("tn", tn);
    params.put("frontCode", frontCode);
    params.put("frontMsg", frontMsg);
    // The transaction number and front-end code and message are forwarded as they stand to the
    // front/rcv endpoint.
    return getService().putRechargeResultCallBack("http://card.school.example:9099/ylrz/api/unpay/front/rcv", params);
  }


}
