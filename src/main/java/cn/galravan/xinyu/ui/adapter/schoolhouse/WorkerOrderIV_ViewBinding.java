/*
 * Links the eleven view fields of an order card to the views of its layout, and sets them back to
 * null on unbind. The one-argument constructor passes the card as both target and search root. The
 * binding must run before bind touches any field, since the fields start out null.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class WorkerOrderIV_ViewBinding implements Unbinder {
    private WorkerOrderIV target;

    @UiThread
    public WorkerOrderIV_ViewBinding(WorkerOrderIV target) {
        this(target, target);
    }

    @UiThread
    public WorkerOrderIV_ViewBinding(WorkerOrderIV target, View source) {
        this.target = target;

        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tvZone'", TextView.class);
        target.tvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
        // Here the field name and the id differ, so tvCreate is bound to tv_create_time; match by
        // id when editing the layout. Like every lookup here, it throws if the id is missing or
        // the view has another class.
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkerOrderIV target = this.target;
        // target is cleared before the fields, so a second unbind finds it null and throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvDetail = null;
        target.rvPics = null;
        target.tvZone = null;
        target.tvObject = null;
        target.tvType = null;
        target.tvJj = null;
        target.tvCreate = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.btn1 = null;
    }
}
