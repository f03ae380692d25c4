/*
 * Binds ZzshDetailPage's toolbar, content text, image grid and report-count row by id from the
 * source view, and nulls those four fields again on unbind. Each view is required and fails with a
 * message naming the field when it is absent or of another type.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ZzshDetailPage_ViewBinding<T extends ZzshDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ZzshDetailPage_ViewBinding(final T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
        target.clReprotCount = Utils.findRequiredViewAsType(source, R.id.cl_report, "field 'clReprotCount'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Target is read before the base unbind runs, so the four fields can still be cleared
        // after it.
        T target = this.target;
        super.unbind();

        target.mFakeToolbar = null;
        target.tvContent = null;
        target.mRvPics = null;
        target.clReprotCount = null;
    }
}
