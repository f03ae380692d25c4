/*
 * Binds the views of a Three21MainPage layout into that page's fields, and clears them again when
 * the page is done with them. The one-argument constructor passes the activity's window decor view
 * to the two-argument constructor. That constructor lets the base binding bind its own fields
 * first, then looks up each view by id and expected type. unbind nulls the same fields and then
 * hands off to the base unbind; it works once per binding because it clears target before doing
 * anything else.
 */
package cn.galravan.xinyu.ui.view.three21.main;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

public class Three21MainPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * The page whose fields are filled in. A null value means unbind has already run.
	 */
	private Three21MainPage target;

	@UiThread
	public Three21MainPage_ViewBinding(Three21MainPage target) {
		// The decor view is the root of the activity's whole window, so every view in the inflated
		// layout can be found under it.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		Three21MainPage target = this.target;
		// A second unbind call fails here instead of silently nulling fields on an already
		// released page.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.swipeRefreshLayout = null;
		target.banner = null;
		target.sdvDefault = null;
		target.msvActions = null;
		target.mVpActions = null;
		target.mVIndicator = null;
		target.msvNews = null;
		target.msvActivity = null;
		target.mVfNews = null;
		target.loadmoreLayout = null;
		target.rvActivity = null;

		// The base fields are released after this page's own fields, the reverse of the order used
		// when binding.
		super.unbind();
	}

	@UiThread
	public Three21MainPage_ViewBinding(Three21MainPage target, View source) {
		super(target, source);

		this.target = target;

		// Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
		// another type. The quoted field name is used in that error message.
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
		target.sdvDefault = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvDefault'", SimpleDraweeView.class);
		target.msvActions = Utils.findRequiredViewAsType(source, R.id.msv_actions, "field 'msvActions'", MultiStateView.class);
		target.mVpActions = Utils.findRequiredViewAsType(source, R.id.vp_actions, "field 'mVpActions'", ViewPager.class);
		target.mVIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mVIndicator'", IndicatorView.class);
		target.msvNews = Utils.findRequiredViewAsType(source, R.id.msv_news, "field 'msvNews'", MultiStateView.class);
		target.msvActivity = Utils.findRequiredViewAsType(source, R.id.msv_activity, "field 'msvActivity'", MultiStateView.class);
		target.mVfNews = Utils.findRequiredViewAsType(source, R.id.vf_news, "field 'mVfNews'", ViewFlipper.class);
		target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialLoadMoreLayout.class);
		target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
	}
}
