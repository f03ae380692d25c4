/*
 * Looks up the five views NewsDetailPage uses to show one news item, on top of the base binding,
 * and clears them after the base unbind. All are required, so a layout edit that drops the web
 * view or the time text makes the page fail as it binds, not when the detail arrives.
 */
package cn.galravan.xinyu.ui.view.topic.dj.news;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds the news detail's title bar, state view, title, time and body; every id is required.
 */
public class NewsDetailPage_ViewBinding<T extends NewsDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public NewsDetailPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind(), so clearing the fields below does not depend on the base
        // still holding the target.
        T target = this.target;

        super.unbind();

        target.mFakeToolbar = null;
        target.mMultiStateView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.wvContent = null;
    }
}
