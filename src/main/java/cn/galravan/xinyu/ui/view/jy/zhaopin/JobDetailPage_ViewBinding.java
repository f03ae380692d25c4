/*
 * Connects each @BindView field of JobDetailPage to the view with the matching id, then clears
 * those references again on unbind. The one-argument constructor searches the window's decor view
 * and delegates to the two-argument one. That constructor first lets the base binding bind the
 * inherited fields. unbind works once: it drops the target before nulling the fields and calls the
 * base unbind last.
 */
package cn.galravan.xinyu.ui.view.jy.zhaopin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class JobDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private JobDetailPage target;

    @UiThread
    public JobDetailPage_ViewBinding(JobDetailPage target) {
        // The decor view is the root of the whole window, so the lookups cover the layout the
        // activity set as its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobDetailPage_ViewBinding(JobDetailPage target, View source) {
        // The base binding runs first, so inherited fields such as the toolbar are bound before
        // this page's fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class, naming the quoted field in the message.
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvJobPosition = Utils.findRequiredViewAsType(source, R.id.tv_job_position, "field 'tvJobPosition'", TextView.class);
        target.tvJobMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_money, "field 'tvJobMoney'", TextView.class);
        target.tvJobTime = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'tvJobTime'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.tvJobPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_people_number, "field 'tvJobPeopleNumber'", TextView.class);
        target.tvJobDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'tvJobDesc'", TextView.class);
        target.tvJobFlow = Utils.findRequiredViewAsType(source, R.id.tv_job_flow, "field 'tvJobFlow'", TextView.class);
        target.tvJobIntro = Utils.findRequiredViewAsType(source, R.id.tv_job_intro, "field 'tvJobIntro'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        JobDetailPage target = this.target;
        // A second unbind finds target null and fails at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds references to its bound views.
        target.tvJobName = null;
        target.tvJobPosition = null;
        target.tvJobMoney = null;
        target.tvJobTime = null;
        target.tvCompanyName = null;
        target.tvCompanyAddress = null;
        target.tvJobPeopleNumber = null;
        target.tvJobDesc = null;
        target.tvJobFlow = null;
        target.tvJobIntro = null;
        target.btnSubmit = null;

        // The base unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
