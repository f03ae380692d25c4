/*
 * Hosts two tab pages, ONFt and NOPassFt, in a ViewPager whose tab strip takes its titles from
 * string resources. setUpTabs builds the page list, keeps every page resident, sets the adapter
 * and then links the tab strip. lazyLoad is empty, so this fragment requests no data of its own.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class FinishFt extends LazyFragment {

  @BindView(R.id.tab_layout)
  SmartTabLayout mTabLayout;
  @BindView(R.id.viewpager)
  ViewPager mViewPager;

  FragmentPagerItemAdapter pagerAdapter;


  @Override
  protected int getLayoutResId() {
    return R.layout.qxj_tec_qxj_ft;
  }

  @Override
  protected void setUpTabs() {
    FragmentPagerItems pages = FragmentPagerItems.with(getContext())
        .add(R.string.qxj_qj_finish_on, ONFt.class)
        .add(R.string.qxj_qj_finish_no_pass, NOPassFt.class)
        .create();
    // The child fragment manager nests the tab fragments under this fragment's lifecycle.
    pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
    // The limit equals the page count (2), so neither tab is destroyed and rebuilt when the user
    // switches between them.
    mViewPager.setOffscreenPageLimit(pages.size());
    mViewPager.setAdapter(pagerAdapter);
    // This is linked after setAdapter because the tab strip builds its tabs from the pager's
    // adapter.
    mTabLayout.setViewPager(mViewPager);
  }

  @Override
  protected void lazyLoad() {

  }


}
