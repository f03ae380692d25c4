/*
 * Holds a list of ProcessBean entries together with one StuInfoBean record, all as plain mutable
 * data. Each of the three classes only stores and returns values through matching get/set or
 * is/set pairs, with no validation, conversion or checks across fields. A reader sees a value only
 * after the matching setter has run. Until then every reference field reads null and every int or
 * boolean reads 0 or false. No access is synchronized, so an instance filled on one thread and
 * read on another needs coordination from outside.
 */
package cn.galravan.xinyu.model.entity.element.lx;

import java.util.List;

/**
 * The two fields are independent: setting the process list leaves stuInfo untouched and the
 * reverse. An instance with either field or both still unset is accepted as it stands.
 */
public class MyInfoAndBillBean {

    /**
     * Holds the caller's list reference itself, since the setter assigns it without copying. Later
     * adds or removes on the caller's list therefore show up here. An empty list and a null list
     * are both possible and stay distinct.
     */
    private List<ProcessBean> process;
    /**
     * A single student record beside a list that can hold many entries. No field links a
     * ProcessBean back to this record.
     */
    private StuInfoBean stuInfo;

    /**
     * Returns the stored list object itself, so a caller that modifies the result changes this
     * bean's contents. Returns null if setProcess was never called or was called with null.
     */
    public List<ProcessBean> getProcess() {
        return process;
    }

    /**
     * Returns the same StuInfoBean instance that was set, so field changes made through it are
     * seen by every holder of this container.
     */
    public StuInfoBean getStuInfo() {
        return stuInfo;
    }

    /**
     * Replaces the whole list reference. The previous list is dropped rather than merged, and null
     * is accepted.
     */
    public void setProcess( List<ProcessBean> process ) {
        this.process = process;
    }

    /**
     * Accepts null, after which getStuInfo returns null.
     */
    public void setStuInfo( StuInfoBean stuInfo ) {
        this.stuInfo = stuInfo;
    }

    /**
     * One entry of the process list. It mixes typed fields (String, int) with fields typed Object,
     * and the class places no bound on what the Object fields hold. Readers of those fields must
     * test the runtime type with instanceof before casting.
     */
    public static class ProcessBean {

        /**
         * Typed Object here, while ProcessDetailBean keeps address as a String, so copying between
         * the two needs a type check or conversion.
         */
        private Object address;
        /**
         * Kept as text exactly as supplied, with no format enforced or parsed. Comparing two
         * createTime values therefore compares strings, not points in time.
         */
        private String createTime;
        /**
         * Typed Object while id is an int, so matching fatherId against another entry's id needs
         * the stored value converted first. For example, an Integer 5 equals the int 5 once boxed,
         * but a String "5" equals neither.
         */
        private Object fatherId;
        /**
         * Primitive int, so an entry whose id was never set reads 0. That entry cannot be told
         * apart from one whose id really is 0.
         */
        private int id;
        /**
         * Object-typed, while ProcessDetailBean stores itemInfo as a String, so values moving
         * between the two classes must be converted explicitly.
         */
        private Object itemInfo;
        /**
         * Object-typed like relyName, and the class does not relate the two fields.
         */
        private Object itemRely;
        /**
         * Stored as given. Nothing here compares it with the size of any list, and negative values
         * are accepted.
         */
        private int itemcount;
        /**
         * A String even when it holds digits, so sorting by it orders text: "10" comes before "9".
         */
        private String level;
        /**
         * Compared, if at all, as a string, so a leading zero or space makes two otherwise equal
         * values differ.
         */
        private String managementId;
        /**
         * Object-typed here but an int in ProcessDetailBean, so a value copied across must be
         * unboxed or converted.
         */
        private Object opinion;
        private String processImg;
        /**
         * The same property name appears in NoLiXiaoBean, NoStatisticsBean and ProcessDetailBean,
         * but nothing ties instances of those classes to this one.
         */
        private String processName;
        /**
         * Independent of stuStatus below. Setting one never changes the other, and either may be
         * null while the other is set.
         */
        private String processStatus;
        private Object relyName;
        /**
         * Object-typed and unrelated to remarkList. Filling one does not fill the other.
         */
        private Object remark;
        /**
         * Typed Object, so no List type is enforced. Check with instanceof before iterating, since
         * a non-list value can be stored here.
         */
        private Object remarkList;
        /**
         * A String here and in ProcessDetailBean. StuInfoBean separately keeps a stu_status String
         * and a student_status boolean, and none of these is set from another.
         */
        private String stuStatus;
        /**
         * Kept as text with no check on content or length.
         */
        private String univId;
        /**
         * Kept as text like createTime. Nothing orders it after createTime.
         */
        private String updateTime;
        /**
         * Typed Object, unlike createTime and updateTime which are Strings. Code that formats all
         * three alike must handle this one's runtime type separately.
         */
        private Object verifyTime;

