/*
 * Holds the data of a login result as plain mutable fields: role and account strings, university
 * id and name strings, a nested University object with display flags and default texts, and two
 * lists of PermissionListBean entries. Each accessor reads or writes one field directly, with no
 * checks or copies. Object fields therefore stay null and int fields stay 0 until set, and a
 * caller that changes a list it got back changes the list held here.
 */
package cn.galravan.xinyu.model.entity.element.three21.data;

import java.util.List;

public class LoginData {

    /**
     * Kept as a raw string; no set of allowed values is checked here.
     */
    private String role;
    private University university;
    /**
     * University carries no id field of its own, so this string is the only university id in the
     * object; nothing ties it to connUnivId or connUnivName.
     */
    private String universityId;
    private String connUnivId;
    private String connUnivName;
    private String imageDefault;
    /**
     * Uses the same element type as permissionList, but the two lists are set and read
     * independently and may hold the same or different entries.
     */
    private List<PermissionListBean> actionList;
    private List<PermissionListBean> permissionList;
    private String userAccount;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public University getUniversity() {
        return university;
    }

    public void setUniversity(University university) {
        this.university = university;
    }

    public String getUniversityId() {
        return universityId;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }

    /**
     * Returns the stored reference itself, so it is null until setPermissionList runs, and edits
     * made to the returned list show through here.
     */
    public List<PermissionListBean> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<PermissionListBean> permissionList) {
        this.permissionList = permissionList;
    }

    public String getConnUnivId() {
        return connUnivId;
    }

    public void setConnUnivId(String connUnivId) {
        this.connUnivId = connUnivId;
    }

    public String getConnUnivName() {
        return connUnivName;
    }

    public void setConnUnivName(String connUnivName) {
        this.connUnivName = connUnivName;
    }

    public List<PermissionListBean> getActionList() {
        return actionList;
    }

    public void setActionList(List<PermissionListBean> actionList) {
        this.actionList = actionList;
    }

    public String getImageDefault() {
        return imageDefault;
    }

    public void setImageDefault(String imageDefault) {
        this.imageDefault = imageDefault;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Nested holder for university settings: two int flags and five default text strings, each
     * accessor a direct field read or write.
     */
    public static class University {

        /**
         * No range is checked; it stays 0 until set, and that default cannot be told apart from an
         * explicitly set 0.
         */
        private int contentDisplay;
        private String defActivityContent;
        private String defExitProblem;
        private String defProcessSolve;
        private String defSolveResult;
        private String defSolveSpeech;
        private int problemsDisplay;

        public int getContentDisplay() {
            return contentDisplay;
        }

        public void setContentDisplay(int contentDisplay) {
            this.contentDisplay = contentDisplay;
        }

        public String getDefActivityContent() {
            return defActivityContent;
        }

        public void setDefActivityContent(String defActivityContent) {
            this.defActivityContent = defActivityContent;
        }

        public String getDefExitProblem() {
            return defExitProblem;
        }

        public void setDefExitProblem(String defExitProblem) {
            this.defExitProblem = defExitProblem;
        }

        public String getDefProcessSolve() {
            return defProcessSolve;
        }

        public void setDefProcessSolve(String defProcessSolve) {
            this.defProcessSolve = defProcessSolve;
        }

        public String getDefSolveResult() {
            return defSolveResult;
        }

        public void setDefSolveResult(String defSolveResult) {
            this.defSolveResult = defSolveResult;
        }

        public String getDefSolveSpeech() {
            return defSolveSpeech;
        }

        public void setDefSolveSpeech(String defSolveSpeech) {
            this.defSolveSpeech = defSolveSpeech;
        }

        public int getProblemsDisplay() {
            return problemsDisplay;
        }

        public void setProblemsDisplay(int problemsDisplay) {
            this.problemsDisplay = problemsDisplay;
        }
    }

    /**
     * One entry of actionList or permissionList: code, icon and name strings plus an int that
     * stays 0 until set_iconResId runs.
     */
    public static class PermissionListBean {

        private String permissionCode;
        private String permissionIcon;
        private String permissionName;
        /**
         * Read and written through get_iconResId and set_iconResId, which keep the field's
         * underscore in the method names.
         */
        private int _iconResId;

        public String getPermissionCode() {
            return permissionCode;
        }

        public void setPermissionCode(String permissionCode) {
            this.permissionCode = permissionCode;
        }

        public String getPermissionIcon() {
            return permissionIcon;
        }

        public void setPermissionIcon(String permissionIcon) {
            this.permissionIcon = permissionIcon;
        }

        public String getPermissionName() {
            return permissionName;
        }

        public void setPermissionName(String permissionName) {
            this.permissionName = permissionName;
        }


        public int get_iconResId() {
            return _iconResId;
        }

        public void set_iconResId(int _iconResId) {
            this._iconResId = _iconResId;
        }
    }
}
