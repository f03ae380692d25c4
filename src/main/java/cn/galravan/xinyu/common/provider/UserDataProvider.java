/*
 * Stores and reads the signed-in user's data as flat key/value pairs in a single Prefser store,
 * one group of keys per module. Each persistXxxUser method takes an entity apart into prefixed
 * keys, usually writing "" in place of null or empty strings. The typed getters read single keys
 * back with fixed defaults: "" for strings, false for booleans, and -1 for ints. All groups share
 * one key namespace. A key is only a string, so reading it with the wrong getter or type gives the
 * default or whatever the store returns.
 */
package cn.galravan.xinyu.common.provider;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.qualifier.subs.SubType;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.model.entity.element.dj.UserInfo;
import cn.galravan.xinyu.model.entity.element.lx.LxUserInfo;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.qxj.QXJUserInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RoleInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SHUseInfo;
import cn.galravan.xinyu.model.entity.element.three21.Three21PersonInfo;
import cn.galravan.xinyu.model.entity.element.yx.YxUser;

import com.github.pwittchen.prefser.library.rx2.Prefser;

public class UserDataProvider {

    /**
     * The only state here. Every read and write goes straight through it, with no in-memory copy,
     * so values stay in the store until removed.
     */
    private Prefser mPrefser;

    public UserDataProvider(@NonNull Prefser app_status_prefser) {
        this.mPrefser = app_status_prefser;
    }

    @Deprecated
    public static boolean hasUnauthorized(Throwable ex) {
        // Returns true only for a ResultException whose error code equals 114. Any other
        // throwable, including null, gives false.
        return ex instanceof ResultException && ((ResultException) ex).getErrCode() == 114;
    }

    /**
     * 持久化个人属性值
     */
    public void persistentUserProperty(String field, String property) {
        // The same write is used by the Mztj and 321 variants below. They differ only in name, so
        // any key can be written through any of them.
        mPrefser.put(field, property);
    }

    public void persistentMztjProperty(String field, String property) {
        mPrefser.put(field, property);
    }

    public void persistent321Property(String field, String property) {
        mPrefser.put(field, property);
    }

    public void persistent321Property(String field, boolean property) {
        mPrefser.put(field, property);
    }

    public String getUserProperty(String field) {
        // Returns "" when the key is absent. Like the other String getters below, it only differs
        // by name.
        return mPrefser.get(field, String.class, "");
    }

    public String getUserProperty321(String field) {
        return mPrefser.get(field, String.class, "");
    }

    public boolean getUserProperty321IS(String field) {
        // Defaults to false when the key is absent. It is meant for values written by the boolean
        // overload of persistent321Property.
        return mPrefser.get(field, Boolean.class, false);
    }

    public String getUserPropertyQXJ(String field) {
        return mPrefser.get(field, String.class, "");
    }

    public String getUserPropertyMztj(String field) {
        return mPrefser.get(field, String.class, "");
    }

    public String getUserPropertyDJ(String field) {
        return mPrefser.get(field, String.class, "");
    }

    public String getUserPropertySubs(String field) {
        return mPrefser.get(field, String.class, "");
    }

    public String getUserPropertyYx(String field) {
        return mPrefser.get(field, String.class, "");
    }

    public String getUserPropertyLx(String field) {
        return mPrefser.get(field, String.class, "");
    }

    public int getUserProperty4Int(String field) {
        // Returns -1 when the key is absent, so -1 cannot be told apart from a stored -1.
        return mPrefser.get(field, Integer.class, -1);
    }

    /**
     * 持久化用户实例
     */
    public void persistentUser(User user) {
        // nick and univ are written as given, with no empty check. The icon, univ id and mood
        // fields store "" in place of null or empty values.
        mPrefser.put("user_nick", user.getNick());
        mPrefser.put("user_icon_base64", TextUtils.isEmpty(user.getBicon()) ? "" : user.getBicon());
        mPrefser.put("user_icon", TextUtils.isEmpty(user.getIicon()) ? "" : user.getIicon());
        mPrefser.put("user_univ", user.getUniv());
        mPrefser.put("user_univ_id", TextUtils.isEmpty(user.getUnivId()) ? "" : user.getUnivId());
        mPrefser.put("user_mood", TextUtils.isEmpty(user.getMood()) ? "" : user.getMood());
        // The counts are written as ints. getUser reads them back with Integer.class and a default
        // of 0.
        mPrefser.put("user_focu", user.getFocusCnt());
        mPrefser.put("user_fans", user.getFansCnt());
    }

