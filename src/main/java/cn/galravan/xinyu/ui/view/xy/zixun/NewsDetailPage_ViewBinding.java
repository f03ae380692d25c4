/*
 * Binds the detail page's four required views after the base activity binding has run, and clears
 * them again in unbind.
 */
package cn.galravan.xinyu.ui.view.xy.zixun;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NewsDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private NewsDetailPage target;

    @UiThread
    public NewsDetailPage_ViewBinding(NewsDetailPage target) {
        // With no explicit root, the activity's whole decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailPage_ViewBinding(NewsDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, if an id is missing or has another view
        // type, so the layout must hold all four views.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        NewsDetailPage target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulls target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.wvContent = null;

        // This class's fields are cleared before the base class releases its own bindings.
        super.unbind();
    }
}
