/*
 * Connects SecureMainPage's six annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor runs the parent binding first, then looks up each id and fails if a view is absent
 * or of another type. unbind nulls the fields before the parent unbind runs.
 */
package cn.galravan.xinyu.ui.view.crouse.secure;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class SecureMainPage_ViewBinding
		extends BaseActivity_ViewBinding {
	private SecureMainPage target;

	@UiThread
	public SecureMainPage_ViewBinding(SecureMainPage target) {
		// An activity's views live under its window decor view, so that is the root searched for
		// every id.
		this(target, target.getWindow()
				.getDecorView());
	}

	@Override
	public void unbind() {
		SecureMainPage target = this.target;
		if (target == null) {
			// target serves as the bound flag. It is set in the constructor and cleared here, so a
			// repeated unbind throws instead of passing silently.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mCollapsingToolbarLayout = null;
		target.mAppBarLayout = null;
		target.mToolBar = null;
		target.mSdvCover = null;
		target.mTvSummary = null;
		target.mRv4Course = null;

		super.unbind();
	}

	@UiThread
	public SecureMainPage_ViewBinding(SecureMainPage target, View source) {
		super(target, source);

		this.target = target;

		target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source,
				R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'",
				CollapsingToolbarLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar,
				"field 'mAppBarLayout'", AppBarLayout.class);
		target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'",
				NeoToolbar.class);
		target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'",
				SimpleDraweeView.class);
		target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'",
				NeoSpannableTextView.class);
		target.mRv4Course = Utils.findRequiredViewAsType(source, R.id.recycler_view,
				"field 'mRv4Course'", RecyclerView.class);
	}
}
