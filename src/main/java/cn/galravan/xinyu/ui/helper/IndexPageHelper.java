/*
 * Builds the home page widgets from the lists passed in. It splits action icons into pages of
 * four-column grids shown in a ViewPager, fills a ViewFlipper with two headlines per slide,
 * converts ad entries into LoopData and starts the AdLoopView's auto-scroll, and labels three job
 * buttons found by fixed ids in the activity's layout. Clicks are routed to the listeners supplied
 * by the caller, which tell the job buttons apart by their string tags.
 */
package cn.galravan.xinyu.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.loopview.internal.LoopData;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.ADIndex;
import cn.galravan.xinyu.model.entity.element.ActionIndex;
import cn.galravan.xinyu.model.entity.element.Icons;
import cn.galravan.xinyu.ui.view.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ActionIV;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 主页的帮助类
 */
public class IndexPageHelper {

    /**
     * With the four-column grid used below, a page holds two rows of icons.
     */
    private static final int ACTIONS_PER_PAGE = 8;

    /**
     * Only the icons of the first ActionIndex are used, so data must contain at least one entry.
     */
    public static void setupActionPager(
            Activity activity,
            ViewPager actionPager,
            IndicatorView actionPagerIndicator,
            ItemEventListener<Object> itemClickListener,
            List<ActionIndex> data
    ) {
        //设置一个数据（初始的）
        Icons imTest17Icons = new Icons();
        imTest17Icons.setId("test");
        imTest17Icons.setName("测试");

        Icons lxTest19Icons = new Icons();
        lxTest19Icons.setId("17556120180329104520714410");
        lxTest19Icons.setName("钱包");

        Icons SafeEducation = new Icons();
        SafeEducation.setId("26395420180706152913985703");
        SafeEducation.setName("安全教育");
        SafeEducation.setResId(R.mipmap.ic_action_secure);

        Icons AbstractClass = new Icons();
        AbstractClass.setId("23970320180608160034286128");
        AbstractClass.setName("三进两联");
        AbstractClass.setResId(R.mipmap.ic_action_321);

        Icons LeaveApplication = new Icons();
        LeaveApplication.setId("26577220180719122156341551");
        LeaveApplication.setName("请销假");
        LeaveApplication.setResId(R.mipmap.ic_action_cy);

        Icons EthnicPolitics = new Icons();
        EthnicPolitics.setId("27979220180906192832293729");
        EthnicPolitics.setName("民族团结");
        EthnicPolitics.setResId(R.mipmap.ic_action_mztj);

        Icons PartyBuilding = new Icons();
        PartyBuilding.setId("26566420180718122818494403");
        PartyBuilding.setName("党建");
        PartyBuilding.setResId(R.mipmap.ic_action_mztj);

        Icons PsychologicalHealth = new Icons();
        PsychologicalHealth.setId("40967220181023185408403245");
        PsychologicalHealth.setName("心理健康");
        PsychologicalHealth.setResId(R.mipmap.ic_action_mztj);

        Icons DigitalCampus = new Icons();
        DigitalCampus.setId("40966220181023185251363641");
        DigitalCampus.setName("数字马院");
        DigitalCampus.setResId(R.mipmap.ic_action_mztj);

        //获取第一页的列表的信息
        List<Icons> iconses = data.get(0).getIcons();

        // The page count is the icon count divided by 8, rounded up. For example, 19 icons give 2
        // full pages plus 1, so 3 pages.
        final int iconSize = iconses.size();
        int pageCount = iconSize / ACTIONS_PER_PAGE;
        if (iconSize % ACTIONS_PER_PAGE != 0) {
            pageCount++;
        }

        ArrayList<View> pagerViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            int fromIndex = i * ACTIONS_PER_PAGE;
            // The last page is clamped to the list end. For 19 icons the ranges are 0-8, 8-16 and
            // 16-19.
            int toIndex = (i + 1) * ACTIONS_PER_PAGE;
            if (toIndex > iconSize) {
                toIndex = iconSize;
            }
            // subList returns views onto the first entry's icon list, not copies.
            List<Icons> subIcons = iconses.subList(fromIndex, toIndex);

            RecyclerView pageRecyclerView =
                    new RecyclerView(activity);
            pageRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));
            // Only horizontal padding is added, 12 dp on each side, converted to pixels for the
            // device density.
            pageRecyclerView.setPadding(
                    DensityUtils.dp2px(activity, 12.0F),
                    0,
                    DensityUtils.dp2px(activity, 12.0F),
                    0);

            pageRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            SmartAdapter
                    .items(subIcons)
                    .map(Icons.class, ActionIV.class)
                    .listener(itemClickListener)
                    .into(pageRecyclerView);

            pagerViews.add(pageRecyclerView);
        }
        actionPager.setAdapter(new ActionPagerAdapter(pagerViews));

        // The indicator is hidden only when there is exactly one page. In every other case,
        // including zero icons, it is attached to the pager.
        if (pageCount == 1) {
            actionPagerIndicator.setVisibility(View.GONE);
        } else {
            actionPagerIndicator.setViewPager(actionPager);
        }
    }


    /**
     * describe 设置下方独有的垂直翻转
     */
    public static void setupNewsFlipper(final Context context, ViewFlipper vf, final List<String> list) {
        // A null list leaves the flipper untouched. A non-null list first clears the old slides,
        // so repeated calls do not stack slides.
        if (list != null) {
            vf.removeAllViews();
            ArrayList<String> newsArray1 = new ArrayList<>();
            ArrayList<String> newsArray2 = new ArrayList<>();

            // Each slide shows two lines, so an odd count is padded with a single space. This
            // appends to the caller's list, which must therefore be modifiable and keeps the
            // padding afterwards.
            if (list.size() % 2 != 0) {
                list.add(" ");
            }

            int listSize = list.size();
            // Even positions go to the first line and odd positions to the second. For example,
            // [a, b, c] padded to [a, b, c, " "] gives the slides (a, b) and (c, " ").
            for (int i = 0; i < listSize; i++) {
                String str = list.get(i);
                if (i % 2 == 0) {
                    newsArray1.add(str);
                } else {
                    newsArray2.add(str);
                }
            }
            int marqueeCount = list.size() / 2;
            for (int i = 0; i < marqueeCount; i++) {
                // The view is inflated with no parent; its layout params are supplied by addView
                // below.
                View v = LayoutInflater.from(context).inflate(R.layout.index_news_item, null);
                TextView mNews1 = (TextView) v.findViewById(R.id.tv_news_1);
                TextView mNews2 = (TextView) v.findViewById(R.id.tv_news_2);

                mNews1.setGravity(Gravity.CENTER_VERTICAL);
                mNews2.setGravity(Gravity.CENTER_VERTICAL);

                mNews1.setText(newsArray1.get(i));
                mNews2.setText(newsArray2.get(i));
                vf.addView(v, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * describe 设置轮播数据
     */
    public static void setAdLoopData(AdLoopView adLoopView, List<ADIndex> adIndices) {
        // A null list neither replaces the loop data nor starts auto-scrolling.
        if (adIndices != null) {
            LoopData loopData = new LoopData();
            loopData.items = new ArrayList<>(adIndices.size());

            for (ADIndex adIndex : adIndices) {
                // LoopItem is an inner class, so it is created through the LoopData instance. The
                // image gets the host prefix, the boolean user flag is encoded as "1" or "0", and
                // the last field is left empty.
                LoopData.LoopItem item = loopData.new LoopItem(
                        UriUtils.addHostPrefix(adIndex.getImage()),
                        adIndex.getUrl(),
                        adIndex.getComp(),
                        adIndex.isNeedUser() ? "1" : "0",
                        adIndex.getParam(),
                        adIndex.getSkip(),
                        "");
                loopData.items.add(item);
            }
            adLoopView.setLoopData(loopData);
            // Auto-scroll is started only after the new data is set.
            adLoopView.startAutoLoop();
        }
    }

    /**
     * All three job views must exist in the activity's layout, each with an iv_arrow image and a
     * tv_name text. The click listener tells them apart by their tags "1", "0" and "2".
     */
    public static void setupJobButtons(Activity activity, View.OnClickListener clickListener) {
        RelativeLayout job1 = (RelativeLayout) activity.findViewById(R.id.job_1);
        ImageView job1Icon = (ImageView) job1.findViewById(R.id.iv_arrow);
        TextView job1Name = (TextView) job1.findViewById(R.id.tv_name);
        job1Icon.setImageResource(R.drawable.ic_job_search);
        job1Name.setText("招聘");
        job1.setTag("1");

        RelativeLayout job2 = (RelativeLayout) activity.findViewById(R.id.job_2);
        ImageView job2Icon = (ImageView) job2.findViewById(R.id.iv_arrow);
        TextView job2Name = (TextView) job2.findViewById(R.id.tv_name);
        job2Icon.setImageResource(R.drawable.ic_job_parttime);
        job2Name.setText("兼职");
        job2.setTag("0");

        RelativeLayout job3 = (RelativeLayout) activity.findViewById(R.id.job_3);
        ImageView job3Icon = (ImageView) job3.findViewById(R.id.iv_arrow);
        TextView job3Name = (TextView) job3.findViewById(R.id.tv_name);
        job3Icon.setImageResource(R.drawable.ic_job_news);
        job3Name.setText("技能提升");
        job3.setTag("2");

        job1.setOnClickListener(clickListener);
        job2.setOnClickListener(clickListener);
        job3.setOnClickListener(clickListener);
    }

}
