/*
 * Connects XiaoYouMainPage's view fields to the views in its layout and clears them again. The
 * constructor lets the base binding run first, then looks up each required id in the source view
 * and casts it to the field's type. unbind nulls the same fields before calling the base unbind,
 * so both lists must stay in step with the @BindView fields.
 */
package cn.galravan.xinyu.ui.view.xy;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

public class XiaoYouMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private XiaoYouMainPage target;

  @UiThread
  public XiaoYouMainPage_ViewBinding(XiaoYouMainPage target) {
    // Without an explicit source view, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoYouMainPage_ViewBinding(XiaoYouMainPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required; the string names the field in the error raised when the id is
    // missing or its view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.vpActions = Utils.findRequiredViewAsType(source, R.id.vp_actions, "field 'vpActions'", ViewPager.class);
    target.mVIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mVIndicator'", IndicatorView.class);
    target.msvActions = Utils.findRequiredViewAsType(source, R.id.msv_actions, "field 'msvActions'", MultiStateView.class);
    target.msvNews = Utils.findRequiredViewAsType(source, R.id.msv_news, "field 'msvNews'", MultiStateView.class);
    target.clNewsTip = Utils.findRequiredViewAsType(source, R.id.cl_news_tip, "field 'clNewsTip'", ConstraintLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XiaoYouMainPage target = this.target;
    // A second unbind fails fast, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.vpActions = null;
    target.mVIndicator = null;
    target.msvActions = null;
    target.msvNews = null;
    target.clNewsTip = null;
    target.rvNews = null;

    super.unbind();
  }
}
