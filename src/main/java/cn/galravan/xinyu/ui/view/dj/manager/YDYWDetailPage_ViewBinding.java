/*
 * Binding for YDYWDetailPage. After the base binding runs, it looks up the page's seven views by
 * id and assigns them to the activity's fields. unbind nulls the same seven and then defers to the
 * base binding.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class YDYWDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private YDYWDetailPage target;

    @UiThread
    public YDYWDetailPage_ViewBinding(YDYWDetailPage target) {
        // This convenience constructor searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YDYWDetailPage_ViewBinding(YDYWDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // Every lookup is required. A missing id, or a view of a different type, makes the
        // constructor throw with the quoted field name in the message.
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clRequest1 = Utils.findRequiredViewAsType(source, R.id.cl_request_1, "field 'clRequest1'", ConstraintLayout.class);
        target.clRequest2 = Utils.findRequiredViewAsType(source, R.id.cl_request_2, "field 'clRequest2'", ConstraintLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
        target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
    }

    @Override
    public void unbind() {
        YDYWDetailPage target = this.target;
        // A null target means unbind has already run, so a repeated call throws instead of being
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Fields are cleared in the order they were bound, and then the base binding releases its
        // own.
        target.clTime = null;
        target.clRequest1 = null;
        target.clRequest2 = null;
        target.mRvContent = null;
        target.multiStateView = null;
        target.clFooter = null;
        target.btnGoto = null;

        super.unbind();
    }
}
