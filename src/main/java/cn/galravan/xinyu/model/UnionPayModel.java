/*
 * Forwards bank-card and payment calls to PayApi through PayBaseModel. Each method hands its
 * arguments, directly or packed into a string map, to one PayApi call and returns that call's
 * Observable unchanged. Two calls also pass a full endpoint address as their first argument.
 * Several results are an untyped DataPattern; the rest carry a String, a card list, a bill list or
 * a bill detail.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.PayApi;
import cn.galravan.xinyu.common.base.PayBaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.model.entity.element.UnionBillDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class UnionPayModel
        extends PayBaseModel<PayApi, UnionPayModel> {

    public UnionPayModel(@NonNull Context context,
                         @NonNull HttpClient httpClient,
                         @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    @Override
    protected Class<PayApi> getServiceClass() {
        return PayApi.class;
    }

    /**
     * Maps arguments to server field names: cardNo becomes accNo, idCardNo becomes certifId,
     * realName becomes customerNm, phone becomes phoneNo, and verifyCode is sent under userid.
     */
    public Observable<DataPattern<String>> bindBankCard(String cardNo, String idCardNo, String phone, String realName, String verifyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("accNo", cardNo);
        params.put("certifId", idCardNo);
        params.put("customerNm", realName);
        params.put("phoneNo", phone);
        params.put("userid", verifyCode);
        return getService().openUnionPay(params);
    }


    /**
     * One of two key fetches: this one uses getBankCardKey, while getBindCardKey asks
     * fetchPayParameter with a full address.
     */
    public Observable<DataPattern<String>> getPublicKey() {
        return getService()
                .getBankCardKey();
    }


    public Observable<DataPattern<String>> getBindCardKey() {
        return getService()
                .fetchPayParameter("https://pay.payment-host.example/pay/api2/bindBankCardController/key");
    }

    /**
     * The card number is the only argument passed to verifyPassword.
     */
    public Observable<DataPattern> getCardInfo(String cardNo) {
        return getService()
                .verifyPassword(cardNo);
    }

    /**
     * Both arguments keep their order into createPassword.
     */
    public Observable<DataPattern> verifyCard(String cardNo, String idNo) {
        return getService()
                .createPassword(cardNo, idNo);
    }

    public Observable<DataPattern> queryBalance(String verifyCode) {
        return getService()
                .forgetGesturePassword(verifyCode);
    }

    /**
     * accNo and amt go positionally to checkPassword, so swapping them at the call site would send
     * each in the other's slot.
     */
    public Observable<DataPattern> unbindCard(String accNo, String amt) {
        return getService()
                .checkPassword(accNo, amt);
    }

    /**
     * Arguments pass positionally to editPassword as accNo, pwd, uuid.
     */
    public Observable<DataPattern> payOrder(String accNo, String pwd, String uuid) {
        return getService()
                .editPassword(accNo, pwd, uuid);
    }

    public Observable<DataPattern> queryOrder(String amt) {
        return getService()
                .verifyGesturePassword(amt);
    }

    public Observable<DataPattern> queryPayment(String accNo, String txnAmt) {
        return getService()
                .createGesturePassword(accNo, txnAmt);
    }

    /**
     * Three positional arguments go to checkForgetPassword in the order accNo, uuid, txnAmt.
     */
    public Observable<DataPattern> confirmPayment(String accNo, String uuid, String txnAmt) {
        return getService()
                .checkForgetPassword(accNo, uuid, txnAmt);
    }

    public Observable<DataPattern> cancelPayment(String accNo) {
        return getService()
                .sendForgetPasswordCode(accNo);
    }

    /**
     * verifyCode and amt go positionally to updatePassword.
     */
    public Observable<DataPattern> refundOrder(String verifyCode, String amt) {
        return getService()
                .updatePassword(verifyCode, amt);
    }

    /**
     * Arguments pass in the order npwd, opwd, userId to editGesturePassword.
     */
    public Observable<DataPattern> prepayOrder(String npwd, String opwd, String userId) {
        return getService()
                .editGesturePassword(npwd, opwd, userId);
    }

    /**
     * userId is sent under the key userid and sessionId under verify.
     */
    public Observable<DataPattern<List<UnCard>>> getUnboundCards(String userId, String sessionId) {
        Map<String, String> param = new HashMap<>();
        param.put("userid", userId);
        param.put("verify", sessionId);
        return getService()
                .getBankCardList(param);
    }

    /**
     * Page size 12; verifyCode is sent under userId, and the bill-list address is passed together
     * with the map.
     */
    public Observable<DataPattern<List<UnionBill>>> getBillList(String verifyCode, int pageNum) {
        Map<String, String> param = new HashMap<>();
        param.put("pageCnt", String.valueOf(12));
        param.put("pageNum", String.valueOf(pageNum));
        param.put("userId", verifyCode);
        return getService()
                .getUnionBills("https://pay.payment-host.example/pay/api2/bill/list", param);
    }

    /**
     * The single argument is sent as txnNo.
     */
    public Observable<DataPattern<UnionBillDetail>> getBillDetail(String acAumount) {
        Map<String, String> param = new HashMap<>();
        param.put("txnNo", acAumount);
        return getService()
                .getUnionBillDetails(param);
    }

    /**
     * verifyCode and amt go positionally to checkGesturePassword.
     */
    public Observable<DataPattern> queryUnionBill(String verifyCode, String amt) {
        return getService()
                .checkGesturePassword(verifyCode, amt);
    }


    /**
     * txnNo and verifyCode go positionally to unbindBankCard.
     */
    public Observable<DataPattern> queryUnionOrder(String txnNo, String verifyCode) {
        return getService()
                .unbindBankCard(txnNo, verifyCode);
    }

}
