/*
 * Butter Knife binding for MyCountStatisticsIV: it fills the item view's seven @BindView fields
 * from the source view by id and type, and unbind nulls them again. Utils.findRequiredViewAsType
 * fails with an exception naming the field when an id is missing or the view has the wrong type.
 * This makes a mismatch between the layout and the fields show up at construction time.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class MyCountStatisticsIV_ViewBinding implements Unbinder {
    private MyCountStatisticsIV target;

    @UiThread
    public MyCountStatisticsIV_ViewBinding(MyCountStatisticsIV target) {
        this(target, target);
    }

    @UiThread
    public MyCountStatisticsIV_ViewBinding(MyCountStatisticsIV target, View source) {
        this.target = target;

        target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
        target.clChild = Utils.findRequiredViewAsType(source, R.id.cl_child, "field 'clChild'", ConstraintLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.clSum = Utils.findRequiredViewAsType(source, R.id.cl_sum, "field 'clSum'", ConstraintLayout.class);
        target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", RoundProgressView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCountStatisticsIV target = this.target;
        // The target is nulled before its fields are cleared, so calling unbind a second time
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGroup = null;
        target.clChild = null;
        target.rvContent = null;
        target.clSum = null;
        target.crpv = null;
        target.tvScore = null;
        target.tvDesc = null;
    }
}
