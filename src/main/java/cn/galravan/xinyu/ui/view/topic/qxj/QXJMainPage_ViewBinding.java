/*
 * Binds a four-card screen by looking up a state switcher, four clickable card layouts and four
 * text labels in the source view and storing them on the target. Every card forwards its clicks to
 * the single handler onClickEvent, which must tell the cards apart by the clicked view. The
 * binding keeps its own reference to each card so that unbind() can detach the listeners after
 * clearing the target's fields.
 */
package cn.galravan.xinyu.ui.view.topic.qxj;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QXJMainPage_ViewBinding<T extends QXJMainPage> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind() can remove this card's click listener after the target's matching field
   * has been nulled.
   */
  private View viewClOne;

  private View viewClTwo;

  private View viewClThree;

  private View viewClFour;

  @UiThread
  public QXJMainPage_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // The view is fetched untyped first so the same instance can both be cast into the field and
    // receive the listener. The message names both uses for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.cl_one, "field 'clOne' and method 'onClickEvent'");
    target.clOne = Utils.castView(view, R.id.cl_one, "field 'clOne'", ConstraintLayout.class);
    viewClOne = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_two, "field 'clTwo' and method 'onClickEvent'");
    target.clTwo = Utils.castView(view, R.id.cl_two, "field 'clTwo'", ConstraintLayout.class);
    viewClTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_three, "field 'clThree' and method 'onClickEvent'");
    target.clThree = Utils.castView(view, R.id.cl_three, "field 'clThree'", ConstraintLayout.class);
    viewClThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_four, "field 'clFour' and method 'onClickEvent'");
    target.clFour = Utils.castView(view, R.id.cl_four, "field 'clFour'", ConstraintLayout.class);
    viewClFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // The labels are looked up by the layout ids textView28 to textView31, which do not match
    // their field names.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'tvFour'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.multiStateView = null;
    target.clOne = null;
    target.clTwo = null;
    target.clThree = null;
    target.clFour = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;

    // Listeners are removed through the binding's own references because the target's card fields
    // were already nulled above, and each listener still holds the target.
    viewClOne.setOnClickListener(null);
    viewClOne = null;
    viewClTwo.setOnClickListener(null);
    viewClTwo = null;
    viewClThree.setOnClickListener(null);
    viewClThree = null;
    viewClFour.setOnClickListener(null);
    viewClFour = null;
  }
}
