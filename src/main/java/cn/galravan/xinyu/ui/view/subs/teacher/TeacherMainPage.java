/*
 * Hosts two ApproveFt pages in a ViewPager and keeps them in step with a two-button radio group.
 * setUpTabs builds the pages, passing status 2 to the first and 1 to the second under EXTRA_TYPE,
 * then wires the radio group to switch pages and page changes to check the matching button.
 */
package cn.galravan.xinyu.ui.view.subs.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class TeacherMainPage extends BaseActivity {
	@BindView(R.id.viewpager)
	ViewPager   mViewPager;
	@BindView(R.id.rg_type)
	RadioGroup  rgType;

	FragmentPagerItemAdapter pagerAdapter;

	/**
	 * Argument key built from the simple class name and read back by ApproveFt.initVariables.
	 */
	public static final String EXTRA_TYPE = TeacherMainPage.class.getSimpleName() + ".Type";

	public static Intent newIntent(Context context) {
		return new Intent(context, TeacherMainPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_teacher;
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "资助管理审批");
		ToolbarHelper.setOnClickListener((View) mFakeToolbar, null);
	}

	@Override
	protected void setUpTabs() {
		FragmentPagerItems.Creator pages = FragmentPagerItems.with(this);
		pages.add(R.string.subs_record_wait, ApproveFt.class, createArgs(2));
		pages.add(R.string.subs_record_finish, ApproveFt.class, createArgs(1));

		FragmentPagerItems und = pages.create();

		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), und);

		// The limit equals the page count (2), so neither fragment is destroyed while the other is
		// shown.
		mViewPager.setOffscreenPageLimit(und.size());
		mViewPager.setAdapter(pagerAdapter);

		rgType.setOnCheckedChangeListener((group, checkedId) -> {
			// Any other checked id leaves the page unchanged.
			switch (checkedId) {
				case R.id.rb_wait:
					mViewPager.setCurrentItem(0);
					break;
				case R.id.rb_finish:
					mViewPager.setCurrentItem(1);
					break;
			}
		});

		mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Positions other than 0 and 1 check no button.
				switch (position) {
					case 0:
						rgType.check(R.id.rb_wait);
						break;
					case 1:
						rgType.check(R.id.rb_finish);
						break;
				}
			}
		});
	}

	private Bundle createArgs(int id) {
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_TYPE, id);
		return bundle;
	}
}
