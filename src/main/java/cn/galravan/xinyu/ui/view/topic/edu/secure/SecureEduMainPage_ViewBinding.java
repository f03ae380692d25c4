/*
 * Binds the six views the course page uses by id from the inflated layout, on top of the base
 * activity binding, and clears them on unbind so the activity stops referring to them.
 */
package cn.galravan.xinyu.ui.view.topic.edu.secure;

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

public class SecureEduMainPage_ViewBinding<T extends SecureEduMainPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public SecureEduMainPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is absent or the view has a different type, so the layout
        // must contain all six views with matching types.
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
        target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", SimpleDraweeView.class);
        target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", NeoSpannableTextView.class);
        target.mRv4Course = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Course'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so it is still at hand for
        // clearing the fields whatever the base unbind does with its own reference.
        T target = this.target;

        super.unbind();

        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mToolBar = null;
        target.mSdvCover = null;
        target.mTvSummary = null;
        target.mRv4Course = null;
    }
}
