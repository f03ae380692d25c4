/*
 * Binds the views of the Three21MainPage layout to the activity's fields, and clears them again on
 * unbind. After the base binding, the constructor looks up each ID in the source view and casts it
 * to the field's type. Keep the bind and unbind lists in step when adding or removing a field.
 */
package cn.galravan.xinyu.ui.view.topic.three21.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

public class Three21MainPage_ViewBinding<T extends cn.galravan.xinyu.ui.view.topic.three21.main.Three21MainPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public Three21MainPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup is required: if the ID is absent from source, ButterKnife throws with the quoted
    // field name in its message, so a layout missing any of these views fails here instead of
    // later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sdvDefault = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvDefault'", SimpleDraweeView.class);
    target.msvActions = Utils.findRequiredViewAsType(source, R.id.msv_actions, "field 'msvActions'", MultiStateView.class);
    target.msvActivity = Utils.findRequiredViewAsType(source, R.id.msv_activity, "field 'msvActivity'", MultiStateView.class);
    target.rvActions = Utils.findRequiredViewAsType(source, R.id.rv_actions, "field 'rvActions'", RecyclerView.class);
    target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialLoadMoreLayout.class);
    target.rvSticks = Utils.findRequiredViewAsType(source, R.id.rv_stick, "field 'rvSticks'", RecyclerView.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the reference used for the clears below, whatever super.unbind() does
    // to the inherited field.
    T target = this.target;

    super.unbind();
    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.refreshLayout = null;
    target.banner = null;
    target.sdvDefault = null;
    target.msvActions = null;
    target.msvActivity = null;
    target.rvActions = null;
    target.loadmoreLayout = null;
    target.rvSticks = null;
    target.rvActivity = null;
  }
}
