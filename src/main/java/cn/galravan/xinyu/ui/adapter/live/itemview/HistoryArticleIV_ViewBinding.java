/*
 * Links HistoryArticleIV's title, author and watch-count TextView fields to the views with the
 * tv_article_* ids, and unlinks them again. The constructor does the lookups against a root view.
 * unbind nulls the three fields and drops its target, after which it cannot be called again.
 */
package cn.galravan.xinyu.ui.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class HistoryArticleIV_ViewBinding implements Unbinder {
  private HistoryArticleIV target;

  @UiThread
  public HistoryArticleIV_ViewBinding(HistoryArticleIV target) {
    // The item view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public HistoryArticleIV_ViewBinding(HistoryArticleIV target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view found is not a
    // TextView, so a missing view fails at bind time rather than on first use.
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.tvArticleAnchor = Utils.findRequiredViewAsType(source, R.id.tv_article_anchor, "field 'tvArticleAnchor'", TextView.class);
    target.tvArticleLookNum = Utils.findRequiredViewAsType(source, R.id.tv_article_look_num, "field 'tvArticleLookNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryArticleIV target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleName = null;
    target.tvArticleAnchor = null;
    target.tvArticleLookNum = null;
  }
}
