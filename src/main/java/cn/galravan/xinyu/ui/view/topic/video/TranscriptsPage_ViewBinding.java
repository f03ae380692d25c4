/*
 * Finds the transcript page's ring, text views and button in the layout and assigns them to the
 * page's fields, in addition to what the base activity binding sets up; unbind nulls them. Each
 * lookup fails at construction if the layout lacks the id or the view has a different type.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class TranscriptsPage_ViewBinding<T extends TranscriptsPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TranscriptsPage_ViewBinding(T target, View source) {
    super(target, source);

    // This must be a RoundProgressView, because TranscriptsPage animates its sweepAnglePercent
    // property.
    target.mCrpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'mCrpv'", RoundProgressView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    // Reading target before super.unbind() keeps a reference that can still clear these fields
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mCrpv = null;
    target.mTvScore = null;
    target.mTvName = null;
    target.mTvFrom = null;
    target.mTvRight = null;
    target.mTvError = null;
    target.mBtnSubmit = null;
  }
}
