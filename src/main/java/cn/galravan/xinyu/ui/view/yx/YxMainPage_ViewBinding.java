/*
 * Binds YxMainPage's view fields: the constructor looks up each required view by id under the
 * given root and assigns it to the page, and unbind clears those fields and the stored page before
 * calling the base unbind. Butter Knife's findRequiredViewAsType throws when a view is missing or
 * has the wrong type, so the layout must contain every listed id.
 */
package cn.galravan.xinyu.ui.view.yx;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

public class YxMainPage_ViewBinding
extends
BaseActivity_ViewBinding {

	/**
	 * Null once unbind has run; unbind uses this to reject a second call.
	 */
	private YxMainPage page;

	@UiThread
	public YxMainPage_ViewBinding(YxMainPage layout) {
		// The activity window's decor view is used as the root for every lookup.
		this(layout, layout.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		YxMainPage target = page;
		// A second unbind throws, because page was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		page = null;
		target.msvFirst = null;

		target.ibtnBack = null;
		target.ibtnUserProfile = null;
		target.banner = null;
		target.vfNews = null;
		target.msvNews = null;

		target.vpActions = null;
		target.mVIndicator = null;
		target.msvActions = null;

		target.llStepRoot = null;
		super.unbind();
	}

	@UiThread
	public YxMainPage_ViewBinding(YxMainPage page, View view) {
		// The base binding is constructed first, and then this page's fields are filled from the
		// same root view.
		super(page, view);
		this.page = page;
		page.msvFirst = Utils.findRequiredViewAsType(view, R.id.msv_news_first, "field 'msvFirst'", MultiStateView.class);

		page.ibtnBack = Utils.findRequiredViewAsType(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
		page.ibtnUserProfile = Utils.findRequiredViewAsType(view, R.id.iv_user_info, "field 'ibtnUserProfile'", ImageButton.class);
		page.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
		page.vfNews = Utils.findRequiredViewAsType(view, R.id.vf_news, "field 'vfNews'", ViewFlipper.class);
		page.msvNews = Utils.findRequiredViewAsType(view, R.id.msv_news, "field 'msvNews'", MultiStateView.class);

		page.vpActions = Utils.findRequiredViewAsType(view, R.id.vp_actions, "field 'vpActions'", ViewPager.class);
		page.mVIndicator = Utils.findRequiredViewAsType(view, R.id.v_indicator, "field 'mVIndicator'", IndicatorView.class);
		page.msvActions = Utils.findRequiredViewAsType(view, R.id.msv_actions, "field 'msvActions'", MultiStateView.class);

		page.llStepRoot = Utils.findRequiredViewAsType(view, R.id.ll_step_root, "field 'llStepRoot'", LinearLayout.class);
	}
}
