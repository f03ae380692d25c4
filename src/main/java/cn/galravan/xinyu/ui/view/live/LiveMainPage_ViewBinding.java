/*
 * Binds the ten view fields of LiveMainPage to views found by resource id under a source view,
 * after the parent binding has run, and nulls them again in unbind. Each instance binds once in
 * its constructor and can be unbound once.
 */
package cn.galravan.xinyu.ui.view.live;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class LiveMainPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; null means the bindings are already cleared.
   */
  private LiveMainPage target;

  @UiThread
  public LiveMainPage_ViewBinding(LiveMainPage target) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMainPage_ViewBinding(LiveMainPage target, View source) {
    // The parent binding runs first with the same source, before any field of this class is
    // filled.
    super(target, source);

    this.target = target;

    // Every lookup is required: ButterKnife throws IllegalStateException naming the quoted field
    // if the id is missing from source or the view is not of the given class.
    target.mBtnNoLive = Utils.findRequiredViewAsType(source, R.id.btn_no_live, "field 'mBtnNoLive'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvAnchor = Utils.findRequiredViewAsType(source, R.id.tv_anchor, "field 'mTvAnchor'", TextView.class);
    target.mTvAnchorSummary = Utils.findRequiredViewAsType(source, R.id.tv_anchor_summary, "field 'mTvAnchorSummary'", TextView.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    target.mRv4Videos = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRv4Videos'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mProgressBar'", ProgressBar.class);
    target.mVideoTitleRoot = Utils.findRequiredViewAsType(source, R.id.video_root, "field 'mVideoTitleRoot'", ConstraintLayout.class);
    target.mArticleTitleRoot = Utils.findRequiredViewAsType(source, R.id.article_root, "field 'mArticleTitleRoot'", ConstraintLayout.class);
    target.mRvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mRvArticle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveMainPage target = this.target;
    // A second unbind on the same instance fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNoLive = null;
    target.mTitle = null;
    target.mTvAnchor = null;
    target.mTvAnchorSummary = null;
    target.mTvSummary = null;
    target.mRv4Videos = null;
    target.mProgressBar = null;
    target.mVideoTitleRoot = null;
    target.mArticleTitleRoot = null;
    target.mRvArticle = null;

    // Parent teardown runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
