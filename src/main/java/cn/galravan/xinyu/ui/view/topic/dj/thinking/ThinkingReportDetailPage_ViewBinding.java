/*
 * Finds the eight views of ThinkingReportDetailPage by resource id in the given root view, assigns
 * each to its @BindView field, and sets them all back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.thinking;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ThinkingReportDetailPage_ViewBinding<T extends ThinkingReportDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ThinkingReportDetailPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each findRequiredViewAsType call throws, with the field name in the message, if the
        // layout lacks the id or the view found has a different type.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    }

    @Override
    public void unbind() {
        // The target is cast into a local before super.unbind() runs, so clearing the fields does
        // not rely on this.target after the parent unbinds.
        ThinkingReportDetailPage target = (ThinkingReportDetailPage) this.target;

        super.unbind();

        // Clearing the fields stops the activity from holding views after unbinding; any later use
        // of these fields meets null.
        target.mFakeToolbar = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvTaskTitle = null;
        target.tvContent = null;
        target.clFooter = null;
        target.btnEdit = null;
        target.btnDelete = null;
    }
}
