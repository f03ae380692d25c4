/*
 * Builds a fixed-format response from request parameters, signs it, then signs that result again
 * with the KeyHolder key, verifies the outcome and reports it through the callback. On any one
 * run, either onResult or onError is called. onInfo is called last on every path, with both maps
 * formatted.
 */
package cn.galravan.neopay.response;

import cn.galravan.neopay.util.PayMessageCodec;
import cn.galravan.neopay.crypto.AcpLogger;
import cn.galravan.neopay.crypto.KeyHolder;
import cn.galravan.neopay.crypto.MapFormatter;
import cn.galravan.neopay.crypto.PayCrypto;
import cn.galravan.neopay.params.PayCallback;
import cn.galravan.neopay.params.PayRequestParams;

import java.util.HashMap;
import java.util.Map;

public class C2bAddnRequest {
	public void handle(PayRequestParams params, PayCallback cb) {
		// The acqCode parameter is sent on as issCode. Missing parameters become null values,
		// which HashMap accepts.
		String issCode = params.get("acqCode");
		String qrNo = params.get("qrNo");
		String respCode = params.get("respCode");
		String voucherNum = params.get("voucherNum");
		String upReserved = params.get("upReserved");


		Map<String, String> rspMap = new HashMap<String, String>();

		rspMap.put("version", "1.0.0");
		rspMap.put("reqType", "0240000903");
		rspMap.put("issCode", issCode);
		rspMap.put("qrNo", qrNo);
		rspMap.put("respCode", respCode);
		rspMap.put("respMsg", "成功[0000000]");
		rspMap.put("upReserved", upReserved);
		rspMap.put("voucherNum", voucherNum);

		final Map<String,String> reqData = PayCrypto.signMap(rspMap, PayMessageCodec.CHARSET);

		// Signs the already signed map with the key from KeyHolder. An empty result is handled
		// below as having no response.
		final Map<String,String> rspData = PayCrypto.signMapWithKey(reqData, KeyHolder.getInstance().getKey(), PayMessageCodec.CHARSET);

		if (!rspData.isEmpty()) {

			// A failed verification is logged and reported to the callback as an error.
			if (PayCrypto.verifyMap(rspData, PayMessageCodec.CHARSET)) {
				AcpLogger.info("验证签名成功");
				String respCodeRsponse = rspData.get("respCode");
				cb.onResult(rspData);

				if("00".equals(respCodeRsponse)){

				}else{

				}
			}else{
				cb.onError("验证签名失败");
				AcpLogger.error("验证签名失败");
			}
		}else{
			cb.onError("未获取到返回报文或返回http状态码非200");
			AcpLogger.error("未获取到返回报文或返回http状态码非200");
		}

		// Runs after both the success and failure branches, so the info message always shows both
		// maps.
		String requestMsg = MapFormatter.format(reqData);
		String responseMsg = MapFormatter.format(rspData);

		cb.onInfo("</br>请求报文:<br/>" + requestMsg + "<br/>" + "应答报文:</br>" + responseMsg);
	}
}
