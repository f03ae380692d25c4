/*
 * Connects an ArticleIV to the three TextViews in its inflated layout and can later release them.
 * The constructor fills the fields by id and unbind clears them again; the two must run in that
 * order, once each.
 */
package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ArticleIV_ViewBinding<T extends ArticleIV> implements Unbinder {
  protected T target;

  @UiThread
  public ArticleIV_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // naming the field in its message.
    target.mArticleName = Utils.findRequiredViewAsType(source, R.id.article_name, "field 'mArticleName'", TextView.class);
    target.mArticleAnchor = Utils.findRequiredViewAsType(source, R.id.article_anchor, "field 'mArticleAnchor'", TextView.class);
    target.mArticleLookNum = Utils.findRequiredViewAsType(source, R.id.article_look_num, "field 'mArticleLookNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mArticleName = null;
    target.mArticleAnchor = null;
    target.mArticleLookNum = null;

    this.target = null;
  }
}
