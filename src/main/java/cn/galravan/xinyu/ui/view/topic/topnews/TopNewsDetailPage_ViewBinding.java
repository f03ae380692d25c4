/*
 * Binds TopNewsDetailPage's five view fields to views in its layout and clears them again on
 * unbind. The constructor runs the base binding first and then does the lookups; unbind nulls the
 * fields before it delegates to the base class.
 */
package cn.galravan.xinyu.ui.view.topic.topnews;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TopNewsDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private TopNewsDetailPage target;

    @UiThread
    public TopNewsDetailPage_ViewBinding(TopNewsDetailPage target) {
        // When no source is given, the window's decor view is the root that is searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopNewsDetailPage_ViewBinding(TopNewsDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or its view has
        // another type, so the layout must hold all five ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", AppCompatTextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        TopNewsDetailPage target = this.target;
        // A second unbind fails fast, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvFrom = null;
        target.wvContent = null;
        target.multiStateView = null;

        super.unbind();
    }
}