    /**
     * 持久化Three21PersonInfo实例
     */
    public void persistent321User(Three21PersonInfo personInfo) {
        mPrefser.put("321_user_id", personInfo.getUserId());
        // The user type is stored as text. For example, a type of 2 is saved as "2", so it has to
        // be read with a String getter such as getUserProperty321.
        mPrefser.put("321_user_type", String.valueOf(personInfo.getUserType()));
        mPrefser.put("321_user_school", personInfo.getUserSchool());
        mPrefser.put("321_user_school_id", personInfo.getUserSchoolId());
    }

    public void persistentDJUser(UserInfo userInfo) {
        mPrefser.put("dj_user_unit_name", TextUtils.isEmpty(userInfo.getUnitName()) ? "" : userInfo.getUnitName());
        mPrefser.put("dj_user_organ_id", userInfo.getOrganId());
        mPrefser.put("dj_user_name", TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());
        // The "dj_user_id" key takes the entity's user name, not its organ id.
        mPrefser.put("dj_user_id", userInfo.getUserName());
    }

    public void persistentQXJUser(QXJUserInfo userInfo) {
        mPrefser.put("qxj_user_id", userInfo.getLoginId());
        mPrefser.put("qxj_user_name", userInfo.getLoginName());
        mPrefser.put("qxj_user_phone", userInfo.getLoginPhone());
        mPrefser.put("qxj_user_univ_id", TextUtils.isEmpty(userInfo.getUniversityId()) ? "" : userInfo.getUniversityId());
        mPrefser.put("qxj_user_college_id", TextUtils.isEmpty(userInfo.getCollegeId()) ? "" : userInfo.getCollegeId());
        mPrefser.put("qxj_user_profession_id", TextUtils.isEmpty(userInfo.getProfessionId()) ? "" : userInfo.getProfessionId());
        mPrefser.put("qxj_user_class_id", TextUtils.isEmpty(userInfo.getClassId()) ? "" : userInfo.getClassId());
        mPrefser.put("qxj_user_post_id", TextUtils.isEmpty(userInfo.getPostId()) ? "" : userInfo.getPostId());
        mPrefser.put("qxj_user_role", TextUtils.isEmpty(userInfo.getRole()) ? "" : userInfo.getRole());
    }


    public void persistentSubsUser(cn.galravan.xinyu.model.entity.element.subs.UserInfo userInfo) {
        // The keys come from the SubType constants rather than literal strings.
        // getUserPropertySubs reads them back.
        mPrefser.put(SubType.NAME, TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());
        mPrefser.put(SubType.UNIQUE, TextUtils.isEmpty(userInfo.getUnique()) ? "" : userInfo.getUnique());
        mPrefser.put(SubType.NUMBER, TextUtils.isEmpty(userInfo.getNumber()) ? "" : userInfo.getNumber());
        mPrefser.put(SubType.ROLE, TextUtils.isEmpty(userInfo.getRole()) ? "" : userInfo.getRole());
        mPrefser.put(SubType.COLLEGE, TextUtils.isEmpty(userInfo.getCollege()) ? "" : userInfo.getCollege());
        mPrefser.put(SubType.PROFESSION, TextUtils.isEmpty(userInfo.getProfession()) ? "" : userInfo.getProfession());
        mPrefser.put(SubType.CLAZZ, TextUtils.isEmpty(userInfo.getClazz()) ? "" : userInfo.getClazz());
    }

    public void persistentMztjUser(UserData userData) {
        mPrefser.put("mztj_user_id", userData.getUser_id());
        mPrefser.put("mztj_user_name", userData.getName());
        mPrefser.put("mztj_user_phone", userData.getPhone());
        mPrefser.put("mztj_user_email", TextUtils.isEmpty(userData.getEmail()) ? "" : userData.getEmail());
        // Some keys don't match the fields they hold: education goes to "mztj_user_profession_id",
        // post to "mztj_user_class_id", duty to "mztj_user_post_id", and rank to "mztj_user_role".
        // Readers must use these key names.
        mPrefser.put("mztj_user_college_id", TextUtils.isEmpty(userData.getCollege()) ? "" : userData.getCollege());
        mPrefser.put("mztj_user_univ_id", TextUtils.isEmpty(userData.getUniversity_id()) ? "" : userData.getUniversity_id());
        mPrefser.put("mztj_user_profession_id", TextUtils.isEmpty(userData.getEducation()) ? "" : userData.getEducation());
        mPrefser.put("mztj_user_class_id", TextUtils.isEmpty(userData.getPost()) ? "" : userData.getPost());
        mPrefser.put("mztj_user_post_id", TextUtils.isEmpty(userData.getDuty()) ? "" : userData.getDuty());
        mPrefser.put("mztj_user_role", TextUtils.isEmpty(userData.getRank()) ? "" : userData.getRank());
        mPrefser.put("mztj_user_work_unit", TextUtils.isEmpty(userData.getWork_unit()) ? "" : userData.getWork_unit());
    }

