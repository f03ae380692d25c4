/*
 * Butter Knife binding for the home screen. Its constructor finds each required view by id in the
 * given root view and stores it in the activity's fields. unbind nulls them. The base binding
 * covers the shared activity views and runs before this class's own work in both directions.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.layer.SearchLayer;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SkillUpMainPage_ViewBinding<T extends SkillUpMainPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SkillUpMainPage_ViewBinding(T target, View source) {
        // Each lookup fails with a message naming the field when the id is missing from the layout
        // or the view has another type. Renaming an id or changing a view's class therefore needs
        // this file and the layout kept in step.
        super(target, source);

        target.mVpActions = Utils.findRequiredViewAsType(source, R.id.vp_actions, "field 'mVpActions'", ViewPager.class);
        target.mVIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mVIndicator'", IndicatorView.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mLlActionRoot = Utils.findRequiredViewAsType(source, R.id.ll_action_root, "field 'mLlActionRoot'", LinearLayout.class);
        // The view with id tv_title is stored in mTvCommend, so any layout change to tv_title
        // affects the heading set in initView.
        target.mTvCommend = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvCommend'", TextView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.mSearchLayer = Utils.findRequiredViewAsType(source, R.id.search_layer, "field 'mSearchLayer'", SearchLayer.class);
    }

    @Override
    public void unbind() {
        // The local copy of target makes the clearing below independent of what super.unbind does
        // to this.target.
        T target = this.target;

        // The base fields are released before this class's own fields.
        super.unbind();
        target.mVpActions = null;
        target.mVIndicator = null;
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mLlActionRoot = null;
        target.mTvCommend = null;
        target.mMultiStateView = null;
        target.mLoadMoreLayout = null;
        target.mRvContent = null;
        target.mSearchLayer = null;

    }
}
