/*
 * Connects MztjMainPage's view fields to the views in its layout and releases them again. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor first lets the base class bind its own views, then looks up each id under source,
 * checks the view's type and assigns the field. unbind clears every field and then lets the base
 * class clean up.
 */
package cn.galravan.xinyu.ui.view.mztj;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class MztjMainPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind and null afterwards, which marks the binding as cleared.
     */
    private MztjMainPage target;

    @UiThread
    public MztjMainPage_ViewBinding(MztjMainPage target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public MztjMainPage_ViewBinding(MztjMainPage target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so a layout change that drops one of these ids fails here at
        // bind time.
        target.sdvDefault = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvDefault'", SimpleDraweeView.class);
        target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
        target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
        target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl3'", ConstraintLayout.class);
        target.cl4 = Utils.findRequiredViewAsType(source, R.id.cl_4, "field 'cl4'", ConstraintLayout.class);
        target.cl5 = Utils.findRequiredViewAsType(source, R.id.cl_5, "field 'cl5'", ConstraintLayout.class);
        target.cl6 = Utils.findRequiredViewAsType(source, R.id.cl_6, "field 'cl6'", ConstraintLayout.class);
        target.cl7 = Utils.findRequiredViewAsType(source, R.id.cl_7, "field 'cl7'", ConstraintLayout.class);
        target.cl8 = Utils.findRequiredViewAsType(source, R.id.cl_8, "field 'cl8'", ConstraintLayout.class);
        target.msvActivity = Utils.findRequiredViewAsType(source, R.id.msv_activity, "field 'msvActivity'", MultiStateView.class);
        target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialLoadMoreLayout.class);
        target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MztjMainPage target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvDefault = null;
        target.cl1 = null;
        target.cl2 = null;
        target.cl3 = null;
        target.cl4 = null;
        target.cl5 = null;
        target.cl6 = null;
        target.cl7 = null;
        target.cl8 = null;
        target.msvActivity = null;
        target.loadmoreLayout = null;
        target.rvActivity = null;

        // Base views are released after this class's fields, the reverse of the constructor's
        // order.
        super.unbind();
    }
}
