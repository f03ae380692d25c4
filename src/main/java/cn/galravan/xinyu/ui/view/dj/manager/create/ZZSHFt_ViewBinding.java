/*
 * Binds eleven views of a ZZSHFt fragment's layout to its fields and routes clicks on the add
 * button to the fragment's onClickEvent. The constructor runs the base binding, resolves each view
 * by id and type, and attaches a debouncing click listener, keeping the button in a field so
 * unbind can detach it. unbind may run once; it nulls the fragment's fields, removes that
 * listener, then hands off to the base binding.
 */
package cn.galravan.xinyu.ui.view.dj.manager.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class ZZSHFt_ViewBinding extends BaseFragment_ViewBinding {
  private ZZSHFt target;

  /**
   * Kept apart from target.ivbAdd, which unbind nulls, so the listener can still be removed after
   * the fragment's field is cleared.
   */
  private View addButtonView;

  @UiThread
  public ZZSHFt_ViewBinding(final ZZSHFt target, View source) {
    super(target, source);
    this.target = target;

    target.clActTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_act_type_root, "field 'clActTypeRoot'", ConstraintLayout.class);
    target.clActTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_act_title_root, "field 'clActTitleRoot'", ConstraintLayout.class);
    target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_root, "field 'clBeginTime'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
    // Fetched untyped first so the same view can both be cast into the field and receive the
    // listener; the description names both uses in any missing-view error.
    View view = Utils.findRequiredView(source, R.id.ivb_add, "field 'ivbAdd' and method 'onClickEvent'");
    target.ivbAdd = Utils.castView(view, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
    addButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a burst
    // of rapid taps does not call onClickEvent for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the captured constructor parameter, not this.target, and passes the clicked view
        // along so onClickEvent can tell which view fired.
        target.onClickEvent(clickedView);
      }
    });
    target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
    target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_end_time_root, "field 'clFinishTime'", ConstraintLayout.class);
    target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_attend, "field 'clExecutor'", ConstraintLayout.class);
    target.tvExecutors = Utils.findRequiredViewAsType(source, R.id.tv_attends, "field 'tvExecutors'", TextView.class);
  }

  @Override
  public void unbind() {
    ZZSHFt target = this.target;
    // Reached on a second unbind, since the first call set this.target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clActTypeRoot = null;
    target.clActTitleRoot = null;
    target.clBeginTime = null;
    target.clContent = null;
    target.etContent = null;
    target.mRvPics = null;
    target.ivbAdd = null;
    target.llRequire = null;
    target.clFinishTime = null;
    target.clExecutor = null;
    target.tvExecutors = null;

    // Without this the button would keep a listener that refers to the fragment after its other
    // views are released.
    addButtonView.setOnClickListener(null);
    addButtonView = null;

    super.unbind();
  }
}
