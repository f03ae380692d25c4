package cn.galravan.xinyu.ui.view.topic.schools;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.a.b_2;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;
import cn.galravan.xinyu.common.widget.FloatingActionMenu;

import com.kennyc.view.MultiStateView;

public class SchoolsFragment_ViewBinding<T extends SchoolsFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public SchoolsFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each required view is looked up by id and cast to the field type; a missing or
        // mismatched view fails during binding with the quoted field name.
        target.mFakeToolbar = b_2.始(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mMultiStateView = b_2.始(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshView = b_2.始(source, R.id.refresh, "field 'mRefreshView'", MaterialRefreshLayout.class);
        target.mRefreshView4Empty = b_2.始(source, R.id.empty_refresh, "field 'mRefreshView4Empty'", MaterialRefreshLayout.class);
        target.mRvContent = b_2.始(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.mFab = b_2.始(source, R.id.fam, "field 'mFab'", FloatingActionMenu.class);
        target.mFabPublish = b_2.始(source, R.id.fab_publish, "field 'mFabPublish'", FloatingActionButton.class);
        // The dimming view is bound as a plain View, without a type check.
        target.mView = b_2.驶(source, R.id.dimming_view, "field 'mView'");
        target.mFabVideo = b_2.始(source, R.id.fab_video, "field 'mFabVideo'", FloatingActionButton.class);
        target.mFabPic = b_2.始(source, R.id.fab_pic, "field 'mFabPic'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        SchoolsFragment target = (SchoolsFragment) this.target;

        // The parent unbinds first; the fields are then nulled so the fragment no longer holds
        // views from the destroyed view tree.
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
