/*
 * Binds the list page's fake toolbar, RecyclerView and MultiStateView from the inflated layout
 * after the base binding runs, and nulls them on unbind. Each lookup fails at bind time if its id
 * is missing or holds another view type, so layout ids and these lines must change together.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RecordSwearListPage_ViewBinding<T extends RecordSwearListPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public RecordSwearListPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		// Read before super.unbind(), so the nulling below still has the page.
		RecordSwearListPage target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.mRvContent = null;
		target.multiStateView = null;
	}
}
