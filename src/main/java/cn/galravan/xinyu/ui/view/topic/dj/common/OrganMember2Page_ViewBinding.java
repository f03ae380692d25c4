/*
 * Binds OrganMember2Page's toolbar, list and state view to their ids in the given source view, and
 * clears those three fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class OrganMember2Page_ViewBinding<T extends OrganMember2Page>
		extends BaseActivity_ViewBinding<T> {
	@UiThread
	public OrganMember2Page_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws if the id is absent or the view has another type.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		// Kept locally so the fields can be cleared after super.unbind returns.
		T target = this.target;

		super.unbind();

		// Releases the activity's references to the views after unbinding.
		target.mFakeToolbar = null;
		target.mRecyclerView = null;
		target.mMultiStateView = null;
	}
}
