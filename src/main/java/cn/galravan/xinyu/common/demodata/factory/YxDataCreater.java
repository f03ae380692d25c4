/*
 * Builds fixed demo lists of four ViewBeans and four ActBeans for the Yx screens. Every item uses
 * the same drawable resource ID and differs only in its text. Each call creates new beans and
 * lists, and the order of the add calls fixes the display order.
 */
package cn.galravan.xinyu.common.demodata.factory;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.ActBean;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;

import java.util.ArrayList;
import java.util.List;

public class YxDataCreater {

    /**
     * Returns four view beans whose titles are all different. Position in the list follows the
     * order v1 to v4.
     */
    public static List<ViewBean> getViewBeans() {
        List<ViewBean> viewBeans = new ArrayList<>();
        ViewBean v1 = new ViewBean();
        v1.setTitle("2019校园摄影大赛");
        v1.set_iconResId(R.drawable.ic_placeholder_2);

        ViewBean v2 = new ViewBean();
        v2.setTitle("2019校园电子竞技大赛");
        v2.set_iconResId(R.drawable.ic_placeholder_2);

        ViewBean v3 = new ViewBean();
        v3.setTitle("2019校园摄影大赛2");
        v3.set_iconResId(R.drawable.ic_placeholder_2);

        ViewBean v4 = new ViewBean();
        v4.setTitle("2019校园电子竞技大赛2");
        v4.set_iconResId(R.drawable.ic_placeholder_2);

        viewBeans.add(v1);
        viewBeans.add(v2);
        viewBeans.add(v3);
        viewBeans.add(v4);
        return viewBeans;
    }


    /**
     * Returns four activity beans with a name and a club name each. a2 and a3 carry the same text,
     * so callers must not treat names as unique keys.
     */
    public static List<ActBean> getActBeans() {

        List<ActBean> actBeans = new ArrayList<>();

        ActBean a1 = new ActBean();
        a1.set_iconResId(R.drawable.ic_placeholder_2);
        a1.setName("2019校园摄影大赛");
        a1.setActName("画面摄影社团");

        ActBean a2 = new ActBean();
        a2.set_iconResId(R.drawable.ic_placeholder_2);
        a2.setName("2019校园电子竞技大赛");
        a2.setActName("固体电子竞技社团");

        ActBean a3 = new ActBean();
        a3.set_iconResId(R.drawable.ic_placeholder_2);
        a3.setName("2019校园电子竞技大赛");
        a3.setActName("固体电子竞技社团");

        ActBean a4 = new ActBean();
        a4.set_iconResId(R.drawable.ic_placeholder_2);
        a4.setName("2019校园摄影大赛2");
        a4.setActName("画面摄影社团2");

        // Adding in the order a1 to a4 makes the two identical entries sit next to each other at
        // positions 1 and 2.
        actBeans.add(a1);
        actBeans.add(a2);
        actBeans.add(a3);
        actBeans.add(a4);

        return actBeans;
    }

}
