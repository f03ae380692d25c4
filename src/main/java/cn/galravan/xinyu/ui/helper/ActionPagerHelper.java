package cn.galravan.xinyu.ui.helper;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.ui.view.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.ActionIV;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits actions into pages of up to 8 items, shown as a 4-column grid, which gives 2 rows per
 * page.
 */
public class ActionPagerHelper {

    public static void setupSkillPager(Activity activity, ViewPager viewPager,
                                       IndicatorView indicatorView, List<SkillAction> actions,
                                       ItemEventListener<Object> listener) {

        int total = actions.size();
        int step = 8;
        // Ceiling division: 17 actions give 2 full pages plus 1 more, so 3 pages.
        int pageCount = total / step;
        int remain = total % step;
        if (remain != 0) {
            pageCount++;
        }

        ArrayList<View> viewList = new ArrayList<>();


        for (int i = 0; i < pageCount; i++) {
            int start = i * step;
            int end = (i + 1) * step;

            // Caps the last page; with 17 items, page 2 covers indices 16 to 17.
            if (end > total) {
                end = total;
            }

            // subList is a view of actions, so the list must not change structurally while the
            // pages are alive.
            List<SkillAction> subList =
                    actions.subList(start, end);
            RecyclerView recyclerView = new RecyclerView(activity);
            recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.setPadding(DensityUtils.dip2px(activity, 12.0F), 0,
                    DensityUtils.dip2px(activity, 12.0F), 0);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            SmartAdapter
                    .items(subList)
                    .map(SkillAction.class, ActionIV.class)
                    .listener(listener)
                    .into(recyclerView);
            viewList.add(recyclerView);
        }

        viewPager.setAdapter(new ActionPagerAdapter(viewList));

        // With no actions pageCount is 0, and the indicator is still bound to the pager.
        if (pageCount == 1) {
            // only 1 page
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setViewPager(viewPager);
        }

    }

}
