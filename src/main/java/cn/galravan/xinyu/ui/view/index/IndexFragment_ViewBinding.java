/*
 * Links IndexFragment's view fields to views in the inflated layout by id and fills its
 * permissions array from resources; unbind later clears those view fields. The base binding runs
 * first in both directions of the lifecycle. Each lookup throws if its view is missing or has the
 * wrong type, and the error names the field.
 */
package cn.galravan.xinyu.ui.view.index;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.tv.MarqueTextView;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class IndexFragment_ViewBinding extends BaseFragment_ViewBinding {
	private IndexFragment boundFragment;

	@UiThread
	public IndexFragment_ViewBinding(IndexFragment fragment, View view) {
		super(fragment, view);

		// The stored fragment lets unbind clear its fields; a null value marks the bindings as
		// already cleared.
		this.boundFragment = fragment;

		fragment.mMultiStateView = Utils.findRequiredViewAsType(view, R.id.multiStateView,
				"field 'mMultiStateView'", MultiStateView.class);

		fragment.mFakeToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_fake,
				"field 'mFakeToolbar'", ConstraintLayout.class);

		fragment.mNoticeLayout = Utils.findRequiredViewAsType(view, R.id.cl_notice,
				"field 'mNoticeLayout'", ConstraintLayout.class);
		fragment.marqueTextView = Utils.findRequiredViewAsType(view, R.id.tv_notice_title,
				"field 'marqueTextView'", MarqueTextView.class);
		fragment.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more,
				"field 'tvMore'", TextView.class);


		fragment.mVpActions = Utils.findRequiredViewAsType(view, R.id.vp_actions,
				"field 'mVpActions'", ViewPager.class);
		fragment.mVIndicator = Utils.findRequiredViewAsType(view, R.id.v_indicator,
				"field 'mVIndicator'", IndicatorView.class);

		fragment.mRlNewsRoot = Utils.findRequiredViewAsType(view, R.id.cl_news_root,
				"field 'mRlNewsRoot'", ConstraintLayout.class);
		fragment.mVfNews = Utils.findRequiredViewAsType(view, R.id.vf_news,
				"field 'mVfNews'", ViewFlipper.class);

		fragment.mAdLoopView = Utils.findRequiredViewAsType(view, R.id.v_ad_loop,
				"field 'mAdLoopView'", AdLoopView.class);

		fragment.mRlSkill = Utils.findRequiredViewAsType(view, R.id.job_3,
				"field 'mRlSkill'", RelativeLayout.class);

		// The array is read from the view context's resources, not looked up as a view.
		Resources r = view.getContext().getResources();
		fragment.CACHE_Permissions = r.getStringArray(R.array.permissions);
	}

	@Override
	public void unbind() {
		IndexFragment fragment = this.boundFragment;
		// A second unbind throws rather than clearing twice.
		if (fragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Only view fields are nulled, so the fragment keeps no views after unbinding; the
			// permissions array stays set.
			this.boundFragment = null;

			fragment.mMultiStateView = null;

			fragment.mFakeToolbar = null;

			fragment.mNoticeLayout = null;
			fragment.marqueTextView = null;
			fragment.tvMore = null;

			fragment.mVpActions = null;
			fragment.mVIndicator = null;

			fragment.mRlNewsRoot = null;
			fragment.mVfNews = null;

			fragment.mAdLoopView = null;

			fragment.mRlSkill = null;

			// The base binding clears its own fields last, after this class's fields.
			super.unbind();
		}
	}
}
