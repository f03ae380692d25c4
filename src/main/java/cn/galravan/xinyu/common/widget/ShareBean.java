package cn.galravan.xinyu.common.widget;

import android.support.annotation.DrawableRes;

/**
 * One choice of the share sheet: its label and icon.
 */
public class ShareBean {
    private String name;
    /**
     * A drawable resource id, 0 until setIcon is called.
     */
    @DrawableRes
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }
}
