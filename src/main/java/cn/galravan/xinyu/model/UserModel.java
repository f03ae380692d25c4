/*
 * Groups SlxyApi calls for the user profile. These cover own and other users' info, phone
 * verification and password changes, field updates, avatar, identity and feedback uploads,
 * university, major and grade lookups, and focusing on other users. Plain calls pass strings
 * straight through. Upload calls assemble a map of okhttp RequestBody parts, with text fields as
 * text/plain and images built by ImageUtils, and send the map in one call. The class holds no
 * state and reaches the service only through getService().
 */
package cn.galravan.xinyu.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.api.SlxyApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.model.entity.element.UserIdentify;
import cn.galravan.xinyu.model.entity.element2list.GradeData;
import cn.galravan.xinyu.model.entity.element2list.MajorData;
import cn.galravan.xinyu.model.entity.element2list.UnivData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserModel
        extends BaseModel<SlxyApi, UserModel> {

    public UserModel(@NonNull Context context,
                     @NonNull HttpClient httpClient,
                     @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    @Override
    protected Class<SlxyApi> getServiceClass() {
        return SlxyApi.class;
    }

    /**
     * Fetches the current user's info; getUserById below fetches another user's.
     */
    public Observable<DataPattern<User>> getUser() {
        return getService()
                .getMyInfo();
    }

    public Observable<DataPattern<UserAuthenticate>> getUserAuthenticate() {
        return getService()
                .getAuthenticateInfo();
    }

    public Observable<DataPattern<UserIdentify>> getMyIdentifyInfo() {
        return getService()
                .getMyIdentifyInfo();
    }

    public Observable<DataPattern<User>> getUserById(String id) {
        return getService()
                .getUserInfo(id);
    }

    /**
     * Passed to register in the order code, phone, userId, name.
     */
    public Observable<DataPattern> submitVerification(String code, String phone, String userId, String name) {
        return getService()
                .register(code, phone, userId, name);
    }

    /**
     * key is sent as check and pic as image, in one map together with phone.
     */
    public Observable<DataPattern> sendPhoneCode(String phone, String pic, String key) {
        Map<String, String> params = new HashMap<>();
        params.put("check", key);
        params.put("image", pic);
        params.put("phone", phone);
        return getService()
                .verifyForgetIdentity(params);
    }

    /**
     * Argument order changes here: resetPassword receives pwd, code, phone.
     */
    public Observable<DataPattern> checkPhoneCode(String phone, String code, String pwd) {
        return getService()
                .resetPassword(pwd, code, phone);
    }

    /**
     * Sends a field name and its new value as a pair to modifyInfo.
     */
    public Observable<DataPattern> updateUserField(String fieldName, String value) {
        return getService()
                .modifyInfo(fieldName, value);
    }

    /**
     * nw is RSA-encrypted with the same helper that login uses before being sent; od goes out
     * unchanged.
     */
    public Observable<DataPattern> changePassword(String od, String nw) {
        try {
            nw = RSAUtils.toEncodeFromSPublic(nw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getService()
                .verifyRebindIdentity(od, nw);
    }

    public Observable<DataPattern> modifyProfile(String phone, String code) {
        return getService()
                .bindPhone(phone, code);
    }

    /**
     * fieldName and tail go positionally to rebindPhone.
     */
    public Observable<DataPattern> resetUserField(String fieldName, String tail) {
        return getService()
                .rebindPhone(fieldName, tail);
    }

    /**
     * sex and nick go positionally to updateMoodAndNick.
     */
    public Observable<BaseEntity> submitRequest(String sex, String nick) {
        return getService()
                .updateMoodAndNick(sex, nick);
    }

    /**
     * The single uri is put into a one-element list because ImageUtils.createMultiParts2 takes a
     * list; the parts it returns are copied into the map.
     */
    public Observable<BaseEntity> uploadAvatar(String fileUri) {
        Map<String, RequestBody> param = new HashMap<>();
        List<String> uris = new ArrayList<String>() {{
            add(fileUri);
        }};
        param.putAll(
                ImageUtils.createMultiParts2(uris));
        return getService()
                .uploadAvatar(param);
    }

    public Observable<DataPattern<String>> getUserAliases() {
        return getService()
                .getHdAvatar();
    }

    /**
     * Each text field becomes a text/plain part under a server key: college as academy,
     * classNumber as clazz, studentId as sid, realName as name, plus grade and major.
     */
    public Observable<BaseEntity> submitStudentInfo(List<String> uriList, String college, String major,
                                                    String grade, String classNumber, String studentId,
                                                    String realName) {
        Map<String, RequestBody> properties = new HashMap<>();
        properties.put("academy",
                RequestBody.create(MediaType.parse("text/plain"), college));
        properties.put("clazz",
                RequestBody.create(MediaType.parse("text/plain"), classNumber));
        properties.put("grade",
                RequestBody.create(MediaType.parse("text/plain"), grade));
        properties.put("major",
                RequestBody.create(MediaType.parse("text/plain"), major));
        properties.put("name",
                RequestBody.create(MediaType.parse("text/plain"), realName));
        properties.put("sid",
                RequestBody.create(MediaType.parse("text/plain"), studentId));

        // The image parts are added after the text parts, so an image part whose key matched a
        // text key would replace that text part in the HashMap.
        properties.putAll(
                ImageUtils.createSCardMultiParts(
                        uriList));
        return getService()
                .uploadIdentity(properties);
    }

    /**
     * The request map holds a content part plus one set of image parts built from imagePath.
     */
    public Observable<BaseEntity> submitFeedbackWithImages(String content, List<String> imagePath) {
        String channel = DensityUtils.getChannel();
        @SuppressLint("HardwareIds") String ext = "Android " + DensityUtils.getDeviceModel();
        String deviceId = DensityUtils.getImei(context);
        Map<String, RequestBody> prop = new HashMap<>();
        prop.put("content",
                RequestBody.create(MediaType.parse("text/plain"), content));
        prop.putAll(
                ImageUtils.createMultiParts2(imagePath));
        return getService()
                .submitSuggestion(prop);
    }

    public Observable<DataPattern<UnivData>> getUniversities() {
        return getService()
                .getUniversities();
    }

    /**
     * univId is sent under the key id.
     */
    public Observable<DataPattern<MajorData>> getMajors(String univId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", univId);
        return getService()
                .getMajors(params);
    }

    public Observable<DataPattern<GradeData>> getGrades() {
        return getService()
                .getGrades();
    }

    /**
     * Uses getClasses but returns the same GradeData type as getGrades.
     */
    public Observable<DataPattern<GradeData>> getGradeList() {
        return getService()
                .getClasses();
    }

    /**
     * 关注与粉丝
     */

    public Observable<DataPattern> getDetail(String targetId) {
        // Passes the target id to focusUser.
        return getService()
                .focusUser(targetId);
    }

    /**
     * Passes the target id to unfocusUser, undoing the focus call above.
     */
    public Observable<DataPattern> removeItem(String targetId) {
        return getService()
                .unfocusUser(targetId);
    }

    /**
     * Passes the target id to promoteUser and returns BaseEntity instead of DataPattern.
     */
    public Observable<BaseEntity> cancelOrder(String targetId) {
        return getService()
                .promoteUser(targetId);
    }


}
