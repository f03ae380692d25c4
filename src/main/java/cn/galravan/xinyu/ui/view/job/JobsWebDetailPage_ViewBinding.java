/*
 * Binds JobsWebDetailPage's state view and WebView by id from a root view and nulls them on
 * unbind, after which the base binding releases its own views.
 */
package cn.galravan.xinyu.ui.view.job;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JobsWebDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private JobsWebDetailPage target;

    @UiThread
    public JobsWebDetailPage_ViewBinding(JobsWebDetailPage target) {
        // With only the activity given, the root searched is its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobsWebDetailPage_ViewBinding(JobsWebDetailPage target, View source) {
        super(target, source);
        this.target = target;

        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        // Throws if wv_content is missing from the layout or is not a WebView.
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        JobsWebDetailPage target = this.target;
        // target is cleared on the first unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.wvContent = null;

        super.unbind();
    }
}
