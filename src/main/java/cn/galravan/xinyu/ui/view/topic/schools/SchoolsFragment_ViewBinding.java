/*
 * Butter Knife view binding for SchoolsFragment: the constructor first lets the base binding run,
 * then finds each view in the inflated layout by id, casts it and assigns it to the matching
 * fragment field. A missing view, or one of the wrong type, throws an exception naming the field.
 * unbind runs the base unbind and then nulls every field it set, so the fragment keeps no views
 * after its layout is gone.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;
import cn.galravan.xinyu.common.widget.FloatingActionMenu;

import com.kennyc.view.MultiStateView;

public class SchoolsFragment_ViewBinding<T extends SchoolsFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Must run on the UI thread; the base class binds its own fields before these lookups.
     */
    @UiThread
    public SchoolsFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", MaterialRefreshLayout.class);
        target.mRefreshView4Empty = Utils.findRequiredViewAsType(source, R.id.empty_refresh, "field 'mRefreshView4Empty'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.mFab = Utils.findRequiredViewAsType(source, R.id.fam, "field 'mFab'", FloatingActionMenu.class);
        target.mFabPublish = Utils.findRequiredViewAsType(source, R.id.fab_publish, "field 'mFabPublish'", FloatingActionButton.class);
        target.mView = Utils.findRequiredView(source, R.id.dimming_view, "field 'mView'");
        target.mFabVideo = Utils.findRequiredViewAsType(source, R.id.fab_video, "field 'mFabVideo'", FloatingActionButton.class);
        target.mFabPic = Utils.findRequiredViewAsType(source, R.id.fab_pic, "field 'mFabPic'", FloatingActionButton.class);
    }

    /**
     * The target is read before super.unbind so the fields can still be cleared after the base
     * unbind runs.
     */
    @Override
    public void unbind() {
        SchoolsFragment target = (SchoolsFragment) this.target;

        super.unbind();

        target.mFakeToolbar = null;
        target.mMultiStateView = null;
        target.mRefreshView = null;
        target.mRefreshView4Empty = null;
        target.mRvContent = null;
        target.mFab = null;
        target.mFabPublish = null;
        target.mView = null;
        target.mFabVideo = null;
        target.mFabPic = null;
    }
}
