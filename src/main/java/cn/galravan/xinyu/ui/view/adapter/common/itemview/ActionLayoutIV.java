/*
 * Lays out a list of actions as swipeable pages of up to eight entries, each page a four-column
 * grid. bindData splits the wrap's data into page-sized sublists, builds a RecyclerView per page
 * with an adapter mapping ActionEntity to ActionIV, and hands the pages to an ActionPagerAdapter
 * on the ViewPager. Events from every grid are forwarded to this item's own view event listener,
 * and the indicator is shown only when there is more than one page.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.base.ActionEntity;
import cn.galravan.xinyu.model.entity.wrap.CommonActionWrap;
import cn.galravan.xinyu.ui.view.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ActionIV;

import java.util.ArrayList;
import java.util.List;

public class ActionLayoutIV extends BaseAdapterItemView4LL<CommonActionWrap> {

    @BindView(R.id.vp_actions)
    ViewPager mVpActions;
    @BindView(R.id.v_indicator)
    IndicatorView mVIndicator;

    public ActionLayoutIV(Context context) {
        super(context);
        setBackgroundResource(R.color.white);
        // The block is full width and 150dp tall, which must fit two grid rows of four.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp(context, 150f)));
    }

    @Override
    public int getOrientation() {
        // 1 is LinearLayout's VERTICAL value, stacking the pager above the indicator.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_action_layout;
    }

    @Override
    public void bindData(CommonActionWrap o) {

        List<ActionEntity> datas = o.getData();
        int elements = o.getData().size();
        int pageSize = 8;
        // Ceiling division: 17 actions give 17 / 8 = 2 plus 1 for the remainder, so 3 pages; 16
        // give exactly 2, and an empty list gives 0.
        int pageNum = elements / pageSize + (elements % pageSize != 0 ? 1 : 0);

        ArrayList<View> pages = new ArrayList<>();

        for (int i = 0; i < pageNum; i++) {
            List<ActionEntity> subData;
            int fromIndex = i * pageSize;
            int toIndex = (i + 1) * pageSize;
            // Only the last page can overrun; with 17 actions, page 2 spans 16 to 24, clamped to
            // 17, so it holds one action.
            if (toIndex > elements) {
                toIndex = elements;
            }
            // subList returns a view backed by the wrap's list, not a copy.
            subData = datas.subList(fromIndex, toIndex);

            RecyclerView rv = new RecyclerView(getContext());
            rv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rv.setPadding(DensityUtils.dp(getContext(), 12f), 0,
                    DensityUtils.dp(getContext(), 12f), 0);
            // Four columns times two rows matches pageSize of 8.
            rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            SmartAdapter.of(subData)
                    .map(ActionEntity.class, ActionIV.class)
                    .listener(getViewEventListener())
                    .into(rv);

            pages.add(rv);
        }

        ActionPagerAdapter adapter = new ActionPagerAdapter(pages);
        mVpActions.setAdapter(adapter);
        // Exactly one page hides the indicator; any other count, zero included, attaches it to the
        // pager.
        if (pageNum == 1) {
            mVIndicator.setVisibility(GONE);
        } else {
            mVIndicator.setViewPager(mVpActions);
        }
    }
}
