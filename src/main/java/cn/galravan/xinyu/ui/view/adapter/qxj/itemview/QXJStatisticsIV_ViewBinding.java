/*
 * Connects the nine view fields of a QXJStatisticsIV to views found under a source view, and
 * clears them on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails with an error naming the field when the id is absent or the view has the wrong class.
 * unbind nulls every field and then the target, so a second unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJStatisticsIV_ViewBinding<T extends QXJStatisticsIV> implements Unbinder {
    /**
     * Holds the bound item view until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public QXJStatisticsIV_ViewBinding(T target, View source) {
        this.target = target;

        // The heading comes from tv_academy and the eight rows from their cl_ ids; the rows' inner
        // tv_name and tv_value views are not bound here but looked up on each bind.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvName'", TextView.class);
        target.clSum = Utils.findRequiredViewAsType(source, R.id.cl_sum, "field 'clSum'", ConstraintLayout.class);
        target.clInCanteen = Utils.findRequiredViewAsType(source, R.id.cl_in_canteen, "field 'clInCanteen'", ConstraintLayout.class);
        target.clContactStudent = Utils.findRequiredViewAsType(source, R.id.cl_contact_student, "field 'clContactStudent'", ConstraintLayout.class);
        target.clContactParent = Utils.findRequiredViewAsType(source, R.id.cl_contact_parent, "field 'clContactParent'", ConstraintLayout.class);
        target.clMakeFriends = Utils.findRequiredViewAsType(source, R.id.cl_make_friends, "field 'clMakeFriends'", ConstraintLayout.class);
        target.clMakeFriends2 = Utils.findRequiredViewAsType(source, R.id.cl_make_friends2, "field 'clMakeFriends2'", ConstraintLayout.class);
        target.clMakeFriends3 = Utils.findRequiredViewAsType(source, R.id.cl_make_friends3, "field 'clMakeFriends3'", ConstraintLayout.class);
        target.clMakeFriends4 = Utils.findRequiredViewAsType(source, R.id.cl_make_friends4, "field 'clMakeFriends4'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.clSum = null;
        target.clInCanteen = null;
        target.clContactStudent = null;
        target.clContactParent = null;
        target.clMakeFriends = null;
        target.clMakeFriends2 = null;
        target.clMakeFriends3 = null;
        target.clMakeFriends4 = null;

        this.target = null;
    }
}
