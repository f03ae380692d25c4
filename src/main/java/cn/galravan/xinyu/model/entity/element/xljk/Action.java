package cn.galravan.xinyu.model.entity.element.xljk;

import java.util.List;

/**
 * Plain holder with no logic of its own. The list of banners (Jkzs) is stored as given, so callers
 * share it and may get null if it was never set.
 */
public class Action {
    private String action1;
    private String action2;
    private List<Jkzs> banners;
    private String tip1;
    private String tip2;


    public Action() {
    }

    public String getAction1() {
        return action1;
    }

    public String getAction2() {
        return action2;
    }

    public List<Jkzs> getBanners() {
        return banners;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public void setAction1(String action1) {
        this.action1 = action1;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setBanners(List<Jkzs> banners) {
        this.banners = banners;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }
}
