/*
 * Models the response to a login request: a success flag, a message and an ObjBean holding the
 * user's profile. Everything is a plain field with a direct getter and setter, so the flag,
 * message and profile are independent and can be set in any order. The capitalised field names
 * (IsSucceed, Msg, Obj, Name and so on) are kept exactly as written, so anything that maps by
 * field name relies on that spelling.
 */
package cn.galravan.xinyu.model.entity.element;

/**
 * 校园超市_登录
 */

public class NZ_User2 {

    /**
     * The Java-bean getter for this field is isIsSucceed, because the prefix is added to the field
     * name as it stands.
     */
    private boolean IsSucceed;
    /**
     * Typed as Object, so the message can hold any value, including null, and callers must check
     * its type before using it as text.
     */
    private Object Msg;
    private ObjBean Obj;

    public boolean isIsSucceed() {
        return IsSucceed;
    }

    public void setIsSucceed(boolean IsSucceed) {
        this.IsSucceed = IsSucceed;
    }

    public Object getMsg() {
        return Msg;
    }

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public ObjBean getObj() {
        return Obj;
    }

    public void setObj(ObjBean Obj) {
        this.Obj = Obj;
    }

    /**
     * Nested static bean for the user profile inside the login response; it needs no reference to
     * an outer NZ_User2 instance and can be created on its own.
     */
    public static class ObjBean {

        private String Name;
        private String Sno;
        private String Department;
        private String Zy;
        private String BJ;
        private String Sex;
        /**
         * Unlike the String fields, userType is a primitive int and defaults to 0 when never set.
         */
        private int userType;
        private String pid;
        /**
         * lessons, readcard and student are typed as Object, so this class places no shape on them
         * and callers must cast or inspect whatever value is stored.
         */
        private Object lessons;
        private Object readcard;
        private Object student;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSno() {
            return Sno;
        }

        public void setSno(String Sno) {
            this.Sno = Sno;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getZy() {
            return Zy;
        }

        public void setZy(String Zy) {
            this.Zy = Zy;
        }

        public String getBJ() {
            return BJ;
        }

        public void setBJ(String BJ) {
            this.BJ = BJ;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public Object getLessons() {
            return lessons;
        }

        public void setLessons(Object lessons) {
            this.lessons = lessons;
        }

        public Object getReadcard() {
            return readcard;
        }

        public void setReadcard(Object readcard) {
            this.readcard = readcard;
        }

        public Object getStudent() {
            return student;
        }

        public void setStudent(Object student) {
            this.student = student;
        }
    }
}
