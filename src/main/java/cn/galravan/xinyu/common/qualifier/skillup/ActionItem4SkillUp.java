/*
 * Lists the skill-up menu entries, each bundling a title string resource, a description resource,
 * an icon resource and a type key. The type values equal the skill-up keys in TopicType, from
 * civil_servant through other. values() returns the entries in declaration order, GWY first and
 * OTHER last. The nested Entity carries the same four fields plus a position and is built apart
 * from the enum, as a plain mutable holder.
 */
package cn.galravan.xinyu.common.qualifier.skillup;

import cn.galravan.xinyu.R;

public enum ActionItem4SkillUp {

    // 公务员
    GWY(R.string.gwy, R.string.common_describe, R.mipmap.ic_action_gwy, "civil_servant"),
    // 考研
    KY(R.string.ky, R.string.common_describe, R.mipmap.ic_action_ky, "exams"),
    // 英语
    ENGLISH(R.string.yy, R.string.common_describe, R.mipmap.ic_action_yy, "english"),
    // 就业
    JY(R.string.jy, R.string.common_describe, R.mipmap.ic_action_jy, "get_a_job"),
    // 创业
    CY(R.string.cy, R.string.common_describe, R.mipmap.ic_action_cy, "entrepreneurship"),
    // IT培训
    IT(R.string.it, R.string.common_describe, R.mipmap.ic_action_it, "it_training"),
    // TED
    TED(R.string.ted, R.string.common_describe, R.mipmap.ic_action_ted, "technology_entertainment_design"),
    // 其他
    OTHER(R.string.other, R.string.common_describe, R.mipmap.ic_action_other, "other");

    /**
     * Android string resource id of the entry's title.
     */
    private int actionName;
    /**
     * Description resource; every constant here passes R.string.common_describe.
     */
    private int describe;
    private int icon;
    /**
     * Key that matches the equal-valued constant in TopicType's skill-up group; all eight values
     * are distinct.
     */
    private String type;

    ActionItem4SkillUp(int actionName, int describe, int icon, String type) {
        this.actionName = actionName;
        this.describe = describe;
        this.icon = icon;
        this.type = type;
    }

    public int getActionName() {
        return actionName;
    }

    /**
     * Enum constants are single shared instances, so this and the other setters change the value
     * for every reader of that constant for the rest of the process.
     */
    public void setActionName(int actionName) {
        this.actionName = actionName;
    }

    public int getDescribe() {
        return describe;
    }

    public void setDescribe(int describe) {
        this.describe = describe;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Mutable copy of an entry with an extra position; it keeps no link to any constant, so
     * changing an Entity leaves the enum untouched.
     */
    public static class Entity {
        private int actionName;
        private int describe;
        private int icon;
        private String type;
        /**
         * Stored as given; no range is checked here.
         */
        private int position;

        public Entity(int actionName, int describe, int icon, String type, int position) {
            this.actionName = actionName;
            this.describe = describe;
            this.icon = icon;
            this.type = type;
            this.position = position;
        }

        public int getActionName() {
            return actionName;
        }

        public void setActionName(int actionName) {
            this.actionName = actionName;
        }

        public int getDescribe() {
            return describe;
        }

        public void setDescribe(int describe) {
            this.describe = describe;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
