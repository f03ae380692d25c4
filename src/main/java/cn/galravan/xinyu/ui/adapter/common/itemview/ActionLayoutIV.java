/*
 * Splits a wrapped list of action entities into pages of at most eight and shows each page as a
 * four-column grid inside a ViewPager, with a page indicator below it. The constructor fixes a
 * white background and a 150dp height under LinearLayout params. Each bind slices the list with
 * subList and builds a new RecyclerView for each slice. Each slice gets an adapter that maps
 * ActionEntity to ActionIV and forwards clicks to the inherited itemClickListener. All the pages
 * then go to a fresh ActionPagerAdapter, so every bind replaces whatever pages the previous bind
 * made.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.builder.AdapterBuilder;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.base.ActionEntity;
import cn.galravan.xinyu.model.entity.wrap.CommonActionWrap;
import cn.galravan.xinyu.ui.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.adapter.main.itemview.ActionIV;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动分页展示的ItemView，每页最多8个
 */
public class ActionLayoutIV extends BaseAdapterItemView4LL<CommonActionWrap>
{
    public ActionLayoutIV(Context context)
    {
        super(context);
        setBackgroundResource(R.color.white);
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(context, 150.0F)));
    }

    /**
     * Both fields are assigned by ActionLayoutIV_ViewBinding from the inflated layout and set back
     * to null by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.vp_actions)                  ViewPager     mVpActions;
    @BindView(R.id.v_indicator)                 IndicatorView mVIndicator;

    @Override
    public int getLayoutId()
    {
        return R.layout.common_action_layout;
    }

    @Override
    public int getOrientation()
    {
        return LinearLayout.VERTICAL;
    }

    @Override
    public void bind(CommonActionWrap o)
    {
        List<ActionEntity> actionEntities = o.getData();

        int total = o.getData().size();
        final int capacity = 8;
        // Ceiling division by the page size: 17 items give 17 / 8 = 2 plus 1 for the remainder, so
        // 3 pages, while 16 items give exactly 2.
        int pageCount = total / capacity + (total % capacity == 0 ? 0 : 1);
        int pageNum = 0;
        ArrayList<View> adapterList = new ArrayList<>();

        while (pageNum < pageCount)
        {
            // The end index is clamped to total so the last page can be partial; with 17 items,
            // page 2 gets indices 16 to 17, one item.
            int maxIndex = ((pageNum + 1) * capacity > total) ? total : (pageNum + 1) * capacity;

            // subList returns a view backed by the wrapped list rather than a copy, so each page
            // reads from the same list returned by getData.
            List<ActionEntity> actions = actionEntities.subList(pageNum * capacity, maxIndex);
            RecyclerView rvActions = new RecyclerView(getContext());
            rvActions.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rvActions.setPadding(DensityUtils.dpToPx(getContext(), 12.0F),
                    0,
                    DensityUtils.dpToPx(getContext(), 12.0F),
                    0);
            // Four columns per row, so a full page of eight items fills two rows inside the 150dp
            // height.
            rvActions.setLayoutManager(new GridLayoutManager(getContext(), 4));

            AdapterBuilder.from(actions)
                    .map(ActionEntity.class, ActionIV.class)
                    .setItemClickListener(itemClickListener)
                    .into(rvActions);

            adapterList.add(rvActions);
            pageNum++;
        }

        ActionPagerAdapter adapter = new ActionPagerAdapter(adapterList);
        mVpActions.setAdapter(adapter);
        // With a single page the indicator is removed from layout; any other count attaches it to
        // the pager just given its adapter, so setAdapter has to come first.
        if (pageCount == 1) mVIndicator.setVisibility(View.GONE);
        else mVIndicator.setViewPager(mVpActions);
    }

}
