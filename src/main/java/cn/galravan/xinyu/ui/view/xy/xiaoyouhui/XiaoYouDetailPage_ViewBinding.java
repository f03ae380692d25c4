/*
 * Binds the four views of XiaoYouDetailPage (state view, title, time and WebView) after the base
 * activity binding. On unbind it nulls them and then delegates to the base.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhui;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class XiaoYouDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private XiaoYouDetailPage target;

    @UiThread
    public XiaoYouDetailPage_ViewBinding(XiaoYouDetailPage target) {
        // Roots the lookups at the decor view, so the whole window is searched.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @Override
    public void unbind() {
        XiaoYouDetailPage target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.wvContent = null;

        super.unbind();
    }

    @UiThread
    public XiaoYouDetailPage_ViewBinding(XiaoYouDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of the wrong class throws at once, naming the field, so a layout
        // without these views fails on open rather than later.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'mMultiStateView'", MultiStateView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'",
                WebView.class);
    }
}
