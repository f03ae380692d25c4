/*
 * Generated Butter Knife binder that assigns the detail screen's six views, including the WebView
 * bound to wvContent, from the given root view. unbind nulls them before delegating to the base
 * binder.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class HuoDongDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * A null value means unbind has already run.
     */
    private HuoDongDetailPage target;

    @UiThread
    public HuoDongDetailPage_ViewBinding(HuoDongDetailPage target) {
        // Looks views up under the window's decor view, so the content layout must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuoDongDetailPage_ViewBinding(HuoDongDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent or has another type.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.clTheme = Utils.findRequiredViewAsType(source, R.id.cl_theme, "field 'clTheme'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'", WebView.class);
        target.btnIn = Utils.findRequiredViewAsType(source, R.id.btn_in, "field 'btnIn'", Button.class);
    }

    @Override
    public void unbind() {
        HuoDongDetailPage target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.clTheme = null;
        target.clTime = null;
        target.clAddress = null;
        target.wvContent = null;
        target.btnIn = null;

        // The base binder is released only after this class's fields are cleared.
        super.unbind();
    }
}
