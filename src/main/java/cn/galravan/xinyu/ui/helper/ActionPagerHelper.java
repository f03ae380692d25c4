/*
 * Splits lists of action entries into fixed-size chunks and shows each chunk as a grid
 * RecyclerView page in a ViewPager. It then either binds the page indicator to the pager or hides
 * it, depending on how many pages were built. The two pager setups size their pages differently:
 * the skill pager puts eight items on a four-column grid with horizontal padding, while the
 * welcome pager uses two rows of the requested column count. buildNews produces the entries that
 * fillNews turns into ViewFlipper children, so they are called in that order. toItems tags
 * question beans in place.
 */
package cn.galravan.xinyu.ui.helper;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.model.entity.element.yx.IndexNoticeBean;
import cn.galravan.xinyu.model.entity.element.yx.NewsBean;
import cn.galravan.xinyu.model.entity.element.yx.NoticeBean;
import cn.galravan.xinyu.model.entity.element.yx.QuestionBean;
import cn.galravan.xinyu.ui.view.yx.model.ActionItem;
import cn.galravan.xinyu.ui.view.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.ActionIV;

import java.util.ArrayList;
import java.util.List;

public class ActionPagerHelper {

    /**
     * Builds one grid page per eight skill actions, sharing one click listener across all pages.
     */
    public static void setupSkillPager(Activity activity, ViewPager viewPager,
                                       IndicatorView indicatorView, List<SkillAction> actions,
                                       ItemEventListener<Object> listener) {

        // Page count is the ceiling of total / 8: 17 actions give 2 full pages with remainder 1,
        // so pageCount becomes 3; an empty list gives 0 pages.
        int total = actions.size();
        int step = 8;
        int pageCount = total / step;
        int remain = total % step;
        if (remain != 0) {
            pageCount++;
        }

        ArrayList<View> viewList = new ArrayList<>();


        for (int i = 0; i < pageCount; i++) {
            // Page i covers [i*8, (i+1)*8), with end clipped to total; for 17 actions the third
            // page is subList(16, 17).
            int start = i * step;
            int end = (i + 1) * step;

            if (end > total) {
                end = total;
            }

            // subList returns a view over the caller's list rather than a copy; setupPager copies
            // its chunks into new ArrayLists instead.
            List<SkillAction> subList =
                    actions.subList(start, end);
            RecyclerView recyclerView = new RecyclerView(activity);
            recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // 12dp of left and right padding, converted to pixels for this activity's density.
            recyclerView.setPadding(DensityUtils.dip2px(activity, 12.0F), 0,
                    DensityUtils.dip2px(activity, 12.0F), 0);
            // Four columns with eight items per page lay each page out as two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            // Each page gets its own adapter that maps SkillAction to ActionIV cells and reports
            // item events to the shared listener.
            SmartAdapter
                    .items(subList)
                    .map(SkillAction.class, ActionIV.class)
                    .listener(listener)
                    .into(recyclerView);
            viewList.add(recyclerView);
        }

        viewPager.setAdapter(new ActionPagerAdapter(viewList));

        if (pageCount == 1) {
            // only 1 page
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setViewPager(viewPager);
        }

    }

    /**
     * The welcome page's tiles (ActionItem): pages of two rows of the given columns, each tile's
     * click (1001) going to the listener.
     */
    public static void setupPager(ViewPager viewPager, IndicatorView indicatorView,
                                  ViewEventListener listener, List<ActionItem> actions, int columns) {
        // A page holds two rows. With columns 4 the step is 8, so 10 actions yield the pages [0,8)
        // and [8,10).
        int step = columns * 2;
        ArrayList<View> viewList = new ArrayList<>();
        for (int start = 0; start < actions.size(); start += step) {
            RecyclerView recyclerView = new RecyclerView(viewPager.getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(viewPager.getContext(), columns));
            // Maps ActionItem to the ActionIV class under ui.adapter.yx, not the one used by
            // setupSkillPager.
            SmartAdapter
                    .items(new ArrayList<>(actions.subList(start, Math.min(start + step, actions.size()))))
                    .map(ActionItem.class, cn.galravan.xinyu.ui.adapter.yx.ActionIV.class)
                    .listener(listener)
                    .into(recyclerView);
            viewList.add(recyclerView);
        }
        viewPager.setAdapter(new ActionPagerAdapter(viewList));
        // Decides by the number of pages actually built, so an empty list hides the indicator
        // here, unlike the pageCount == 1 test in setupSkillPager.
        if (viewList.size() > 1) {
            indicatorView.setViewPager(viewPager);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * The welcome page's scrolling notices: one entry per notice title, each opening the list.
     */
    public static List<NewsBean> buildNews(IndexNoticeBean bean, View.OnClickListener listener) {
        // Returns an empty list, never null, when bean or its notice list is null.
        List<NewsBean> news = new ArrayList<>();
        if (bean != null && bean.getNotice() != null) {
            for (NoticeBean notice : bean.getNotice()) {
                NewsBean item = new NewsBean();
                // Each news entry carries a one-element title list, and every entry shares the
                // same click listener.
                List<String> titles = new ArrayList<>();
                titles.add(notice.getTitle());
                item.setTitles(titles);
                item.setListener(listener);
                news.add(item);
            }
        }
        return news;
    }

    /**
     * Replaces the flipper's children with one single-line TextView per entry, in list order.
     */
    public static void fillNews(ViewFlipper flipper, List<NewsBean> news) {
        // Clearing first keeps repeated calls from stacking old views under new ones.
        flipper.removeAllViews();
        for (NewsBean item : news) {
            TextView tv = new TextView(flipper.getContext());
            tv.setSingleLine();
            // Multiple titles would be joined with newlines, but the single-line setting above
            // keeps them to one line.
            tv.setText(android.text.TextUtils.join("\n", item.getTitles()));
            tv.setOnClickListener(item.getListener());
            flipper.addView(tv);
        }
        // Flipping starts only with two or more entries; a single entry stays still and an empty
        // list leaves the flipper empty.
        if (news.size() > 1) {
            flipper.startFlipping();
        }
    }

    /**
     * Marks each question with the view type (1 common, 2 the user's own) its list shows it in.
     */
    public static List<QuestionBean> toItems(List<QuestionBean> questions, int type) {
        // Mutates the given beans in place and returns the same list instance rather than a copy.
        for (QuestionBean question : questions) {
            question.set_type(type);
        }
        return questions;
    }
}
