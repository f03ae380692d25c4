/*
 * Connects ArticleIV's three TextView fields to the views with matching ids, and disconnects them
 * again. The constructor searches a root view for each id. unbind clears both the fields and its
 * own target reference, so each binding can be unbound once.
 */
package cn.galravan.xinyu.ui.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ArticleIV_ViewBinding implements Unbinder {
    private ArticleIV target;

    @UiThread
    public ArticleIV_ViewBinding(ArticleIV target) {
        // With no separate root, the item view itself is searched, which works because ArticleIV
        // is a View.
        this(target, target);
    }

    @UiThread
    public ArticleIV_ViewBinding(ArticleIV target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted field name appears in that error. The layout must therefore contain all three
        // ids.
        target.mArticleName = Utils.findRequiredViewAsType(source, R.id.article_name, "field 'mArticleName'", TextView.class);
        target.mArticleAnchor = Utils.findRequiredViewAsType(source, R.id.article_anchor, "field 'mArticleAnchor'", TextView.class);
        target.mArticleLookNum = Utils.findRequiredViewAsType(source, R.id.article_look_num, "field 'mArticleLookNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleIV target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mArticleName = null;
        target.mArticleAnchor = null;
        target.mArticleLookNum = null;
    }
}
