/*
 * Implements ConfigProvider on a Prefser store holding session settings: role, identity, the
 * server public key, the client RSA key pair and three node strings. Role and identity are stored
 * as given but read back through RSAUtils.toDecodeFromCPrivate, so their setters must receive
 * values in the form that decoding accepts. removeConfig clears only role, identity and
 * server_public, leaving the client keys and node strings in place.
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

import javax.inject.Singleton;

@Singleton
public class UserConfigProvider implements ConfigProvider {
    private Prefser mPrefser;

    public UserConfigProvider(@NonNull Prefser mPrefser) {
        this.mPrefser = mPrefser;
    }

    @Override
    public void addConfig(String key, String value) {
        mPrefser.put(key, value);
    }

    @Override
    public void removeConfig() {

        mPrefser.remove("role");
        mPrefser.remove("identity");

        mPrefser.remove("server_public");
    }

    /**
     * True only when the stored user_vstatus equals 3; an absent key reads as -1 and gives false.
     */
    public boolean isIdentityVerifyPassed() {
        return mPrefser.get("user_vstatus", Integer.class, -1) == 3;
    }

    /**
     * Checks the raw stored identity string without decoding it, so any non-empty stored value
     * counts.
     */
    public boolean isHaveIdentity() {
        return !TextUtils.isEmpty(mPrefser.get("identity", String.class, ""));
    }

    public String getRole() {
        return RSAUtils.toDecodeFromCPrivate(mPrefser.get("role", String.class, ""));
    }

    public String getIdentity() {
        return RSAUtils.toDecodeFromCPrivate(mPrefser.get("identity", String.class, ""));
    }

    public String getSPublicKey() {
        return mPrefser.get("server_public", String.class, "");
    }

    public String getCPublicKey() {
        return mPrefser.get("c_public", String.class, "");
    }

    public String getCPrivateKey() {
        return mPrefser.get("c_private", String.class, "");
    }

    /**
     * 保存客户端的公私钥
     */
    public void setUpCKeyPair(KeyPair kp) {
        // The casts throw ClassCastException if the pair is not RSA. getEncoded gives the standard
        // X.509 public and PKCS#8 private byte forms, and NO_WRAP keeps each Base64 string on one
        // line.
        RSAPublicKey publicKey = (RSAPublicKey) kp.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) kp.getPrivate();
        String privateKeyStr = Base64.encodeToString(privateKey.getEncoded(), Base64.NO_WRAP);
        String publicKeyStr = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
        mPrefser.put("c_private", privateKeyStr);
        mPrefser.put("c_public", publicKeyStr);
    }

    public void setSPublicKey(String key) {
        mPrefser.put("server_public", key);
    }

    public void setRole(String role) {
        mPrefser.put("role", role);
    }

    public void setIdentity(String identity) {
        mPrefser.put("identity", identity);
    }

    /**
     * The three node values are plain strings under the fixed keys cmcc, ctcc and cucc, and each
     * reads "" until it is set.
     */
    public void setCMCC_NODE(String value) {
        mPrefser.put("cmcc", value);
    }

    public void setCTCC_NODE(String value) {
        mPrefser.put("ctcc", value);
    }

    public void setCUCC_NODE(String value) {
        mPrefser.put("cucc", value);
    }

    public String getCMCC_NODE() {
        return mPrefser.get("cmcc", String.class, "");
    }

    public String getCTCC_NODE() {
        return mPrefser.get("ctcc", String.class, "");
    }

    public String getCUCC_NODE() {
        return mPrefser.get("cucc", String.class, "");
    }

}
