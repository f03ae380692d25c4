/*
 * Fills the home screen's zones. Action tiles come from ActionItem4Topic, with two school entries
 * inserted for one university, and are paged eight per ViewPager page in four-column grids. News
 * strings are paired into ViewFlipper items, and banners go into an AdLoopView. Three fixed rows
 * are set up for either job links or card functions. Every method is static and writes into views
 * the caller supplies. showJobZone and showFunctionZone configure the same three row ids, so
 * whichever runs later sets the final icons, texts and tags.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.loopview.internal.LoopData;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.qualifier.topic.ActionItem4Topic;
import cn.galravan.xinyu.common.util.DeviceUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.base.ActionEntity;
import cn.galravan.xinyu.model.entity.element.ADIndex;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.ui.view.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ActionIV;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;

import java.util.ArrayList;
import java.util.List;

public class IndexHelper {
    /**
     * The private constructor prevents instantiation, since every member is static.
     */
    private IndexHelper() {
    }

    /**
     * Builds a list of action entities, splits it into pages of eight, and renders each page as a
     * four-column RecyclerView inside the ViewPager. The indicator is shown only when there is
     * more than one page. The activity must be a MainPage, otherwise the cast below throws
     * ClassCastException.
     */
    public static void showActionZone(Activity activity, ViewPager mVpAction, IndicatorView mAViewPagerIndicator, ViewEventListener<Object> listener) {
        // 1.准备数据
        List<ActionEntity> topicActions = new ArrayList<>();
        final int length = ActionItem4Topic.values().length;

        User user = ((MainPage)activity).getUser_2();

        final int INSERT_POSITION = 6;
        final int INSERT_LENGTH = 2;
        int size_delta = 0;
        boolean isAddSucceed = false;
        // Only an exact match on this university name adds the two extra entries. Because equals
        // is called on the literal, a null university just leaves the list without them.
        if ("新疆农业职业技术学院".equals(user.getUniv())) {
            size_delta = INSERT_LENGTH;
        }

        // With the insert, the loop bound is L + 2, where L is the enum count. Trace: i = 0..5 add
        // enum entries 0..5. At i = 6 two school entries are added and i jumps to 8. Then i =
        // 8..L+1 add enum entries 6..L-1. That gives L + 2 entries, and every enum value appears
        // once.
        for (int i = 0; i < length + size_delta; i++) {
            if (i == INSERT_POSITION && size_delta > 0) {
                int j = 1;
                // j++ gives the two inserted entries the last argument values i + 1 and i + 2.
                ActionEntity schoolCardItem = new ActionEntity(R.string.schoolcard, R.string.schoolcard_describe, R.mipmap.ic_action_school_card, "SCHOOL_CARD", i + j++);
                topicActions.add(schoolCardItem);
                ActionEntity schoolCardJWItem = new ActionEntity(R.string.jwkq, R.string.jwkq, R.mipmap.ic_action_school_jwkq, "edu_attendance", i + j++);
                topicActions.add(schoolCardJWItem);

                // Two entries were added in one pass, so together with the loop's own i++ this
                // skips index 7 and keeps i equal to the list position.
                i += 1;
                isAddSucceed = true;
            } else {
                // After the insert, list index i corresponds to enum index i - 2. Before it, the
                // indexes are equal.
                ActionItem4Topic actionItem4Topic = ActionItem4Topic.values()[isAddSucceed ? i - INSERT_LENGTH : i];
                ActionEntity actionItem = new ActionEntity(
                        actionItem4Topic.getActionName(),
                        actionItem4Topic.getDescribe(),
                        actionItem4Topic.getIcon(),
                        actionItem4Topic.getType(),
                        i
                );
                topicActions.add(actionItem);
            }
        }

        // 将数据分页
        int pageCount = (length + size_delta) / 8;  // 总页数
        // This is a ceiling division by eight. For example, 14 entries give 14 / 8 = 1 with
        // remainder 6, so there are 2 pages.
        int hasCount = (length + size_delta) % 8;   // 剩余数据
        if (hasCount != 0) {
            pageCount++;
        }

        // 2.为ViewPager准备数据,一个ViewPage则是一个RecyclerView
        final ArrayList<View> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // Page i covers [i*8, min((i+1)*8, total)). For 14 entries, page 0 holds items 0–7 and
            // page 1 holds items 8–13.
            int start = i * 8;
            int end = (i + 1) * 8;
            if (end > length + size_delta) end = length + size_delta;

            // subList returns a view backed by topicActions. topicActions is not changed after
            // this point, so the views stay valid.
            List<ActionEntity> actions = topicActions.subList(start, end);

            RecyclerView rvActions = new RecyclerView(activity);
            rvActions.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rvActions.setPadding(DeviceUtils.dp2px_2(activity, 12), 0, DeviceUtils.dp2px_2(activity, 12), 0);
            // Four columns mean a full page of eight shows as two rows.
            rvActions.setLayoutManager(new GridLayoutManager(activity, 4));

            // Maps each ActionEntity to an ActionIV item view and routes its view events to the
            // caller's listener.
            SmartAdapter.items(actions)
                    .map(ActionEntity.class, ActionIV.class)
                    .listener(listener) // 需要来自于activity来投送新的事件分发处理
                    .into(rvActions);

            pages.add(rvActions);
        }

        //3.实例化ViewPager的适配器
        ActionPagerAdapter mVpAdapter = new ActionPagerAdapter(pages);
        mVpAction.setAdapter(mVpAdapter);
        // A single page hides the indicator instead of binding it to the pager.
        if (pageCount == 1) {
            mAViewPagerIndicator.setVisibility(View.GONE);
        } else {
            mAViewPagerIndicator.setViewPager(mVpAction);
        }
    }


    public static void showSchoolZone(TextView toolbarTitleView, String univ) {
        toolbarTitleView.setText(univ);
    }

    /**
     * Pairs the news strings and adds one two-line item to the flipper for each pair. For example
     * ["a", "b", "c"] becomes ["a", "b", "c", " "], then left [a, c] and right [b, " "], which
     * gives two items. A null list does nothing.
     */
    public static void showNewsZone(Context context,
                                    RelativeLayout mRlRoot,
                                    ViewFlipper mVfNews,
                                    List<String> newsIndexList) {
        if (newsIndexList != null) {
            // Clearing first stops items from piling up when the zone is refreshed.
            mVfNews.removeAllViews();

            List<String> leftList = new ArrayList<>();
            List<String> rightList = new ArrayList<>();

            // An odd count is padded with a single-space string. This adds to the caller's list,
            // so it must be modifiable.
            if (newsIndexList.size() % 2 != 0) {
                // 添加一个
                newsIndexList.add(" ");
            }
            // Even indexes go to the left column and odd indexes to the right, keeping each pair
            // together.
            for (int i = 0, size = newsIndexList.size(); i < size; i++) {
                // newsIndexList.size() % 2 == 0
                String adNew = newsIndexList.get(i);
                if (i % 2 == 0) {
                    leftList.add(adNew);
                } else {
                    rightList.add(adNew);
                }
            }

            // The size is even at this point, so size / 2 is exactly the number of pairs and both
            // column lists have that many entries.
            for (int i = 0, n = newsIndexList.size() / 2; i < n; i++) {

                // instance
                View newsRoot = LayoutInflater.from(context).inflate(R.layout.index_news_item, null);
                TextView news1 = (TextView) newsRoot.findViewById(R.id.tv_news_1);
                TextView news2 = (TextView) newsRoot.findViewById(R.id.tv_news_2);

                // config view
                news1.setGravity(Gravity.CENTER_VERTICAL);
                news2.setGravity(Gravity.CENTER_VERTICAL);
                news1.setText(leftList.get(i));
                news2.setText(rightList.get(i));
                // The item is inflated without a parent, so its layout params are supplied here
                // when it is added to the flipper.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                mVfNews.addView(newsRoot, layoutParams);
            }
        }
    }

    /**
     * Works like the other loop-zone helpers but reads ADIndex banners: one item per banner with a
     * prefixed image, and the need-user flag as "1" or "0".
     */
    public static void showAdLoopZone(AdLoopView mAdLoopView, List<ADIndex> adIndices) {
        if (adIndices != null) {
            LoopData data = new LoopData();
            data.items = new ArrayList<>(adIndices.size());
            for (ADIndex banner : adIndices) {
                LoopData.ItemData itemData = data.new ItemData(
                        UriUtils.addHostPrefix(banner.getImage()),
                        banner.getUrl(),
                        banner.getComp(),
                        banner.isNeedUser() ? "1" : "0",
                        banner.getParam(),
                        banner.getSkip(),
                        "");
                data.items.add(itemData);
            }

            mAdLoopView.refreshData(data);
            mAdLoopView.startAutoLoop();
        }
    }


    /**
     * Sets an icon, label and tag on each of the three rows looked up in the activity, and gives
     * all three the same click listener. The listener can tell the rows apart by their tags "1",
     * "0" and "2".
     */
    public static void showJobZone(Activity activity, View.OnClickListener onClickListener) {
        RelativeLayout job1 = (RelativeLayout) activity.findViewById(R.id.job_1);
        ImageView ivJob1 = (ImageView) job1.findViewById(R.id.iv_arrow);
        TextView tvJob1 = (TextView) job1.findViewById(R.id.tv_name);
        ivJob1.setImageResource(R.drawable.ic_job_search);
        tvJob1.setText("招聘");
        job1.setTag("1");

        RelativeLayout job2 = (RelativeLayout) activity.findViewById(R.id.job_2);
        ImageView ivJob2 = (ImageView) job2.findViewById(R.id.iv_arrow);
        TextView tvJob2 = (TextView) job2.findViewById(R.id.tv_name);
        ivJob2.setImageResource(R.drawable.ic_job_parttime);
        tvJob2.setText("兼职");
        job2.setTag("0");

        RelativeLayout job3 = (RelativeLayout) activity.findViewById(R.id.job_3);
        ImageView ivJob3 = (ImageView) job3.findViewById(R.id.iv_arrow);
        TextView tvJob3 = (TextView) job3.findViewById(R.id.tv_name);
        ivJob3.setImageResource(R.drawable.ic_job_news);
        tvJob3.setText("技能提升");
        job3.setTag("2");

        job1.setOnClickListener(onClickListener);
        job2.setOnClickListener(onClickListener);
        job3.setOnClickListener(onClickListener);
    }


    /**
     * Reuses the job_1..job_3 rows for card functions. It resizes each icon to the
     * android_design_36 dimension, sets icon and label, and tags the rows "info", "record" and
     * "recharge" for the shared listener.
     */
    public static void showFunctionZone(Activity activity, View.OnClickListener onClickListener) {
        RelativeLayout job1 = (RelativeLayout) activity.findViewById(R.id.job_1);
        ImageView ivJob1 = (ImageView) job1.findViewById(R.id.iv_arrow);
        // The existing layout params object is changed in place rather than replaced.
        ViewGroup.LayoutParams layoutParams = ivJob1.getLayoutParams();
        layoutParams.width = activity.getResources().getDimensionPixelSize(R.dimen.android_design_36);
        layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.android_design_36);
        ivJob1.setImageResource(R.mipmap.ic_scard_my_info);
        ((TextView) job1.findViewById(R.id.tv_name)).setText("基本信息");
        job1.setTag("info");

        RelativeLayout job2 = (RelativeLayout) activity.findViewById(R.id.job_2);
        ImageView ivJob2 = (ImageView) job2.findViewById(R.id.iv_arrow);
        // This cast requires the icon's params to be RelativeLayout.LayoutParams, otherwise it
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)ivJob2.getLayoutParams();
        layoutParams2.width = activity.getResources().getDimensionPixelSize(R.dimen.android_design_36);
        layoutParams2.height = activity.getResources().getDimensionPixelSize(R.dimen.android_design_36);
        ivJob2.setImageResource(R.mipmap.ic_scard_record);
        ((TextView) job2.findViewById(R.id.tv_name)).setText("卡记录查询");
        job2.setTag("record");

        RelativeLayout job3 = (RelativeLayout) activity.findViewById(R.id.job_3);
        ImageView ivJob3 = (ImageView) job3.findViewById(R.id.iv_arrow);
        ViewGroup.LayoutParams layoutParams1 = ivJob3.getLayoutParams();
        layoutParams1.width = activity.getResources().getDimensionPixelSize(R.dimen.android_design_36);
        layoutParams1.height = activity.getResources().getDimensionPixelSize(R.dimen.android_design_36);
        ivJob3.setImageResource(R.mipmap.ic_scard_recharge);
        ((TextView) job3.findViewById(R.id.tv_name)).setText("在线充值");
        job3.setTag("recharge");

        job1.setOnClickListener(onClickListener);
        job2.setOnClickListener(onClickListener);
        job3.setOnClickListener(onClickListener);
    }

}
