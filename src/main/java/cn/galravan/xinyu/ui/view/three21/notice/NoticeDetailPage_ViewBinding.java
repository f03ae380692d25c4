/*
 * Binds the three text views of NoticeDetailPage and releases them again. The constructor looks up
 * each view by id under a root view and writes it straight into the page's package-visible fields.
 * unbind clears those fields and then hands over to the base binding.
 */
package cn.galravan.xinyu.ui.view.three21.notice;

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
        // With no root given, lookups use the window's decor view, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeDetailPage_ViewBinding(NoticeDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailPage target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvCreate = null;
        target.tvContent = null;

        super.unbind();
    }
}
