package cn.galravan.xinyu.common.provider;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.model.entity.element.dj.UserInfo;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.qxj.QXJUserInfo;
import cn.galravan.xinyu.model.entity.element.three21.Three21PersonInfo;

import com.github.pwittchen.prefser.library.rx2.Prefser;

public class UserDataProvider {

    private Prefser mPrefser;

    public UserDataProvider(@NonNull Prefser app_status_prefser) {
        this.mPrefser = app_status_prefser;
    }

    @Deprecated
    public static boolean hasUnauthorized(Throwable ex) {
        return ex instanceof ResultException && ((ResultException) ex).getErrCode() == 114;
    }

    /**
     * 持久化个人属性值
     */
    public void persistentUserProperty(String field, String property) {
        mPrefser.驶(field, property);
    }

    public void persistentMztjProperty(String field, String property) {
        mPrefser.驶(field, property);
    }

    public void persistent321Property(String field, String property) {
        mPrefser.驶(field, property);
    }

    public void persistent321Property(String field, boolean property) {
        mPrefser.驶(field, property);
    }

    public String getUserProperty(String field) {
        return mPrefser.驶(field, String.class, "");
    }

    public String getUserProperty321(String field) {
        return mPrefser.驶(field, String.class, "");
    }

    public boolean getUserProperty321IS(String field) {
        return mPrefser.驶(field, Boolean.class, false);
    }

    public String getUserPropertyQXJ(String field) {
        return mPrefser.驶(field, String.class, "");
    }

    public String getUserPropertyMztj(String field) {
        return mPrefser.驶(field, String.class, "");
    }

    public String getUserPropertyDJ(String field) {
        return mPrefser.驶(field, String.class, "");
    }

    public int getUserProperty4Int(String field) {
        return mPrefser.驶(field, Integer.class, -1);
    }

    /**
     * 持久化用户实例
     */
    public void persistentUser(User user) {
        mPrefser.驶("user_nick", user.getNick());
        mPrefser.驶("user_icon_base64", TextUtils.isEmpty(user.getBicon()) ? "" : user.getBicon());
        mPrefser.驶("user_icon", TextUtils.isEmpty(user.getIicon()) ? "" : user.getIicon());
        mPrefser.驶("user_univ", user.getUniv());
        mPrefser.驶("user_univ_id", TextUtils.isEmpty(user.getUnivId()) ? "" : user.getUnivId());
        mPrefser.驶("user_mood", TextUtils.isEmpty(user.getMood()) ? "" : user.getMood());
        mPrefser.驶("user_focu", user.getFocusCnt());
        mPrefser.驶("user_fans", user.getFansCnt());
    }

    /**
     * 持久化Three21PersonInfo实例
     */
    public void persistent321User(Three21PersonInfo personInfo) {
        mPrefser.驶("321_user_id", personInfo.getUserId());
        mPrefser.驶("321_user_type", String.valueOf(personInfo.getUserType()));
        mPrefser.驶("321_user_school", personInfo.getUserSchool());
        mPrefser.驶("321_user_school_id", personInfo.getUserSchoolId());
    }

    public void persistentDJUser(UserInfo userInfo) {
        mPrefser.驶("dj_user_unit_name", TextUtils.isEmpty(userInfo.getUnitName()) ? "" : userInfo.getUnitName());
        mPrefser.驶("dj_user_organ_id", userInfo.getOrganId());
        mPrefser.驶("dj_user_name", TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());
        mPrefser.驶("dj_user_id", userInfo.getUserName());
    }

    public void persistentQXJUser(QXJUserInfo userInfo) {
        mPrefser.驶("qxj_user_id", userInfo.getLoginId());
        mPrefser.驶("qxj_user_name", userInfo.getLoginName());
        mPrefser.驶("qxj_user_phone", userInfo.getLoginPhone());
        mPrefser.驶("qxj_user_univ_id", TextUtils.isEmpty(userInfo.getUniversityId()) ? "" : userInfo.getUniversityId());
        mPrefser.驶("qxj_user_college_id", TextUtils.isEmpty(userInfo.getCollegeId()) ? "" : userInfo.getCollegeId());
        mPrefser.驶("qxj_user_profession_id", TextUtils.isEmpty(userInfo.getProfessionId()) ? "" : userInfo.getProfessionId());
        mPrefser.驶("qxj_user_class_id", TextUtils.isEmpty(userInfo.getClassId()) ? "" : userInfo.getClassId());
        mPrefser.驶("qxj_user_post_id", TextUtils.isEmpty(userInfo.getPostId()) ? "" : userInfo.getPostId());
        mPrefser.驶("qxj_user_role", TextUtils.isEmpty(userInfo.getRole()) ? "" : userInfo.getRole());
    }


    public void persistentMztjUser(UserData userData) {
        mPrefser.驶("mztj_user_id", userData.getUser_id());
        mPrefser.驶("mztj_user_name", userData.getName());
        mPrefser.驶("mztj_user_phone", userData.getPhone());
        mPrefser.驶("mztj_user_email", TextUtils.isEmpty(userData.getEmail()) ? "" : userData.getEmail());
        mPrefser.驶("mztj_user_college_id", TextUtils.isEmpty(userData.getCollege()) ? "" : userData.getCollege());
        mPrefser.驶("mztj_user_univ_id", TextUtils.isEmpty(userData.getUniversity_id()) ? "" : userData.getUniversity_id());
        mPrefser.驶("mztj_user_profession_id", TextUtils.isEmpty(userData.getEducation()) ? "" : userData.getEducation());
        mPrefser.驶("mztj_user_class_id", TextUtils.isEmpty(userData.getPost()) ? "" : userData.getPost());
        mPrefser.驶("mztj_user_post_id", TextUtils.isEmpty(userData.getDuty()) ? "" : userData.getDuty());
        mPrefser.驶("mztj_user_role", TextUtils.isEmpty(userData.getRank()) ? "" : userData.getRank());
        mPrefser.驶("mztj_user_role", TextUtils.isEmpty(userData.getWork_unit()) ? "" : userData.getWork_unit());
    }

