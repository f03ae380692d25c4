/*
 * Binds ActDetailPage's title and content text views and its four info-row containers, and
 * releases them on unbind.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ActDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private ActDetailPage target;

    /**
     * For an activity, the search root defaults to the window's decor view.
     */
    @UiThread
    public ActDetailPage_ViewBinding(ActDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActDetailPage_ViewBinding(ActDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // expected class. A layout mismatch therefore surfaces here rather than later as a null
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.clRule = Utils.findRequiredViewAsType(source, R.id.cl_rule, "field 'clRule'", ConstraintLayout.class);
        target.clLevel = Utils.findRequiredViewAsType(source, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
        target.clScore = Utils.findRequiredViewAsType(source, R.id.cl_score, "field 'clScore'", ConstraintLayout.class);
        target.clMsg = Utils.findRequiredViewAsType(source, R.id.cl_msg, "field 'clMsg'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ActDetailPage target = this.target;
        // Unbinding twice throws. The target reference is dropped first, then all six bound fields
        // are nulled before the base class unbinds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.clRule = null;
        target.clLevel = null;
        target.clScore = null;
        target.clMsg = null;

        super.unbind();
    }
}