    /**
     * 持久化迎新用户 (yx)
     */
    public void persistentYxUser(YxUser user) {
        mPrefser.put("yx_unique", TextUtils.isEmpty(user.getUnique()) ? "" : user.getUnique());
        mPrefser.put("yx_name", TextUtils.isEmpty(user.getName()) ? "" : user.getName());
        mPrefser.put("yx_number", TextUtils.isEmpty(user.getNumber()) ? "" : user.getNumber());
        mPrefser.put("yx_profession", TextUtils.isEmpty(user.getProfession()) ? "" : user.getProfession());
        mPrefser.put("yx_college", TextUtils.isEmpty(user.getCollege()) ? "" : user.getCollege());
        mPrefser.put("yx_nation", TextUtils.isEmpty(user.getNation()) ? "" : user.getNation());
        mPrefser.put("yx_clazz", TextUtils.isEmpty(user.getClassX()) ? "" : user.getClassX());
        // Stored as a display string. Sex 1 gives "男", and every other value, such as 0 or 2,
        // gives "女".
        mPrefser.put("yx_sex", user.getSex() == 1 ? "男" : "女");
        mPrefser.put("yx_birsday", TextUtils.isEmpty(user.getBirthday()) ? "" : user.getBirthday());
        mPrefser.put("yx_local", TextUtils.isEmpty(user.getLocal()) ? "" : user.getLocal());
        mPrefser.put("yx_phone", TextUtils.isEmpty(user.getPhone()) ? "" : user.getPhone());
        mPrefser.put("yx_university", TextUtils.isEmpty(user.getUniversity()) ? "" : user.getUniversity());
    }

    /**
     * 持久化离校用户 (lx)
     */
    public void persistentLxUser(LxUserInfo user) {
        mPrefser.put("lx_unique", TextUtils.isEmpty(user.getUniqueId()) ? "" : user.getUniqueId());
        mPrefser.put("lx_university", TextUtils.isEmpty(user.getUniversityId()) ? "" : user.getUniversityId());
        // The lx name and label keys hold the entity's teacher name and teacher label.
        mPrefser.put("lx_name", TextUtils.isEmpty(user.getTeacherName()) ? "" : user.getTeacherName());
        mPrefser.put("lx_label", TextUtils.isEmpty(user.getTeacherLabel()) ? "" : user.getTeacherLabel());
    }

    /**
     * 返回当前持久化的用户实例
     */
    public User getUser() {
        // Builds a fresh User on every call. Missing strings become "" and missing counts become
        // 0, so a never-saved user comes back as an empty object rather than null.
        User user = new User();
        user.setNick(mPrefser.get("user_nick", String.class, ""));
        user.setBicon(mPrefser.get("user_icon_base64", String.class, ""));
        user.setIicon(mPrefser.get("user_icon", String.class, ""));
        user.setUniv(mPrefser.get("user_univ", String.class, ""));
        user.setUnivId(mPrefser.get("user_univ_id", String.class, ""));
        user.setMood(mPrefser.get("user_mood", String.class, ""));
        user.setFocusCnt(mPrefser.get("user_focu", Integer.class, 0));
        user.setFansCnt(mPrefser.get("user_fans", Integer.class, 0));
        return user;
    }

    /**
     * 移除当前用户基本信息
     */
    private void removeUser() {
        // Clears the keys that persistentUser writes. "user_univ" is also written by
        // persistentAuthenticateUser, so removing it here clears that value for both groups.
        mPrefser.remove("user_nick");
        mPrefser.remove("user_icon_base64");
        mPrefser.remove("user_icon");
        mPrefser.remove("user_univ");
        mPrefser.remove("user_mood");
        mPrefser.remove("user_focu");
        mPrefser.remove("user_fans");
    }

