/*
 * Binds the six views DjMainPage uses to its fields by resource id and releases them on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class DjMainPage_ViewBinding<T extends DjMainPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public DjMainPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup is required and checked against the field's type, so a layout without one of
		// these ids fails here with the quoted field name.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.rvAction = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rvAction'", RecyclerView.class);
		target.sdvDefault = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvDefault'", SimpleDraweeView.class);
		target.msvActivity = Utils.findRequiredViewAsType(source, R.id.msv_activity, "field 'msvActivity'", MultiStateView.class);
		target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialLoadMoreLayout.class);
		target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local before super.unbind() so its fields can still be nulled
		// afterward.
		T target = this.target;
		super.unbind();

		// Clearing the fields leaves the page holding no views once it is unbound.
		target.mFakeToolbar = null;
		target.rvAction = null;
		target.sdvDefault = null;
		target.msvActivity = null;
		target.loadmoreLayout = null;
		target.rvActivity = null;
	}
}
