package cn.galravan.neopay.sdk.model.pay;

/**
 * The fields of a payment request of the first payment screens.
 */
public class PayRequestParams extends cn.galravan.neopay.params.PayRequestParams {
}
