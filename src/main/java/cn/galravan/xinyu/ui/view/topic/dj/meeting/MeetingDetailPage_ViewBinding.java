/*
 * Binds MeetingDetailPage's view fields to their layout views by id after the base binding runs,
 * and clears them on unbind. Utils.findRequiredViewAsType fails, naming the quoted field, if a
 * view is missing or has another type, so layout ids and field types must stay in step.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class MeetingDetailPage_ViewBinding<T extends MeetingDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MeetingDetailPage_ViewBinding(T page, View view) {
        super(page, view);
        page.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field \'tvTime\'", TextView.class);
        page.tvPlace = Utils.findRequiredViewAsType(view, R.id.tv_place, "field \'tvPlace\'", TextView.class);
        page.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field \'tvTitle\'", TextView.class);
        page.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field \'tvContent\'", TextView.class);
        // The ids and field names differ here: cl_attend goes to clExecutor and tv_attends to
        // tvExecutor.
        page.clExecutor = Utils.findRequiredViewAsType(view, R.id.cl_attend, "field \'clExecutor\'", ConstraintLayout.class);
        page.tvExecutor = Utils.findRequiredViewAsType(view, R.id.tv_attends, "field \'tvExecutor\'", TextView.class);
        page.tvSign = Utils.findRequiredViewAsType(view, R.id.tv_sign, "field \'tvSign\'", TextView.class);
    }

    public void unbind() {
        // target is read before super.unbind, which may clear it, and then each field is nulled so
        // the page keeps no views after unbinding.
        T target = this.target;
        super.unbind();
        target.tvTime = null;
        target.tvPlace = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.clExecutor = null;
        target.tvExecutor = null;
        target.tvSign = null;
    }
}
