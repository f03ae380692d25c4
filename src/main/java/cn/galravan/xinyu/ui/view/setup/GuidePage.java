/*
 * Shows a full-screen, three-image swipe guide, and on its last image a button that leaves it for
 * the CAS login page. initView puts a GuidePageAdapter over guideImages into the pager. It swaps
 * the page indicator for the button when the last page is selected, and then ties the indicator to
 * the pager. The button marks the guide as seen in config, which StartUpPage checks before
 * deciding to open this page.
 */
package cn.galravan.xinyu.ui.view.setup;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.adapter.main.GuidePageAdapter;

public class GuidePage extends BaseActivity {
	/**
	 * The order here is the page order, and the check for position 2 in initView relies on this
	 * array keeping three entries.
	 */
	public static int[] guideImages = {
			R.drawable.ic_guide_one,
			R.drawable.ic_guide_two,
			R.drawable.ic_guide_three,
	};

	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	@BindView(R.id.v_indicator)
	IndicatorView indicatorView;

	@BindView(R.id.btn_next)
	ImageButton mBtnNext;

	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, GuidePage.class);
		return intent;
	}

	GuidePageAdapter adapter;

	@Override
	protected void setContentViewBefore() {
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.guide_page;
	}

	@Override
	protected void initView() {

		adapter = new GuidePageAdapter(this, guideImages);
		mViewPager.setAdapter(adapter);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// the last guide page shows the button that leaves the guide
				if (position == 2) {
					// This is set again each time the last page is selected, and
					// setOnClickListener replaces the earlier listener.
					mBtnNext.setOnClickListener((v) -> {
						navigator.toCASLoginPage(GuidePage.this, "system");
						config.setGuided();
						finish();
					});
					indicatorView.setVisibility(View.INVISIBLE);
					mBtnNext.setVisibility(View.VISIBLE);
				} else {
					indicatorView.setVisibility(View.VISIBLE);
					mBtnNext.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		indicatorView.setViewPager(mViewPager);
	}
}
