/*
 * Binds a RelativeListPage's views to its @BindView fields and later clears them. The constructor
 * lets the base binding run first and then looks up each field by id in the source view. unbind
 * releases the base binding before setting every field back to null.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.relative;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RelativeListPage_ViewBinding<T extends RelativeListPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public RelativeListPage_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType throws when a view with that id is missing or has another type,
		// so the layout must contain all thirteen ids with these types.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMoreLayout'", MaterialLoadMoreLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
		target.clJobRoot = Utils.findRequiredViewAsType(source, R.id.cl_job_root, "field 'clJobRoot'", ConstraintLayout.class);
		target.clXzjbRoot = Utils.findRequiredViewAsType(source, R.id.cl_xzjb_root, "field 'clXzjbRoot'", ConstraintLayout.class);
		target.clXzzwRoot = Utils.findRequiredViewAsType(source, R.id.cl_xzzw_root, "field 'clXzzwRoot'", ConstraintLayout.class);
		target.clXbRoot = Utils.findRequiredViewAsType(source, R.id.cl_xb_root, "field 'clXbRoot'", ConstraintLayout.class);
		target.clZbRoot = Utils.findRequiredViewAsType(source, R.id.cl_zb_root, "field 'clZbRoot'", ConstraintLayout.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.clContactRoot = Utils.findRequiredViewAsType(source, R.id.cl_contact_root, "field 'clContactRoot'", ConstraintLayout.class);
		target.clEmailRoot = Utils.findRequiredViewAsType(source, R.id.cl_email_root, "field 'clEmailRoot'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		// The target is read into a local before super.unbind(), so the field clearing below does
		// not rely on this.target afterwards.
		RelativeListPage target = this.target;
		super.unbind();

		// After this the page's view fields are null, so code that touches them must not run once
		// unbind has been called.
		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.loadMoreLayout = null;
		target.mRvContent = null;
		target.clNameRoot = null;
		target.clJobRoot = null;
		target.clXzjbRoot = null;
		target.clXzzwRoot = null;
		target.clXbRoot = null;
		target.clZbRoot = null;
		target.tvAddress = null;
		target.clContactRoot = null;
		target.clEmailRoot = null;

	}
}
