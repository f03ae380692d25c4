/*
 * Keeps account and client state in a Prefser store passed in by the caller. That state covers the
 * login id, a password encrypted with the client public key, role, identity, server keys, route
 * IP, a pay warning flag, a favourite card number and two capped recent-entry lists. Role,
 * identity and password are read back through RSAUtils.toDecodeFromCPrivate, while the other
 * values come back as stored. setUpCKeyPair saves the client key pair as Base64 text under
 * c_private and c_public.
 */
package cn.galravan.xinyu.common.provider;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import cn.galravan.xinyu.common.util.RSAUtils;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountManager implements Manual {

    private Prefser mPrefser;

    public AccountManager(@NonNull Prefser app_status_prefser) {
        this.mPrefser = app_status_prefser;
    }

    @Override
    public void inStorage(String field, String value) {
        mPrefser.put(field, value);
    }

    /**
     * Removes only role, identity, server public key, pay warning and favourite card. Account id,
     * password, client keys, route IP, the sign and payment server keys and both recent lists stay
     * stored.
     */
    @Override
    public void outStorage() {
        mPrefser.remove("role");
        mPrefser.remove("identity");
        mPrefser.remove("server_public");
        mPrefser.remove("pay_warning");
        mPrefser.remove("fav_uncard");

    }

    public void setUpCKeyPair(KeyPair keyPair) {
        RSAPublicKey rsaPublicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        // NO_WRAP keeps each encoded key on a single line with no inserted newlines, so the stored
        // string can be read back as one value.
        mPrefser.put("c_private", Base64.encodeToString(privateKey.getEncoded(), Base64.NO_WRAP));
        mPrefser.put("c_public", Base64.encodeToString(rsaPublicKey.getEncoded(), Base64.NO_WRAP));
    }

    public boolean isHasLogin(String responseBody) {
        // Login counts only when the body is exactly "1". A null body, "1\n" or " 1" all give
        // false.
        return "1".equals(responseBody);
    }

    public boolean isHaveIdentity() {
        String identity = mPrefser.get("identity", String.class, "");
        // Checks the stored ciphertext, not the decrypted value. An unset key falls back to the
        // empty default and gives false.
        return !TextUtils.isEmpty(identity);
    }

    public void persistentAccount(String id, String pwd) {
        mPrefser.put("account_id", id);
        // 密码以客户端公钥加密后保存
        mPrefser.put("account_pwd", RSAUtils.toEncodeFromCPublic(pwd));
    }

    /**
     * Keeps at most 10 entries with the newest at the end. When the list is full, index 0 is
     * dropped before the duplicate check, so re-adding an existing entry shrinks it. For example,
     * [a..j] plus "c" drops a and stores 9 entries. A duplicate is never moved to the end.
     */
    public void persistentCacheHotNews(String news) {
        String[] news0 = getHotNews();
        List<String> tempList = new ArrayList<>(Arrays.asList(news0));
        if (news0.length == 10) {
            tempList.remove(0);
            if (!tempList.contains(news)) {
                tempList.add(news);
            }
        } else {
            if (!tempList.contains(news)) {
                tempList.add(news);
            }
        }
        mPrefser.put("cache_hot_news", tempList.toArray());
    }

    public String[] getHotNews() {
        return mPrefser.get("cache_hot_news", String[].class, new String[0]);
    }

    public void clearHotNews() {
        mPrefser.remove("cache_hot_news");
    }

    /**
     * 持久化搜索缓存条目
     */
    public void persistent321SearchCacheName(String displayName) {
        // Follows the same cap-of-10 and drop-oldest-first rule as persistentCacheHotNews, under
        // its own key.
        String[] displayNames = get321SearchCacheNames();
        List<String> tempList = new ArrayList<>(Arrays.asList(displayNames));
        if (displayNames.length == 10) {
            tempList.remove(0);
            if (!tempList.contains(displayName)) {
                tempList.add(displayName);
            }
        } else {
            if (!tempList.contains(displayName)) {
                tempList.add(displayName);
            }
        }
        mPrefser.put("cache_search_name", tempList.toArray());
    }

    public String[] get321SearchCacheNames() {
        return mPrefser.get("cache_search_name", String[].class, new String[0]);
    }

    /**
     * 切换流量提示开关，登出时失效
     */
    public void toTogglePayWarning(boolean isToTurnoff) {
        // The flag is stored unchanged under the key isPayWarningOn reads.
        mPrefser.put("pay_warning", isToTurnoff);
    }

    /**
     * 获取账号
     */
    public String getAccountID() {
        return mPrefser.get("account_id", String.class, "");
    }

    public String getAccountPWD() {
        String ciphertext = mPrefser.get("account_pwd", String.class, "");
        return RSAUtils.toDecodeFromCPrivate(ciphertext);
    }

    public String getRouteIP() {
        return mPrefser.get("route_ip", String.class, "");
    }

    public String getRole() {
        String ciphertext = mPrefser.get("role", String.class, "");
        return RSAUtils.toDecodeFromCPrivate(ciphertext);
    }

    public String getIdentity() {
        String ciphertext = mPrefser.get("identity", String.class, "");
        return RSAUtils.toDecodeFromCPrivate(ciphertext);
    }

    public String getSPublicKey() {
        // Returned as stored, with no decryption, unlike role and identity.
        return mPrefser.get("server_public", String.class, "");
    }

    /**
     * 获取Client 公钥
     */
    public String getCPublicKey() {
        return mPrefser.get("c_public", String.class, "");
    }

    /**
     * 获取Client 私钥
     */
    public String getCPrivateKey() {
        return mPrefser.get("c_private", String.class, "");
    }

    public boolean isPayWarningOn() {
        // Defaults to true while unset, including after outStorage removes the key.
        return mPrefser.get("pay_warning", Boolean.class, true);
    }

    public String getFavUnCardNo() {
        return mPrefser.get("fav_uncard", String.class, "");
    }

    public void setFavUnCardNo(String uncardNo) {
        mPrefser.put("fav_uncard", uncardNo);
    }

    /**
     * 设置服务器公钥
     */
    public void setSPublicKey(String publicKey) {
        mPrefser.put("server_public", publicKey);
    }

    public void setSignSPublicKey(String publicKey) {
        // The sign and payment server keys are kept under separate keys that outStorage does not
        // clear.
        mPrefser.put("pay_server_public", publicKey);
    }

    public void setPaySPublicKey(String publicKey) {
        mPrefser.put("payment_server_public", publicKey);
    }

    public void setRouteIP(String ip) {
        mPrefser.put("route_ip", ip);
    }

    public void setRole(String role) {
        // Stored unchanged. getRole decrypts this value, so callers pass ciphertext; setIdentity
        // works the same way.
        mPrefser.put("role", role);
    }

    public void setIdentity(String identity) {
        mPrefser.put("identity", identity);
    }
}
