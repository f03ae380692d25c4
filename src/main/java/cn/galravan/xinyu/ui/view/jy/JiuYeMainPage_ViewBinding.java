/*
 * Binds JiuYeMainPage's eight view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id under a root view, checks its type and assigns it. unbind
 * nulls those fields and the stored target before the parent class unbinds. Binding must happen
 * before the page uses these views, and unbind may run only once.
 */
package cn.galravan.xinyu.ui.view.jy;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

public class JiuYeMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private JiuYeMainPage target;

  @UiThread
  public JiuYeMainPage_ViewBinding(JiuYeMainPage target) {
    // With no root given, the activity's window decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiuYeMainPage_ViewBinding(JiuYeMainPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the given type. The quoted field name is used
    // only in the error message if the lookup fails.
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.multiStateView4Actions = Utils.findRequiredViewAsType(source, R.id.msv_actions, "field 'multiStateView4Actions'", MultiStateView.class);
    target.multiStateView4News = Utils.findRequiredViewAsType(source, R.id.msv_news, "field 'multiStateView4News'", MultiStateView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_actions, "field 'viewPager'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'indicatorView'", IndicatorView.class);
    target.clTip = Utils.findRequiredViewAsType(source, R.id.cl_news_tip, "field 'clTip'", ConstraintLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JiuYeMainPage target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCover = null;
    target.banner = null;
    target.multiStateView4Actions = null;
    target.multiStateView4News = null;
    target.viewPager = null;
    target.indicatorView = null;
    target.clTip = null;
    target.rvNews = null;

    super.unbind();
  }
}
