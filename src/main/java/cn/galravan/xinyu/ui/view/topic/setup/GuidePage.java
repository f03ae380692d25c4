/*
 * Shows a full-screen walkthrough of two images, then hands off to the login page. Before the
 * layout is set, the window goes full screen and the config is marked as guided. That flag is
 * stored as soon as the page opens, whether or not the user finishes, and the startup page reads
 * it to choose login over this guide. initView fills the pager from guideImageIds and gives the
 * next button its action only when the second page is selected.
 */
package cn.galravan.xinyu.ui.view.topic.setup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.view.adapter.main.GuidePageAdapter;
import cn.galravan.xinyu.ui.view.topic.reglogin.LoginPage;

public class GuidePage extends BaseActivity {

  /**
   * The images are listed in display order. onPageSelected treats position 1, the second entry, as
   * the last page.
   */
  public static int[] guideImageIds = {R.drawable.ic_guide_one, R.drawable.ic_guide_two};
  GuidePageAdapter adapter;

  public static Intent createIntent(@NonNull Context context) {
    return new Intent(context, GuidePage.class);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.guide_page;
  }

  @Override
  protected void setContentViewBefore() {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    config.setGuided();
  }

  @Override
  protected void initView() {
    adapter = new GuidePageAdapter(this, guideImageIds);
    mViewPager.setAdapter(adapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // The button gets its listener only on reaching the second page, and no listener is set
        // before then. Once set it stays, so swiping back to the first page leaves the button
        // active.
        if (position == 1) {
          mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // finish() takes the guide off the back stack, so pressing back on the login page
              // does not return here.
              startActivity(new Intent(GuidePage.this, LoginPage.class));
              finish();
            }
          });
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @BindView(R.id.viewpager)
  ViewPager mViewPager;
  @BindView(R.id.btn_next)
  Button mBtnNext;
}
