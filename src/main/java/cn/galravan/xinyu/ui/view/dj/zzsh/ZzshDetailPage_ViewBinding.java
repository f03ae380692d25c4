/*
 * Binds the four @BindView fields of ZzshDetailPage to views found under a root view, and clears
 * them again on unbind. Construction looks up each id and fails if a view is missing or has the
 * wrong type; unbind nulls the fields and can run only once.
 */
package cn.galravan.xinyu.ui.view.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ZzshDetailPage_ViewBinding extends BaseActivity_ViewBinding {

    private ZzshDetailPage target;

    @UiThread
    public ZzshDetailPage_ViewBinding(ZzshDetailPage target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZzshDetailPage_ViewBinding(ZzshDetailPage target, View source) {
        super(target, source);

        this.target = target;

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake,
                "field 'mFakeToolbar'", ConstraintLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content,
                "field 'tvContent'", TextView.class);
        target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics,
                "field 'mRvPics'", RecyclerView.class);
        target.clReprotCount = Utils.findRequiredViewAsType(source, R.id.cl_report,
                "field 'clReprotCount'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        final ZzshDetailPage target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeToolbar = null;
        target.tvContent = null;
        target.mRvPics = null;
        target.clReprotCount = null;

        // This page's fields are cleared before the base binding releases its own views.
        super.unbind();
    }
}
