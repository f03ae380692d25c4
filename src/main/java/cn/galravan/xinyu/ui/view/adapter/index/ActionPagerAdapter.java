/*
 * Pages through a list of prebuilt views, using each view itself as the page key. The list is
 * stored as given, so its size is the page count.
 */
package cn.galravan.xinyu.ui.view.adapter.index;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 活动的Pager
 */
public class ActionPagerAdapter extends PagerAdapter
{
	private final ArrayList<View> views;

	public ActionPagerAdapter(ArrayList<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A view can have only one parent, so the pager must destroy a page before it instantiates
		// that page again.
		container.addView( views.get( position ) );
		return views.get( position );
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView( (View) object );
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return object == view;
	}
}
