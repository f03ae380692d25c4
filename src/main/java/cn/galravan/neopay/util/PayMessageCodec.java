/*
 * Static helpers that wrap a parameter map in braces through MapFormatter and then sign or encrypt
 * it. They also do the reverse, decrypting a string and parsing it back into a map. CHARSET is the
 * encoding other classes pass in, and the timestamps use the current local time.
 */
package cn.galravan.neopay.util;

import cn.galravan.neopay.crypto.CryptoUtil;
import cn.galravan.neopay.crypto.MapFormatter;
import cn.galravan.neopay.crypto.PayCrypto;
import cn.galravan.neopay.crypto.RequestIdGenerator;


import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class PayMessageCodec {
	public static String CHARSET = "UTF-8";
    public static String VERSION = "1.0.0";

	public static String getTimestamp() {
		// A new formatter is made on every call because SimpleDateFormat isn't thread-safe. A time
		// of 14:05:09 ends the string with 140509.
		SimpleDateFormat timestamp = new SimpleDateFormat("yyyyMMddHHmmss");
		String ts = timestamp.format(new Date());
		return ts;
	}

	public static String getTimestampMillis() {
		SimpleDateFormat timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		String ts = timestamp.format(new Date());
		return ts;
	}

	/**
	 * <p>
	 * only sign.
	 * </p>
	 */
    public static String sign(Map<String, String> params, String charset){
		// Both sign and signMessage forward to buildSignedBody unchanged.
		return buildSignedBody(params, charset);
	}

	public static String signMessage(Map<String, String> params, String charset){
		return buildSignedBody(params, charset);
	}

	/**
	 * <p>
	 * encrypt.
	 * </p>
	 */
    public static String encrypt(Map<String, String> params, String encoding) {
    	return encryptMessage(params, encoding);
	}

    public static String encryptMessage(Map<String, String> params, String encoding) {
		String request = "{" + MapFormatter.format(params) + "}";

    	try {
			byte[] dataBytes = PayCrypto.encrypt(request, encoding);
			// The encrypted bytes become a String through the platform default charset, not
			// through encoding. If encryption throws, the stack trace is printed and the braced
			// plain text is returned.
			request = new String(dataBytes);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
    	return request;
	}


    public static String buildSignedBody(Map<String, String> params, String charset) {
		String request = "{" + MapFormatter.format(params) + "}";
		// Each call passes a newly generated request id to CryptoUtil.sign.
		return CryptoUtil.sign(request, charset, RequestIdGenerator.generate());
    }

	public static Map<String, String> decryptToMap(String dataString, String encoding) {
		String decrypted = PayCrypto.decrypt(dataString, encoding);
		return MapFormatter.parse(decrypted);
	}

	public static Map<String, String> parseResponse(String requestId, String data) {
		// Decrypts data with CHARSET and parses the result into a map; requestId plays no part.
		return decryptToMap(data, CHARSET);
    }

	public static String decodeWithCharset(String dataString, String charset) {

		try {
            // getBytes uses the platform default charset, while the result is decoded with
            // charset. On IOException the input is returned unchanged.
            byte[] decoded = CryptoUtil.transform(dataString.getBytes());
            return new String(decoded, charset);
		} catch (IOException e) {
			e.printStackTrace();
			return dataString;
		}
	}
}
