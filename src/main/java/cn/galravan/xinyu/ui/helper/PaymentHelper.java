/*
 * Formats and prepares card data for payment screens. It masks account and card numbers for
 * display, builds the signed parameter string and URL for a signing request, and decrypts
 * RSA-encrypted card numbers through RSAUtils. It picks the user's favourite card by decrypting
 * each card's account number and comparing it with the stored favourite card number.
 */
package cn.galravan.xinyu.ui.helper;

import android.text.TextUtils;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.neopay.util.SignUtils;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.common.util.SecretUtils;
import cn.galravan.xinyu.model.entity.element.UnCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PaymentHelper {

    /**
     * Keeps the first and last four characters, so "6222021234567890" becomes "6222****7890". The
     * input must have at least four characters, or substring throws.
     */
    public static String maskAccountNo(String accountNo) {
        int len = accountNo.length();
        return accountNo.substring(0, 4) + "****" + accountNo.substring(len - 4, len);
    }

    /**
     * Fills a map with the device id, a fixed device type "1", the mobile number, an MD5 hash of
     * the account number and the source IP. It then encodes the map with SignUtils' default
     * encoder; HashMap keeps no order, so any ordering is left to encodeParams.
     */
    public static String buildSignParams(String mobile, String accountNo,String ip) {

        Map<String, String> map = new HashMap<>();
        String deviceId = DensityUtils.getDeviceId(App.getInstance());
        map.put("deviceID", deviceId);
        map.put("deviceType", "1");
        map.put("mobile", mobile);
        map.put("accountIdHash", SecretUtils.encryptMD5(accountNo,""));
        map.put("sourceIP", ip);

        String encoder = SignUtils.DEFAULT_ENCODER;
        return SignUtils.encodeParams(map, encoder);
    }

    /**
     * Appends signParam directly to the base path without adding a separator.
     */
    public static String buildSignUrl(String signParam) {
        return "https://billing.example/sign" + signParam;
    }

    public static String decryptRsa(String encryptedStr) {
        return RSAUtils.toDecodeFromCPrivate(encryptedStr);
    }


    /**
     * A 19-character number keeps its first four and its characters from index 15; a 16-character
     * number keeps its first four and last four; four characters are treated as the last four. A
     * 16-digit "6222021234567890" becomes "6222 **** **** 7890", and other lengths or an empty
     * string come back unchanged.
     */
    public static String maskBankCardNo(String cardNo) {
        String maskedCard = cardNo;
        if (!cardNo.isEmpty()) {
            if (cardNo.length() == 19) {
                maskedCard = cardNo.substring(0, 4) + " **** **** *** " + cardNo.substring(15);
            } else if (cardNo.length() == 16) {
                maskedCard = cardNo.substring(0, 4) + " **** **** " + cardNo.substring(12);
            } else if (cardNo.length() == 4) {
                maskedCard = "**** **** **** " + cardNo.substring(0, cardNo.length());
            }
        }
        return maskedCard;
    }

    /**
     * Returns null or empty input as given; input of one to three characters makes substring
     * throw.
     */
    public static String getLastFourDigits(String cardNo) {
        if (TextUtils.isEmpty(cardNo) || cardNo.isEmpty())
            return cardNo;
        else
            return cardNo.substring(cardNo.length() - 4);
    }

    /**
     * The list must be non-empty; the first card is returned when no favourite is stored or none
     * of the decrypted numbers match it.
     */
    public static UnCard findFavoriteCard(ArrayList<UnCard> unCards) {
        final String cardNo = App.getInstance().getAppComponent().accountManager().getFavUnCardNo();

        if (TextUtils.isEmpty(cardNo)) {
            // 用户没有设置默认卡
            return unCards.get(0);
        } else {
            for (UnCard unCard : unCards) {
                if (decryptRsa(unCard.getAccNo()).equals(cardNo))
                    return unCard;
            }
        }

        return unCards.get(0);
    }

}
