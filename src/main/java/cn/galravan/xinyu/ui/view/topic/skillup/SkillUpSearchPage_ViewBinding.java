/*
 * Binds SkillUpSearchPage's three view fields to views found by id in the source view, after the
 * base binding runs. unbind runs the base unbind first and then sets the three fields to null, so
 * the activity no longer holds these views.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SkillUpSearchPage_ViewBinding<T extends SkillUpSearchPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public SkillUpSearchPage_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType throws if the id is missing or the view has another type; the
		// quoted text names the field in that error.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
		target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.mMultiStateView = null;
		target.mRefreshLayout = null;
		target.mRv4Content = null;
	}
}
