/*
 * Assigns ZZSHDetailPage's nine view fields from its layout and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ZZSHDetailPage_ViewBinding<T extends ZZSHDetailPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ZZSHDetailPage_ViewBinding(T target, View source) {
    super(target, source);

    // Every lookup requires the id to exist under source with the given type, and a failure
    // produces an error naming the quoted field. Renaming a layout id therefore means updating it
    // here too.
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tvTitleValue'", TextView.class);
    target.tvActTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_act_time_value, "field 'tvActTimeValue'", TextView.class);
    target.tvSignTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_value, "field 'tvSignTimeValue'", TextView.class);
    target.tvActRequestValue = Utils.findRequiredViewAsType(source, R.id.tv_act_request_value, "field 'tvActRequestValue'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The image grid is a RecyclerView; initView gives it a GridLayoutManager.
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  public void unbind() {
    // Held in a local because super.unbind() runs before the fields are cleared.
    T target = this.target;
    super.unbind();

    // All nine fields are set to null so the page holds no views after unbinding.
    target.tvTypeValue = null;
    target.tvTitleValue = null;
    target.tvActTimeValue = null;
    target.tvSignTimeValue = null;
    target.tvActRequestValue = null;
    target.tvContent = null;
    target.mRvPics = null;
    target.clFooter = null;
    target.btnGoto = null;
  }
}
