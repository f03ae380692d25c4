/*
 * Attaches the three views that AlbumListFragment uses to the inflated layout and detaches them
 * again. The constructor looks each view up by id and casts it, failing if one is missing. unbind
 * clears the fields and may run only once.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AlbumListFragment_ViewBinding extends BaseFragment_ViewBinding{
	private AlbumListFragment target;

	@UiThread
	public AlbumListFragment_ViewBinding(AlbumListFragment target, View source) {
		super(target, source);
		this.target = target;

		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		AlbumListFragment target = this.target;
		// A second call throws, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMultiStateView = null;
		target.mLoadMoreLayout = null;
		target.mRecyclerView = null;

		// The base unbind runs after this class has cleared its own fields.
		super.unbind();
	}
}
