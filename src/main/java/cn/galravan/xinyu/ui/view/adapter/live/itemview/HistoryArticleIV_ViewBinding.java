/*
 * Fills HistoryArticleIV's three TextView fields from the inflated view by id and clears them on
 * unbind. Each binding object serves one target: after unbind it holds null and refuses another
 * call.
 */
package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class HistoryArticleIV_ViewBinding<T extends HistoryArticleIV> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryArticleIV_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, so the view passed
    // as source must contain all three ids.
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.tvArticleAnchor = Utils.findRequiredViewAsType(source, R.id.tv_article_anchor, "field 'tvArticleAnchor'", TextView.class);
    target.tvArticleLookNum = Utils.findRequiredViewAsType(source, R.id.tv_article_look_num, "field 'tvArticleLookNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvArticleName = null;
    target.tvArticleAnchor = null;
    target.tvArticleLookNum = null;

    this.target = null;
  }
}
