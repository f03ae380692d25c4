package cn.galravan.neopay.sdk.common.request;

/**
 * The fields of a payment request, as the app fills them (issCode, accNo, txnAmt, ...).
 */
public class PayRequestParams extends cn.galravan.neopay.params.PayRequestParams {
}
