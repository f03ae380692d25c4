/*
 * Connects the four view fields of QuestionDetailPage to views found by id under a source view,
 * and nulls them again on unbind.
 */
package cn.galravan.xinyu.ui.view.lx.stu;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QuestionDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private QuestionDetailPage target;

    @UiThread
    public QuestionDetailPage_ViewBinding(QuestionDetailPage target) {
        // With no source view given, lookups run under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDetailPage_ViewBinding(QuestionDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: Utils throws if the id is absent or the view is not of the
        // given class, and names the field in the message.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        QuestionDetailPage target = this.target;
        // A second unbind throws; target is cleared before the fields so the check catches
        // repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.wvContent = null;

        // The superclass clears its own bindings after this class's fields.
        super.unbind();
    }
}
