/*
 * Connects NoticeDetailPage's four annotated view fields to views in its layout by id, and sets
 * them back to null on unbind. The base binding handles the views the base activity declares, so
 * each constructor calls super first and unbind calls super last.
 */
package cn.galravan.xinyu.ui.view.lx.notice;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NoticeDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeDetailPage target;

    @UiThread
    public NoticeDetailPage_ViewBinding(NoticeDetailPage target) {
        // With no source view given, the views are looked up in the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        NoticeDetailPage target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields bound in the two-argument constructor are cleared here; the base class
        // clears its own fields in super.unbind().
        target.mMultiStateView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.wvContent = null;

        super.unbind();
    }

    @UiThread
    public NoticeDetailPage_ViewBinding(NoticeDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing from the layout
        // or the view has another type.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'", WebView.class);
    }
}
