package cn.galravan.xinyu.ui.view.jy.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.model.entity.element.jy.EduData;
import cn.galravan.xinyu.ui.adapter.yx.ActionIV;
import cn.galravan.xinyu.ui.view.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.view.yx.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The action grid of an area's main page (jy, xy): the actions in pages of two rows of columns
 * tiles, with an indicator when there is more than one page. A tapped tile reports 1001 with its
 * ActionItem and its position on its page.
 */
public class ActionGridHelper {

    public static void setupGrid(ViewPager viewPager, IndicatorView indicatorView,
                                 ViewEventListener listener, List<ActionItem> actions, int columns) {
        Context context = viewPager.getContext();
        int step = columns * 2;
        ArrayList<View> pages = new ArrayList<>();
        for (int start = 0; start < actions.size(); start += step) {
            RecyclerView page = new RecyclerView(context);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            page.setLayoutManager(new GridLayoutManager(context, columns));
            SmartAdapter.items(actions.subList(start, Math.min(start + step, actions.size())))
                    .map(ActionItem.class, ActionIV.class)
                    .listener(listener)
                    .into(page);
            pages.add(page);
        }
        viewPager.setAdapter(new ActionPagerAdapter(pages));
        if (pages.size() > 1) {
            indicatorView.setViewPager(viewPager);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
    }

    /** The names of the educations (levels), in their order, for a spinner. */
    public static List<String> toNameArray(List<EduData.EducationBean> educations) {
        List<String> names = new ArrayList<>();
        for (EduData.EducationBean education : educations) {
            names.add(education.getDictionaryContentName());
        }
        return names;
    }
}
