/*
 * Hosts the repair order list as four tabs in a ViewPager driven by a SmartTabLayout. Each tab is
 * an OrderItemFt that gets its status code plus this fragment's inType in its arguments. initView
 * reads inType first, and lazyLoad builds the tabs only once the view is prepared and visible, so
 * every tab copies an already-set inType.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class OrderFt extends LazyFragment<RepairPresenter> {
    /**
     * Argument key for the status code each child tab reads back with the same constant.
     */
    public static final String EXTRA_OBJECT = OrderFt.class.getSimpleName() + ".Object";
    public static final String EXTRA_IN_TYPE = OrderFt.class.getSimpleName() + ".InType";
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Copied into every tab's Bundle by buildArgs.
     */
    int inType;

    @Override
    protected int getLayoutResId() {
        return R.layout.repair_order;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Arguments must be set; a missing key yields 0.
        inType = arguments.getInt(EXTRA_IN_TYPE);
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Extra gate from LazyFragment; when it returns false no tabs are built.
        if (!canLoadData()) {
            return;
        }
        setUpOrderTabs();
    }

    private void setUpOrderTabs() {
        // one tab per order status: all (100), 1, 2, 3
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(getContext());
        builder.add(R.string.repair_order_all, OrderItemFt.class, buildArgs(100));
        builder.add(R.string.repair_order_wait_2, OrderItemFt.class, buildArgs(1));
        builder.add(R.string.repair_order_process, OrderItemFt.class, buildArgs(2));
        builder.add(R.string.repair_order_finish, OrderItemFt.class, buildArgs(3));
        FragmentPagerItems pages = builder.create();
        // Child fragment manager, so the tab fragments belong to this fragment.
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        // With the limit equal to the page count (4), every tab's fragment stays attached instead
        // of only its neighbours.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // Attached after setAdapter, so the tab strip builds from the adapter's pages.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Builds a fresh Bundle per tab; for example, buildArgs(2) gives {EXTRA_OBJECT: 2,
     * EXTRA_IN_TYPE: inType}.
     */
    private Bundle buildArgs(int status) {
        Bundle b = new Bundle();
        b.putInt(EXTRA_OBJECT, status);
        b.putInt(EXTRA_IN_TYPE, inType);
        return b;
    }
}
