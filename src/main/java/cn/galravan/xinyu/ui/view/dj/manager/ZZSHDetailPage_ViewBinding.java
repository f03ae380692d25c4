/*
 * Binding for ZZSHDetailPage. After the base binding runs, it looks up eleven views by id and
 * assigns them to the activity's fields: six text views, two recycler views, the footer, its
 * button and the state view. unbind nulls the same eleven fields and then defers to the base
 * binding.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZZSHDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity only from construction until unbind, and null marks a binding that has
     * been cleared.
     */
    private ZZSHDetailPage target;

    @UiThread
    public ZZSHDetailPage_ViewBinding(ZZSHDetailPage target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZZSHDetailPage_ViewBinding(ZZSHDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails fast with the quoted field name if an id is absent or the
        // view has the wrong class. A layout change therefore shows up at bind time instead of as
        // a later NullPointerException.
        target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
        target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tvTitleValue'", TextView.class);
        target.tvActTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_act_time_value, "field 'tvActTimeValue'", TextView.class);
        target.tvSignTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_value, "field 'tvSignTimeValue'", TextView.class);
        target.tvActRequestValue = Utils.findRequiredViewAsType(source, R.id.tv_act_request_value, "field 'tvActRequestValue'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
        target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
        target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        ZZSHDetailPage target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling each field stops the activity from keeping references to views after unbind.
        target.tvTypeValue = null;
        target.tvTitleValue = null;
        target.tvActTimeValue = null;
        target.tvSignTimeValue = null;
        target.tvActRequestValue = null;
        target.tvContent = null;
        target.mRvPics = null;
        target.clFooter = null;
        target.btnGoto = null;
        target.mRvContent = null;
        target.multiStateView = null;

        // The base binding is released last, after this class's fields.
        super.unbind();
    }
}
