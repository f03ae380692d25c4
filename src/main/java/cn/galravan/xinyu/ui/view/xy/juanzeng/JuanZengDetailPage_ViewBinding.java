/*
 * Binds and unbinds the four views of JuanZengDetailPage. The constructor looks each one up by id
 * in the source view, checks its type against the field's class and assigns it to the activity
 * field; unbind clears those fields after a one-time check. The one-argument constructor uses the
 * window's decor view as source, so the lookups cover the whole activity layout.
 */
package cn.galravan.xinyu.ui.view.xy.juanzeng;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JuanZengDetailPage_ViewBinding extends BaseActivity_ViewBinding {

    private JuanZengDetailPage target;

    @UiThread
    public JuanZengDetailPage_ViewBinding(JuanZengDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        JuanZengDetailPage target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields is what makes a later unbind fail fast instead of
        // clearing twice.
        this.target = null;

        target.mMultiStateView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.wvContent = null;

        super.unbind();
    }

    @UiThread
    public JuanZengDetailPage_ViewBinding(JuanZengDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name is used in that error message.
        target.mMultiStateView = Utils
            .findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
                                    MultiStateView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                                                      TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                                                     TextView.class);
        target.wvContent = Utils
            .findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'", WebView.class);
    }
}
