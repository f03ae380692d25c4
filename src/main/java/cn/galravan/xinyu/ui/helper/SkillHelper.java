/*
 * Splits a list of skill actions into swipeable pages of eight and installs them in the given
 * ViewPager. Each page is its own RecyclerView with a four-column grid, filled through
 * SmartAdapter with ActionIV item views. Every page shares the same click callback. The page
 * indicator is hidden when there is exactly one page and bound to the pager otherwise.
 */
package cn.galravan.xinyu.ui.helper;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.common.util.DeviceUtils;
import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.ui.view.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.ActionIV;

import java.util.ArrayList;
import java.util.List;

public class SkillHelper {

	private SkillHelper() {
	}

	public static void showActionZone(Activity activity, ViewPager viewPager,
	                                  IndicatorView indicatorView,
	                                  List<SkillAction> skillActions,
	                                  ViewEventListener<Object> clickCallback) {

		int size = skillActions.size();
		// Page count is the ceiling of size over eight. For example, 19 actions give 19 / 8 = 2
		// and a remainder of 3, so there are 3 pages.
		int pageConnt = size / 8;
		int leftLink = size % 8;
		if (leftLink != 0) {
			++pageConnt;
		}
		ArrayList<View> pageLayoutList = new ArrayList<>();

		for (int i = 0; i < pageConnt; i++) {
			int start = i * 8;
			int end = (i + 1) * 8;
			List<SkillAction> skillActionList ;
			// The last page is clamped to the list size. With 19 actions, page index 2 covers
			// subList(16, 19) rather than running to 24.
			if (end > size) {
				skillActionList = skillActions.subList(start, size);
			} else {
				skillActionList = skillActions.subList(start, end);
			}
			// 每页的布局
			RecyclerView rv = new RecyclerView(activity);
			rv.setLayoutParams(new RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT)
			);
			rv.setPadding(DeviceUtils.dp2px_2(activity, 12),
			              0,
			              DeviceUtils.dp2px_2(activity, 12),
			              0);
			// Four columns with at most eight items per page give each page at most two rows.
			rv.setLayoutManager(new GridLayoutManager(activity, 4));

			SmartAdapter.items(skillActionList)
			            .map(SkillAction.class, ActionIV.class)
			            .listener(clickCallback)
			            .into(rv);

			pageLayoutList.add(rv);
		}

		PagerAdapter mainFragmentAdapter = new ActionPagerAdapter(pageLayoutList);

		viewPager.setAdapter(mainFragmentAdapter);

		// An empty list gives zero pages, which is not 1, so the indicator is still bound, to a
		// pager with no pages.
		if (pageConnt == 1) {
			indicatorView.setVisibility(View.GONE);
		} else {
			indicatorView.setViewPager(viewPager);
		}
	}
}
