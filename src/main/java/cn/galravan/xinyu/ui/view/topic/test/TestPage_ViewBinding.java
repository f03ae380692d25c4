/*
 * Wires TestPage's annotated fields to views found under source, attaches the click listeners, and
 * releases both in unbind. Each id is looked up as a required view, so a layout without one of
 * them fails while binding, not on first use. The three clickable views are kept in private fields
 * only so that unbind can detach their listeners. unbind should run once after the constructor,
 * because it leaves those fields null.
 */
package cn.galravan.xinyu.ui.view.topic.test;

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

public class TestPage_ViewBinding<T extends TestPage> extends BaseActivity_ViewBinding<T> {
  private View btnGetKeyView;

  private View btnGotoView;

  private View btnDeView;

  @UiThread
  public TestPage_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'scrollView'", ScrollView.class);
    target.normalEd = Utils.findRequiredViewAsType(source, R.id.normal_ed, "field 'normalEd'", EditText.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", AppCompatTextView.class);
    target.mTvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'mTvValue2'", AppCompatTextView.class);
    target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", AppCompatImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_en, "field 'btnGetKey' and method 'onClickEvent'");
    target.btnGetKey = Utils.castView(view, R.id.btn_en, "field 'btnGetKey'", Button.class);
    btnGetKeyView = view;
    // DebouncingOnClickListener drops a click that comes right after another one. It passes the
    // clicked view on so onClickEvent can switch on its id.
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
    // btn_de gets only a listener: the activity declares no field for it, so nothing is assigned.
    view = Utils.findRequiredView(source, R.id.btn_de, "method 'onClickEvent'");
    btnDeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind(), so the local stays usable even if the base call
    // clears its own reference.
    T target = this.target;
    super.unbind();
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

    // Removing each listener drops the link from the view back to the activity.
    btnGetKeyView.setOnClickListener(null);
    btnGetKeyView = null;
    btnGotoView.setOnClickListener(null);
    btnGotoView = null;
    btnDeView.setOnClickListener(null);
    btnDeView = null;
  }
}
