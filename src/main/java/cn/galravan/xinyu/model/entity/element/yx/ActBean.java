/*
 * Holds one activity entry as three strings and an int icon resource id. Each field is reached
 * only through its own getter and setter, with no checks or conversion.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class ActBean {
    private String actName;// 班级活动名字
    private String cover;// 背景图片
    private String name; //  名字
    /**
     * This field starts at 0 until it is set, so a 0 here cannot be told apart from an icon that
     * was never assigned.
     */
    private int _iconResId;

    public String getActName() {
        return actName;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public int get_iconResId() {
        return _iconResId;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void set_iconResId(int _iconResId) {
        this._iconResId = _iconResId;
    }
}
