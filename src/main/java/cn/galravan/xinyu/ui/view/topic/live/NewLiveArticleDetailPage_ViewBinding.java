/*
 * Fills the multiStateView field of a NewLiveArticleDetailPage after the base web-view binding has
 * filled its own fields, and clears it on unbind. The one-argument constructor looks views up
 * under the window's decor view.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NewLiveArticleDetailPage_ViewBinding extends BaseWebViewActivity_ViewBinding {
    private NewLiveArticleDetailPage target;

    @UiThread
    public NewLiveArticleDetailPage_ViewBinding(NewLiveArticleDetailPage target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public NewLiveArticleDetailPage_ViewBinding(NewLiveArticleDetailPage target, View source) {
        super(target, source);
        this.target = target;

        // Throws IllegalStateException naming the field when the id is absent or the view is not a
        // MultiStateView.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field \'multiStateView\'",
                MultiStateView.class);
    }

    @Override
    public void unbind() {
        NewLiveArticleDetailPage target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.multiStateView = null;

        // The base class is cleared last, after this class's own field.
        super.unbind();
    }
}
