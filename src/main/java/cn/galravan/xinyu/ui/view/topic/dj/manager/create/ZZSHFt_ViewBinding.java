/*
 * Connects ZZSHFt's annotated fields to views in its layout. The constructor looks up each view by
 * id and stores it on the target, failing if a view is missing or has the wrong type, and it wires
 * the add button's click to onClickEvent. unbind undoes this by clearing every field and the click
 * listener.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager.create;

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

public class ZZSHFt_ViewBinding<T extends ZZSHFt> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so that unbind can still remove the click listener after the target's ivbAdd field has
   * been set to null.
   */
  private View addButtonView;

  @UiThread
  public ZZSHFt_ViewBinding(T target, View source) {
    super(target, source);
    target.clActTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_act_type_root, "field 'clActTypeRoot'", ConstraintLayout.class);
    target.clActTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_act_title_root, "field 'clActTitleRoot'", ConstraintLayout.class);
    target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_root, "field 'clBeginTime'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
    // Looked up first as a plain View because the same view serves both the ivbAdd field and the
    // click binding; castView then checks its type.
    View view = Utils.findRequiredView(source, R.id.ivb_add, "field 'ivbAdd' and method 'onClickEvent'");
    target.ivbAdd = Utils.castView(view, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
    addButtonView = view;
    // The debouncing listener drops clicks that arrive before the previous click has finished
    // being handled, so a fast double tap starts the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
    target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_end_time_root, "field 'clFinishTime'", ConstraintLayout.class);
    target.clSignTime = Utils.findRequiredViewAsType(source, R.id.cl_sign_time_root, "field 'clSignTime'", ConstraintLayout.class);
    target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_attend, "field 'clExecutor'", ConstraintLayout.class);
    target.tvExecutors = Utils.findRequiredViewAsType(source, R.id.tv_attends, "field 'tvExecutors'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind, so the fields below are cleared on it
    // whatever the parent does to this.target.
    T target = this.target;
    super.unbind();

    target.clActTypeRoot = null;
    target.clActTitleRoot = null;
    target.clBeginTime = null;
    target.clContent = null;
    target.etContent = null;
    target.mRvPics = null;
    target.ivbAdd = null;
    target.llRequire = null;
    target.clFinishTime = null;
    target.clSignTime = null;
    target.clExecutor = null;
    target.tvExecutors = null;

    // Clearing the listener drops the view's reference back to the fragment.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
