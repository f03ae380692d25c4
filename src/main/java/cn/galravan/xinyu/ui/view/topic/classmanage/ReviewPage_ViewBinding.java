/*
 * Wires ReviewPage's annotated view fields to views in the inflated layout and clears them on
 * unbind. The constructor runs the base binding first. It then looks up each id with
 * findRequiredViewAsType, which fails when a view is missing or of another type; the quoted field
 * name identifies the culprit in that error. unbind keeps its own reference to the target before
 * calling super.unbind, then sets all eight fields to null so the activity no longer holds its
 * views.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ReviewPage_ViewBinding<T extends ReviewPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ReviewPage_ViewBinding(T target, View source) {
    super(target, source);

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    // The id tv_control_bar resolves to the ConstraintLayout holding the pass and reject buttons,
    // not to a TextView.
    target.clControlBar = Utils.findRequiredViewAsType(source, R.id.tv_control_bar, "field 'clControlBar'", ConstraintLayout.class);
    target.tvNoAccess = Utils.findRequiredViewAsType(source, R.id.tv_no_access, "field 'tvNoAccess'", TextView.class);
    target.tvAccess = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'tvAccess'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mFakeToolbar = null;
    target.mEtSearch = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mMultiStateView = null;
    target.clControlBar = null;
    target.tvNoAccess = null;
    target.tvAccess = null;
  }
}
