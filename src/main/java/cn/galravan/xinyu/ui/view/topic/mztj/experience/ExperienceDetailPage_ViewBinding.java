/*
 * Binds the three text views of ExperienceDetailPage from the inflated view and nulls them on
 * unbind.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.experience;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ExperienceDetailPage_ViewBinding<T extends ExperienceDetailPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public ExperienceDetailPage_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup throws if the id is absent or the view is not a TextView, so a layout
        // missing any of these ids fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind() and used afterwards to clear the fields.
        ExperienceDetailPage target = (ExperienceDetailPage) this.target;
        super.unbind();
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
