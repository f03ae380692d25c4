/*
 * Fills the job detail page's view fields from a root view, and later sets them back to null. The
 * one-argument constructor hands the decor view to the two-argument one. That constructor runs the
 * parent binding first, keeps the page, then looks up each field by id. unbind clears the page
 * reference and the fields, then calls the parent's unbind last. A binding must be constructed
 * before unbind is called, and unbind can run only once.
 */
package cn.galravan.xinyu.ui.view.topic.job;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds JobsDetailPage fields to views in its layout, and clears them on unbind.
 */
public class JobsDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound page from construction until unbind; null means the bindings are already
   * cleared, which unbind checks.
   */
  private JobsDetailPage page;

  @UiThread
  public JobsDetailPage_ViewBinding(JobsDetailPage target) {
    // Without a given root view, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobsDetailPage_ViewBinding(JobsDetailPage target, View source) {
    // The parent constructor runs before the page is stored or any field here is looked up.
    super(target, source);

    this.page = target;

    // Every lookup is required; a missing or differently typed view throws while the activity is
    // being bound.
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'tvJobName'", TextView.class);
    // The quoted string names the field, and it appears in the error raised when that lookup
    // fails.
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvPubTime'", TextView.class);
    target.tvJobDetails = Utils.findRequiredViewAsType(source, R.id.work_context, "field 'tvJobDetails'", TextView.class);
    target.tvJobArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvJobArea'", TextView.class);
    target.tvJobNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvJobNeedNum'", TextView.class);
    target.tvDiploma = Utils.findRequiredViewAsType(source, R.id.tv_diploma, "field 'tvDiploma'", TextView.class);
    target.tvJobCycle = Utils.findRequiredViewAsType(source, R.id.tv_work_cycle, "field 'tvJobCycle'", TextView.class);
    target.tvJobAddr = Utils.findRequiredViewAsType(source, R.id.tv_job_addr, "field 'tvJobAddr'", TextView.class);
    target.tvInterestCount = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterestCount'", TextView.class);
    target.tvJobDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvJobDesc'", TextView.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.submit, "field 'btnContact'", Button.class);
    target.rlImgPhoneRoot = Utils.findRequiredViewAsType(source, R.id.rl_imgPhone_root, "field 'rlImgPhoneRoot'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.sdvPhone = Utils.findRequiredViewAsType(source, R.id.sdv_phone, "field 'sdvPhone'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    JobsDetailPage target = this.page;
    // Guards against a second unbind; the page reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.page = null;

    // Nulling each field drops the page's hold on its views; reading a field such as tvSalary
    // after this throws NullPointerException.
    target.tvJobName = null;
    target.tvSalary = null;
    target.tvPubTime = null;
    target.tvJobDetails = null;
    target.tvJobArea = null;
    target.tvJobNeedNum = null;
    target.tvDiploma = null;
    target.tvJobCycle = null;
    target.tvJobAddr = null;
    target.tvInterestCount = null;
    target.tvJobDesc = null;
    target.btnContact = null;
    target.rlImgPhoneRoot = null;
    target.tvName = null;
    target.sdvPhone = null;

    // The parent is unbound after this class's fields, the reverse of construction, where the
    // parent bound first.
    super.unbind();
  }
}
