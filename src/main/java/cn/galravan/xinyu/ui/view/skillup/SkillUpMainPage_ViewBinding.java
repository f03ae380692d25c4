/*
 * Binds the views of SkillUpMainPage into its fields. The one-argument constructor looks them up
 * in the window's decor view, and the two-argument one looks them up in a given root view after
 * the base class binds its own views. unbind reverses this by nulling every field and the target
 * before the base class unbinds, so a second call throws.
 */
package cn.galravan.xinyu.ui.view.skillup;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.layer.SearchLayer;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SkillUpMainPage_ViewBinding extends BaseActivity_ViewBinding {
	private SkillUpMainPage target;

	@UiThread
	public SkillUpMainPage_ViewBinding(SkillUpMainPage target) {
		// Uses the whole window as the root, so the page's layout must already be set when this
		// runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SkillUpMainPage_ViewBinding(SkillUpMainPage target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws an exception naming the field if the id is missing or the
		// view has a different type.
		target.mVpActions = Utils.findRequiredViewAsType(source, R.id.vp_actions, "field 'mVpActions'", ViewPager.class);
		target.mVIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mVIndicator'", IndicatorView.class);
		target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
		target.mLlActionRoot = Utils.findRequiredViewAsType(source, R.id.ll_action_root, "field 'mLlActionRoot'", LinearLayout.class);
		target.mTvCommend = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvCommend'", TextView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.mSearchLayer = Utils.findRequiredViewAsType(source, R.id.search_layer, "field 'mSearchLayer'", SearchLayer.class);
	}

	@Override
	public void unbind() {
		SkillUpMainPage target = this.target;
		// A null target means unbind already ran; this check makes a repeated call fail loudly.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropping the target here is what makes the check above trip on a repeated call.
		this.target = null;

		target.mVpActions = null;
		target.mVIndicator = null;
		target.mCollapsingToolbarLayout = null;
		target.mAppBarLayout = null;
		target.mLlActionRoot = null;
		target.mTvCommend = null;
		target.mMultiStateView = null;
		target.mLoadMoreLayout = null;
		target.mRvContent = null;
		target.mSearchLayer = null;

		super.unbind();
	}
}
