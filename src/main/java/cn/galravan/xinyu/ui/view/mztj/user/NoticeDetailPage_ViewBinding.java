/*
 * Connects the three text views of a NoticeDetailPage to views in its layout and releases them on
 * unbind. The single-argument constructor searches the window decor view. The base binding runs
 * first, and each lookup fails on a missing id or a wrong view type. A repeated unbind throws.
 */
package cn.galravan.xinyu.ui.view.mztj.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class NoticeDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeDetailPage target;

    @UiThread
    public NoticeDetailPage_ViewBinding(NoticeDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        NoticeDetailPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the null check catches a second call.
        this.target = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        // The base binding releases its own views last.
        super.unbind();
    }

    @UiThread
    public NoticeDetailPage_ViewBinding(NoticeDetailPage target, View source) {
        super(target, source);
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }
}