    /**
     * 持久化实名认证信息实例
     */
    public void persistentAuthenticateUser(UserAuthenticate data) {
        mPrefser.put("user_id", data.getId());
        mPrefser.put("user_studentId", data.getStudentId());
        mPrefser.put("user_id_img_base64", TextUtils.isEmpty(data.getByteCard()) ? "" : data.getByteCard());
        mPrefser.put("user_id_img", TextUtils.isEmpty(data.getImageCard()) ? "" : data.getImageCard());
        mPrefser.put("user_name", data.getName());
        // "user_univ" is shared with persistentUser. Whichever method runs last decides the stored
        // value.
        mPrefser.put("user_univ", data.getUniv());
        mPrefser.put("user_academy", TextUtils.isEmpty(data.getAcademy()) ? "" : data.getAcademy());
        mPrefser.put("user_major", TextUtils.isEmpty(data.getMajor()) ? "" : data.getMajor());
        mPrefser.put("user_grade", TextUtils.isEmpty(data.getGrade()) ? "" : data.getGrade());
        mPrefser.put("user_class", TextUtils.isEmpty(data.getClazz()) ? "" : data.getClazz());
        // Stored as the verify value from the entity. getAuthenticateUser reads it back as an
        // Integer with a default of -1.
        mPrefser.put("user_vstatus", data.getVerify());
        mPrefser.put("user_phone", TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
    }

    /**
     * 返回持久化的实名认证信息实例
     */
    public UserAuthenticate getAuthenticateUser() {
        // Missing string fields come back as "" and a missing verify status comes back as -1.
        UserAuthenticate user = new UserAuthenticate();
        user.setId(mPrefser.get("user_id", String.class, ""));
        user.setStudentId(mPrefser.get("user_studentId", String.class, ""));
        user.setImageCard(mPrefser.get("user_id_img", String.class, ""));
        user.setByteCard(mPrefser.get("user_id_img_base64", String.class, ""));
        user.setName(mPrefser.get("user_name", String.class, ""));
        user.setUniv(mPrefser.get("user_univ", String.class, ""));
        user.setAcademy(mPrefser.get("user_academy", String.class, ""));
        user.setMajor(mPrefser.get("user_major", String.class, ""));
        user.setGrade(mPrefser.get("user_grade", String.class, ""));
        user.setClazz(mPrefser.get("user_class", String.class, ""));
        user.setVerify(mPrefser.get("user_vstatus", Integer.class, -1));
        user.setPhone(mPrefser.get("user_phone", String.class, ""));
        return user;
    }

    /**
     * 移除当前持久化的实名认证信息
     */
    private void removeAuthenticateUser() {
        // Clears the twelve keys that persistentAuthenticateUser writes.
        mPrefser.remove("user_id");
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
        mPrefser.remove("user_phone");
    }

    /**
     * 移除Three21PersonInfo tag
     */
    private void remove321User() {
        // Removes the 321 identity keys together with the display, default-text and permission
        // keys in the same "321_user_" namespace. Those other keys are written elsewhere through
        // persistent321Property.
        mPrefser.remove("321_user_id");
        mPrefser.remove("321_user_school_id");
        mPrefser.remove("321_user_type");

        mPrefser.remove("321_user_content_display");
        mPrefser.remove("321_user_problem_display");
        mPrefser.remove("321_user_def_solve_speech");
        mPrefser.remove("321_user_def_act_content");
        mPrefser.remove("321_user_def_exit_problem");
        mPrefser.remove("321_user_def_process_solve");
        mPrefser.remove("321_user_def_solve_result");

        mPrefser.remove("321_user_share");
        mPrefser.remove("321_user_fav");
        mPrefser.remove("321_user_comment");
        mPrefser.remove("321_user_del_act");
    }

    /**
     * 移除本地持久化的账号密码、个人信息、实名认证信息与321用户信息
     */
    public void removeAccount() {
        // Removes the stored password first, then clears the basic, authentication and 321 groups.
        // Keys of the other groups (dj_, qxj_, mztj_, yx_, lx_, sh_ and the SubType keys) are not
        // touched here.
        mPrefser.remove("account_pwd");
        removeUser();
        removeAuthenticateUser();
        remove321User();
    }

    /**
     * 持久化宿管用户：所选校区的宿管身份（sh_uniqId、sh_univId）
     */
    public void persistentSchoolHouseUser(SHUseInfo useInfo, RoleInfo roleInfo) {
        // Stores only the uniqId and univId of the selected school-house identity, with "" in
        // place of null or empty values.
        mPrefser.put("sh_uniqId", TextUtils.isEmpty(useInfo.getUniqId()) ? "" : useInfo.getUniqId());
        mPrefser.put("sh_univId", TextUtils.isEmpty(useInfo.getUnivId()) ? "" : useInfo.getUnivId());
    }

    public String getUserPropertySH(String field) {
        // Reads keys such as "sh_uniqId" and "sh_univId" and returns "" when they are absent.
        return mPrefser.get(field, String.class, "");
    }

    public void persistentRepairProperty(String field, String property) {
        // A plain write like persistentUserProperty. getUserPropertyRepair reads the value back,
        // with "" when the key is absent.
        mPrefser.put(field, property);
    }

    public String getUserPropertyRepair(String field) {
        return mPrefser.get(field, String.class, "");
    }
}
