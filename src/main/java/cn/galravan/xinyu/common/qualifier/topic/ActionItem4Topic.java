/*
 * Lists the topic grid action entries, each pairing a title resource, a description resource, an
 * icon resource and a type key. The type keys repeat values from TopicType so an entry can be
 * matched against those constants; TEST uses the plain key test. values() returns them in
 * declaration order, EDU first and TEST last. The nested Entity copies the four fields with an
 * added position and stays independent of the enum.
 */
package cn.galravan.xinyu.common.qualifier.topic;

import cn.galravan.xinyu.R;

public enum ActionItem4Topic {

    /**
     * EDU and ACTIVITY share education_describe as their description; each entry after them reuses
     * its own title resource as its description.
     */
    EDU(R.string.education, R.string.education_describe, R.mipmap.ic_action_edu, "17106720180315135757204027"), // 教务平台
    ACTIVITY(R.string.active, R.string.education_describe, R.mipmap.ic_action_activity, "17106820180315135813510979"), // 活动报名
    RMDB(R.string.rmdb, R.string.rmdb, R.mipmap.ic_action_19, "17106920180315135828760974"), // 人脉大本
    /**
     * Its type equals TopicType.ZHIBO, not TopicType.LIVE, whose value is the plain string LIVE.
     */
    LIVE(R.string.lives, R.string.lives, R.mipmap.ic_live, "17107020180315135842316260"), // 直播
    CET(R.string.english, R.string.english, R.mipmap.ic_cet, "17107120180315135908641059"), // 四六级
    FM(R.string.fm, R.string.fm, R.mipmap.ic_music_audio, "17107920180315150135881475"), // 音频
    KD100(R.string.kd, R.string.kd, R.mipmap.ic_kd_100, "17107420180315140149607555"), // 快递100
    HCP(R.string.hcp, R.string.hcp, R.mipmap.ic_hcp, "17107520180315140208793976"), // 招聘平台
    WALLET(R.string.wallet, R.string.wallet, R.mipmap.ic_wallet, "17556120180329104520714410"), // 钱包
    /**
     * Shares the ic_hcp icon with HCP; its type is the literal test, equal to TopicType.TEST.
     */
    TEST(R.string.test, R.string.test, R.mipmap.ic_hcp, "test");

    private int actionName;
    private int describe;
    private int icon;
    /**
     * Key for matching an entry against TopicType values; the ten values here are distinct.
     */
    private String type;

    ActionItem4Topic(int actionName, int describe, int icon, String type) {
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
     * for every reader of that constant.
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
     * Holder with the enum's four fields plus a position, built from plain values; changing it
     * never touches an enum constant.
     */
    public static class Entity {
        private int actionName;
        private int describe;
        private int icon;
        private String type;
        /**
         * Stored as passed in, with no range check.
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
