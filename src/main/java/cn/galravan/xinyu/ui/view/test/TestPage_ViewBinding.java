/*
 * Binds TestPage's views to its fields and attaches debounced click listeners to three buttons,
 * all forwarding to onClickEvent. The constructor looks up each view and fails on any that is
 * missing; button views are also kept in private fields so unbind can remove their listeners.
 * unbind may run only once: it nulls every bound field, detaches the listeners, then lets the base
 * binding clean up.
 */
package cn.galravan.xinyu.ui.view.test;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class TestPage_ViewBinding extends BaseActivity_ViewBinding {
  private TestPage target;

  /**
   * Kept only so unbind can clear the listener set on each button.
   */
  private View btnGetKeyView;

  private View btnGotoView;

  private View btnDeView;

  /**
   * Binds against the decor view, so setContentView must already have run.
   */
  @UiThread public TestPage_ViewBinding(TestPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override public void unbind() {
    TestPage target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.scrollView = null;
    target.normalEd = null;
    target.mTvValue = null;
    target.mTvValue2 = null;
    target.mSdvCover = null;
    target.mEtInput = null;
    target.tvShow = null;
    target.btnGetKey = null;
    target.btnGoto = null;

    // Removing the listeners drops the anonymous classes that hold a reference to target, so the
    // views no longer keep the activity reachable.
    btnGetKeyView.setOnClickListener(null);
    btnGetKeyView = null;
    btnGotoView.setOnClickListener(null);
    btnGotoView = null;
    btnDeView.setOnClickListener(null);
    btnDeView = null;

    super.unbind();
  }

  @UiThread public TestPage_ViewBinding(final TestPage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'scrollView'", ScrollView.class);
    target.normalEd = Utils.findRequiredViewAsType(source, R.id.normal_ed, "field 'normalEd'", EditText.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", AppCompatTextView.class);
    target.mTvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'mTvValue2'", AppCompatTextView.class);
    target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", AppCompatImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    // Looked up as a plain View first so the same instance gets both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_en, "field 'btnGetKey' and method 'onClickEvent'");
    target.btnGetKey = Utils.castView(view, R.id.btn_en, "field 'btnGetKey'", Button.class);
    btnGetKeyView = view;
    // DebouncingOnClickListener ignores further clicks until the first click's re-enable post
    // runs, then doClick passes the clicked view to onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'btnGoto' and method 'onClickEvent'");
    target.btnGoto = Utils.castView(view, R.id.btn_goto, "field 'btnGoto'", Button.class);
    btnGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // btn_de has no field in TestPage, so only its listener is bound and the error text names just
    // the method.
    view = Utils.findRequiredView(source, R.id.btn_de, "method 'onClickEvent'");
    btnDeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

}
