/*
 * Butter Knife binding for JobIV: the constructor resolves ten views inside source and stores each
 * in the JobIV field of the same name, and unbind clears the ten fields and the target. Every
 * lookup is required and checks the view's class, so a layout without one of these ids, or with a
 * view of another class there, throws while binding instead of failing later in bind.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class JobIV_ViewBinding<T extends JobIV> implements Unbinder {
    protected T target;

    @UiThread
    public JobIV_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text is the field name that the exception message uses when the lookup fails.
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'tvJobName'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        target.tvPubishTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvPubishTime'", TextView.class);
        target.tvJobDetails = Utils.findRequiredViewAsType(source, R.id.work_context, "field 'tvJobDetails'", TextView.class);
        // tv_area is bound even though JobIV.bind only hides it.
        target.tvJobArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvJobArea'", TextView.class);
        target.tvJobNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvJobNeedNum'", TextView.class);
        target.tvDiploma = Utils.findRequiredViewAsType(source, R.id.tv_diploma, "field 'tvDiploma'", TextView.class);
        target.tvJobCycle = Utils.findRequiredViewAsType(source, R.id.tv_work_cycle, "field 'tvJobCycle'", TextView.class);
        target.tvJobAddr = Utils.findRequiredViewAsType(source, R.id.tv_job_addr, "field 'tvJobAddr'", TextView.class);
        target.tvInterestCount = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterestCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run, so a second call throws.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.tvJobName = null;
        target.tvSalary = null;
        target.tvPubishTime = null;
        target.tvJobDetails = null;
        target.tvJobArea = null;
        target.tvJobNeedNum = null;
        target.tvDiploma = null;
        target.tvJobCycle = null;
        target.tvJobAddr = null;
        target.tvInterestCount = null;

        // Clearing the target is what makes a later unbind call fail.
        this.target = null;
    }
}
