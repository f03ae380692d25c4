/*
 * Persists the account and profile in a Prefser key-value store and rebuilds them on demand. The
 * password passes through RSAUtils in both directions: it is encoded on write in persistentAccount
 * and decoded on read in getAccountPWD. getUser and getUserIdentifyInfo build fresh objects from
 * the keys the persist methods write, falling back to empty strings, 0 or -1 for absent keys. The
 * user_univ key is shared by both profile writers.
 */
package cn.galravan.xinyu.common.provider;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element.UserIdentify;
import cn.galravan.xinyu.ui.view.topic.reglogin.LoginPage;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import javax.inject.Singleton;

/**
 * Describe: 帐户信息管理器
 */
@Singleton
public class AccountInfoProvider {

    private Prefser mPrefser;

    public AccountInfoProvider(@NonNull Prefser mPrefser) {
        this.mPrefser = mPrefser;
    }

    /**
     * Returns true only for a ResultException whose error code is 110; any other throwable gives
     * false, and so does null, because instanceof is false for null.
     */
    @Deprecated
    public static boolean hasUnauthorized(Throwable throwable) {
        boolean b = false;

        if (throwable instanceof ResultException) {
            ResultException resultExcption = (ResultException) throwable;
            if (resultExcption.getErrCode() == 110) b = true;
        }

        return b;
    }

