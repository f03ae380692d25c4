/*
 * Assigns NewsDetailPage's title, time and source labels, web view and state view from the source
 * view, after the base binding has bound its own views. unbind keeps a local copy of the target,
 * lets the base release first, then nulls the five fields.
 */
package cn.galravan.xinyu.ui.view.topic.news;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class NewsDetailPage_ViewBinding<T extends NewsDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public NewsDetailPage_ViewBinding(T target, View source) {
        super(target, source);

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", AppCompatTextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the fields can still be cleared through the local copy
        // afterwards.
        T target = this.target;
        super.unbind();

        target.tvTitle = null;
        target.tvTime = null;
        target.tvFrom = null;
        // This only drops the page's reference; the WebView itself is left as it is.
        target.wvContent = null;
        target.multiStateView = null;
    }
}
