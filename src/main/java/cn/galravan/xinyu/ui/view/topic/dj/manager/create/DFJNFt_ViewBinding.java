/*
 * Connects the fragment's seven view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id in source, casts it to the field's type and assigns it. The
 * quoted field name is used in the error if a view is missing. unbind calls the base first and
 * then nulls each field, so the fragment holds no views afterwards.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class DFJNFt_ViewBinding<T extends DFJNFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public DFJNFt_ViewBinding(T target, View source) {
        super(target, source);

        // Every id must exist in source with the expected type; a missing or mismatched view fails
        // here at bind time, not later on first use.
        target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time, "field 'clBeginTime'", ConstraintLayout.class);
        target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time, "field 'clFinishTime'", ConstraintLayout.class);
        target.clPayWay = Utils.findRequiredViewAsType(source, R.id.cl_pay_way, "field 'clPayWay'", ConstraintLayout.class);
        target.clExplain = Utils.findRequiredViewAsType(source, R.id.cl_explain, "field 'clExplain'", ConstraintLayout.class);
        target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
        target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_attend, "field 'clExecutor'", ConstraintLayout.class);
        target.tvExecutors = Utils.findRequiredViewAsType(source, R.id.tv_attends, "field 'tvExecutors'", TextView.class);
    }

    /**
     * Reads the target into a local, lets the base unbind, then nulls the same seven fields the
     * constructor set.
     */
    @Override
    public void unbind() {
        DFJNFt target = (DFJNFt) this.target;

        super.unbind();

        target.clBeginTime = null;
        target.clFinishTime = null;
        target.clPayWay = null;
        target.clExplain = null;
        target.etExplain = null;
        target.clExecutor = null;
        target.tvExecutors = null;
    }
}