    /**
     * Only the exact string "1" counts as logged in; calling equals on the literal means null or
     * "true" returns false without an exception.
     */
    public boolean isHasLogin(String hasLogin) {
        if ("1".equals(hasLogin)) return true;
        return false;
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, if LoginPage is already in the task, the activities above it
     * are finished and the existing instance receives the intent instead of a new one being
     * created.
     */
    public void toLogin(Context context) {
        Intent intent = new Intent(context, LoginPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        context.startActivity(intent);
    }

    /**
     * Returns an empty string when no id is stored. removeAccount does not delete this key, so the
     * last id survives it.
     */
    public String getAccountID() {
        return mPrefser.get("account_id", String.class, "");
    }

    /**
     * Reads the stored encoded password, or an empty string when it is absent, and returns it
     * decoded by RSAUtils, reversing the encoding done in persistentAccount.
     */
    public String getAccountPWD() {
        String pwd = mPrefser.get("account_pwd", String.class, "");
        return RSAUtils.toDecodeFromCPrivate(pwd);
    }

    public void persistentUserProperty(String key, String value) {
        mPrefser.put(key, value);
    }

    public String getUserProperty(String key) {
        return mPrefser.get(key, String.class, "");
    }

    /**
     * Returns -1 when the key is absent, so callers cannot tell that apart from a stored -1.
     */
    public int getUserProperty4Int(String key) {
        return mPrefser.get(key, Integer.class, -1);
    }


    /**
     * Stores the id as given but the password only in its RSAUtils-encoded form, so getAccountPWD
     * is the way to get plain text back.
     */
    public void persistentAccount(String accountID, String accountPWD) {
        mPrefser.put("account_id", accountID);
        mPrefser.put("account_pwd", RSAUtils.toEncodeFromCPublic(accountPWD));
    }


    /**
     * Icon and mood values that StringUtils.isEmpty reports empty are stored as "", while nick and
     * univ are stored as returned. Univ shares the user_univ key with persistentUserIdentifyInfo,
     * so whichever method runs last wins.
     */
    public void persistentUser(User user) {
        mPrefser.put("user_nick", user.getNick());

        if (StringUtils.isEmpty(user.getBicon())) {
            mPrefser.put("user_icon_base64", "");
        } else {
            mPrefser.put("user_icon_base64", user.getBicon());
        }

        if (StringUtils.isEmpty(user.getIicon())) {
            mPrefser.put("user_icon", "");
        } else {
            mPrefser.put("user_icon", user.getIicon());
        }

        mPrefser.put("user_univ", user.getUniv());

        if (StringUtils.isEmpty(user.getMood())) {
            mPrefser.put("user_mood", "");
        } else {
            mPrefser.put("user_mood", user.getMood());
        }

        mPrefser.put("user_focu", user.getFocusCnt());
        mPrefser.put("user_fans", user.getFansCnt());
    }

    /**
     * Builds a new User with defaults of "" for text and 0 for the counts; for example, right
     * after removeAccount it yields an empty nick, univ and mood with zero focus and fans counts.
     */
    public User getUser() {
        User user = new User();
        user.setNick(mPrefser.get("user_nick", String.class, ""));
        user.setBicon(mPrefser.get("user_icon_base64", String.class, ""));
        user.setIicon(mPrefser.get("user_icon", String.class, ""));
        user.setUniv(mPrefser.get("user_univ", String.class, ""));
        user.setMood(mPrefser.get("user_mood", String.class, ""));
        user.setFocusCnt(mPrefser.get("user_focu", Integer.class, 0));
        user.setFansCnt(mPrefser.get("user_fans", Integer.class, 0));
        return user;
    }


    /**
     * Overwrites the identity keys and stores empty image fields as "". The user_vstatus written
     * here is the value UserConfigProvider.isIdentityVerifyPassed compares against 3.
     */
    public void persistentUserIdentifyInfo(UserIdentify userIdentify) {

        mPrefser.put("user_id", userIdentify.getId());
        mPrefser.put("user_studentId", userIdentify.getStudentId());


        if (StringUtils.isEmpty(userIdentify.getByteCard())) {
            mPrefser.put("user_id_img_base64", "");
        } else {
            mPrefser.put("user_id_img_base64", userIdentify.getByteCard());
        }

        if (StringUtils.isEmpty(userIdentify.getImageCard())) {
            mPrefser.put("user_id_img", "");
        } else {
            mPrefser.put("user_id_img", userIdentify.getImageCard());
        }

        mPrefser.put("user_name", userIdentify.getName());
        mPrefser.put("user_univ", userIdentify.getUniv());

        mPrefser.put("user_academy", userIdentify.getAcademy());
        mPrefser.put("user_major", userIdentify.getMajor());
        mPrefser.put("user_grade", userIdentify.getGrade());
        mPrefser.put("user_class", userIdentify.getClazz());

        mPrefser.put("user_vstatus", userIdentify.getVerify());
    }

    /**
     * Missing keys yield "" for every text field and -1 for verify, so an identity that was never
     * saved reads back with verify -1.
     */
    public UserIdentify getUserIdentifyInfo() {
        UserIdentify userIdentify = new UserIdentify();
        userIdentify.setId(mPrefser.get("user_id", String.class, ""));
        userIdentify.setStudentId(mPrefser.get("user_studentId", String.class, ""));
        userIdentify.setImageCard(mPrefser.get("user_id_img", String.class, ""));
        userIdentify.setByteCard(mPrefser.get("user_id_img_base64", String.class, ""));
        userIdentify.setName(mPrefser.get("user_name", String.class, ""));
        userIdentify.setUniv(mPrefser.get("user_univ", String.class, ""));
        userIdentify.setAcademy(mPrefser.get("user_academy", String.class, ""));
        userIdentify.setMajor(mPrefser.get("user_major", String.class, ""));
        userIdentify.setGrade(mPrefser.get("user_grade", String.class, ""));
        userIdentify.setClazz(mPrefser.get("user_class", String.class, ""));

        userIdentify.setVerify(mPrefser.get("user_vstatus", Integer.class, -1));
        return userIdentify;
    }

    /**
     * Removes the password and every profile and identity key written above, but leaves account_id
     * and any key stored through persistentUserProperty.
     */
    public void removeAccount() {
        mPrefser.remove("account_pwd");

        mPrefser.remove("user_id");
        mPrefser.remove("user_nick");
        mPrefser.remove("user_icon_base64");
        mPrefser.remove("user_icon");
        mPrefser.remove("user_mood");
        mPrefser.remove("user_focu");
        mPrefser.remove("user_fans");

        mPrefser.remove("user_studentId");
        mPrefser.remove("user_id_img_base64");
        mPrefser.remove("user_id_img");
        mPrefser.remove("user_name");
        mPrefser.remove("user_univ");
        mPrefser.remove("user_academy");
        mPrefser.remove("user_major");
        mPrefser.remove("user_grade");
        mPrefser.remove("user_class");

        mPrefser.remove("user_vstatus");

    }


}
