/*
 * Shows two StuFt pages for one TestQuestion, with a radio group and a view pager kept on the same
 * page. newIntent stores the question as a parcelable extra, and getIntentData reads it back into
 * question. buildArgs then copies the question into each page's arguments along with a type of 1
 * or 2, so getIntentData must run before setUpAdapter. The back button closes the activity, and
 * the presenter callbacks and item clicks do nothing.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.dangan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class StuMainPage extends BaseActivity<XljkPresenter>
		implements ItemClickListener, XCallBackPlus<Xljk_DataPattern> {

	/**
	 * Argument keys for StuFt pages, made from the simple class name, for example
	 * "StuMainPage.Type".
	 */
	public static final String TYPE_KEY = StuMainPage.class.getSimpleName() + ".Type";
	public static final String QUESTION_KEY = StuMainPage.class.getSimpleName() + ".TestQuestion";

	@BindView(R.id.viewpager) ViewPager mViewPager;
	@BindView(R.id.btn_back) ImageButton btnBack;
	@BindView(R.id.rg_type) RadioGroup rgType;

	FragmentPagerItemAdapter pagerAdapter;

	/**
	 * Null when the intent carries no question extra, and each page then receives null under
	 * QUESTION_KEY.
	 */
	TestQuestion question;

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_dangan;
	}

	public static Intent newIntent(Context context, TestQuestion data) {
		Intent intent = new Intent(context, StuMainPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, data);
		return intent;
	}

	@Override
	protected void getIntentData() {
		question = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void setUpAdapter() {
		FragmentPagerItems.Creator creator =
				FragmentPagerItems.with(StuMainPage.this);

		// Pages are added in order, so type 1 is pager index 0 and type 2 is index 1, which is the
		// mapping both listeners below use.
		creator.add(R.string.xljk_stu_all, StuFt.class, buildArgs(1));
		creator.add(R.string.xljk_stu_yc, StuFt.class, buildArgs(2));

		FragmentPagerItems pages = creator.create();

		pagerAdapter = new FragmentPagerItemAdapter(
				getSupportFragmentManager(), pages);

		// The limit equals the page count, which is 2, so neither fragment is destroyed when the
		// user switches between them.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);

		// Keep the radio group and the pager in sync in both directions
		rgType.setOnCheckedChangeListener(
				(group, checkedId) -> {
					// Radio ids other than rb_all and rb_yc leave the pager where it is.
					switch (checkedId) {
						case R.id.rb_all:
							mViewPager.setCurrentItem(0);
							break;
						case R.id.rb_yc:
							mViewPager.setCurrentItem(1);
							break;
					}
				});

		mViewPager.addOnPageChangeListener(
				new ViewPager.SimpleOnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
						// Swiping to page 1 checks rb_yc, whose listener sets item 1, the page
						// already shown. Any other position leaves the radio group unchanged.
						switch (position) {
							case 0:
								rgType.check(R.id.rb_all);
								break;
							case 1:
								rgType.check(R.id.rb_yc);
								break;
							default:
								break;
						}
					}
				});
	}

	@Override
	protected void setUpListener() {
		btnBack.setOnClickListener(v -> finish());
	}

	/**
	 * buildArgs(2), for example, gives a Bundle with "StuMainPage.Type" set to 2 and
	 * "StuMainPage.TestQuestion" set to the current question.
	 */
	private Bundle buildArgs(int type) {
		Bundle args = new Bundle();
		args.putInt(TYPE_KEY, type);
		args.putParcelable(QUESTION_KEY, question);
		return args;
	}

	@Override
	public void onItemClick(int type, Object data, int pos, View view) {

	}

	@Override
	public void onError(Throwable e, int requestCode) {

	}

	@Override
	public void onInvalidateView(Object data, Object requestCode) {

	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern data, int requestCode) {

	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern data, int requestCode, int action) {

	}
}
