/*
 * Keeps account and session values in a Prefser preference store under fixed string keys, and each
 * read falls back to a default ("", 0, true or an empty array) when its key is absent. Most
 * setters and getters pass values straight through, but getIdentity and getRole run the stored
 * text through the app config's toDecodeFromCPrivate before returning it. outStorage clears a
 * subset of keys, and the hot news cache keeps a list of at most ten ids.
 */
package cn.galravan.xinyu.common.provider;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import cn.galravan.xinyu.common.App;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class AccountDataManager implements Manual {
    /**
     * The one store, supplied by the constructor, that every read and write here goes through.
     */
    private Prefser mPrefser;

    public AccountDataManager(@NonNull Prefser prefser) {
        mPrefser = prefser;
    }


    @Override
    public void inStorage(String key, String content) {
        mPrefser.put(key,content);
    }


    public String getPreferences(String content) {
        return mPrefser.get(content, String.class, "");
    }

    @Override
    public void outStorage() {
        // Only these five keys are removed, so account_id, route_ip, userType, c_private, c_public
        // and the hot news cache stay in place.
        mPrefser.remove("role");
        mPrefser.remove("identity");
        mPrefser.remove("server_public");
        mPrefser.remove("pay_warning");
        mPrefser.remove("fav_uncard");
    }


    public boolean isNewStudent() {
        // True only when the stored int is exactly 1; an absent key yields 0 and so false.
        return mPrefser.get("userType", Integer.class, 0) == 1;
    }

    public boolean isThree21Teacher() {
        // Compares strings, so a stored "1" counts but a missing key ("") does not.
        return TextUtils.equals(mPrefser.get("321_user_type", String.class, ""), "1");
    }

    /**
     * Reads nothing from storage; it only tests whether the given state equals "1".
     */
    public boolean isHasLogin(String state) {
        return TextUtils.equals("1", state);
    }

    public boolean isHaveIdentity() {
        // Checks the raw stored value without decoding it, so any non-empty text counts.
        return !TextUtils.isEmpty(mPrefser.get("identity", String.class, ""));
    }

    public void toTogglePayWarning(boolean status) {
        mPrefser.put("pay_warning", status);
    }

    public boolean isPayWarningOn() {
        // Defaults to true, both before the first toggle and after outStorage has removed the key.
        return mPrefser.get("pay_warning", Boolean.class, true);
    }


    public String getIdentity() {
        // setIdentity stores its content unchanged, while this getter returns the stored text
        // after toDecodeFromCPrivate; an absent key passes "" to the decoder.
        return App.getInstance().getConfig().toDecodeFromCPrivate(mPrefser.get("identity", String.class, ""));
    }

    public void setIdentity(String content) {
        mPrefser.put("identity", content);
    }

    public String getRole() {
        return App.getInstance().getConfig().toDecodeFromCPrivate(mPrefser.get("role", String.class, ""));
    }

    public void setRole(String content) {
        mPrefser.put("role", content);
    }

    public String getRouteIP() {
        return mPrefser.get("route_ip", String.class, "");
    }

    public void setRouteIP(String routeIP) {
        mPrefser.put("route_ip", routeIP);
    }

    public void setSignSPublicKey(String content) {
        mPrefser.put("pay_server_public", content);
    }

    public String getCPrivateKey() {
        return mPrefser.get("c_private", String.class, "");
    }

    public String getCPublicKey() {
        return mPrefser.get("c_public", String.class, "");
    }

    public void setSPublicKey(String content) {
        mPrefser.put("server_public", content);
    }

    public String getSPublicKey() {
        return mPrefser.get("server_public", String.class, "");
    }

    public void setPaySPublicKey(String content) {
        mPrefser.put("payment_server_public", content);
    }

    public void setUpCKeyPair(KeyPair keyPair) {
        // The casts require both keys of the pair to be RSA keys; any other key type throws
        // ClassCastException.
        RSAPublicKey pubKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey priKey = (RSAPrivateKey) keyPair.getPrivate();

        // Stores each key's encoded bytes as single-line Base64, and getCPrivateKey and
        // getCPublicKey return these strings unchanged.
        mPrefser.put("c_private",
                Base64.encodeToString(priKey.getEncoded(), Base64.NO_WRAP));
        mPrefser.put("c_public",
                Base64.encodeToString(pubKey.getEncoded(), Base64.NO_WRAP));
    }

    public void setFavUnCardNo(String content) {
        mPrefser.put("fav_uncard", content);
    }

    public String getFavUnCardNo() {
        return mPrefser.get("fav_uncard", String.class, "");
    }


    public void setUserType(int type) {
        mPrefser.put("userType", type);
    }

    public void persistentAccount(String accountId) {
        mPrefser.put("account_id", accountId);
    }

    public String getAccountID() {
        return mPrefser.get("account_id", String.class, "");
    }

    public String[] getHotNews() {
        return mPrefser.get("cache_hot_news",
                String[].class, new String[]{});
    }

    public void clearHotNews() {
        mPrefser.remove("cache_hot_news");
    }


    /**
     * 为了不让打开的fragment重复,所以这里当超过规定数量时
     * ，则执行筛选
     */
    public void persistentCacheHotNews(String id) {
        // Example: ten stored ids a to j plus a new id k drops a and appends k, giving b to k; if
        // the id is already among b to j, a is still dropped and nothing is appended, leaving
        // nine.
        String[] news = getHotNews();
        List<String> mHotNews = new ArrayList<>(Arrays.asList(news));
        if (news.length == 10) {
            mHotNews.remove(0);
            if (!mHotNews.contains(id)) {
                mHotNews.add(id);
            }
        } else {
            if (!mHotNews.contains(id)) {
                mHotNews.add(id);
            }
        }
        // Writes the updated list back under the same key that getHotNews reads.
        mPrefser.put("cache_hot_news",
                mHotNews.toArray());
    }

}
