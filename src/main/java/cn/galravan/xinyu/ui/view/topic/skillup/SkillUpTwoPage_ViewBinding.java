/*
 * Binds the page's view fields by looking up ids in a source view and loads the two arrow
 * drawables from that view's context. Unbinding nulls the view fields and then hands over to the
 * base binding; calling it a second time throws.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class SkillUpTwoPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Cleared by unbind, and its null value is how a repeated unbind is detected.
	 */
	private SkillUpTwoPage target;

	@UiThread
	public SkillUpTwoPage_ViewBinding(SkillUpTwoPage target) {
		// With no source view given, the activity's window decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SkillUpTwoPage_ViewBinding(SkillUpTwoPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup is a required lookup that fails at bind time if the id is not in the source
		// view or the view has a different type.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRvSort'", RecyclerView.class);
		target.mRlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'mRlMenu'", RelativeLayout.class);
		target.mSdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'mSdvIcon'", SimpleDraweeView.class);
		target.mMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mMenuTitle'", TextView.class);
		target.mMenuValue = Utils.findRequiredViewAsType(source, R.id.tv_menu_action, "field 'mMenuValue'", TextView.class);

		// The drawables are resolved through ContextCompat from the source view's context, not
		// from the target.
		Context context = source.getContext();

		target.iconDown = ContextCompat.getDrawable(context, R.drawable.skillup_icon_down);
		target.iconUp = ContextCompat.getDrawable(context, R.drawable.skillup_icon_up);
	}

	@Override
	public void unbind() {
		SkillUpTwoPage target = this.target;

		// Unbinding twice throws IllegalStateException instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		// Only the view fields are nulled; iconDown and iconUp keep their drawables after unbind.
		target.mRecyclerView = null;
		target.mRefreshLayout = null;
		target.mMultiStateView = null;
		target.mRvSort = null;
		target.mRlMenu = null;
		target.mSdvIcon = null;
		target.mMenuTitle = null;
		target.mMenuValue = null;

		// The base binding is released after this class clears its own fields.
		super.unbind();
	}
}
