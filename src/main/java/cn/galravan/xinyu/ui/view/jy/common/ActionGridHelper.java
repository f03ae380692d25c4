package cn.galravan.xinyu.ui.view.jy.common;

import android.support.v4.view.ViewPager;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.model.entity.element.jy.EduData;
import cn.galravan.xinyu.ui.helper.ActionPagerHelper;
import cn.galravan.xinyu.ui.view.yx.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The action grid of an area's main page (jy, xy): the welcome page's grid of action tiles
 * ({@link ActionPagerHelper#setupPager}), a tapped tile reporting 1001 with its ActionItem.
 */
public class ActionGridHelper {

    public static void setupGrid(ViewPager viewPager, IndicatorView indicatorView,
                                 ViewEventListener listener, List<ActionItem> actions, int columns) {
        // Only forwards to ActionPagerHelper.setupPager; columns is passed through unchanged.
        ActionPagerHelper.setupPager(viewPager, indicatorView, listener, actions, columns);
    }

    /** The names of the educations (levels), in their order, for a spinner. */
    public static List<String> toNameArray(List<EduData.EducationBean> educations) {
        // The names keep the list's order, so a spinner position picks the same education. An
        // empty list gives an empty list.
        List<String> names = new ArrayList<>();
        for (EduData.EducationBean education : educations) {
            names.add(education.getDictionaryContentName());
        }
        return names;
    }
}