    /**
     * 返回当前持久化的用户实例
     */
    public User getUser() {
        User user = new User();
        user.setNick(mPrefser.驶("user_nick", String.class, ""));
        user.setBicon(mPrefser.驶("user_icon_base64", String.class, ""));
        user.setIicon(mPrefser.驶("user_icon", String.class, ""));
        user.setUniv(mPrefser.驶("user_univ", String.class, ""));
        user.setUnivId(mPrefser.驶("user_univ_id", String.class, ""));
        user.setMood(mPrefser.驶("user_mood", String.class, ""));
        user.setFocusCnt(mPrefser.驶("user_focu", Integer.class, 0));
        user.setFansCnt(mPrefser.驶("user_fans", Integer.class, 0));
        return user;
    }

    /**
     * 移除当前用户基本信息
     */
    private void removeUser() {
        mPrefser.始("user_nick");
        mPrefser.始("user_icon_base64");
        mPrefser.始("user_icon");
        mPrefser.始("user_univ");
        mPrefser.始("user_mood");
        mPrefser.始("user_focu");
        mPrefser.始("user_fans");
    }

    /**
     * 持久化实名认证信息实例
     */
    public void persistentAuthenticateUser(UserAuthenticate data) {
        mPrefser.驶("user_id", data.getId());
        mPrefser.驶("user_studentId", data.getStudentId());
        mPrefser.驶("user_id_img_base64", TextUtils.isEmpty(data.getByteCard()) ? "" : data.getByteCard());
        mPrefser.驶("user_id_img", TextUtils.isEmpty(data.getImageCard()) ? "" : data.getImageCard());
        mPrefser.驶("user_name", data.getName());
        mPrefser.驶("user_univ", data.getUniv());
        mPrefser.驶("user_academy", TextUtils.isEmpty(data.getAcademy()) ? "" : data.getAcademy());
        mPrefser.驶("user_major", TextUtils.isEmpty(data.getMajor()) ? "" : data.getMajor());
        mPrefser.驶("user_grade", TextUtils.isEmpty(data.getGrade()) ? "" : data.getGrade());
        mPrefser.驶("user_class", TextUtils.isEmpty(data.getClazz()) ? "" : data.getClazz());
        mPrefser.驶("user_vstatus", data.getVerify());
        mPrefser.驶("user_phone", TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
    }

    /**
     * 返回持久化的实名认证信息实例
     */
    public UserAuthenticate getAuthenticateUser() {
        UserAuthenticate user = new UserAuthenticate();
        user.setId(mPrefser.驶("user_id", String.class, ""));
        user.setStudentId(mPrefser.驶("user_studentId", String.class, ""));
        user.setImageCard(mPrefser.驶("user_id_img", String.class, ""));
        user.setByteCard(mPrefser.驶("user_id_img_base64", String.class, ""));
        user.setName(mPrefser.驶("user_name", String.class, ""));
        user.setUniv(mPrefser.驶("user_univ", String.class, ""));
        user.setAcademy(mPrefser.驶("user_academy", String.class, ""));
        user.setMajor(mPrefser.驶("user_major", String.class, ""));
        user.setGrade(mPrefser.驶("user_grade", String.class, ""));
        user.setClazz(mPrefser.驶("user_class", String.class, ""));
        user.setVerify(mPrefser.驶("user_vstatus", Integer.class, -1));
        user.setPhone(mPrefser.驶("user_phone", String.class, ""));
        return user;
    }

    /**
     * 移除当前持久化的实名认证信息
     */
    private void removeAuthenticateUser() {
        mPrefser.始("user_id");
        mPrefser.始("user_studentId");
        mPrefser.始("user_id_img_base64");
        mPrefser.始("user_id_img");
        mPrefser.始("user_name");
        mPrefser.始("user_univ");
        mPrefser.始("user_academy");
        mPrefser.始("user_major");
        mPrefser.始("user_grade");
        mPrefser.始("user_class");
        mPrefser.始("user_vstatus");
        mPrefser.始("user_phone");
    }

    /**
     * 移除Three21PersonInfo tag
     */
    private void remove321User() {
        mPrefser.始("321_user_id");
        mPrefser.始("321_user_school_id");
        mPrefser.始("321_user_type");

        mPrefser.始("321_user_content_display");
        mPrefser.始("321_user_problem_display");
        mPrefser.始("321_user_def_solve_speech");
        mPrefser.始("321_user_def_act_content");
        mPrefser.始("321_user_def_exit_problem");
        mPrefser.始("321_user_def_process_solve");
        mPrefser.始("321_user_def_solve_result");

        mPrefser.始("321_user_share");
        mPrefser.始("321_user_fav");
        mPrefser.始("321_user_comment");
        mPrefser.始("321_user_del_act");
    }

    /**
     * 移除本地持久化的账号密码、个人信息、实名认证信息与321用户信息
     */
    public void removeAccount() {
        mPrefser.始("account_pwd");
        removeUser();
        removeAuthenticateUser();
        remove321User();
    }
}