        public Object getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns whatever object was stored, or null. The declared type tells the caller nothing
         * about its runtime class.
         */
        public Object getFatherId() {
            return fatherId;
        }

        /**
         * Returns 0 when setId was never called.
         */
        public int getId() {
            return id;
        }

        public Object getItemInfo() {
            return itemInfo;
        }

        public Object getItemRely() {
            return itemRely;
        }

        /**
         * Returns 0 when setItemcount was never called.
         */
        public int getItemcount() {
            return itemcount;
        }

        public String getLevel() {
            return level;
        }

        public String getManagementId() {
            return managementId;
        }

        public Object getOpinion() {
            return opinion;
        }

        public String getProcessImg() {
            return processImg;
        }

        public String getProcessName() {
            return processName;
        }

        public String getProcessStatus() {
            return processStatus;
        }

        public Object getRelyName() {
            return relyName;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getRemarkList() {
            return remarkList;
        }

        public String getStuStatus() {
            return stuStatus;
        }

        public String getUnivId() {
            return univId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getVerifyTime() {
            return verifyTime;
        }

        /**
         * Accepts any object, including null, with no type check.
         */
        public void setAddress( Object address ) {
            this.address = address;
        }

        public void setCreateTime( String createTime ) {
            this.createTime = createTime;
        }

        public void setFatherId( Object fatherId ) {
            this.fatherId = fatherId;
        }

        /**
         * Overwrites id. Any int is accepted, including 0 and negatives.
         */
        public void setId( int id ) {
            this.id = id;
        }

        public void setItemInfo( Object itemInfo ) {
            this.itemInfo = itemInfo;
        }

        public void setItemRely( Object itemRely ) {
            this.itemRely = itemRely;
        }

        /**
         * Overwrites the count without comparing it to anything.
         */
        public void setItemcount( int itemcount ) {
            this.itemcount = itemcount;
        }

        public void setLevel( String level ) {
            this.level = level;
        }

        public void setManagementId( String managementId ) {
            this.managementId = managementId;
        }

        public void setOpinion( Object opinion ) {
            this.opinion = opinion;
        }

        public void setProcessImg( String processImg ) {
            this.processImg = processImg;
        }

        public void setProcessName( String processName ) {
            this.processName = processName;
        }

        public void setProcessStatus( String processStatus ) {
            this.processStatus = processStatus;
        }

        public void setRelyName( Object relyName ) {
            this.relyName = relyName;
        }

        public void setRemark( Object remark ) {
            this.remark = remark;
        }

        public void setRemarkList( Object remarkList ) {
            this.remarkList = remarkList;
        }

        public void setStuStatus( String stuStatus ) {
            this.stuStatus = stuStatus;
        }

        public void setUnivId( String univId ) {
            this.univId = univId;
        }

        public void setUpdateTime( String updateTime ) {
            this.updateTime = updateTime;
        }

        public void setVerifyTime( Object verifyTime ) {
            this.verifyTime = verifyTime;
        }
    }

    /**
     * A flat student record made of many independent fields. Several fields share a name stem:
     * name and student_name, phone and student_phone, sex and student_sex, stu_status and
     * student_status, nation and student_nation, stuid and student_stuid. No setter updates the
     * other field of a pair, so each must be set and read on its own.
     */
    public static class StuInfoBean {

        private String cee;
        /**
         * Kept as text with no format check. update_operator is a separate field that this one
         * never fills.
         */
        private String create_operator;
        /**
         * Stored as a String and never parsed. Comparing it with update_time compares text.
         */
        private String create_time;
        private String departments;
        private String edit_type;
        private String eduName;
        private String education;
        private String educational;
        /**
         * Primitive int, so an unset value reads 0 rather than null.
         */
        private int folk_language;
        /**
         * Defaults to false, which looks the same as an explicit false.
         */
        private boolean freshman;
        private String gd;
        private String hr;
        private String img;
        /**
         * The is_ fields here are Strings, so any text, empty or null is kept as given. Callers
         * decide which values count as set.
         */
        private String is_ad;
        private String is_ch;
        private String is_loan;
        private String is_ph;
        /**
         * Unlike the other is_ fields, this one is an int, so an unset value reads 0 instead of
         * null.
         */
        private int is_reality;
        private String is_sa;
        private String lable_name;
        /**
         * Primitive int that defaults to 0, with any int accepted.
         */
        private int leave_school_status;
        private String ml;
        /**
         * Separate from student_name. Reading one never reflects a value set on the other.
         */
        private String name;
        private String nation;
        private String np;
        /**
         * Separate from student_phone, and the two may hold different text.
         */
        private String phone;
        private String polit;
        private String profession;
        private String ps;
        private String pu;
        private String residence;
        private String roll_change_name;
        private String rr;
        private String rs;
        /**
         * A String, while student_sex is a boolean. The two are stored and read independently, and
         * neither is derived from the other.
         */
        private String sex;
        private String stu_img;
        private String stu_number;
        /**
         * A String, while student_status is a boolean. Setting one leaves the other at its
         * previous value.
         */
        private String stu_status;
        private String student_apartment_id;
        private String student_bj_person;
        private String student_bj_programme;
        private String student_bj_talk;
        private String student_campus;
        private String student_class;
        private String student_department;
        private String student_departments;
        private String student_emil;
        private String student_family_location;
        private String student_graduat;
        private String student_id;
        /**
         * Stored as an unchecked String, so its length and content are whatever was set.
         */
        private String student_idcard;
        /**
         * A String rather than an int, so "7" and "07" count as different values when compared.
         */
        private String student_intake_year;
        private String student_name;
        private String student_nation;
        private String student_origin;
        private String student_other;
        private String student_phone;
        private String student_political_status;
        private String student_pre_school_unit;
        private String student_profession;
        private String student_qq;
        private String student_reality_check;
        private String student_reality_evaluate;
        private String student_reality_rap;
        private String student_reality_xxb;
        private String student_sa_reason;
        private String student_sa_type;
        /**
         * Primitive boolean that defaults to false. That default cannot be told apart from a value
         * explicitly set to false.
         */
        private boolean student_sex;
        private String student_special_difficulty;
        private String student_special_resolved;
        private String student_special_unsolved;
        /**
         * Primitive boolean with a false default. It is unrelated to the stu_status String.
         */
        private boolean student_status;
        private String student_stuid;
        /**
         * Primitive boolean with a false default.
         */
        private boolean student_tag;
        private String student_unique;
        private String student_university;
        private String student_wechat;
        private String study;
        private String stuid;
        private String uas_id;
        private String update_operator;
        private String update_time;
        private String vqc;
        /**
         * Text, independent of student_intake_year.
         */
        private String year;


        public String getCee() {
            return cee;
        }

        public String getCreate_operator() {
            return create_operator;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDepartments() {
            return departments;
        }

        public String getEdit_type() {
            return edit_type;
        }

        public String getEduName() {
            return eduName;
        }

        public String getEducation() {
            return education;
        }

        public String getEducational() {
            return educational;
        }

        /**
         * Returns 0 when never set.
         */
        public int getFolk_language() {
            return folk_language;
        }

        public String getGd() {
            return gd;
        }

        public String getHr() {
            return hr;
        }

        public String getImg() {
            return img;
        }

        public String getIs_ad() {
            return is_ad;
        }

        public String getIs_ch() {
            return is_ch;
        }

        public String getIs_loan() {
            return is_loan;
        }

        public String getIs_ph() {
            return is_ph;
        }

        /**
         * Returns 0 when never set, unlike the String is_ getters, which return null.
         */
        public int getIs_reality() {
            return is_reality;
        }

        public String getIs_sa() {
            return is_sa;
        }

        public String getLable_name() {
            return lable_name;
        }

        public int getLeave_school_status() {
            return leave_school_status;
        }

        public String getMl() {
            return ml;
        }

        /**
         * Reads only name. A value set through setStudent_name does not appear here.
         */
        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public String getNp() {
            return np;
        }

        public String getPhone() {
            return phone;
        }

        public String getPolit() {
            return polit;
        }

        public String getProfession() {
            return profession;
        }

        public String getPs() {
            return ps;
        }

        public String getPu() {
            return pu;
        }

        public String getResidence() {
            return residence;
        }

        public String getRoll_change_name() {
            return roll_change_name;
        }

        public String getRr() {
            return rr;
        }

        public String getRs() {
            return rs;
        }

        /**
         * Returns the String field only. isStudent_sex reads the separate boolean.
         */
        public String getSex() {
            return sex;
        }

        public String getStu_img() {
            return stu_img;
        }

        public String getStu_number() {
            return stu_number;
        }

        public String getStu_status() {
            return stu_status;
        }

        public String getStudent_apartment_id() {
            return student_apartment_id;
        }

        public String getStudent_bj_person() {
            return student_bj_person;
        }

        public String getStudent_bj_programme() {
            return student_bj_programme;
        }

        public String getStudent_bj_talk() {
            return student_bj_talk;
        }

        public String getStudent_campus() {
            return student_campus;
        }

        public String getStudent_class() {
            return student_class;
        }

        public String getStudent_department() {
            return student_department;
        }

        public String getStudent_departments() {
            return student_departments;
        }

        public String getStudent_emil() {
            return student_emil;
        }

        public String getStudent_family_location() {
            return student_family_location;
        }

        public String getStudent_graduat() {
            return student_graduat;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getStudent_idcard() {
            return student_idcard;
        }

        public String getStudent_intake_year() {
            return student_intake_year;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getStudent_nation() {
            return student_nation;
        }

        public String getStudent_origin() {
            return student_origin;
        }

        public String getStudent_other() {
            return student_other;
        }

        public String getStudent_phone() {
            return student_phone;
        }

        public String getStudent_political_status() {
            return student_political_status;
        }

        public String getStudent_pre_school_unit() {
            return student_pre_school_unit;
        }

        public String getStudent_profession() {
            return student_profession;
        }

        public String getStudent_qq() {
            return student_qq;
        }

        public String getStudent_reality_check() {
            return student_reality_check;
        }

        public String getStudent_reality_evaluate() {
            return student_reality_evaluate;
        }

        public String getStudent_reality_rap() {
            return student_reality_rap;
        }

        public String getStudent_reality_xxb() {
            return student_reality_xxb;
        }

        public String getStudent_sa_reason() {
            return student_sa_reason;
        }

        public String getStudent_sa_type() {
            return student_sa_type;
        }

        public String getStudent_special_difficulty() {
            return student_special_difficulty;
        }

        public String getStudent_special_resolved() {
            return student_special_resolved;
        }

        public String getStudent_special_unsolved() {
            return student_special_unsolved;
        }

        public String getStudent_stuid() {
            return student_stuid;
        }

        public String getStudent_unique() {
            return student_unique;
        }

        public String getStudent_university() {
            return student_university;
        }

        public String getStudent_wechat() {
            return student_wechat;
        }

        public String getStudy() {
            return study;
        }

        public String getStuid() {
            return stuid;
        }

        public String getUas_id() {
            return uas_id;
        }

        public String getUpdate_operator() {
            return update_operator;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getVqc() {
            return vqc;
        }

        public String getYear() {
            return year;
        }

        /**
         * Uses the is prefix rather than get. JavaBean introspection accepts is as the read method
         * only for primitive boolean properties, which this is.
         */
        public boolean isFreshman() {
            return freshman;
        }

        /**
         * Returns false both when set to false and when never set.
         */
        public boolean isStudent_sex() {
            return student_sex;
        }

        /**
         * Reads the boolean field only. getStu_status returns the separate String.
         */
        public boolean isStudent_status() {
            return student_status;
        }

        public boolean isStudent_tag() {
            return student_tag;
        }

        public void setCee( String cee ) {
            this.cee = cee;
        }

        public void setCreate_operator( String create_operator ) {
            this.create_operator = create_operator;
        }

        public void setCreate_time( String create_time ) {
            this.create_time = create_time;
        }

        public void setDepartments( String departments ) {
            this.departments = departments;
        }

        public void setEdit_type( String edit_type ) {
            this.edit_type = edit_type;
        }

        public void setEduName( String eduName ) {
            this.eduName = eduName;
        }

        public void setEducation( String education ) {
            this.education = education;
        }

        public void setEducational( String educational ) {
            this.educational = educational;
        }

        /**
         * Accepts any int, including negatives.
         */
        public void setFolk_language( int folk_language ) {
            this.folk_language = folk_language;
        }

        public void setFreshman( boolean freshman ) {
            this.freshman = freshman;
        }

        public void setGd( String gd ) {
            this.gd = gd;
        }

        public void setHr( String hr ) {
            this.hr = hr;
        }

        public void setImg( String img ) {
            this.img = img;
        }

        public void setIs_ad( String is_ad ) {
            this.is_ad = is_ad;
        }

        public void setIs_ch( String is_ch ) {
            this.is_ch = is_ch;
        }

        public void setIs_loan( String is_loan ) {
            this.is_loan = is_loan;
        }

        public void setIs_ph( String is_ph ) {
            this.is_ph = is_ph;
        }

        /**
         * Accepts any int. No mapping to the String is_ fields is applied.
         */
        public void setIs_reality( int is_reality ) {
            this.is_reality = is_reality;
        }

        public void setIs_sa( String is_sa ) {
            this.is_sa = is_sa;
        }

        public void setLable_name( String lable_name ) {
            this.lable_name = lable_name;
        }

        /**
         * Accepts any int without a range check.
         */
        public void setLeave_school_status( int leave_school_status ) {
            this.leave_school_status = leave_school_status;
        }

        public void setMl( String ml ) {
            this.ml = ml;
        }

        /**
         * Does not change student_name.
         */
        public void setName( String name ) {
            this.name = name;
        }

        public void setNation( String nation ) {
            this.nation = nation;
        }

        public void setNp( String np ) {
            this.np = np;
        }

        public void setPhone( String phone ) {
            this.phone = phone;
        }

        public void setPolit( String polit ) {
            this.polit = polit;
        }

        public void setProfession( String profession ) {
            this.profession = profession;
        }

        public void setPs( String ps ) {
            this.ps = ps;
        }

        public void setPu( String pu ) {
            this.pu = pu;
        }

        public void setResidence( String residence ) {
            this.residence = residence;
        }

        public void setRoll_change_name( String roll_change_name ) {
            this.roll_change_name = roll_change_name;
        }

        public void setRr( String rr ) {
            this.rr = rr;
        }

        public void setRs( String rs ) {
            this.rs = rs;
        }

        /**
         * Does not change student_sex, which keeps its own boolean value.
         */
        public void setSex( String sex ) {
            this.sex = sex;
        }

        public void setStu_img( String stu_img ) {
            this.stu_img = stu_img;
        }

        public void setStu_number( String stu_number ) {
            this.stu_number = stu_number;
        }

        /**
         * Leaves student_status unchanged.
         */
        public void setStu_status( String stu_status ) {
            this.stu_status = stu_status;
        }

        public void setStudent_apartment_id( String student_apartment_id ) {
            this.student_apartment_id = student_apartment_id;
        }

        public void setStudent_bj_person( String student_bj_person ) {
            this.student_bj_person = student_bj_person;
        }

        public void setStudent_bj_programme( String student_bj_programme ) {
            this.student_bj_programme = student_bj_programme;
        }

        public void setStudent_bj_talk( String student_bj_talk ) {
            this.student_bj_talk = student_bj_talk;
        }

        public void setStudent_campus( String student_campus ) {
            this.student_campus = student_campus;
        }

        public void setStudent_class( String student_class ) {
            this.student_class = student_class;
        }

        public void setStudent_department( String student_department ) {
            this.student_department = student_department;
        }

        public void setStudent_departments( String student_departments ) {
            this.student_departments = student_departments;
        }

        public void setStudent_emil( String student_emil ) {
            this.student_emil = student_emil;
        }

        public void setStudent_family_location( String student_family_location ) {
            this.student_family_location = student_family_location;
        }

        public void setStudent_graduat( String student_graduat ) {
            this.student_graduat = student_graduat;
        }

        public void setStudent_id( String student_id ) {
            this.student_id = student_id;
        }

        public void setStudent_idcard( String student_idcard ) {
            this.student_idcard = student_idcard;
        }

        public void setStudent_intake_year( String student_intake_year ) {
            this.student_intake_year = student_intake_year;
        }

        /**
         * Leaves name unchanged.
         */
        public void setStudent_name( String student_name ) {
            this.student_name = student_name;
        }

        public void setStudent_nation( String student_nation ) {
            this.student_nation = student_nation;
        }

        public void setStudent_origin( String student_origin ) {
            this.student_origin = student_origin;
        }

        public void setStudent_other( String student_other ) {
            this.student_other = student_other;
        }

        public void setStudent_phone( String student_phone ) {
            this.student_phone = student_phone;
        }

        public void setStudent_political_status( String student_political_status ) {
            this.student_political_status = student_political_status;
        }

        public void setStudent_pre_school_unit( String student_pre_school_unit ) {
            this.student_pre_school_unit = student_pre_school_unit;
        }

        public void setStudent_profession( String student_profession ) {
            this.student_profession = student_profession;
        }

        public void setStudent_qq( String student_qq ) {
            this.student_qq = student_qq;
        }

        public void setStudent_reality_check( String student_reality_check ) {
            this.student_reality_check = student_reality_check;
        }

        public void setStudent_reality_evaluate( String student_reality_evaluate ) {
            this.student_reality_evaluate = student_reality_evaluate;
        }

        public void setStudent_reality_rap( String student_reality_rap ) {
            this.student_reality_rap = student_reality_rap;
        }

        public void setStudent_reality_xxb( String student_reality_xxb ) {
            this.student_reality_xxb = student_reality_xxb;
        }

        public void setStudent_sa_reason( String student_sa_reason ) {
            this.student_sa_reason = student_sa_reason;
        }

        public void setStudent_sa_type( String student_sa_type ) {
            this.student_sa_type = student_sa_type;
        }

        /**
         * Leaves the sex String unchanged.
         */
        public void setStudent_sex( boolean student_sex ) {
            this.student_sex = student_sex;
        }

        public void setStudent_special_difficulty( String student_special_difficulty ) {
            this.student_special_difficulty = student_special_difficulty;
        }

        public void setStudent_special_resolved( String student_special_resolved ) {
            this.student_special_resolved = student_special_resolved;
        }

        public void setStudent_special_unsolved( String student_special_unsolved ) {
            this.student_special_unsolved = student_special_unsolved;
        }

        /**
         * Leaves the stu_status String unchanged.
         */
        public void setStudent_status( boolean student_status ) {
            this.student_status = student_status;
        }

        public void setStudent_stuid( String student_stuid ) {
            this.student_stuid = student_stuid;
        }

        public void setStudent_tag( boolean student_tag ) {
            this.student_tag = student_tag;
        }

        public void setStudent_unique( String student_unique ) {
            this.student_unique = student_unique;
        }

        public void setStudent_university( String student_university ) {
            this.student_university = student_university;
        }

        public void setStudent_wechat( String student_wechat ) {
            this.student_wechat = student_wechat;
        }

        public void setStudy( String study ) {
            this.study = study;
        }

        /**
         * Independent of student_stuid, so setting one leaves the other as it was.
         */
        public void setStuid( String stuid ) {
            this.stuid = stuid;
        }

        public void setUas_id( String uas_id ) {
            this.uas_id = uas_id;
        }

        public void setUpdate_operator( String update_operator ) {
            this.update_operator = update_operator;
        }

        public void setUpdate_time( String update_time ) {
            this.update_time = update_time;
        }

        public void setVqc( String vqc ) {
            this.vqc = vqc;
        }

        public void setYear( String year ) {
            this.year = year;
        }
    }
}
