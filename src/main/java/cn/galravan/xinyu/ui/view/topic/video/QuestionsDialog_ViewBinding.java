/*
 * Looks up the question dialog's views in the inflated layout, assigns them to the dialog's fields
 * and routes submit-button clicks to onViewClicked. unbind reverses this, and a non-null target
 * shows that the bindings are still live.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.criclebutton.CircularProgressButton;

public class QuestionsDialog_ViewBinding<T extends QuestionsDialog> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  @UiThread
  public QuestionsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvQuestionSort = Utils.findRequiredViewAsType(source, R.id.tv_question_sort, "field 'tvQuestionSort'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The button is found once and kept in btnSubmitView. That way unbind can remove the listener
    // from the same view after the dialog's field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", CircularProgressButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuestionSort = null;
    target.tvQuestion = null;
    target.rvQuestion = null;
    target.tvRight = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
